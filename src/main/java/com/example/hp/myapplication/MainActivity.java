/*
 * Sets up the main screen by filling R.id.gridView through MainActivity_GridAdapter. It then
 * creates an interstitial and passes it to AdsLoader.initAdds, along with a freshly built
 * AdRequest and the balacareklamm view.
 */
package com.example.hp.myapplication;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Held as a field so the interstitial stays reachable while the activity lives.
     */
    private InterstitialAd boyukReklam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ((GridView) findViewById(R.id.gridView)).setAdapter(new MainActivity_GridAdapter(this));

        boyukReklam = new InterstitialAd(this);
        new AdsLoader(this).initAdds(boyukReklam, new AdRequest.Builder().build(),
                findViewById(R.id.balacareklamm));
    }
}
