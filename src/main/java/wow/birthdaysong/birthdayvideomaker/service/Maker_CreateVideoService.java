package wow.birthdaysong.birthdayvideomaker.service;

import android.app.IntentService;
import android.content.Intent;

// Placeholder with the members that the first commit calls; issue 7 writes it.
public class Maker_CreateVideoService extends IntentService {
    public Maker_CreateVideoService() {
        super("Maker_CreateVideoService");
    }

    // Frames a second of the video.
    public static final int FPS = 10;

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
