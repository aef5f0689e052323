package com.lantalio.prayer.global.my_prayers;

import com.maddev.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The screen only hosts the prayer list, whose own presenter does the work.
 */
public class MyPrayersPresenter implements BasePresenter<MyPrayersActivity> {

    private MyPrayersActivity view;

    @Inject
    public MyPrayersPresenter() {
    }

    @Override
    public void takeView(MyPrayersActivity view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }
}
