package wow.birthdaysong.birthdayvideomaker;

import android.graphics.Bitmap;
import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files that tests make on the phone's external storage.
 */
public class TestFiles {
    // Mounts external storage and returns its folder.
    public static File storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Environment.getExternalStorageDirectory();
    }

    // Writes a picture of one colour as path (relative to external storage), PNG or JPEG by its ending.
    public static File image(String path, int color) throws IOException {
        File file = new File(storage(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
