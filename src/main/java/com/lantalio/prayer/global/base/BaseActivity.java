/*
 * Base activity that binds ButterKnife views on create, installs the optional toolbar as the
 * support action bar, wraps the base context through ViewPump, and releases the view bindings on
 * destroy. Subclasses can call removeTitle or showBackNavigation once onCreate has run, because
 * both act on the action bar that onCreate installs.
 */
package com.lantalio.prayer.global.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.utils.Conditions;
import com.maddev.mvp.BaseMvpActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

abstract public class BaseActivity extends BaseMvpActivity {

    private Unbinder bind;

    @Nullable
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ButterKnife.bind(this);
        // The toolbar is @Nullable, so a layout without R.id.toolbar simply skips installing a
        // support action bar.
        Conditions.notNull(toolbar, toolbar -> setSupportActionBar(this.toolbar));
    }

    @Override
    protected void onDestroy() {
        // The bind field is set only in onCreate, so this relies on onCreate having completed
        // first.
        bind.unbind();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected void removeTitle() {
        Conditions.notNull(getSupportActionBar(), bar -> bar.setDisplayShowTitleEnabled(false));
    }

    protected void showBackNavigation() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button, and returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }
}
