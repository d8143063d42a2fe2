// Stand-in for the Audience Network SDK's Ad: an ad service is not rebuilt here.
package com.facebook.ads;

/**
 * Declares no methods here, unlike the SDK's Ad, which declares loadAd and destroy.
 */
public interface Ad {
}
