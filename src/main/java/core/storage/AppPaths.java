package core.storage;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders and files on external storage: the made videos, the chosen frame overlay and
 * one folder of frames per theme.
 */
public class AppPaths {
    public static File baseDir;
    public static File videoDirectory;
    public static File frameFile;

    // Called when the application starts, since external storage is only known then.
    public static void init() {
        baseDir = new File(Environment.getExternalStorageDirectory(), "BirthdayVideoMaker");
        videoDirectory = new File(baseDir, "video");
        frameFile = new File(baseDir, "frame.png");
        baseDir.mkdirs();
    }

    public static File getThemeFolder(String theme) {
        return new File(new File(baseDir, "themes"), theme);
    }

    // Deletes a file, or a folder with all it holds.
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    // Readies the theme's frame folder: it exists and is empty.
    public static void prepareTheme(String theme) {
        File folder = getThemeFolder(theme);
        deleteFile(folder);
        folder.mkdirs();
    }
}
