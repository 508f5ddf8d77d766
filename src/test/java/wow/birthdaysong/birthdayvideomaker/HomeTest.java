/*
 * Robolectric tests of the splash and home screens. Each test builds an activity through setup,
 * presses its buttons or hands it permission results directly, and advances the paused main looper
 * with idle so delayed posts run. Started intents, toasts and dialogs are then read back from the
 * shadows. Before each test, freshProcess clears the static rate choice fields and calls
 * TestFiles.storage(), so what one test leaves there is not seen by the next. The helper next()
 * skips permission-request intents to reach the screen that was really opened.
 */
package wow.birthdaysong.birthdayvideomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import static android.view.View.GONE;

import android.app.*;
import android.content.Intent;
import android.os.Looper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;
import java.util.TreeSet;

import app.model.ImageData;
import core.storage.AppPaths;
import wow.birthdaysong.birthdayvideomaker.activity.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * RD is the read permission; one test passes it alone to give a result in which the write
     * permission is absent.
     */
    static final String RD = "android.permission.READ_EXTERNAL_STORAGE";
    static final String[] BOTH = {"android.permission.WRITE_EXTERNAL_STORAGE", RD};
    /**
     * Both entries are 0, which is PackageManager.PERMISSION_GRANTED, given in the same order as
     * BOTH; the -1 used later is PERMISSION_DENIED.
     */
    static final int[] GRANTED = {0, 0};
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The expected rate target, compared with the data string of a started view intent; the share
     * text must end with its https form.
     */
    final String store = "http://play.google.com/store/apps/details?id=" + app.getPackageName();

    @Before
    public void freshProcess() {
        // As in a new process: no rate choice read yet.
        AfterSplash_Activity.rateAction = AfterSplash_Activity.laterAction = AfterSplash_Activity.noAction = null;
        TestFiles.storage();
    }

    /**
     * With granted false nothing is granted, so every storage button has to go through a
     * permission request.
     */
    AfterSplash_Activity home(boolean granted) {
        if (granted) {
            // Granted before the activity is built, so it already holds both permissions when its
            // buttons are pressed.
            shadowOf(app).grantPermissions(BOTH);
        }
        return start(AfterSplash_Activity.class);
    }

    <T extends Activity> T start(Class<T> c) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // listeners are set before a test touches them.
        return Robolectric.buildActivity(c, new Intent(app, c)).setup().get();
    }

    static void idle(long ms) {
        // idleFor moves the looper clock forward and runs every post that falls due by then;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The next screen started, past the permission requests.
    static String next(Activity a) {
        Intent i;
        do {
            // Each call takes the intent off the queue, so the loop walks past the permission
            // requests one by one.
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        // Gives the short class name, such as ".activity.ImageSelection_Activity", for an explicit
        // intent, the URI for a view intent, and null when nothing was started.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getShortClassName() : i.getDataString();
    }

    @Test
    public void splashOpensHomeAfterSixSecondsAndAdsEndHidden() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // One left with back before its time opens nothing.
        ActivityController<Splash_Activity> left = Robolectric.buildActivity(Splash_Activity.class, launch).setup();
        // Back is pressed before the delay ends; the check on left.get() below shows that its
        // delayed start never fires after destroy.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();
        assertSame(app, GlobalClass.getInstance());
        // At 5900 ms nothing has started; 100 ms more reaches 6000 ms, and the home intent
        // appears.
        idle(5900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(100);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNull(shadowOf(left.get()).peekNextStartedActivity());
        AfterSplash_Activity home = Robolectric.buildActivity(AfterSplash_Activity.class, next).setup().get();
        Progress_Activity progress = start(Progress_Activity.class);
        // Runs what both screens posted during setup, so the visibility checked is the one the ad
        // containers end with.
        idle(0);
        assertEquals(GONE, home.adContainer.getVisibility());
        assertEquals(GONE, progress.adContainer.getVisibility());
    }

    @Test
    public void storageButtonsAskAndEachResultBranch() throws Exception {
        AfterSplash_Activity home = home(false);
        home.frameImage.performClick();
        // Both storage buttons use request code 2000; a result with any other code, as sent next,
        // is ignored.
        assertEquals(2000, shadowOf(home).getLastRequestedPermission().requestCode);
        assertArrayEquals(BOTH, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Another request code or an interrupted request: nothing happens.
        home.onRequestPermissionsResult(1, BOTH, GRANTED);
        // Empty arrays are what an interrupted request returns.
        home.onRequestPermissionsResult(2000, new String[0], new int[0]);
        assertNull(next(home));
        // Granted while the frame button is waiting, so image selection opens.
        home.onRequestPermissionsResult(2000, BOTH, GRANTED);
        assertEquals(".activity.ImageSelection_Activity", next(home));
        // WRITE not in the result counts as granted. Only an .mp4 opens My videos.
        AppPaths.videoDirectory.mkdirs();
        new File(AppPaths.videoDirectory, "a.mp3").createNewFile();
        home.albumImage.performClick();
        // The result lists only RD, granted; the album button still reacts, but the folder holds
        // only an .mp3, so it shows a toast.
        home.onRequestPermissionsResult(2000, new String[]{RD}, new int[]{0});
        assertEquals("No any videos created!", ShadowToast.getTextOfLatestToast());
        new File(AppPaths.videoDirectory, "a.mp4").createNewFile();
        // No button waiting: nothing happens.
        home.onRequestPermissionsResult(2000, BOTH, GRANTED);
        assertNull(next(home));
        home.albumImage.performClick();
        home.onRequestPermissionsResult(2000, BOTH, GRANTED);
        assertEquals(".activity.MyCreation_Activity", next(home));
        // Denied for good: points to settings.
        home.onRequestPermissionsResult(2000, BOTH, new int[]{-1, 0});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        // Denied but may ask again: a dialog, whose Cancel does nothing and OK asks again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(RD, true);
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            // Each new request records a new object, so a changed reference shows that OK asked
            // again.
            Object before = shadowOf(home).getLastRequestedPermission();
            home.onRequestPermissionsResult(2000, BOTH, new int[]{0, -1});
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Permission required for this app", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            idle(0);
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, before != shadowOf(home).getLastRequestedPermission());
        }
    }

    @Test
    public void makeVideoMapsImageFoldersWithAFreshSelection() throws Exception {
        // The app's own folder and other files are left out; folders are keyed by name.
        for (String path : "DCIM/Camera/a.jpg Other/Camera/c.jpeg DCIM/Camera/b.PNG Party/d.png BirthdayVideoMaker/e.png Party/f.gif".split(" ")) {
            TestFiles.image(path, 0xffff0000);
        }
        AfterSplash_Activity home = home(true);
        GlobalClass global = GlobalClass.getInstance();
        // A stale pick made before the click; the single pick left below proves the click started
        // a new selection.
        global.addSelectedImage(new ImageData());
        home.frameImage.performClick();
        assertEquals(".activity.ImageSelection_Activity", next(home));
        assertEquals("[Camera, Party]", new TreeSet<>(GlobalClass.getAllFolders().keySet()).toString());
        assertEquals(3, GlobalClass.getImagesByFolder("Camera").size());
        assertEquals(1, GlobalClass.getImagesByFolder("Party").size());
        // A fresh selection, whose picks are counted per image.
        ImageData red = GlobalClass.getImagesByFolder("Camera").get(0);
        global.addSelectedImage(red);
        global.addSelectedImage(red);
        // Stale, red and red would leave two picks after this removal; one remains, so the stale
        // pick was gone.
        global.removeSelectedImage(0);
        assertEquals(1, red.selectedCount);
        assertEquals(1, global.getSelectedImages().size());
    }

    @Test
    public void rateShareMoreAndPrivacy() {
        AfterSplash_Activity home = home(true);
        // Each opens 100 ms after the press; the newest start comes first here.
        home.rateButton.performClick();
        home.shareButton.performClick();
        home.moreButton.performClick();
        home.privacyButton.performClick();
        idle(100);
        // The first intent taken is the privacy screen, kept to build that activity below.
        Intent privacy = shadowOf(home).getNextStartedActivity();
        // The more-apps button opens a developer page in the store.
        assertEquals("https://play.google.com/store/apps/developer?id=WOOW+Tech", next(home));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store.replace("http:", "https:")));
        assertEquals(store, next(home));
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        assertEquals("https://policy.example/privacy/", shadowOf(policy.webView).getLastLoadedUrl());
        policy.backButton.performClick();
        assertTrue(policy.isFinishing());
    }

    AfterSplash_Activity backTwice() {
        AfterSplash_Activity home = home(true);
        // The first press only shows the toast and does not leave.
        home.onBackPressed();
        assertEquals("Please click Again", ShadowToast.getTextOfLatestToast());
        return home;
    }

    @Test
    public void backTwiceAsksToRateUnlessChosen() {
        AfterSplash_Activity home = backTwice();
        // After 2 s a press counts as the first again.
        idle(2000);
        home.onBackPressed();
        // This press counts as a first one again, so no dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Exit leaves without rating and stores nothing.
        dialog.findViewById(R.id.tvExit).performClick();
        assertTrue(home.isFinishing());

        home = backTwice();
        home.onBackPressed();
        // Rate opens the store link, finishes, and stores both preference values checked below.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvRateit).performClick();
        assertEquals(store, next(home));
        assertTrue(home.isFinishing());
        assertEquals("rateThisApp", home.preferences.getString("rate", null));
        assertEquals("noThisApp", home.preferences.getString("no", null));

        // The stored choice: the second press leaves without the dialog.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        home = backTwice();
        home.onBackPressed();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(home.isFinishing());
    }
}
