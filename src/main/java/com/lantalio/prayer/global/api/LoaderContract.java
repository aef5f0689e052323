/*
 * Callbacks a long-running request uses to show progress, report a failure message and hide
 * progress.
 */
package com.lantalio.prayer.global.api;

public interface LoaderContract {

    void showProgress();

    void showFailure(String message);

    void hideProgress();
}
