package wow.birthdaysong.birthdayvideomaker.model;

/**
 * A picked song: the file it was copied to and its length in milliseconds.
 */
public class SongItem {
    public String path;
    public int duration;
}
