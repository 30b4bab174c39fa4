/*
 * Backs a grid with the raw resource ids listed by Defaults when the adapter is built. getView
 * reuses or inflates a cell, loads the image at that position through Glide, and on tap starts
 * WallpaperShowActivity with the position as an extra. That activity builds the id list again and
 * looks the image up by the same index.
 */
package com.example.hp.myapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MainActivity_GridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> imageIds;
    private ImageView sekilView;

    public MainActivity_GridAdapter(Context context) {
        this.context = context;
        imageIds = Defaults.getImagesFromRaw();
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0; only the position is passed on to the next screen.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.custom_grid, parent, false);
        }
        // The image view is looked up on every call because a recycled cell may come from another
        // position, and setPicture reads this field, so it must be set first.
        sekilView = view.findViewById(R.id.imageView);
        setPicture(position);

        sekilView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WallpaperShowActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });

        return view;
    }

    private void setPicture(final int pos) {
        // Images load only for an Activity context; from API 17 on, a destroyed Activity is also
        // skipped, since isDestroyed exists only from that level.
        if (context != null && context instanceof Activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Glide.with(context.getApplicationContext()).load(imageIds.get(pos)).into(sekilView);
            } else {
                if (!((Activity) context).isDestroyed()) {
                    Glide.with(context.getApplicationContext()).load(imageIds.get(pos)).into(sekilView);
                }
            }
        }
    }

}
