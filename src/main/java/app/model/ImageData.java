package app.model;

/**
 * One image on the phone: its folder's name, its path, and how many times it is in the selection.
 */
public class ImageData {
    public String folderName;
    public String imagePath;
    public int selectedCount = 0;

    public ImageData() {
    }
}
