// Stand-in for the ad SDK's banner view. There is no ad service here: every load (b) ends, as the
// real one does later on the main thread, in the listener's h(j) failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import c.d.b.c.a.c_2;
import c.d.b.c.a.e_2;
import c.d.b.c.a.f_2;
import c.d.b.c.a.j;

public class AdView extends FrameLayout {
    public c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.h(new j());
                }
            }
        });
    }

    public void a() {
        listener = null;
    }
}
