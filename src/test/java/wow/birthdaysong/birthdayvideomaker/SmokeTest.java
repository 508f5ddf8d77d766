package wow.birthdaysong.birthdayvideomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import wow.birthdaysong.birthdayvideomaker.activity.AfterSplash_Activity;
import wow.birthdaysong.birthdayvideomaker.activity.Splash_Activity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splashOpensHome() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AfterSplash_Activity.class.getName(), next.getComponent().getClassName());
        AfterSplash_Activity home = Robolectric.buildActivity(AfterSplash_Activity.class, next).setup().get();
        assertEquals(GlobalClass.class, RuntimeEnvironment.getApplication().getClass());
    }
}
