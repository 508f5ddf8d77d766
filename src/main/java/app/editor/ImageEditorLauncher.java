package app.editor;

import android.app.Activity;

// PLACEHOLDER (issue 5)
public class ImageEditorLauncher {
    public static ImageEditorLauncher from(String path) {
        return new ImageEditorLauncher();
    }

    public void start(Activity activity) {
    }
}
