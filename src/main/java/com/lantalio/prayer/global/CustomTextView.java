package com.lantalio.prayer.global;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A custom enabled TextView which supports custom fonts.
 */
public class CustomTextView extends AppCompatTextView {
    /**
     * This constructor is used when the view is created in code, so no custom font attribute is
     * read.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        // The font name is null when the layout sets no font, and the helper then returns early.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
        String customFont = arr.getString(R.styleable.TextViewPlus_customFont);
        CustomFontHelper.setCustomFont(this, customFont, context);
        // The typed array is recycled only after the font name has been read from it.
        arr.recycle();
    }
}
