// Stand-in for the support library's permission request calls: hands on to the framework.
package b.i.d;

import android.app.Activity;

public class a_2 {
    public static void m(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean n(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
