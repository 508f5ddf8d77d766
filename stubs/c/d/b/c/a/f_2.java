// Stand-in for the ad SDK's banner size: a(context, width in dp) gives an adaptive size.
package c.d.b.c.a;

import android.content.Context;

public class f_2 {
    public final int widthDp;

    public f_2(int widthDp) {
        this.widthDp = widthDp;
    }

    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp);
    }
}
