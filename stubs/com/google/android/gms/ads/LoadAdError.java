// Stand-in for the ad SDK's load error, with its code (3: no ad to show).
package com.google.android.gms.ads;

public class LoadAdError {
    public int getCode() {
        return 3;
    }
}
