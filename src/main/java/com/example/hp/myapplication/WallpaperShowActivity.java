/*
 * Shows one raw-resource image and sets it as wallpaper when the button is tapped; the image index
 * arrives as the "position" extra from the grid. A tap first shows the interstitial if one has
 * loaded. On API 24 and up a CustomDialog asks for the lock or the home screen and calls back into
 * setWallpaperId; older versions go straight to the home screen. setWallpaper decodes the image,
 * scales it using the display metrics captured in init, and applies it to the chosen screen.
 */
package com.example.hp.myapplication;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperShowActivity extends AppCompatActivity implements WallpaperInterface {

    private RelativeLayout changeImageButton;
    private WallpaperManager wallpaperManager;
    private DisplayMetrics metrics;
    private ImageView sekil;
    /**
     * Position in the raw id list, taken from the intent extra; it is 0 when the extra is missing.
     */
    private int imageIndex = 0;
    private CustomDialog dlg;

    private InterstitialAd boyukReklam;
    private AdView balacaReklam;
    private AdRequest adRequest;

    /**
     * Target screen, 0 lock and 1 home; set by the dialog callback or forced to 1 below API 24.
     */
    private int id=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_show);

        changeImageButton = findViewById(R.id.btn);
        sekil = findViewById(R.id.sekil);
        // init must run before any wallpaper call, since it fills the metrics and wallpaperManager
        // that setWallpaper reads.
        init();


        // This creates boyukReklam, so it must run before the listener is attached below.
        initializeAdds();


        boyukReklam.setAdListener(new AdListener() {
                                       @Override
                                       public void onAdLoaded() {

                                       }

                                       @Override
                                       public void onAdFailedToLoad(int i) {
                                           // A failed load is only logged with its error code;
                                           // later taps then skip the ad.
                                           Log.e("----?>?>???", "here" + i);
                                       }
                                   }

        );

        changeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The interstitial shows only if it has already loaded, and the wallpaper is set
                // either way without waiting for the ad to close.
                if (boyukReklam.isLoaded()) {
                    boyukReklam.show();
                }
                // Lock-screen targeting with FLAG_LOCK needs API 24, so older versions skip the
                // dialog and set the home screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    selectWallpaperType();
                } else {
                    id = 1;
                    setWallpaper();
                }

            }
        });
    }

    private void setWallpaper() {
        try {
            Bitmap scaledBitmap;
            // The id is looked up again by position, so this index must match the list the grid
            // was built from.
            int imId = Defaults.getImagesFromRaw().get(imageIndex);
            InputStream stream = getResources().openRawResource(imId);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();

            // Scale the image to fill the screen along one dimension, keeping its aspect ratio
            if (1f * metrics.heightPixels / metrics.widthPixels > 1f * bitmap.getHeight() / bitmap.getWidth()) {
                // Example: a 1080x1920 screen and a 1000x1000 image give 1.78 > 1.0, so the height
                // becomes 1920 and the width 1920*1000/1000 = 1920; integer division truncates the
                // width.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, metrics.heightPixels * bitmap.getWidth() / bitmap.getHeight(), metrics.heightPixels, true);
            } else {
                // Example: a 1080x1920 screen and a 1000x2500 image give 1.78 < 2.5, so the width
                // becomes 1080 and the height 1080*2500/1000 = 2700.
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, metrics.widthPixels, metrics.widthPixels * bitmap.getHeight() / bitmap.getWidth(), true);
            }

            wallpaperManager.suggestDesiredDimensions(metrics.widthPixels, metrics.heightPixels);
            wallpaperManager.setWallpaperOffsetSteps(1, 1);

                if (id == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // With FLAG_LOCK only the lock screen changes; the null crop hint uses the
                        // whole bitmap and true allows backup.
                        WallpaperManager.getInstance(this).setBitmap(scaledBitmap, null, true, WallpaperManager.FLAG_LOCK);
                    } else {
                        wallpaperManager.setBitmap(scaledBitmap);
                    }
                    Toast.makeText(this, "You have changed your lock screen wallpaper", Toast.LENGTH_SHORT).show();
                } else {
                    wallpaperManager.setBitmap(scaledBitmap);
                    Toast.makeText(this, "You have changed home screen wallpaper wallpaper", Toast.LENGTH_SHORT).show();

                }


        } catch (IOException e) {
            // An IOException from closing the stream or from setBitmap is printed and ends the
            // attempt with no toast.
            e.printStackTrace();
        }
    }

    private void init() {
        imageIndex = getIntent().getIntExtra("position", 0);
        wallpaperManager = WallpaperManager.getInstance(this);
        metrics = new DisplayMetrics();
        // The metrics are read once here, so setWallpaper scales to the display size at creation
        // time.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        setPicture(imageIndex);
    }

    @Override
    public void setWallpaperId(int id) {
        this.id = id;
        // The id is stored before setWallpaper reads it to pick the lock or the home screen.
        setWallpaper();
    }

    private void selectWallpaperType() {
        // The window is set up before show, because requestFeature must come before the dialog's
        // content is set, which happens in CustomDialog.onCreate during the first show.
        dlg = new CustomDialog(WallpaperShowActivity.this, this);
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dlg.getWindow().getAttributes().windowAnimations = R.style.DialogInOutAnimation;
        dlg.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dlg.show();
    }

    private void setPicture(final int pos) {
        if (this instanceof Activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Glide.with(this.getApplicationContext()).load(Defaults.getImagesFromRaw().get(pos)).into(sekil);
            } else {
                // From API 17 on, loading is skipped once the activity is destroyed, since
                // isDestroyed exists only from that level.
                if (!isDestroyed()) {
                    Glide.with(this.getApplicationContext()).load(Defaults.getImagesFromRaw().get(pos)).into(sekil);
                }
            }
        }
    }

    /**
     * Finds the banner view, creates the interstitial with its unit id and its own request,
     * initializes the ads SDK with the banner app id, then loads the banner with adRequest.
     */
    public void initializeAdds(){
        balacaReklam = findViewById(R.id.balacareklamm);
        boyukReklam=new InterstitialAd(this);

        boyukReklam.setAdUnitId(this.getResources().getString(R.string.inter_unit_id));

        adRequest = new AdRequest.Builder()
                .build();

        boyukReklam.loadAd(new AdRequest.Builder()
                .build());
        MobileAds.initialize(this, this.getResources().getString(R.string.banner_app_id));
        balacaReklam.loadAd(adRequest);
    }
}
