// Stand-in for the image loader's entry point: hands out a loader (c.a.a.j) for a context.
package c.a.a;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    public static j u(Context context) {
        return new j(context);
    }

    public static j v(Activity activity) {
        return new j(activity);
    }
}
