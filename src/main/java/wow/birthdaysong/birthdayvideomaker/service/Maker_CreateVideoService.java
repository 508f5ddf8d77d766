package wow.birthdaysong.birthdayvideomaker.service;

import android.app.IntentService;
import android.content.Intent;

// PLACEHOLDER (issue 7)
public class Maker_CreateVideoService extends IntentService {
    public Maker_CreateVideoService() {
        super("Maker_CreateVideoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
