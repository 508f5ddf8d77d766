/*
 * Walks the app from the launcher to playback, keeping the current activity in screen. tap()
 * clicks a view, drains the main looper and builds whatever activity that click started, because
 * Robolectric records started activities without opening them. The two services that the preview
 * and Done start are captured from the shadow application and run by hand. The test then joins
 * their worker threads before checking the progress screen. GlobalClass's singleton carries the
 * selected pictures and frames from one screen to the next.
 */
package wow.birthdaysong.birthdayvideomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.adapter.FolderAdapter;
import app.adapter.ThemeListAdapter;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.activity.MyCreation_Activity;
import wow.birthdaysong.birthdayvideomaker.activity.Progress_Activity;
import wow.birthdaysong.birthdayvideomaker.service.Maker_CreateVideoService;
import wow.birthdaysong.birthdayvideomaker.service.Maker_ImageCreatorService;

// The whole path as a user walks it: home, selection, arrange, preview, Done, progress, my videos, player.
@RunWith(RobolectricTestRunner.class)
public class UserPathTest {
    GlobalClass app = GlobalClass.getInstance();
    Activity screen;

    // Taps the view and opens the screen that the tap started, as the phone would.
    void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If the tap started nothing, next is null and classOf throws.
        Intent next = shadowOf(screen).getNextStartedActivity();
        screen = Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    View cell(int list, int position, int id) {
        // Works only for rows that are attached, because list views keep children just for the
        // rows they have laid out.
        return ((ViewGroup) screen.findViewById(list)).getChildAt(position).findViewById(id);
    }

    @Test
    public void makesAVideoAndPlaysIt() throws Exception {
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            // Files are named by the colour int, so red becomes -65536.png.
            TestFiles.image("DCIM/Party/" + color + ".png", color);
        }
        // Granted up front, so the storage permission checks on the way pass.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // These adapters keep the Application of the test that first loaded them; on a phone there is one.
        FolderAdapter.globalState = app;
        ThemeListAdapter.globalState = app;
        screen = Robolectric.buildActivity(classOf(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))).setup().get();
        // The six seconds of looper time let the splash start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        screen = Robolectric.buildActivity(classOf(shadowOf(screen).getNextStartedActivity())).setup().get();
        tap(screen.findViewById(R.id.llFrame));
        for (int i = 0; i < 3; i++) {
            cell(R.id.rvImages, i, R.id.clickableView).performClick();
        }
        tap(screen.findViewById(R.id.btnDone));
        tap(screen.findViewById(R.id.btnNext));
        Maker_ImageCreatorService frameMaker = Robolectric.buildService(Maker_ImageCreatorService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        cell(R.id.rvFrames, 1, R.id.clickableView).performClick();
        tap(screen.findViewById(R.id.btnDone));
        assertEquals(Progress_Activity.class, screen.getClass());
        Maker_CreateVideoService videoMaker = Robolectric.buildService(Maker_CreateVideoService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // The frame maker is joined first; the video maker gets two minutes.
        frameMaker.worker.join(60000);
        videoMaker.worker.join(120000);
        // Delivers the finished work to the progress screen so ivDone can show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivDone).getVisibility());
        // The folder is expected to hold just the video made here, so the first entry is it.
        File video = AppPaths.videoDirectory.listFiles()[0];

        screen.onBackPressed();
        screen = Robolectric.buildActivity(classOf(shadowOf(screen).getNextStartedActivity())).setup().get();
        tap(screen.findViewById(R.id.llAlbum));
        MyCreation_Activity myVideos = (MyCreation_Activity) screen;
        // The album is loaded off the main thread here, with no executor override, so this polls
        // for up to 100 × 20 ms = 2 s until the adapter is set.
        for (int i = 0; i < 100 && myVideos.albumAdapter == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(cell(R.id.rv_my_album, 0, R.id.list_item_video_thumb));
        assertEquals(video.getPath(), screen.getIntent().getStringExtra("video_path"));
    }
}
