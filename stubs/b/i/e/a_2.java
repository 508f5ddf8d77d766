// Stand-in for the support library's permission check: hands on to the framework.
package b.i.e;

import android.content.Context;

public class a_2 {
    // 0 (PackageManager.PERMISSION_GRANTED) when the permission is held.
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
