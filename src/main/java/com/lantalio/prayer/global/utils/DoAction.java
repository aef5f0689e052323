/*
 * Callback taking a single value, used by Conditions.notNull to act on a value only when it is
 * present.
 */
package com.lantalio.prayer.global.utils;

public interface DoAction<T> {

    void perform(T t);
}
