/*
 * Drives three screens on Robolectric: the list of made videos with its play, delete and share
 * actions, the video player through its lifecycle, and the song picker with its dialog player.
 * Each test first mounts external storage through TestFiles. It then builds the activity and
 * drains the main looper so that posted work has run before anything is checked. The song test
 * reads the picker's static player, playPauseButton and seekBar, which are imported from
 * SelectLyricsActivity. So both of its rounds and the final teardown act on one shared player.
 */
package wow.birthdaysong.birthdayvideomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.*;
import static wow.birthdaysong.birthdayvideomaker.activity.SelectLyricsActivity.*;

import android.app.*;
import android.content.*;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.activity.*;

/**
 * My videos, the video player and the song picker.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    final Context app = RuntimeEnvironment.getApplication();

    // A media scanner that reports the file's Uri at once (Robolectric's never does).
    @Implements(MediaScannerConnection.class)
    public static class ShadowScanner {
        @Implementation
        protected static void scanFile(Context c, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener l) {
            // Only paths[0] is reported, and the listener runs at once on the caller's thread; the
            // file Uri it gives has the same form as the share stream the listing test expects.
            l.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    static void idle() {
        // Runs everything already posted to the main looper, such as adapter updates and dialog
        // dismissals, which paused looper mode otherwise leaves queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    MyCreation_Activity open() {
        // AsyncTasks then run inline on the calling thread; the idle() after setup delivers
        // whatever they post back, so the list is filled when open() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MyCreation_Activity a = Robolectric.buildActivity(MyCreation_Activity.class, new Intent(app, MyCreation_Activity.class)).setup().get();
        idle();
        return a;
    }

    /**
     * Joins each attached row's title followed by a space, which is why expected strings end in a
     * space, e.g. "new.mp4 old.mp4 ".
     */
    static String titles(MyCreation_Activity a) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < a.albumList.getChildCount(); i++) {
            s.append(((TextView) a.albumList.getChildAt(i).findViewById(R.id.list_item_video_title)).getText()).append(' ');
        }
        return s.toString();
    }

    @Test
    @Config(shadows = ShadowScanner.class)
    public void listsNewestFirstPlaysDeletesAndShares() throws Exception {
        TestFiles.storage();
        assertEquals(VISIBLE, open().slidePanel.getVisibility());
        AppPaths.videoDirectory.mkdirs();
        String[] names = {"old.mp4", "new.mp4", "mid.mp4", "x.txt"};
        for (int i = 0; i < 4; i++) {
            File file = new File(AppPaths.videoDirectory, names[i]);
            file.createNewFile();
            // Times are 1, 3, 2 and 4 million ms, so newest first gives new, mid, old; x.txt is
            // newest of all but must not appear, since only the .mp4 files are listed.
            file.setLastModified(new long[]{1, 3, 2, 4}[i] * 1000000);
        }
        MyCreation_Activity a = open();
        assertEquals(GONE, a.slidePanel.getVisibility());
        assertEquals("new.mp4 mid.mp4 old.mp4 ", titles(a));

        a.albumList.getChildAt(0).findViewById(R.id.list_item_video_thumb).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlay_CreationActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the full file path, not just the name shown in the row.
        assertEquals(new File(AppPaths.videoDirectory, "new.mp4").getPath(), play.getStringExtra("video_path"));

        // Delete asks first: No keeps the file, Yes removes it and its row.
        File mid = new File(AppPaths.videoDirectory, "mid.mp4");
        // No is pressed first, so row 1 is still mid.mp4 on the second pass and Yes deletes that
        // same file.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            a.albumList.getChildAt(1).findViewById(R.id.ivDelete).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Are you sure you want to delete this file ?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            idle();
        }
        assertFalse(mid.exists());
        assertEquals("new.mp4 old.mp4 ", titles(a));

        // After mid.mp4 is removed, row 1 is old.mp4, so the share must carry that file.
        a.albumList.getChildAt(1).findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT; only its stream Uri is checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(AppPaths.videoDirectory, "old.mp4")), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void playerPlaysThePathPausesAndLeaves() {
        // The path points at a file that is never created; the shadow VideoView only records the
        // path it is given.
        String path = new File(TestFiles.storage(), "v.mp4").getPath();
        ActivityController<VideoPlay_CreationActivity> c = Robolectric.buildActivity(VideoPlay_CreationActivity.class,
                new Intent(app, VideoPlay_CreationActivity.class).putExtra("video_path", path)).setup();
        VideoPlay_CreationActivity a = c.get();
        ShadowVideoView video = shadowOf(a.playerView.videoView);
        assertEquals(path, video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        idle();
        assertEquals(GONE, a.adView.getVisibility());
        // Pausing the activity must pause the video, and resuming before the back tap makes the
        // STOP below come from the back button rather than from pause.
        c.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        c.resume();
        a.backButton.performClick();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(a.isFinishing());
        // A screen that goes without back, as on a rotation, ends its player too.
        ActivityController<VideoPlay_CreationActivity> turned = Robolectric.buildActivity(VideoPlay_CreationActivity.class, c.getIntent()).setup();
        turned.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, shadowOf(turned.get().playerView.videoView).getCurrentVideoState());
    }

    static String text(AlertDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static int icon() {
        // Robolectric's drawable shadow remembers the resource id it was loaded from, which tells
        // the play and pause icons apart.
        return shadowOf(playPauseButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void picksPlaysAndReturnsASong() throws Exception {
        TestFiles.storage();
        // The picker copies the chosen asset to this path; the same value is the Uri expected as
        // the screen's result.
        String temp = c.c.a.a.f_2.d + "/temp.mp3";
        // Robolectric's player knows a file only by what it is told: 2 min 5 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(temp), new ShadowMediaPlayer.MediaInfo(125000, 0));
        ActivityController<SelectLyricsActivity> c = Robolectric.buildActivity(SelectLyricsActivity.class, new Intent(app, SelectLyricsActivity.class)).setup();
        SelectLyricsActivity a = c.get();
        idle();
        assertEquals(GONE, a.adView.getVisibility());
        assertEquals(2, a.lyric_list_view.getCount());
        assertEquals("Birthday Tone Two.mp3", a.lyric_list_view.getItemAtPosition(1));

        for (int pick = 0; pick < 2; pick++) {
            a.lyric_list_view.performItemClick(null, 1, 1);
            // The copy must be the asset's full size, so a partial write fails here.
            assertEquals(a.getAssets().open("songs/Birthday Tone Two.mp3").available(), new File(temp).length());
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Birthday Tone Two.mp3", text(d, R.id.title));
            assertTrue(player.isPlaying());
            assertEquals(R.drawable.ic_pause_circle_filled_black_24dp, icon());
            // 125000 ms is 2 minutes and 5 seconds, shown as "02:05".
            assertEquals("02:05", text(d, R.id.end_time));
            if (pick == 0) {
                playPauseButton.performClick();
                assertFalse(player.isPlaying());
                assertEquals(R.drawable.ic_play_circle_filled_black_24dp, icon());
                // A user's seek moves the player; times (minutes, then seconds left) follow.
                shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 61500, true);
                // Lets the screen's delayed update of the progress and time labels run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                assertEquals(61500, seekBar.getProgress());
                assertEquals("01:01", text(d, R.id.start_time));
                // Exit closes the dialog and resets the player; the screen stays.
                d.findViewById(R.id.tvExit).performClick();
                assertFalse(a.isFinishing());
            } else {
                d.findViewById(R.id.tvOk).performClick();
                assertTrue(a.isFinishing());
                assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
                assertEquals(Uri.fromFile(new File(temp)), shadowOf(a).getResultIntent().getData());
            }
            idle();
            assertFalse(d.isShowing());
            assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        }
        // The screen's end releases the shared player.
        ShadowMediaPlayer shared = shadowOf(player);
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shared.getState());
    }
}
