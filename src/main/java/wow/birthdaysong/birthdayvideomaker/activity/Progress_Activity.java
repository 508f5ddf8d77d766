/*
 * Shows the progress of a video being made by Maker_CreateVideoService, with a native ad below it.
 * The activity receives VideoProgressListener callbacks through GlobalClass, and each callback
 * posts its view changes through runOnUiThread. Extraction progress fills the first quarter of the
 * displayed percent and rendering fills the rest; at 100 the spinner gives way to a done icon,
 * which also unlocks the back key. On failure a link back to the start screen appears instead of
 * the message.
 */
package wow.birthdaysong.birthdayvideomaker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.tuyenmonkey.mkloader.MKLoader;

import video.maker.core.VideoProgressListener;

import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.service.Maker_CreateVideoService;

public class Progress_Activity extends AppCompatActivity implements VideoProgressListener {
    
    public MKLoader loader;
    
    public LinearLayout adContainer;
    public TextView clickHereText;
    public GlobalClass app;
    public ImageView doneIcon;
    
    public TextView messageText;
    public TextView progressText;
    
    public final void initViews() {
        loader = findViewById(R.id.freshDownloadView1);
    
        this.clickHereText = findViewById(R.id.tv_click_here);
        
        this.progressText = findViewById(R.id.tvProgress);
        
        this.doneIcon = findViewById(R.id.ivDone);
        

        this.adContainer = findViewById(R.id.ad_view);
        
        this.clickHereText.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View view) {
                // Opened without flags or finish(), so this screen stays in the back stack below
                // the start screen.
                Progress_Activity.this.startActivity(new Intent(Progress_Activity.this, AfterSplash_Activity.class));
            }
        });
        this.messageText = findViewById(R.id.tvMsg);
        
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until the done icon is visible, so the screen cannot be left this way
        // while the video is still being made.
        if (this.doneIcon.getVisibility() == View.VISIBLE) {
            startActivity(new Intent(this, AfterSplash_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_progress);
        // The screen stays on while the video is being made.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.app = GlobalClass.getInstance();

        initViews();
        // The ad unit id comes from the native_banner string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, this.getString(R.string.native_banner));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                TemplateView nativeBannerTemplateView = findViewById(R.id.my_template);
                // The container is shown only once an ad arrives and is hidden if loading fails.
                adContainer.setVisibility(View.VISIBLE);
                nativeBannerTemplateView.setNativeAd(nativeAd);
            }
        });
        builder.withAdListener(new AdListener() {
            
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adContainer.setVisibility(View.GONE);
            }
        });
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        return super.onCreateView(parent, name, context, attributeSet);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attributeSet) {
        return super.onCreateView(name, context, attributeSet);
    }

    
    @Override
    public void onResume() {
        super.onResume();
        // Registered here and cleared in onStop, so progress updates reach this screen only while
        // it is in the foreground.
        this.app.setProgressListener(this);
    }

    
    @Override
    public void onStop() {
        super.onStop();
        this.app.setProgressListener(null);
        GlobalClass.checkServiceRunning(this, Maker_CreateVideoService.class);
    }

    @Override
    public void onExtractProgress(final float progress) {
        if (this.loader != null) {
            runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
            // Extraction fills 0 to 25 on the display: a progress of 40 gives 40*25/100 = 10,
            // shown as "10%".
            int newProgress = (int) ((progress * 25) / 100);
            // %02d pads single digits, so 5 shows as "05%".
            progressText.setText(String.format("%02d%%", newProgress));
                   }
            });
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onFailed(String message) {
        runOnUiThread(() -> {
        // On failure the progress message is hidden and the link back to the start screen is
        // shown.
        this.clickHereText.setVisibility(View.VISIBLE);
        this.messageText.setVisibility(View.GONE);
        });
    }
    
    @Override
    public void onProgress(final float progress) {
       if (this.loader != null) {
           runOnUiThread(new Runnable() {
               @Override
               public void run() {
            // Rendering fills 25 to 100: a progress of 50 gives 37.5 + 25 = 62.5, cut to 62 by the
            // int cast.
            int newProgress = (int) ((progress * 75) / 100 + 25); // Adds 25
            progressText.setText(String.format("%02d%%", newProgress));
                   // Only a progress of exactly 100 reaches 100 after the cast; 99.9 gives 99.925
                   // and shows 99, so the done state needs the final report of 100.
                   if (newProgress == 100) {
                       loader.setVisibility(View.GONE);
                       progressText.setVisibility(View.GONE);
                       doneIcon.setVisibility(View.VISIBLE);
                       Glide.with(getApplicationContext()).load(R.drawable.donefinal).into(doneIcon);
               }
           }
        });
       }
    }
}
