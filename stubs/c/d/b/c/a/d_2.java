// Stand-in for the ad SDK's native ad loader and its builder (a_2). There is no ad service here:
// every load ends, as the real one does later on the main thread, in the listener's g(int) failure.
package c.d.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.c.a.u.b_2;
import c.d.b.c.a.u.g;

public class d_2 {
    public c_2 listener;

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.g(3);
                }
            }
        });
    }

    public static class a_2 {
        public final d_2 loader = new d_2();

        public a_2(Context context, String adUnitId) {
        }

        public a_2 e(g.a_2 nativeAdListener) {
            return this;
        }

        public a_2 f(c_2 listener) {
            loader.listener = listener;
            return this;
        }

        public a_2 g(b_2 options) {
            return this;
        }

        public d_2 a() {
            return loader;
        }
    }
}
