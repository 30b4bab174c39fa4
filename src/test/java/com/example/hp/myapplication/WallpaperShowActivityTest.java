/*
 * Tests WallpaperShowActivity under Robolectric with native graphics. Each test builds the
 * activity from an intent and waits for the picture in R.id.sekil. It then checks the shown pixel,
 * the dialog btn opens, or the bitmap the shadow WallpaperManager received. startAt turns a raw id
 * into its index in Defaults.getImagesFromRaw. setWallpaper runs the shared clicks on the button
 * and then a choice.
 */
package com.example.hp.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperShowActivityTest {

    private WallpaperShowActivity start(Intent intent) throws InterruptedException {
        WallpaperShowActivity activity = Robolectric.buildActivity(WallpaperShowActivity.class, intent).setup().get();
        // Until the picture arrives, getDrawable is null, so assertShows' cast and getBitmap would
        // fail.
        Start.awaitPicture((ImageView) activity.findViewById(R.id.sekil));
        return activity;
    }

    private WallpaperShowActivity startAt(int rawId) throws InterruptedException {
        // indexOf gives -1 for an id absent from the list, and that -1 would then be sent as the
        // position.
        return start(new Intent().putExtra("position", Defaults.getImagesFromRaw().indexOf(rawId)));
    }

    /** Glide decodes to RGB 565, so each colour channel may differ a little from the file's. */
    private void assertShows(WallpaperShowActivity activity, int rawId) {
        ImageView sekil = (ImageView) activity.findViewById(R.id.sekil);
        Bitmap shown = ((GlideBitmapDrawable) sekil.getDrawable()).getBitmap();
        // The file's pixel (0,0) is compared with the centre of the shown bitmap, so this passes
        // only where the image's colour matches at both points.
        int expected = BitmapFactory.decodeResource(activity.getResources(), rawId).getPixel(0, 0);
        int actual = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Shifts 0, 8 and 16 pick blue, green and red, and alpha is skipped. Expected 0xFF336699
        // gives 0x99, 0x66 and 0x33, and each channel may differ by up to 8.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 255, actual >> shift & 255, 8);
        }
    }

    /** Taps btn and the dialog's lock (R.id.lock) or home (R.id.home) choice. */
    private Bitmap setWallpaper(WallpaperShowActivity activity, int choice, int flag) {
        activity.findViewById(R.id.btn).performClick();
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        // The choice's click must also close the dialog.
        assertFalse(dialog.isShowing());
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(flag);
    }

    @Test
    public void showsTheImageAtPosition() throws InterruptedException {
        assertShows(startAt(R.raw.sekil3), R.raw.sekil3);
    }

    @Test
    public void showsTheFirstImageWithoutPosition() throws InterruptedException {
        assertShows(start(new Intent()), Defaults.getImagesFromRaw().get(0));
    }

    @Test
    public void btnOpensTheDialog() throws InterruptedException {
        startAt(R.raw.sekil1).findViewById(R.id.btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lockSetsTheLockScreenWallpaperCoveringTheScreen() throws InterruptedException {
        // 120x160 lies between the screen's 320x470 and a square: both sides must reach the screen.
        Bitmap set = setWallpaper(startAt(R.raw.sekil2), R.id.lock, WallpaperManager.FLAG_LOCK);
        assertTrue(set.getWidth() >= 320 && set.getHeight() >= 470);
        // One side equal to the screen means the scale reaches cover and no further. For 120x160
        // the factor is the larger of 320/120 and 470/160, which is 2.94, giving about 352x470.
        assertTrue(set.getWidth() == 320 || set.getHeight() == 470);
        assertEquals("You have changed your lock screen wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeSetsTheSystemWallpaper() throws InterruptedException {
        Bitmap set = setWallpaper(startAt(R.raw.sekil3), R.id.home, WallpaperManager.FLAG_SYSTEM);
        assertEquals(470, set.getHeight());
        assertEquals("You have changed home screen wallpaper wallpaper", ShadowToast.getTextOfLatestToast());
    }
}
