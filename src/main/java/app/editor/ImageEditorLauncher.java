package app.editor;

import android.app.Activity;
import android.content.Intent;

import wow.birthdaysong.birthdayvideomaker.activity.ImageEditorActivity;

/**
 * Opens the editor on one image. The editor puts its result into the selection itself, so the
 * caller only learns through RESULT_OK that the slot changed.
 */
public class ImageEditorLauncher {
    public static final String EXTRA_PATH = "image_path";
    public static final int REQUEST_EDIT = 1;
    public String path;

    public static ImageEditorLauncher from(String path) {
        ImageEditorLauncher launcher = new ImageEditorLauncher();
        launcher.path = path;
        return launcher;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ImageEditorActivity.class).putExtra(EXTRA_PATH, path), REQUEST_EDIT);
    }
}
