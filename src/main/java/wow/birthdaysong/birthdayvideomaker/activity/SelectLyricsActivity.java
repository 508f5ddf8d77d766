/*
 * Builds a song picker whose flow runs from onCreate, which fills the list from the asset names,
 * through copySongAndPlay on a tap, to showPlayDialog, which prepares the shared player and starts
 * the updateProgress loop on progressHandler. The static fields tie these steps together.
 * initViews must create player before any tap. copySongAndPlay must set songPath before
 * showPlayDialog reads it. The dialog's views must be stored before updateProgress writes to them.
 * Closing the dialog resets the player and stops the loop, and onDestroy releases the player only
 * for the activity that last ran onCreate.
 */
package wow.birthdaysong.birthdayvideomaker.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.c.a.a.f_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.adapter.LyricsAdapter;
import wow.birthdaysong.birthdayvideomaker.model.SongItem;

/**
 * Lists the audio files in the "songs" asset folder. Tapping one copies it to a temp file and
 * previews it in a dialog; OK returns its file URI as the activity result. The player, the
 * dialog views and the progress loop are static so the static runnable can reach them.
 */
public class SelectLyricsActivity extends AppCompatActivity  {

    /**
     * Set in onCreate to the newest instance; onDestroy compares against it, so an older instance
     * being destroyed leaves alone the player that a newer instance created.
     */
    public static Activity currentActivity;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * initialised this class; updateProgress re-posts progressRunnable here until resetPlayer
     * removes it.
     */
    public static Handler progressHandler;
    public static MediaPlayer player;
    public static ProgressDialog progressDialog;
    /**
     * Path of the copied temp file, null until the first successful copy; every song is copied to
     * the same temp.mp3, so this value is the same for each pick.
     */
    public static String songPath;
    public static Runnable progressRunnable;
    /**
     * seekBar, endTimeView, startTimeView and playPauseButton point at the views of the most
     * recently inflated play dialog and are replaced on each showPlayDialog call.
     */
    public static SeekBar seekBar;
    public static TextView endTimeView;
    public static TextView startTimeView;
    public static ImageView playPauseButton;
    public ImageView backButton;
    public AdView adView;
    public FrameLayout adContainer;
    public HorizontalScrollView scrollView;
    /**
     * Raw asset names from the songs folder; list is filled from it in the same order, so a list
     * position indexes straight into this array.
     */
    public String[] songNames;
    public TextView titleView;
    public ArrayList<String> list;
    public ListView lyric_list_view;
    public LyricsAdapter adapter;

    public SelectLyricsActivity() {
        this.list = new ArrayList<String>();
    }

    static {
        SelectLyricsActivity.player = null;
        SelectLyricsActivity.songPath = null;
        // One shared runnable instance, so that removeCallbacks in resetPlayer matches exactly the
        // posts made by updateProgress.
        SelectLyricsActivity.progressRunnable = new Runnable() {
            @Override
            public void run() {
                SelectLyricsActivity.updateProgress();
            }
        };
        SelectLyricsActivity.progressHandler = new Handler();
    }

    /**
     * reset returns the player to its idle state so a new data source can be set, and removing the
     * callbacks ends the refresh loop; with no player, neither step runs.
     */
    public static void resetPlayer() {
        if (SelectLyricsActivity.player != null) {
            SelectLyricsActivity.player.reset();
            SelectLyricsActivity.progressHandler.removeCallbacks(SelectLyricsActivity.progressRunnable);
        }
    }

    // Refreshes the time labels and seek bar, then schedules itself again.
    public static void updateProgress() {
        // Times are in milliseconds: for 125000 ms, toMinutes gives 2 and toSeconds gives 125, and
        // 125 minus 120 leaves 5, so the label reads 02:05.
        final int duration = SelectLyricsActivity.player.getDuration();
        final int currentPosition = SelectLyricsActivity.player.getCurrentPosition();
        final String format = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        final String format2 = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(currentPosition), TimeUnit.MILLISECONDS.toSeconds(currentPosition) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition)));
        SelectLyricsActivity.startTimeView.setText(format2);
        SelectLyricsActivity.endTimeView.setText(format);
        // Seek bar units are milliseconds because showPlayDialog set its max to the duration.
        SelectLyricsActivity.seekBar.setProgress(SelectLyricsActivity.player.getCurrentPosition());
        // Re-posts itself about every 10 ms; the loop stops only when resetPlayer removes the
        // callback.
        SelectLyricsActivity.progressHandler.postDelayed(SelectLyricsActivity.progressRunnable, 10L);
    }

    /**
     * Relies on songPath having been set by copySongAndPlay; the caller receives a file URI for
     * the temp copy in the result intent's data.
     */
    public void returnSelectedSong() {
        // The URI is the copied file's.
        this.setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(SelectLyricsActivity.songPath))));
        this.finish();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the count actually read so a
     * short last chunk adds no leftover bytes; neither stream is closed here.
     */
    public final void copyStream(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final byte[] array = new byte[1024];
        while (true) {
            final int read = inputStream.read(array);
            if (read == -1) {
                break;
            }
            outputStream.write(array, 0, read);
        }
    }

    /**
     * Runs on the UI thread, so the tap waits for the whole copy. position is the tapped list row
     * and indexes songNames directly. Any exception shows a toast with the exception text prefixed
     * by m, and then no play dialog opens.
     */
    public void copySongAndPlay(final int position) {
        try {
            final AssetManager assets = this.getAssets();
            // With an empty songs folder a tap does nothing.
            if (this.songNames.length != 0) {
                final InputStream inputStream = assets.open("songs/" + this.songNames[position]);
                // f_2.d is used as the target directory here; mkdir creates only its last path
                // segment.
                final String folderPath = f_2.d;
                final File file = new File(folderPath);
                if (!file.exists()) {
                    file.mkdir();
                }
                // Try-with-resources closes both streams even if the copy throws; each copy
                // overwrites the previous temp.mp3.
                try (InputStream in = inputStream; OutputStream out = new FileOutputStream(folderPath + "/temp.mp3")) {
                    this.copyStream(in, out);
                }
                SelectLyricsActivity.progressDialog.dismiss();
                // songPath is set only after the copy has completed and both streams are closed.
                SelectLyricsActivity.songPath = folderPath + "/temp.mp3";
                this.showPlayDialog(this.songNames[position]);
            }
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(this.getApplicationContext(), "m" + ex, Toast.LENGTH_SHORT).show();
        }
        catch (NullPointerException ex) {
            ex.printStackTrace();
            Toast.makeText(this.getApplicationContext(), "m" + ex, Toast.LENGTH_SHORT).show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this.getApplicationContext(), "m" + ex, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts the screen width to dp: 1080 px at density 3.0 gives 360, which the ads SDK turns
     * into an anchored adaptive banner size for the current orientation.
     */
    public final AdSize getAdSize() {
        final Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    public void initViews() {
        this.backButton = this.findViewById(R.id.back);
        this.titleView = this.findViewById(R.id.title);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                SelectLyricsActivity.this.onBackPressed();
            }
        });
        // The player is created here, before any list tap can reach showPlayDialog; it is reused
        // for every song.
        SelectLyricsActivity.player = new MediaPlayer();
    }

    /**
     * Each call inflates a fresh dialog and repoints the static views at it before updateProgress
     * starts writing to them.
     */
    public void showPlayDialog(final String songName) {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.play_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        final TextView exitView = dialogView.findViewById(R.id.tvExit);
        final TextView okView = dialogView.findViewById(R.id.tvOk);
        ((TextView)dialogView.findViewById(R.id.title)).setText(songName);
        SelectLyricsActivity.startTimeView = dialogView.findViewById(R.id.start_time);
        SelectLyricsActivity.endTimeView = dialogView.findViewById(R.id.end_time);
        SelectLyricsActivity.playPauseButton = dialogView.findViewById(R.id.play_pause);
        SelectLyricsActivity.seekBar = dialogView.findViewById(R.id.player_seek);
        // Reset is needed before setDataSource, because a player that already has a source rejects
        // a new one.
        resetPlayer();
        try {
            SelectLyricsActivity.player.setDataSource(SelectLyricsActivity.songPath);
            // prepare is synchronous, so getDuration returns a valid length right after it.
            SelectLyricsActivity.player.prepare();
            SelectLyricsActivity.player.setVolume(1.0f, 1.0f);
            SelectLyricsActivity.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(final MediaPlayer mediaPlayer) {
                    SelectLyricsActivity.playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
                }
            });
            // The seek bar range is 0 to the duration in milliseconds, matching the positions that
            // updateProgress writes and that seekTo reads.
            SelectLyricsActivity.seekBar.setMax(SelectLyricsActivity.player.getDuration());
            updateProgress();
        }
        catch (Exception ex) {
            // A failed load is only logged; the dialog still opens.
            ex.printStackTrace();
        }
        SelectLyricsActivity.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (SelectLyricsActivity.player.isPlaying()) {
                    SelectLyricsActivity.player.pause();
                    SelectLyricsActivity.playPauseButton.setImageResource(R.drawable.ic_play_circle_filled_black_24dp);
                }
                else {
                    SelectLyricsActivity.player.start();
                    SelectLyricsActivity.playPauseButton.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp);
                }
            }
        });
        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialog.dismiss();
            }
        });
        // Simulates a tap so playback starts at once and the icon switches to pause; it comes
        // after the toggle listener is attached, so that listener handles it.
        SelectLyricsActivity.playPauseButton.performClick();
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Dismissing fires the dismiss listener, which resets the player and stops the
                // loop before the activity finishes.
                dialog.dismiss();
                final SongItem song = new SongItem();
                song.path = SelectLyricsActivity.songPath;
                song.duration = SelectLyricsActivity.player.getDuration();
                SelectLyricsActivity.this.returnSelectedSong();
            }
        });
        SelectLyricsActivity.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Only user drags seek; the loop's own setProgress calls arrive with fromUser
                // false, so they do not feed back into seekTo.
                if (fromUser) {
                    SelectLyricsActivity.player.seekTo(progress);
                }
            }
            
            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }
            
            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });
        // Runs on every dismissal (Exit, OK, back or outside tap), so playback and the refresh
        // loop stop each time the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialogInterface) {
                resetPlayer();
            }
        });
        // Transparent, so only the inflated layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Starts SDK initialisation without waiting for it, then adds a banner sized to the screen
     * width and requests an ad; the listener hides the banner on failure and shows it once loaded.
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
                SelectLyricsActivity.this.adView.setVisibility(View.GONE);
            }
            
            @Override
            public void onAdLeftApplication() {
            }
            
            @Override
            public void onAdLoaded() {
                SelectLyricsActivity.this.adView.setVisibility(View.VISIBLE);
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
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.sel_lyrics);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A new ProgressDialog per instance, bound to this activity's window, with cancel by back
        // disabled.
        SelectLyricsActivity.progressDialog = new ProgressDialog(this);
        SelectLyricsActivity.progressDialog.setMessage("Loading...");
        SelectLyricsActivity.progressDialog.setCancelable(false);
        SelectLyricsActivity.currentActivity = this;
        this.scrollView = this.findViewById(R.id.scrollView);
        this.lyric_list_view = this.findViewById(R.id.lyric_list);
        // initViews runs before the list is filled, so player exists before any item can be
        // tapped.
        this.initViews();
        this.adContainer = findViewById(R.id.ad_view_container);
        loadAd();
        // Cleared so that list mirrors songNames exactly.
        this.list.clear();
        try {
            // If listing throws, songNames stays null and the list view gets no adapter, but the
            // click listener below is still set.
            this.songNames = this.getAssets().list("songs");
            for (final String name : this.songNames) {
                this.list.add(name);
            }
            this.adapter = new LyricsAdapter(this.getApplicationContext(), this.list);
            this.lyric_list_view.setAdapter(this.adapter);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.lyric_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                SelectLyricsActivity.this.copySongAndPlay(position);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adView != null) {
            this.adView.destroy();
        }
        // The shared player and its refresh loop end with the screen that made them.
        if (SelectLyricsActivity.currentActivity == this && SelectLyricsActivity.player != null) {
            // resetPlayer runs first to drop any pending refresh post; release then frees the
            // player's native resources, and the field is set to null.
            resetPlayer();
            SelectLyricsActivity.player.release();
            SelectLyricsActivity.player = null;
        }
    }
}
