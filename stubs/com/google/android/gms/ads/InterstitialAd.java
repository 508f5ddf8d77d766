// Stand-in for the ad SDK's interstitial. There is no ad service here: it is never loaded (b() is
// false), so i() shows nothing, and every load (c) ends in the listener's h(j) failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.c.a.c_2;
import c.d.b.c.a.e_2;
import c.d.b.c.a.j;

public class InterstitialAd {
    public c_2 listener;

    public InterstitialAd(Context context) {
    }

    public boolean b() {
        return false;
    }

    public void i() {
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public void c(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.h(new j());
                }
            }
        });
    }
}
