package app.util;

import android.graphics.Bitmap;

public class BitmapUtils {
    // A filtered copy of exactly width x height pixels.
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
