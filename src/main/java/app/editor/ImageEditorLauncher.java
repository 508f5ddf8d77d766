package app.editor;

import android.app.Activity;

// Placeholder with the members that the first commit calls; issue 5 writes it.
public class ImageEditorLauncher {
    public static ImageEditorLauncher from(String path) {
        return new ImageEditorLauncher();
    }

    public void start(Activity activity) {
    }
}
