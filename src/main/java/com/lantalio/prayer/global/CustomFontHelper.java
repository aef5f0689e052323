/*
 * Applies an asset font to a text view through the shared typeface cache.
 */
package com.lantalio.prayer.global;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Helper method to set the custom fonts
 */
public class CustomFontHelper {

    public static void setCustomFont(TextView textView, String fontAssetName, Context context) {
        if (fontAssetName == null) return;

        Typeface typeface = FontCache.get(fontAssetName, context);
        // A null typeface means the asset failed to load, so the view keeps its current font.
        if (typeface != null)
            textView.setTypeface(typeface);
    }
}
