// Stand-in for the ad SDK's initializer: there is no ad service here, so it never completes.
package c.d.b.c.a;

import android.content.Context;

public class l {
    public static void a(Context context, c.d.b.c.a.x.c_2 listener) {
    }
}
