/*
 * Null-safe helpers that run an action only on a non-null value and treat null or zero-length
 * lists and arrays as empty.
 */
package com.lantalio.prayer.global.utils;

import java.util.ArrayList;
import java.util.List;

public class Conditions {

    public static <T> void notNull(T t, DoAction<T> action) {
        // Does nothing when either the value or the action is null.
        if (t != null && action != null) {
            action.perform(t);
        }
    }

    public static <T> List<T> checkList(List<T> list) {
        // Replaces a null or empty list with a new empty list; a non-empty list is returned as it
        // is.
        return isEmptyList(list) ? new ArrayList<>(0) : list;
    }

    public static <T> boolean isEmptyList(List<T> list) {
        return list == null || list.size() <= 0 || list.isEmpty();
    }

    public static <T> boolean isEmpty(T[] items) {
        return items == null || items.length <= 0;
    }
}
