/*
 * Null-tolerant string helpers: the isEmpty checks treat null as empty, getText and emptyIfNull
 * turn a missing view or text into "", and joinShort turns a list into a short summary.
 */
package com.lantalio.prayer.global.utils;

import android.widget.TextView;

import java.util.List;

public class TextUtils {

    public static final String EMPTY = "";

    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String getText(TextView textView) {
        return textView == null ? EMPTY : emptyIfNull(textView.getText()).toString();
    }


    /*Compare
    *
    * For comparison if any of the params is null or empty reports false;*/
    public static boolean areEquals(String s1, String s2) {
        // Two empty or null strings count as unequal here.
        return !(isEmpty(s1) || isEmpty(s2)) && s1.equals(s2);
    }

    public static boolean check(String value) {
        // Only the exact text "1" passes, so "01" or " 1" give false.
        return !isEmpty(value) && value.contentEquals("1");

    }

    public static String joinShort(List<String> values) {
        // Keeps at most two names, then counts the rest: [A,B,C,D,E] gives "A, B & 3 others",
        // three items give "A, B & 1 other", and an empty list gives "".
        List<String> list = values.size() > 1 ? values.subList(0, 2) : values;
        String data = android.text.TextUtils.join(", ", list);
        if (values.size() == 3)
            data += " & 1 other";

        if (values.size() > 3)
            data += " & " + (values.size() - 2) + " others";

        return data;
    }

    /*
    * Provides empty if item is null
    * */
    public static CharSequence emptyIfNull(CharSequence text) {
        return text == null ? "" : text;
    }

}
