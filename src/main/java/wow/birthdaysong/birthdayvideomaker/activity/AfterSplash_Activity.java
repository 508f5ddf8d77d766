/*
 * Home screen shown after the splash: it loads a native ad into a template view, checks storage
 * permission before the frame and album tiles act, and wires the rate, share, more and privacy
 * buttons to short-delayed intents. The pickFrame and pickAlbum flags record which tile was
 * tapped, so onRequestPermissionsResult can resume that action once access is granted. Rate-dialog
 * choices are stored in SharedPreferences under "rate", "true" and "no". onCreate copies them into
 * static fields, and onBackPressed reads those fields on a second press within two seconds to show
 * the rate dialog or close the app. showCreations opens MyCreation_Activity only when .mp4 files
 * exist, going through the shared interstitial ad first when one is loaded.
 */
package wow.birthdaysong.birthdayvideomaker.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import core.storage.AppPaths;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;

public class AfterSplash_Activity extends AppCompatActivity {

    public ImageView frameImage;
    public ImageView albumImage;
    public LinearLayout rateButton;
    public LinearLayout shareButton;
    public LinearLayout moreButton;
    public LinearLayout privacyButton;

    /**
     * Set by the tile click handlers before the permission check and read in
     * onRequestPermissionsResult to pick the action to resume; showCreations resets pickAlbum, and
     * while both are false a permission grant does nothing.
     */
    public boolean pickAlbum = false;
    public boolean pickFrame = false;
    public GlobalClass globalClass;
    /**
     * Static, so it is shared by every instance of this screen in the process; onCreate empties it
     * each time the screen is built.
     */
    public static ArrayList<String> selectedPaths = new ArrayList<>();
    //------- For Rate Later Pop-up view
    public static String rateAction;
    public static String laterAction;
    public static String noAction;
    public SharedPreferences preferences;
    /**
     * True only during the two seconds after a first back press; a second press inside that window
     * takes the exit path.
     */
    public boolean backPressed = false;
    public LinearLayout adContainer;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Requests any missing storage permission at startup; the result is ignored here, and
        // since both pick flags start false, a grant from this request resumes nothing.
        checkStoragePermissions();
        selectedPaths.clear();

        // Must run before the tile listeners below are attached, since frameImage and albumImage
        // are null until it assigns them.
        initViews();
        globalClass = GlobalClass.getInstance();

        adContainer = findViewById(R.id.ad_view);
        rateButton = findViewById(R.id.btnRateAsApp);
        shareButton = findViewById(R.id.btnShareApp);
        moreButton = findViewById(R.id.btnMore);
        privacyButton = findViewById(R.id.btnPrivacy);

        //------- Native ad
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_banner));
        // The ad container becomes visible only once an ad actually loads, and the template then
        // renders it.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                TemplateView template = findViewById(R.id.my_template);
                adContainer.setVisibility(View.VISIBLE);
                template.setNativeAd(ad);
            }
        });

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hides the container on failure so no empty ad slot stays on screen.
                adContainer.setVisibility(View.GONE);
            }
        });
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.build().loadAd(new AdRequest.Builder().build());

        preferences = getSharedPreferences("nameonCakePref", MODE_PRIVATE);

        // For Rate This App
        if (preferences.contains("rate")) {
            rateAction = preferences.getString("rate", null);
            Log.d("check sharedPref1", String.valueOf(rateAction));
        }
        if (preferences.contains("true")) {
            laterAction = preferences.getString("true", null);
            Log.d("check sharedPref2", String.valueOf(laterAction));
        }
        if (preferences.contains("no")) {
            noAction = preferences.getString("no", null);
            Log.d("check sharedPref2", String.valueOf(noAction));
        }

        if (!"rateThisApp".equals(rateAction) && !"latterThisApp".equals(laterAction)) {
            if ("noThisApp".equals(noAction)) {
            }
        }


        frameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFrame = true;
                pickAlbum = false;
                // From API 23 storage access is a runtime permission; when it is missing the
                // request goes out and the tap is resumed later from onRequestPermissionsResult
                // via pickFrame. Below 23 the check is skipped.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!checkStoragePermissions()) {
                        return;
                    }
                }
                openImageSelection();
            }
        });


        albumImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFrame = false;
                pickAlbum = true;
                // Same gate as the frame tile, with pickAlbum set so the result handler calls
                // showCreations instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!checkStoragePermissions()) {
                        return;
                    }
                }
                showCreations();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStorePage();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeveloperPage();
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        });
    }

    public final void initViews() {
        frameImage = findViewById(R.id.llFrame);
        albumImage = findViewById(R.id.llAlbum);
    }


    /**
     * Clearing pickAlbum first means a later permission result will not reopen the creations list
     * by itself.
     */
    public void showCreations() {
        pickAlbum = false;
        File file = new File(AppPaths.videoDirectory.getAbsolutePath());
        // Creating the directory when absent lets list return an empty array instead of null for a
        // missing folder, so a first run reaches the "No any videos" toast.
        if (!file.exists()) {
            file.mkdirs();
        }
        String[] list = file.list(new FilenameFilter() {
            public boolean accept(File file, String name) {
                // Case-sensitive suffix match: "clip.mp4" is counted, "clip.MP4" is not.
                return name.endsWith(".mp4");
            }
        });
        // list is null only when the directory cannot be read; then nothing happens at all.
        if (list != null) {
            if (list.length < 1) {
                Toast.makeText(AfterSplash_Activity.this, "No any videos created!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // When an ad is ready, navigation waits for onAdClosed; otherwise the
                    // creations screen opens directly. The listener is replaced on every call, so
                    // only the latest one runs.
                    if (globalClass.interstitialAd.isLoaded()) {
                        globalClass.interstitialAd.show();
                    } else {
                        intent = new Intent(getApplicationContext(), MyCreation_Activity.class);
                        startActivity(intent);
                    }
                    globalClass.interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Loads the next interstitial before navigating, so the following
                            // visit can show an ad again.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            globalClass.interstitialAd.loadAd(adRequest);
                            intent = new Intent(getApplicationContext(), MyCreation_Activity.class);
                            startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    // Any exception from the ad calls is logged and navigation is skipped for this
                    // tap.
                    Log.e("Error", String.valueOf(e));
                }
            }
        }
    }


    /**
     * startActivity only queues the launch, so prepareImageSelection on the singleton runs before
     * the new screen's onCreate.
     */
    public void openImageSelection() {
        startActivity(new Intent(this, ImageSelection_Activity.class));
        (GlobalClass.getInstance()).prepareImageSelection();
    }

    /**
     * Collects only the permissions not yet granted and returns true when the list is empty.
     * Otherwise it requests just those under code 2000 and returns false; the answer arrives
     * asynchronously in onRequestPermissionsResult. Example: write granted, read denied gives a
     * one-element request for READ_EXTERNAL_STORAGE.
     */
    public boolean checkStoragePermissions() {
        int writePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        ArrayList<String> stringPermissions = new ArrayList();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            stringPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            stringPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (stringPermissions.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, stringPermissions.toArray(new String[stringPermissions.size()]), 2000);
        return false;
    }

    /**
     * Runs 100 ms later on a Handler bound to the main looper. It tries a plain VIEW intent first
     * and, if no app can handle it, retries with the flagged goToMarket intent.
     */
    public void openDeveloperPage() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=WOOW+Tech");
                Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=WOOW+Tech")));
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e2) {
                        // No app opens the link either way.
                    }
                }
            }
        }, 100);
    }

    public void openPrivacyPolicy() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        }, 100);
    }

    /**
     * Builds this app's own store link from getPackageName and tries the flagged intent first,
     * then falls back to a plain VIEW intent for the same address.
     */
    public void openStorePage() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e2) {
                        // No app opens the link either way.
                    }
                }
            }
        }, 100);
    }

    public void showRateDialog() {

        // Inflated with a null parent, so the dialog supplies the layout parameters once it is set
        // as the dialog view.
        View view = LayoutInflater.from(AfterSplash_Activity.this).inflate(R.layout.ratedialog, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AfterSplash_Activity.this);
        alertDialog.setView(view);
        final AlertDialog exitDialog = alertDialog.create();

        TextView exit = view.findViewById(R.id.tvExit);
        TextView rateLater = view.findViewById(R.id.tvRateit);

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting null for a key removes it in SharedPreferences, so this exit clears any
                // stored "true" value before the app closes.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("true", null);
                // commit writes synchronously, so the change is saved before finishAffinity tears
                // the activities down.
                editor.commit();

                finishAffinity();
            }
        });

        // Stores both "rateThisApp" and "noThisApp", so on later launches a second back press
        // closes the app directly instead of showing this dialog again.
        rateLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("rate", "rateThisApp");
                editor.putString("no", "noThisApp");
                editor.putString("true", null);
                editor.commit();
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e2) {
                        // No app opens the link either way.
                    }
                }
                // Runs whether or not the store link opened, closing this activity and those below
                // it with the same affinity.
                finishAffinity();
            }
        });

        // A transparent window background leaves only the inflated layout's own drawing visible.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();
    }

    /**
     * Sends plain text containing the app name and its store link, built from the package name, to
     * any app that accepts ACTION_SEND after a 100 ms delay; no chooser is wrapped around it.
     */
    public void shareApp() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent i = new Intent();
                i.setAction("android.intent.action.SEND");
                i.putExtra("android.intent.extra.TEXT", "Birthday Video Maker \n  https://play.google.com/store/apps/details?id=" + getPackageName());
                i.setType("text/plain");
                startActivity(i);
            }
        }, 100);
    }


    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 2000 matches the request code used by checkStoragePermissions.
        if (requestCode == 2000) {
            // Both entries start as granted, so a permission left out of the request because it
            // was already granted still passes the check below. Example: only READ was requested
            // and granted, and WRITE keeps its seeded PERMISSION_GRANTED.
            Map<String, Integer> perms = new HashMap<>();
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            // An empty result array, as when the request is interrupted, leaves everything as it
            // was.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && perms.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    if (pickFrame) {
                        openImageSelection();
                        return;
                    } else if (pickAlbum) {
                        showCreations();
                        return;
                    } else {
                        return;
                    }
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                    showAlertDialog("Permission required for this app", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == -1) {
                                checkStoragePermissions();
                            }
                        }
                    });
                } else {
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The same listener serves both buttons, so callers tell OK from Cancel by the which argument.
     */
    public final void showAlertDialog(String message, DialogInterface.OnClickListener clickListener) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("OK", clickListener);
        builder.setNegativeButton("Cancel", clickListener);
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    //------- Back press code
    @Override
    public void onBackPressed() {
        // On a fresh install all three fields are null, so the second press shows the rate dialog.
        // After the rate button stored "rateThisApp" and "noThisApp", the second press on a later
        // launch calls finishAffinity directly. Any other combination does nothing on this press.
        if (backPressed) {
            if ((!"rateThisApp".equals(rateAction) && !"laterThisApp".equals(laterAction) && !"noThisApp".equals(noAction))
                    || "laterThisApp".equals(laterAction)) {
                showRateDialog();
            } else if ("noThisApp".equals(noAction) || "rateThisApp".equals(rateAction)) {
                finishAffinity();
            }
        } else {
            backPressed = true;
            Toast.makeText(getApplicationContext(), "Please click Again", Toast.LENGTH_SHORT).show();
            // Clears the flag after 2000 ms, so a second press must come within two seconds of the
            // first to count.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    backPressed = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
