/*
 * Null-tolerant visibility and alpha setters for single views, view arrays, views found by id, and
 * menu items. changeVisibility hides with GONE, which frees the layout space, while
 * switchVisibility hides with INVISIBLE, which keeps it.
 */
package com.lantalio.prayer.global.utils;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * To handle Ui actions.
 */
public class UiUtils {

    public static void changeVisibility(View view, boolean isVisible) {
        if (view == null)
            return;

        int visibility = isVisible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
    }

    public static void changeVisibility(View[] views, boolean isVisible) {
        if (Conditions.isEmpty(views))
            return;

        int visibility = isVisible ? View.VISIBLE : View.GONE;

        // Null entries are skipped one by one, so one missing view does not stop the others from
        // changing.
        for (View view : views)
            if (view != null)
                view.setVisibility(visibility);
    }

    public static void switchVisibility(View view, boolean isVisible) {
        if (view == null)
            return;

        int visibility = isVisible ? View.VISIBLE : View.INVISIBLE;
        view.setVisibility(visibility);
    }

    /**
     * Ids that findViewById cannot resolve return null and are skipped by the single-view
     * overload, but the root view and the ids array must not be null.
     */
    public static void changeVisibility(View view, @IdRes int[] ids, boolean isVisible) {
        for (int i : ids)
            changeVisibility(view.findViewById(i), isVisible);
    }

    public static void changeVisibility(Activity activity, @IdRes int[] ids, boolean isVisible) {
        for (int i : ids)
            changeVisibility(activity.findViewById(i), isVisible);
    }

    /**
     * A menu id that is not present is ignored.
     */
    public static void changeVisibility(Menu menu, int menuId, boolean isVisible) {
        MenuItem item = menu.findItem(menuId);
        if (item != null)
            item.setVisible(isVisible);
    }

    /**
     * The alpha is passed through unchanged, and Android views read 0 as fully transparent and 1
     * as opaque.
     */
    public static void setAlpha(View[] views, float alpha) {
        if (Conditions.isEmpty(views))
            return;

        for (View view : views)
            if (view != null)
                view.setAlpha(alpha);
    }

}
