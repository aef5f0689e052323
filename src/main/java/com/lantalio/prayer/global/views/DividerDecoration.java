package com.lantalio.prayer.global.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Marks "use the drawable's intrinsic height"; it also passes through the dimen-resource
     * height parameter.
     */
    public static final int WRAP_CONTENT = -1;
    private final Context context;
    private Drawable drawable;
    private int dividerHeight;

    /**
     * A divider must be set before the first draw, since onDrawOver uses drawable without a null
     * check.
     */
    public DividerDecoration(Context context) {
        this.context = context;
    }

    /**
     * Add the divider which is present in the resource folder
     * @param drawableResId the drawable resource of the divider
     */
    public void setDivider(@DrawableRes int drawableResId) {
        setDivider(drawableResId, WRAP_CONTENT);
    }

    /**
     * Add the divider which is present in the resource folder
     * @param drawableResId the drawable resource of the divider
     * @param height, the dimension resource of the divider height, or WRAP_CONTENT
     */
    public void setDivider(@DrawableRes int drawableResId, @DimenRes int height) {
        drawable = ContextCompat.getDrawable(context, drawableResId);
        // The dimension is converted to pixels once, here, not at draw time.
        dividerHeight = height == WRAP_CONTENT ? WRAP_CONTENT
                : context.getResources().getDimensionPixelSize(height);

        if (drawable == null)
            throw new NullPointerException("Divider drawable cannot be null");
    }

    /**
     * Add the divider as a simple color divider
     * @param colorResId, the color of the divider
     * @param height, the dimension resource of the divider height
     */
    public void setColorDivider(@ColorRes int colorResId, @DimenRes int height){
        drawable = new ColorDrawable(ContextCompat.getColor(context, colorResId));
        dividerHeight = context.getResources().getDimensionPixelSize(height);

        if (drawable == null)
            throw new NullPointerException("Divider drawable cannot be null");
    }

    /**
     * height is in pixels, not a resource id.
     */
    public void setColorDividerWithHeight(@ColorRes int colorResId, int height){
        drawable = new ColorDrawable(ContextCompat.getColor(context, colorResId));
        dividerHeight = height;

        if (drawable == null)
            throw new NullPointerException("Divider drawable cannot be null");
    }

    // called over the view after the items are drawn on the list
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The divider spans the parent's width minus its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin; every visible child gets one, the last
            // included.
            int top = child.getBottom() + params.bottomMargin;
            int bottom;

            if (dividerHeight == WRAP_CONTENT) {
                bottom = top + drawable.getIntrinsicHeight();

            } else if (dividerHeight < 0) {
                bottom = top;

            } else
                bottom = top + dividerHeight;

            // E.g. child bottom 200, bottom margin 8, height 2 draws rows 208 to 210.
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }
}
