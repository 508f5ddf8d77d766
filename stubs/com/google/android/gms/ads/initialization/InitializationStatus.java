// Stand-in for the ad SDK's initialization status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
