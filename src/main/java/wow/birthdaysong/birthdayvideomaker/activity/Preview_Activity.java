package wow.birthdaysong.birthdayvideomaker.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.MovieThemeAdapter;
import app.adapter.ThemeListAdapter;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.service.Maker_CreateVideoService;
import wow.birthdaysong.birthdayvideomaker.service.Maker_ImageCreatorService;

/**
 * Plays the frames made so far for the current theme, with the chosen frame overlay over them and
 * the chosen song; lets the user change the theme, the frame, the song and the images, and Done
 * makes the video. The seek bar's max is the frames the theme needs, its secondary progress the
 * frames made and its progress the frame shown.
 */
public class Preview_Activity extends AppCompatActivity implements View.OnClickListener {
    // How long the frame maker still needs, in seconds; ThemeListAdapter waits so long to switch.
    public static long loadingSeconds = 0;
    public SeekBar seekBar;
    public View loadingLayer;
    public ImageView frameView;
    public ImageView overlayView;
    // Drawable id of the chosen overlay, -1 for none.
    public int frame = -1;
    // The picked song's file, null while none is picked.
    public String songPath;
    public MediaPlayer player = new MediaPlayer();
    public GlobalClass app = GlobalClass.getInstance();
    public Handler handler = new Handler();
    // The next frame to show, and when the frame maker was started.
    public int position;
    public long startTime;

    // Shows the next frame once it is made, at the video's rate, and starts over after the last.
    public Runnable playFrames = new Runnable() {
        @Override
        public void run() {
            List<String> frames = app.videoImages;
            int made = frames.size();
            seekBar.setSecondaryProgress(made);
            // The time per frame so far, times the frames still to make.
            loadingSeconds = (SystemClock.elapsedRealtime() - startTime) * (seekBar.getMax() - made) / Math.max(1, made) / 1000;
            if (position < made) {
                // The song starts with the first frame, as in the video.
                if (position == 0 && songPath != null) {
                    player.seekTo(0);
                    player.start();
                }
                frameView.setImageBitmap(BitmapFactory.decodeFile(frames.get(position)));
                seekBar.setProgress(position);
                position = (position + 1) % seekBar.getMax();
            }
            handler.postDelayed(this, 1000 / Maker_CreateVideoService.FPS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        seekBar = findViewById(R.id.seekBar);
        loadingLayer = findViewById(R.id.loadingLayer);
        frameView = findViewById(R.id.ivPreview);
        overlayView = findViewById(R.id.ivOverlay);
        RecyclerView themes = findViewById(R.id.rvThemes);
        themes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        themes.setAdapter(new ThemeListAdapter(this));
        RecyclerView frames = findViewById(R.id.rvFrames);
        frames.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frames.setAdapter(new MovieThemeAdapter(this));
        findViewById(R.id.btnMusic).setOnClickListener(this);
        findViewById(R.id.btnAddImages).setOnClickListener(this);
        findViewById(R.id.btnDone).setOnClickListener(this);
        remakeFrames();
    }

    // Frames of an earlier preview or selection are dropped and made again.
    public void remakeFrames() {
        app.videoImages.clear();
        startService(new Intent(this, Maker_ImageCreatorService.class).putExtra("selected_theme", app.getCurrentTheme()));
        reloadPreview();
    }

    // Plays from the first frame again, for the frames now being made.
    public void reloadPreview() {
        seekBar.setMax(Maker_ImageCreatorService.frameCount(app.getSelectedImages().size()));
        seekBar.setSecondaryProgress(0);
        seekBar.setProgress(0);
        position = 0;
        startTime = SystemClock.elapsedRealtime();
    }

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
        // MovieThemeAdapter writes the overlay file after this call, so it is read afterwards.
        handler.post(new Runnable() {
            @Override
            public void run() {
                overlayView.setImageBitmap(getFrame() == -1 ? null : BitmapFactory.decodeFile(AppPaths.frameFile.getPath()));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnMusic) {
            startActivityForResult(new Intent(this, SelectLyricsActivity.class), 1);
        } else if (view.getId() == R.id.btnAddImages) {
            startActivityForResult(new Intent(this, ImageSelection_Activity.class).putExtra("isFromPreview", true), 2);
        } else {
            startService(new Intent(this, Maker_CreateVideoService.class).putExtra("song_path", songPath).putExtra("frame", getFrame()));
            startActivity(new Intent(this, Progress_Activity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            songPath = data.getData().getPath();
            player.reset();
            try {
                player.setDataSource(songPath);
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            reloadPreview();
        } else {
            remakeFrames();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(playFrames);
        handler.post(playFrames);
        if (songPath != null) {
            player.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(playFrames);
        if (player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
