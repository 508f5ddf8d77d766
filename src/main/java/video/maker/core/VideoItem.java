package video.maker.core;

/**
 * One made video file.
 */
public class VideoItem {
    public String path;

    public VideoItem(String path) {
        this.path = path;
    }
}
