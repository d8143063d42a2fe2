// Stand-in for the Audience Network SDK's AudienceNetworkAds: there is no SDK to set up here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Does nothing here, while the SDK's initialize starts the Audience Network.
     */
    public static void initialize(Context context) {
    }
}
