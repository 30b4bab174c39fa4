/*
 * Loads a full-screen interstitial and a banner ad for the stored context. The interstitial gets
 * its unit id from string resources and a new request, then the ads SDK is initialized with the
 * banner app id before the banner loads.
 */
package com.example.hp.myapplication;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdsLoader {
    Context context;

    public AdsLoader(Context context){
        this.context=context;
    }

    public void initAdds( InterstitialAd boyukReklam, AdRequest request, AdView balacaReklam){

        boyukReklam.setAdUnitId(context.getResources().getString(R.string.inter_unit_id));

        request = new AdRequest.Builder()
                .build();

        boyukReklam.loadAd(new AdRequest.Builder()
                .build());
        MobileAds.initialize(context, context.getResources().getString(R.string.banner_app_id));
        balacaReklam.loadAd(request);
    }




}
