/*
 * Stand-in for the MVP library com.maddev.mvp, which no package registry serves: only the members
 * this app calls, written from its callers.
 */
package com.maddev.mvp;

/**
 * A presenter holds its view from takeView until dropView.
 */
public interface BasePresenter<V> {

    void takeView(V view);

    void dropView();
}
