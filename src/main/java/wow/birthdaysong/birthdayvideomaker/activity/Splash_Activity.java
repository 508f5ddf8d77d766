/*
 * Sets the global flag to the string true on entry and schedules one delayed step on handler. When
 * that step runs it hides the spinner and opens AfterSplash_Activity itself when no interstitial
 * is loaded; otherwise it shows the shared interstitial and leaves that hand-off to the ad's close
 * listener. Any exception in the step is only logged.
 */
package wow.birthdaysong.birthdayvideomaker.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;

/**
 * Shows a spinner for 6000 ms, then moves on to AfterSplash_Activity, either directly or through
 * interstitialAd depending on interstitialAd.isLoaded().
 */
public class Splash_Activity extends AppCompatActivity {

    public GlobalClass globalClass;
    public SpinKitView spinner;
    public Intent intent;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only below API level 16 is the full-screen window flag set here.
        if (Build.VERSION.SDK_INT < 16) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        setContentView(R.layout.activity_splash);
         globalClass = GlobalClass.getInstance();

        globalClass.setFlag("true");

        spinner =  findViewById(R.id.barTimer);
        spinner.setMax(1000);

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The spinner is hidden before any ad or next screen appears.
                spinner.setVisibility(View.GONE);

                try {

                    if (globalClass.interstitialAd.isLoaded()) {
                        globalClass.interstitialAd.show();
                    } else {
                        intent = new Intent(getApplicationContext(), AfterSplash_Activity.class);
                        startActivity(intent);
                        finish();
                    }
                    // Once the interstitial closes, preload the next one and move on.
                    globalClass.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            // A fresh request, so the shared interstitial can load again for the
                            // next check of isLoaded.
                            AdRequest adRequest = new AdRequest.Builder().build();

                            globalClass.interstitialAd.loadAd(adRequest);
                            intent = new Intent(getApplicationContext(), AfterSplash_Activity.class);
                            startActivity(intent);
                            finish();

                        }
                    });
                } catch (Exception e) {
                    // An exception here leaves the app on the splash screen with the spinner
                    // hidden.
                    Log.e("Error", String.valueOf(e));
                }

            }
        }, 6000);

    }

    // A splash left before its time opens nothing.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending post on this handler, including the 6000 ms step.
        handler.removeCallbacksAndMessages(null);
    }
}
