// Stand-in for the ad SDK's banner size: an adaptive size for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int widthDp;

    public AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
