/*
 * Tests of video creation. make() starts Maker_CreateVideoService on a Progress_Activity, then
 * does the frame maker's part itself: it writes blue JPEGs and appends their paths to
 * GlobalClass.videoImages while the service's worker runs. It then joins the worker and drains the
 * main looper so the screen shows the outcome. One test decodes the resulting MP4 with jcodec to
 * check its frame count, its audio track and the overlay colours; the other checks that a missing
 * frame fails and leaves no file.
 */
package wow.birthdaysong.birthdayvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.jcodec.scale.ColorUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import app.model.ImageData;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.activity.Progress_Activity;
import wow.birthdaysong.birthdayvideomaker.service.Maker_CreateVideoService;
import wow.birthdaysong.birthdayvideomaker.service.Maker_ImageCreatorService;

@RunWith(RobolectricTestRunner.class)
public class MakeVideoTest {
    /**
     * frameCount(3) = 3 * 10 held frames + 2 * 10 transition frames = 50.
     */
    static final int FRAMES = Maker_ImageCreatorService.frameCount(3);

    // Starts the service as the preview's Done does, with Progress_Activity showing, then lists the
    // frames of three pictures (FRAMES blue JPEGs at video size; frame 7's file missing when asked).
    Progress_Activity make(String song, int frame, boolean loseFrame) throws Exception {
        GlobalClass app = GlobalClass.getInstance();
        File folder = new File(TestFiles.storage(), "frames");
        folder.mkdirs();
        for (int i = 0; i < 3; i++) {
            // Three picks, matching the three pictures FRAMES is counted for.
            app.addSelectedImage(new ImageData());
        }
        Progress_Activity screen = Robolectric.buildActivity(Progress_Activity.class).setup().get();
        // Back is ignored while the video is being made.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        Intent intent = new Intent(app, Maker_CreateVideoService.class).putExtra("song_path", song).putExtra("frame", frame);
        Maker_CreateVideoService service = Robolectric.buildService(Maker_CreateVideoService.class, intent).create().get();
        // Called by hand, since create() alone does not deliver the start intent.
        service.onStartCommand(intent, 0, 1);
        Bitmap picture = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        for (int i = 0; i < FRAMES; i++) {
            File file = new File(folder, i + ".jpg");
            // Frame 7 is never written, but its path is still added below.
            if (!loseFrame || i != 7) {
                write(picture, file);
            }
            app.videoImages.add(file.getPath());
        }
        // Waits up to 120 s, then runs the posts that update the screen.
        service.worker.join(120000);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static void write(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG for a .png name, otherwise JPEG.
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void makesVideoWithOverlayAndSong() throws Exception {
        File song = new File(TestFiles.storage(), "song.mp3");
        // A real asset, so the video gets an audio track.
        try (InputStream in = GlobalClass.getInstance().getAssets().open("songs/Birthday Tone One.mp3")) {
            Files.copy(in, song.toPath());
        }
        // The overlay: a red border 32 px wide, clear inside.
        Bitmap overlay = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        // A 64 px stroke is centred on the edges, so half falls outside and a 32 px border
        // remains.
        paint.setStrokeWidth(64);
        new Canvas(overlay).drawRect(0, 0, 320, 320, paint);
        write(overlay, AppPaths.frameFile);

        // The "frame" extra names a drawable here; the failing test passes -1.
        Progress_Activity screen = make(song.getPath(), R.drawable.f_1, false);
        assertEquals("100%", screen.progressText.getText().toString());
        assertEquals(View.VISIBLE, screen.doneIcon.getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        File[] videos = AppPaths.videoDirectory.listFiles();
        assertEquals(1, videos.length);
        MP4Demuxer demuxer = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(videos[0]));
        // All 50 frames reach the video track.
        assertEquals(FRAMES, demuxer.getVideoTracks().get(0).getMeta().getTotalFrames());
        assertEquals(1, demuxer.getAudioTracks().size());
        Picture frame = FrameGrab.createFrameGrab(NIOUtils.readableChannel(videos[0])).getNativeFrame();
        Picture rgb = Picture.create(320, 320, ColorSpace.RGB);
        ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
        byte[] data = rgb.getPlaneData(0);
        // Bytes run from -128: the border is red, the middle blue.
        int corner = (8 * 320 + 8) * 3;
        int middle = (160 * 320 + 160) * 3;
        // Byte 0 is red and byte 2 is blue; a value above 60 is a high channel and one below -60 a
        // low one.
        assertTrue(data[corner] > 60 && data[corner + 2] < -60);
        assertTrue(data[middle] < -60 && data[middle + 2] > 60);
    }

    @Test
    public void goneFrameFailsAndLeavesNoFile() throws Exception {
        // No song, frame -1, and the file for frame 7 missing.
        Progress_Activity screen = make(null, -1, true);
        assertEquals(View.VISIBLE, screen.clickHereText.getVisibility());
        assertEquals(View.GONE, screen.messageText.getVisibility());
        // The failed run leaves the video folder empty.
        assertEquals(0, AppPaths.videoDirectory.list().length);
    }
}
