package wow.birthdaysong.birthdayvideomaker.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.model.ImageData;
import app.theme.ThemeType;
import app.util.BitmapUtils;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;

/**
 * Makes the frames for the theme named by the "selected_theme" extra, on its own thread: each
 * selected picture held HOLD_FRAMES frames, then the theme's transition into the next one. Each frame
 * is a JPEG in the theme's folder, appended to GlobalClass.videoImages as soon as it is written.
 * A plain Service, not an IntentService: that would queue a newer start behind the older run,
 * while a theme change must end the older run at once.
 */
public class Maker_ImageCreatorService extends Service {
    // Each picture is held for HOLD_FRAMES frames, then TRANSITION_FRAMES lead into the next one.
    public static final int HOLD_FRAMES = 10;
    public static final int TRANSITION_FRAMES = 10;

    // Number of the latest start; a run that is no longer the latest stops before its next frame.
    public static volatile int latestRun = 0;
    public Thread worker;

    public static int frameCount(int imageCount) {
        return imageCount * HOLD_FRAMES + Math.max(0, imageCount - 1) * TRANSITION_FRAMES;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String theme = intent.getStringExtra("selected_theme");
        final int run;
        // Frames of an older run that are already handed on are dropped with it.
        synchronized (GlobalClass.getInstance().videoImages) {
            run = ++latestRun;
            GlobalClass.getInstance().videoImages.clear();
        }
        worker = new Thread() {
            @Override
            public void run() {
                try {
                    makeFrames(ThemeType.valueOf(theme), run);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Stops the service only when no newer start has come in meanwhile.
                stopSelf(startId);
            }
        };
        worker.start();
        return START_NOT_STICKY;
    }

    public void makeFrames(ThemeType theme, int run) throws IOException {
        AppPaths.prepareTheme(theme.name());
        File folder = AppPaths.getThemeFolder(theme.name());
        int width = GlobalClass.videoWidth;
        int height = GlobalClass.videoHeight;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Bitmap previous = null;
        int index = 0;
        // A copy, since the selection belongs to the main thread.
        for (ImageData image : new ArrayList<>(GlobalClass.getInstance().getSelectedImages())) {
            Bitmap picture = BitmapUtils.scaleBitmap(BitmapFactory.decodeFile(image.imagePath), width, height);
            // Progress runs strictly between 0 and 1: the held frames show both ends.
            for (int step = 1; previous != null && step <= TRANSITION_FRAMES; step++) {
                theme.drawTransition(canvas, previous, picture, step / (float) (TRANSITION_FRAMES + 1));
                if (!write(frame, new File(folder, index++ + ".jpg"), run)) {
                    return;
                }
            }
            canvas.drawBitmap(picture, 0, 0, null);
            for (int i = 0; i < HOLD_FRAMES; i++) {
                if (!write(frame, new File(folder, index++ + ".jpg"), run)) {
                    return;
                }
            }
            previous = picture;
        }
    }

    // Writes the frame and hands its path on; false when a newer start has ended this run.
    public boolean write(Bitmap frame, File file, int run) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        synchronized (GlobalClass.getInstance().videoImages) {
            if (run != latestRun) {
                return false;
            }
            GlobalClass.getInstance().videoImages.add(file.getPath());
        }
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
