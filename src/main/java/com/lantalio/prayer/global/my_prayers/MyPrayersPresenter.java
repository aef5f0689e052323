package com.lantalio.prayer.global.my_prayers;

import com.maddev.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The screen only hosts the prayer list, whose own presenter does the work.
 */
public class MyPrayersPresenter implements BasePresenter<MyPrayersActivity> {

    @Inject
    public MyPrayersPresenter() {
    }

    @Override
    public void takeView(MyPrayersActivity view) {
    }

    @Override
    public void dropView() {
    }
}
