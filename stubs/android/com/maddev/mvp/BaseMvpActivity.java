/*
 * Stand-in for the MVP library com.maddev.mvp, which no package registry serves: only the members
 * this app calls, written from its callers.
 */
package com.maddev.mvp;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Injects the screen, sets its layout and drops the presenter's view when the screen is destroyed.
 */
public abstract class BaseMvpActivity extends AppCompatActivity {

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void inject();

    @NonNull
    protected abstract BasePresenter getPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    @Override
    protected void onDestroy() {
        getPresenter().dropView();
        super.onDestroy();
    }
}
