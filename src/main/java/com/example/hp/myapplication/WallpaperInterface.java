/*
 * Callback for the chosen wallpaper target: 0 lock screen, 1 home screen.
 */
package com.example.hp.myapplication;

public interface WallpaperInterface {
    void setWallpaperId(int id);
}
