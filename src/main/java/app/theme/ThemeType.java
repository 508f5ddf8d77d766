package app.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import wow.birthdaysong.birthdayvideomaker.R;

/**
 * The themes: each is the transition that leads from one picture into the next. Its name is what
 * the "selected_theme" extra carries.
 */
public enum ThemeType {
    FADE(R.drawable.theme_fade),
    SLIDE(R.drawable.theme_slide),
    ZOOM(R.drawable.theme_zoom),
    WIPE(R.drawable.theme_wipe);

    public final int thumbnail;

    ThemeType(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    /**
     * Draws the step of the transition at progress (0 shows from, 1 shows to); both pictures are as
     * large as the canvas.
     */
    public void drawTransition(Canvas canvas, Bitmap from, Bitmap to, float progress) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        switch (this) {
            case FADE:
                canvas.drawBitmap(from, 0, 0, paint);
                paint.setAlpha((int) (255 * progress));
                canvas.drawBitmap(to, 0, 0, paint);
                break;
            case SLIDE:
                int offset = (int) (width * progress);
                canvas.drawBitmap(from, -offset, 0, paint);
                canvas.drawBitmap(to, width - offset, 0, paint);
                break;
            case ZOOM:
                int insetX = (int) (width * (1 - progress) / 2);
                int insetY = (int) (height * (1 - progress) / 2);
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.drawBitmap(to, null, new Rect(insetX, insetY, width - insetX, height - insetY), paint);
                break;
            case WIPE:
                int edge = (int) (height * progress);
                canvas.drawBitmap(from, 0, 0, paint);
                canvas.drawBitmap(to, new Rect(0, 0, width, edge), new Rect(0, 0, width, edge), paint);
                break;
        }
    }
}
