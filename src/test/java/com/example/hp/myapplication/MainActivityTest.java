/*
 * Checks under Robolectric that the main grid has one cell per field of R.raw. Tapping a cell must
 * start WallpaperShowActivity with that cell's index as the "position" extra.
 */
package com.example.hp.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gridShowsEachRawImageAndOpensTheTappedOne() throws InterruptedException {
        MainActivity activity = Start.startMain();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        assertEquals(R.raw.class.getFields().length, grid.getAdapter().getCount());

        // Index 2 needs at least three laid-out cells. The -1 default below makes a missing extra
        // fail instead of passing.
        grid.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("position", -1));
    }
}
