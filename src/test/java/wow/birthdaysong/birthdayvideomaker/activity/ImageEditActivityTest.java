/*
 * Checks the arrange screen for the selected pictures and the editor it opens. open() writes n
 * pictures into the GlobalClass selection and keeps that selection in images. The assertions about
 * order and edited paths read the result through that reference. Tests cover when the remove
 * buttons show, reordering by a long-press drag sent through the window, and the editor's
 * previews, stickers and save back into the same slot.
 */
package wow.birthdaysong.birthdayvideomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.editor.ImageEditorLauncher;
import app.model.ImageData;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.GlobalClass;
import wow.birthdaysong.birthdayvideomaker.R;
import wow.birthdaysong.birthdayvideomaker.TestFiles;

@RunWith(RobolectricTestRunner.class)
public class ImageEditActivityTest {
    List<ImageData> images;

    // Leaves n written images in the selection, as the selection screen's Done does, and opens the screen.
    ImageEditActivity open(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            ImageData image = new ImageData();
            image.imagePath = TestFiles.image("pics/" + i + ".png", Color.rgb(i * 15, 80, 200)).getPath();
            GlobalClass.getInstance().addSelectedImage(image);
        }
        // Later checks read reorders and edits through this reference, so they rely on it being
        // the list the screen changes.
        images = GlobalClass.getInstance().getSelectedImages();
        return (ImageEditActivity) setup(ImageEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class));
    }

    static Activity setup(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View item(ImageEditActivity a, int i, int id) {
        return a.imageList.getChildAt(i).findViewById(id);
    }

    static void assertRemove(ImageEditActivity a, String shown) {
        String s = "";
        for (int i = 0; i < a.imageList.getChildCount(); i++) {
            // One character per attached row: x when its remove button shows, - when it is hidden.
            s += item(a, i, R.id.ivRemove).getVisibility() == View.VISIBLE ? "x" : "-";
        }
        assertEquals(shown, s);
    }

    @Test
    public void removeRules() throws Exception {
        try {
            GlobalClass.hasFixedEnds = true;
            ImageEditActivity a = open(5);
            // With fixed ends and 5 pictures, the first and last have no remove button.
            assertRemove(a, "-xxx-");
            item(a, 2, R.id.ivRemove).performClick();
            // Down to 4 pictures with fixed ends, none can be removed.
            assertRemove(a, "----");
            GlobalClass.hasFixedEnds = false;
            // The rows are only rebuilt here, so changing the flag by itself does not change the
            // buttons.
            a.adapter.notifyDataSetChanged();
            assertRemove(a, "xxxx");
            item(a, 0, R.id.ivRemove).performClick();
            assertRemove(a, "xxx");
            item(a, 0, R.id.ivRemove).performClick();
            // Without fixed ends, 4 and 3 pictures show every button, and 2 show none.
            assertRemove(a, "--");
        } finally {
            // The flag is static and outlives the test, so it is reset even when an assertion
            // fails.
            GlobalClass.hasFixedEnds = false;
        }
    }

    @Test
    public void dragReordersAndNextOpensPreview() throws Exception {
        ImageEditActivity a = open(5);
        List<ImageData> before = new ArrayList<>(images);
        // The list is taller than its ScrollView, which takes a plain drag for scrolling.
        assertTrue(a.imageList.getHeight() > ((View) a.imageList.getParent()).getHeight());
        int[] y = new int[3];
        int[] at = new int[2];
        for (int i = 0; i < 3; i++) {
            a.imageList.getChildAt(i).getLocationInWindow(at);
            // Touch points sit 10 px inside each row; x comes from the last row measured, and the
            // rows share that column.
            y[i] = at[1] + 10;
        }
        // Through the window: a long press on the first image, dragged down over the second onto the third.
        long down = SystemClock.uptimeMillis();
        // Each pair is an action and the row it lands on; all events share one down time, so they
        // form a single gesture.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_UP, 2}};
        for (int[] m : moves) {
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), m[0], at[0] + 10, y[m[1]], 0));
            // Waiting a long-press timeout after each event makes the down a long press, which
            // starts the drag instead of a scroll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        }
        // Picture 0 dropped on row 2 moves there and the pictures between shift up: 1, 2, 0, 3, 4.
        assertEquals(Arrays.asList(before.get(1), before.get(2), before.get(0), before.get(3), before.get(4)), images);
        // Nothing was started by the drag, so the next check sees only Next's intent.
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.btnNext).performClick();
        assertEquals(Preview_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editorDrawsStickerSavesIntoSlotAndShowsPreviews() throws Exception {
        // Thirteen pictures are opened so that the previews can show they stop at 12.
        ImageEditActivity a = open(13);
        String path = images.get(1).imagePath;
        item(a, 1, R.id.ivEdit).performClick();
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(path, intent.getStringExtra(ImageEditorLauncher.EXTRA_PATH));
        ImageEditorActivity e = (ImageEditorActivity) setup(ImageEditorActivity.class, intent);

        // Previews: the first 12 images, scaled, in the gallery's cells.
        assertEquals(12, ImageEditorActivity.previewBitmaps.size());
        assertEquals(ImageEditorActivity.PREVIEW_SIZE, ImageEditorActivity.previewBitmaps.get(11).getHeight());
        ImageView cell = (ImageView) ((RecyclerView) e.findViewById(R.id.rvGallery)).getChildAt(11);
        // The cell shows preview 11's colour, red 11·15 = 165.
        assertEquals(Color.rgb(165, 80, 200), ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(5, 5));

        int before = e.bitmap.getPixel(32, 32);
        GridView stickers = e.findViewById(R.id.gvStickers);
        stickers.performItemClick(stickers.getChildAt(0), 0, 0);
        int after = e.bitmap.getPixel(32, 32);
        assertNotEquals(before, after);
        // The sticker changes the centre of the 64×64 picture but leaves the corner, so it is
        // drawn over the middle only.
        assertEquals(before, e.bitmap.getPixel(2, 2));

        e.findViewById(R.id.btnSave).performClick();
        assertTrue(e.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        File saved = new File(images.get(1).imagePath);
        // The edited picture is written into baseDir, and slot 1 now points at that file in place
        // of the original.
        assertEquals(AppPaths.baseDir, saved.getParentFile());
        assertEquals(after, BitmapFactory.decodeFile(saved.getPath()).getPixel(32, 32));
        assertEquals(1, images.get(1).selectedCount);

        // Feeding the editor's result back makes the arrange screen reload the row's thumbnail
        // from the edited file.
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
        ImageView thumb = (ImageView) item(a, 1, R.id.ivThumb);
        assertEquals(after, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(32, 32));
    }
}
