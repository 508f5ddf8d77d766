/*
 * Plays the video whose path arrives as the video_path extra in an AndExoPlayerView that starts as
 * soon as it is ready. An adaptive banner ad is loaded into the bottom container. Playback pauses
 * in onPause. The player is released on back and again in onDestroy, and the back icon goes
 * through onBackPressed, so both exits release the player the same way.
 */
package wow.birthdaysong.birthdayvideomaker.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.potyvideo.library.AndExoPlayerView;

import wow.birthdaysong.birthdayvideomaker.R;

/**
 * Acts as its own click listener; only the back icon is registered with it.
 */
public class VideoPlay_CreationActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public LinearLayout bottomLayout;
    public AndExoPlayerView playerView;
    public String videoPath;
    public AdView adView;
    public FrameLayout adContainer;

    public final void initBackButton() {
        this.backButton = findViewById(R.id.ivBack);
        this.backButton.setOnClickListener(this);
    }

    /**
     * Screen width in dp: 1080 px at density 3.0 gives 360, from which the ads SDK picks an
     * anchored adaptive banner for the current orientation.
     */
    public final AdSize getAdSize() {
        final Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(displayMetrics.widthPixels / displayMetrics.density));
    }


    /**
     * Initialisation is started without waiting; the banner is added, sized, then requested, and
     * the listener hides it on failure and shows it once loaded.
     */
    public void loadAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus status) {
            }
        });
        this.adView = new AdView(this);
        this.adView.setAdUnitId(this.getString(R.string.gbanner_id));
        this.adContainer.addView(this.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        final AdSize adSize = this.getAdSize();
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(final LoadAdError error) {
                VideoPlay_CreationActivity.this.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                VideoPlay_CreationActivity.this.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity; the player is then released so playback
        // stops before the screen goes.
        super.onBackPressed();
        this.playerView.releasePlayer();
        finish();
    }

    @Override
    public void onClick(final View view) {
        // The back icon takes the same path as the system back key.
        if (view.getId() == R.id.ivBack) {
            this.onBackPressed();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_play_video_from_my_creation);
        // Read once in onCreate; this extra is the only source of what this screen plays.
        this.videoPath = this.getIntent().getStringExtra("video_path");
        this.initBackButton();
        this.playerView = this.findViewById(R.id.andExoPlayerView);
        this.bottomLayout = this.findViewById(R.id.llllll);
        // Raised so the bottom bar is drawn above the player view.
        this.bottomLayout.bringToFront();
        this.playerView.setSource(this.videoPath);
        // Playback begins on its own once the source is ready, without a tap.
        this.playerView.setPlayWhenReady(true);
        adContainer = findViewById(R.id.ad_view_container);
        // The container must be found before loadAd, which adds the banner to it.
        loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
        // Also when the screen goes without the back key, as on a rotation.
        this.playerView.releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses but keeps the player; it is freed only on back or in onDestroy.
        this.playerView.pausePlayer();
    }

}
