/*
 * Holds store and privacy-policy URL constants and builds the list of raw resource ids that the
 * grid and the wallpaper screen both index by position.
 */
package com.example.hp.myapplication;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class Defaults {

    public static final String marketUrl = "market://search?q=pub:Sample+Studio";
    public static final String playUrl = "http://play.google.com/store/search?q=pub:Sample+Studio";
    public static final String privacyPolicyUrl = "https://privacy.example/policy";




        // Collects the ids of all resources in res/raw via reflection
        public static ArrayList<Integer> getImagesFromRaw(){
            Field[] fields= R.raw.class.getFields();
            ArrayList<Integer> imageids=new ArrayList<>();
            for (int i = 0; i < fields.length; i++) {
                try {
                    // getInt(null) reads the static field; a field that throws is left out, which
                    // shifts every later position down by one.
                    imageids.add(fields[i].getInt(null));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            return imageids;
        }



}
