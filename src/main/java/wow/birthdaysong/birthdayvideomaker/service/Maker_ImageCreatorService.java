package wow.birthdaysong.birthdayvideomaker.service;

import android.app.IntentService;
import android.content.Intent;

// Placeholder with the members that the first commit calls; issue 6 writes it.
public class Maker_ImageCreatorService extends IntentService {
    public Maker_ImageCreatorService() {
        super("Maker_ImageCreatorService");
    }

    // Each picture is held for HOLD_FRAMES frames, then TRANSITION_FRAMES lead into the next one.
    public static final int HOLD_FRAMES = 10;
    public static final int TRANSITION_FRAMES = 10;

    public static int frameCount(int imageCount) {
        return imageCount * HOLD_FRAMES + Math.max(0, imageCount - 1) * TRANSITION_FRAMES;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
