/*
 * Dialog asking whether to set the wallpaper on the lock screen or the home screen; each button
 * reports its choice to the listener passed in the constructor and then closes the dialog.
 */
package com.example.hp.myapplication;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class CustomDialog extends Dialog {

    private RelativeLayout lock, homee;
    private WallpaperInterface listener;

    public CustomDialog(Context context, WallpaperInterface listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);

        // Both views come from custom_dialog, so setContentView must run first or these lookups
        // return null.
        lock = findViewById(R.id.lock);
        homee = findViewById(R.id.home);

        // 0 = lock screen, 1 = home screen
        lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the wallpaper is set while the dialog is
                // still showing.
                listener.setWallpaperId(0);
                dismiss();
            }
        });
        homee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setWallpaperId(1);
                dismiss();
            }
        });
    }

}
