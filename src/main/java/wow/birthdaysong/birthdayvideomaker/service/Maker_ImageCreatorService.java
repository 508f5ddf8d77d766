package wow.birthdaysong.birthdayvideomaker.service;

import android.app.IntentService;
import android.content.Intent;

// PLACEHOLDER (issue 6)
public class Maker_ImageCreatorService extends IntentService {
    public Maker_ImageCreatorService() {
        super("Maker_ImageCreatorService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
