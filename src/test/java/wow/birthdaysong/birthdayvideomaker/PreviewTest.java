/*
 * Checks the preview screen together with the service that renders the slideshow frames. A test
 * adds solid-coloured pictures to the GlobalClass selection and opens Preview_Activity, which
 * starts Maker_ImageCreatorService. The test then takes that start intent from the shadow
 * application and runs the service by hand through run(), joining its worker thread. The service
 * writes frame files into the theme's folder and lists their paths in app.videoImages. The preview
 * reads that list to play frames, pick an overlay frame, pick a song, add images and hand
 * everything to the video service on Done.
 */
package wow.birthdaysong.birthdayvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import app.model.ImageData;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.activity.ImageSelection_Activity;
import wow.birthdaysong.birthdayvideomaker.activity.Preview_Activity;
import wow.birthdaysong.birthdayvideomaker.activity.Progress_Activity;
import wow.birthdaysong.birthdayvideomaker.activity.SelectLyricsActivity;
import wow.birthdaysong.birthdayvideomaker.service.Maker_CreateVideoService;
import wow.birthdaysong.birthdayvideomaker.service.Maker_ImageCreatorService;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * The application singleton holds the selected images and the frame paths, so every helper
     * here reads and writes the same lists.
     */
    GlobalClass app = GlobalClass.getInstance();

    void add(int i, int color) throws Exception {
        ImageData image = new ImageData();
        // Each picture is a 64×64 PNG of one colour, so the frames' 320×320 size below comes from
        // the service scaling it, not from the source.
        image.imagePath = TestFiles.image("Pictures/" + i + ".png", color).getPath();
        app.addSelectedImage(image);
    }

    // Opens the preview as the arrange screen does, with red, green and blue chosen.
    Preview_Activity open() throws Exception {
        add(0, Color.RED);
        add(1, Color.GREEN);
        add(2, Color.BLUE);
        return Robolectric.buildActivity(Preview_Activity.class, new Intent(app, Preview_Activity.class)).setup().get();
    }

    Maker_ImageCreatorService run(Intent intent) {
        // Robolectric records started services without running them, so a captured intent is run
        // here with flags 0 and start id 1; the service is returned so tests can join its worker.
        return Robolectric.buildService(Maker_ImageCreatorService.class, intent).create().startCommand(0, 1).get();
    }

    Intent theme(String name) {
        return new Intent(app, Maker_ImageCreatorService.class).putExtra("selected_theme", name);
    }

    Bitmap frame(int i) {
        return BitmapFactory.decodeFile(app.videoImages.get(i));
    }

    static void assertColor(int color, Bitmap bitmap) {
        // Samples the centre of a 320×320 frame; a summed channel difference under 40 allows for
        // rounding from scaling and blending.
        int p = bitmap.getPixel(160, 160);
        assertTrue(Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color)) + Math.abs(Color.blue(p) - Color.blue(color)) < 40);
    }

    @Test
    public void makesTheFramesOfThreePicturesAndPlaysThem() throws Exception {
        Preview_Activity preview = open();
        // Opening the preview starts the frame service by itself, with FADE as the theme when none
        // was chosen.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("FADE", start.getStringExtra("selected_theme"));
        Maker_ImageCreatorService service = run(start);
        service.worker.join(60000);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Three pictures give 3 held runs of 10 plus 2 fades of 10, which is 50 frames: red 0–9,
        // fade 10–19, green 20–29, fade 30–39, blue 40–49.
        assertEquals(50, app.videoImages.size());
        assertEquals(AppPaths.getThemeFolder("FADE"), new File(app.videoImages.get(49)).getParentFile());
        assertEquals(320, frame(0).getWidth());
        assertEquals(320, frame(0).getHeight());
        // Held 10 frames each, with 10 of fading between: step 6 of 11 shows 6/11 of green.
        assertColor(Color.RED, frame(9));
        // For frame 15, red is 255·5/11 ≈ 116 and green is 255·6/11 ≈ 139.
        assertColor(Color.rgb(116, 139, 0), frame(15));
        assertColor(Color.GREEN, frame(20));
        assertColor(Color.BLUE, frame(49));

        // After one second of looper time, max and secondary progress both at 50 mean every frame
        // is ready, and a progress of at least 9 means playback has moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(50, preview.seekBar.getMax());
        assertEquals(50, preview.seekBar.getSecondaryProgress());
        assertTrue(preview.seekBar.getProgress() >= 9);
        assertNotNull(preview.frameView.getDrawable());
    }

    @Test
    public void aNewThemeMakesOtherFramesAndEndsTheOlderRun() throws Exception {
        open();
        run(theme("FADE")).worker.join(60000);
        Bitmap fade = frame(15);
        // Emptying the list means the frame paths read later can only come from the runs that
        // follow.
        app.videoImages.clear();
        Thread older = run(theme("FADE")).worker;
        // SLIDE starts while the second FADE run is still going, before that run is joined.
        Maker_ImageCreatorService slide = run(theme("SLIDE"));
        older.join(60000);
        slide.worker.join(60000);
        // The FADE folder ends with fewer than 50 files and the SLIDE folder is complete, so the
        // FADE run did not finish; frame 15 now comes from SLIDE and differs from FADE's.
        assertTrue(AppPaths.getThemeFolder("FADE").list().length < 50);
        assertEquals(50, AppPaths.getThemeFolder("SLIDE").list().length);
        assertEquals(AppPaths.getThemeFolder("SLIDE"), new File(app.videoImages.get(15)).getParentFile());
        assertFalse(fade.sameAs(frame(15)));
    }

    @Test
    public void theChosenFrameAndSongGoToTheVideo() throws Exception {
        Preview_Activity preview = open();
        ViewGroup frames = preview.findViewById(R.id.rvFrames);
        // No frame (row 0) after a frame takes the check mark and the overlay away again.
        for (int row : new int[]{1, 0, 1}) {
            frames.getChildAt(row).findViewById(R.id.clickableView).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((CheckBox) frames.getChildAt(row).findViewById(R.id.cbSelect)).isChecked());
            assertFalse(((CheckBox) frames.getChildAt(1 - row).findViewById(R.id.cbSelect)).isChecked());
            assertEquals(row == 1, AppPaths.frameFile.exists());
        }
        Bitmap overlay = BitmapFactory.decodeFile(AppPaths.frameFile.getPath());
        assertEquals(320, overlay.getWidth());
        assertEquals(320, overlay.getHeight());
        assertNotNull(preview.overlayView.getDrawable());

        String song = c.c.a.a.f_2.d + "/temp.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(3000, 0));
        preview.findViewById(R.id.btnMusic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(SelectLyricsActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is never built; its OK result is fed straight back, and the preview must load
        // that song into its own player.
        shadowOf(preview).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(song))));
        assertEquals(DataSource.toDataSource(song), shadowOf(preview.player).getDataSource());

        // Takes the frame service's start off the queue, so the next call returns the service that
        // Done starts.
        shadowOf(app).getNextStartedService();
        preview.findViewById(R.id.btnDone).performClick();
        Intent make = shadowOf(app).getNextStartedService();
        assertEquals(Maker_CreateVideoService.class.getName(), make.getComponent().getClassName());
        assertEquals(song, make.getStringExtra("song_path"));
        // Row 1's frame reaches the video service as its drawable resource id.
        assertEquals(R.drawable.f_1, make.getIntExtra("frame", 0));
        assertEquals(Progress_Activity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void imagesAddedFromThePreviewRemakeTheFrames() throws Exception {
        Preview_Activity preview = open();
        shadowOf(app).getNextStartedService();
        preview.findViewById(R.id.btnAddImages).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(ImageSelection_Activity.class.getName(), pick.intent.getComponent().getClassName());
        assertTrue(pick.intent.getBooleanExtra("isFromPreview", false));
        // A stale entry that the returned selection must clear.
        app.videoImages.add("an older frame");
        add(3, Color.YELLOW);
        shadowOf(preview).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertTrue(app.videoImages.isEmpty());
        // Four pictures give 4·10 held plus 3·10 fading frames, which is 70; the seek bar is set
        // before any frame exists.
        assertEquals(70, preview.seekBar.getMax());
        run(shadowOf(app).getNextStartedService()).worker.join(60000);
        assertEquals(70, app.videoImages.size());
        assertColor(Color.YELLOW, frame(69));
    }
}
