/*
 * Shows a web page full screen inside a WebView, with links followed in the same view, and a back
 * button that acts like the system back key.
 */
package wow.birthdaysong.birthdayvideomaker.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import wow.birthdaysong.birthdayvideomaker.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public WebView webView;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before setContentView so the layout is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy_policy);
        this.backButton = findViewById(R.id.btn_back);
        this.webView = findViewById(R.id.webview);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport scales the page's width to fit the screen.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.setWebViewClient(new PolicyWebViewClient());
        // This later call overrides the earlier one, so the built-in zoom controls end up off.
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.loadUrl("https://policy.example/privacy/");
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the button and the back key close the screen the
                // same way.
                PrivacyPolicyActivity.this.onBackPressed();
            }
        });
    }

    // Keeps every link inside this WebView
    public class PolicyWebViewClient extends WebViewClient {
        public PolicyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return false;
        }
    }
}
