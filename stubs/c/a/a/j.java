// Stand-in for the image loader's request manager: starts a request for a file path or a drawable id.
package c.a.a;

import android.content.Context;

public class j {
    public final Context context;

    public j(Context context) {
        this.context = context;
    }

    public i q(String path) {
        return new i(context, path, 0);
    }

    public i p(int drawableId) {
        return new i(context, null, drawableId);
    }
}
