package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which is not served: the callbacks of an ad's load. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
