/*
 * Tests of the image selection screen. open() writes three images in two folders plus one file
 * that is not an image, prepares the shared selection, and builds the screen either fresh or as
 * reopened from the preview. When reopened from the preview, each Birthday image has already been
 * picked twice, four picks in all. The tests click cells of the folder list, the image grid and
 * the chosen strip by position, then check pick counts, toasts, started screens and results.
 */
package wow.birthdaysong.birthdayvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.model.ImageData;
import wow.birthdaysong.birthdayvideomaker.activity.AfterSplash_Activity;
import wow.birthdaysong.birthdayvideomaker.activity.ImageEditActivity;
import wow.birthdaysong.birthdayvideomaker.activity.ImageSelection_Activity;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectionTest {
    /**
     * Set by open() and read by the tests afterwards.
     */
    GlobalClass g;

    // Two folders of images on the phone, one file in them not an image; opened the way home opens it.
    ImageSelection_Activity open(boolean fromPreview) throws Exception {
        TestFiles.image("Birthday/b1.png", Color.RED);
        TestFiles.image("Birthday/b2.jpg", Color.GREEN);
        TestFiles.image("beach/s1.png", Color.BLUE);
        // Text bytes under a .jpg name: the file is listed in the grid, but a click on it gives
        // the error toast.
        try (FileOutputStream out = new FileOutputStream(new File(TestFiles.storage(), "beach/broken.jpg"))) {
            out.write("not an image".getBytes());
        }
        g = GlobalClass.getInstance();
        // It keeps the Application of the test that first loaded it; on a phone there is one.
        app.adapter.FolderAdapter.globalState = g;
        // Runs before the screen is built, as home does before starting it.
        g.prepareImageSelection();
        if (fromPreview) {
            for (ImageData image : GlobalClass.getImagesByFolder("Birthday")) {
                g.addSelectedImage(image);
                // Picked twice each, so the selection holds four, one above the floor of three.
                g.addSelectedImage(image);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelection_Activity.class);
        // isFromPreview picks the mode: Done returns a result, and removing stops at three.
        return Robolectric.buildActivity(ImageSelection_Activity.class, intent.putExtra("isFromPreview", fromPreview)).setup().get();
    }

    static View cell(Activity a, int list, int i) {
        return ((ViewGroup) a.findViewById(list)).getChildAt(i);
    }

    // The view of the grid cell that shows the image whose file name starts with name.
    static View image(Activity a, String name, int view) {
        // No upper bound: if no image matches, get(i) throws. Grid position i is assumed to follow
        // the order of getImagesByFolder for the selected folder.
        for (int i = 0; ; i++) {
            if (new File(GlobalClass.getImagesByFolder(GlobalClass.getInstance().getSelectedFolder()).get(i).imagePath).getName().startsWith(name)) {
                return cell(a, R.id.rvImages, i).findViewById(view);
            }
        }
    }

    static String count(Activity a, String name) {
        // The pick count as two digits, such as "02", or "" when the image is not picked.
        return ((TextView) image(a, name, R.id.textView1)).getText().toString();
    }

    @Test
    public void pickFromFoldersThenDone() throws Exception {
        ImageSelection_Activity a = open(false);
        // "beach" comes before "Birthday", so case is ignored: plain String order would put "B"
        // first.
        assertEquals("beach", ((TextView) cell(a, R.id.rvFolders, 0).findViewById(R.id.textView1)).getText());
        assertEquals("Birthday", ((TextView) cell(a, R.id.rvFolders, 1).findViewById(R.id.textView1)).getText());
        image(a, "broken", R.id.clickableView).performClick();
        assertEquals("Image currpted or not support.", ShadowToast.getTextOfLatestToast());
        // No folder was clicked, so the grid shows the first folder, beach.
        image(a, "s1", R.id.clickableView).performClick();
        image(a, "s1", R.id.clickableView).performClick();
        // Two picks of one image are counted on that image and held as two entries in the
        // selection.
        assertEquals("02", count(a, "s1"));
        assertEquals(2, g.getSelectedImages().size());
        a.findViewById(R.id.btnDone).performClick();
        // Two picks is below three, so Done starts nothing.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("at least 3"));
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // The other folder's images replace the grid; a pick from it shows in the chosen strip.
        cell(a, R.id.rvFolders, 1).findViewById(R.id.clickableView).performClick();
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.rvImages)).getChildCount());
        // With two picks, strip cell 2 exists but is hidden; the third pick fills it.
        assertEquals(View.INVISIBLE, cell(a, R.id.rvSelected, 2).getVisibility());
        image(a, "b2", R.id.clickableView).performClick();
        assertEquals("01", count(a, "b2"));
        assertEquals(View.VISIBLE, cell(a, R.id.rvSelected, 2).getVisibility());
        a.findViewById(R.id.btnDone).performClick();
        // With three picks, Done opens the edit screen.
        assertEquals(ImageEditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Removing it clears its count; outside the preview there is no lower limit.
        cell(a, R.id.rvSelected, 2).findViewById(R.id.ivRemove).performClick();
        assertEquals("", count(a, "b2"));
        // Outside the preview, remove icons stay shown with two picks left.
        assertEquals(View.VISIBLE, cell(a, R.id.rvSelected, 1).findViewById(R.id.ivRemove).getVisibility());
    }

    @Test
    public void noPicturesOpensEmptyFromHomeAndDoneAsksForThree() {
        TestFiles.storage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeTest.BOTH);
        // No images are written in this test, so both lists stay empty.
        AfterSplash_Activity home = Robolectric.buildActivity(AfterSplash_Activity.class).setup().get();
        home.frameImage.performClick();
        // Set before the selection screen is built, as in open().
        app.adapter.FolderAdapter.globalState = GlobalClass.getInstance();
        ImageSelection_Activity a = Robolectric.buildActivity(ImageSelection_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.rvFolders)).getChildCount());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.rvImages)).getChildCount());
        a.findViewById(R.id.btnDone).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("at least 3"));
    }

    @Test
    public void fromPreviewRemoveStopsAtThreeAndDoneReturns() throws Exception {
        ImageSelection_Activity a = open(true);
        // Four picks minus one leaves three, the floor: the toast appears and every remove icon
        // hides.
        cell(a, R.id.rvSelected, 0).findViewById(R.id.ivRemove).performClick();
        assertEquals(3, g.getSelectedImages().size());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("At least 3 images"));
        assertEquals(View.GONE, cell(a, R.id.rvSelected, 0).findViewById(R.id.ivRemove).getVisibility());
        a.findViewById(R.id.btnDone).performClick();
        // From the preview, Done returns RESULT_OK and finishes rather than opening the edit
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
