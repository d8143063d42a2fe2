// Stand-in for the Audience Network SDK's InterstitialAd. There is no ad server here: loadAd marks
// the ad loaded and delivers onAdLoaded through the main thread's queue, as a fill would; show()
// displays it once, after which it is no longer loaded; destroy() drops the listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Ignores the context and placement id, which the SDK uses to request ads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds without a network request, so onError never fires; the SDK reports a failed
     * load through onError.
     */
    public void loadAd() {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows no screen and never calls onInterstitialDismissed, unlike the SDK, where the user
     * closes the ad.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        }
    }

    public void destroy() {
        listener = null;
    }
}
