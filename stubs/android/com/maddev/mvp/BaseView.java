/*
 * Stand-in for the MVP library com.maddev.mvp, which no package registry serves: only the members
 * this app calls, written from its callers.
 */
package com.maddev.mvp;

/**
 * Marks a view of presenter type P.
 */
public interface BaseView<P> {
}
