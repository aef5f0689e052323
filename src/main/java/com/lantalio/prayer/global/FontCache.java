/*
 * Loads typefaces from app assets and keeps each one in a static map keyed by asset name, so later
 * requests for the same name reuse the loaded typeface.
 */
package com.lantalio.prayer.global;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * A class to cache the custom fonts.
 */
public class FontCache {
    private static Hashtable<String, Typeface> fontCache = new Hashtable<String, Typeface>();

    public static Typeface get(String name, Context context) {
        Typeface tf = fontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), name);
            }
            catch (Exception e) {
                // A failed load returns null and is not cached, so the next call for that name
                // tries again.
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }
}
