/*
 * Connects MainActivity to its layout: each view is looked up in a source view, assigned to its
 * field, and the clickable ones get listeners that forward to the matching MainActivity handler.
 * Every clicked view is also kept in a field of its own so unbind can detach its listener. unbind
 * clears the target's view fields and those listeners, then the superclass's bindings, and may run
 * only once.
 */
package com.lantalio.prayer.global.main;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantalio.prayer.global.R;
import com.lantalio.prayer.global.base.BaseActivity_ViewBinding;

public final class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View btnLoginView;

  private View btnLogoutView;

  private View btnCloseView;

  private View btnHomeView;

  private View btnPastRequestsView;

  private View btnMyPrayersView;

  private View btnAboutView;

  private View btnSettingsView;

  private View btnEditProfileView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base class binds its own views before this class binds the activity's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.ivSideMenu = Utils.findRequiredViewAsType(source, R.id.ivSideMenu, "field 'ivSideMenu'", ImageView.class);
    // btnLogin is both a field and a click target, so the view is found once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops further clicks until its posted reset has run, so a quick
    // double tap calls onLoginClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onLogoutClicked'");
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogoutClicked();
      }
    });
    // btnClose has no field in the activity; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseMenuClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'onHomeClicked'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPastRequests, "method 'onPastRequestsClicked'");
    btnPastRequestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPastRequestsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyPrayers, "method 'onMyPrayersClicked'");
    btnMyPrayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyPrayersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAbout, "method 'onAboutClicked'");
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAboutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettings, "method 'onSettingsClicked'");
    btnSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEditProfile, "method 'onEditProfileClicked'");
    btnEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditProfileClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.ivSideMenu = null;
    target.btnLogin = null;
    target.btnLogout = null;

    // Removing each listener stops the buttons from keeping a reference to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnPastRequestsView.setOnClickListener(null);
    btnPastRequestsView = null;
    btnMyPrayersView.setOnClickListener(null);
    btnMyPrayersView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
    btnSettingsView.setOnClickListener(null);
    btnSettingsView = null;
    btnEditProfileView.setOnClickListener(null);
    btnEditProfileView = null;

    // The superclass's bindings are cleared last.
    super.unbind();
  }
}
