/*
 * RxJava observer that drives a loader around one request. Subscribing shows progress, each value
 * or an error hides it, values then go to onSuccess, and errors become a failure message. The
 * loader is held weakly, and the no-argument constructor supplies none. onComplete and cancel
 * dispose the stored subscription.
 */
package com.lantalio.prayer.global.api;

import com.lantalio.prayer.global.utils.Conditions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class ResponseObserver<T> implements Observer<T> {

    private final WeakReference<LoaderContract> viewReference;
    private Disposable disposable;

    public ResponseObserver() {
        this.viewReference = new WeakReference<>(null);
    }

    public ResponseObserver(LoaderContract view) {
        this.viewReference = new WeakReference<>(view);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        Conditions.notNull(viewReference.get(), LoaderContract::showProgress);
    }

    @Override
    public void onError(Throwable e) {

        Conditions.notNull(viewReference.get(), LoaderContract::hideProgress);

        // For HTTP errors the server's error body is parsed for a message; other errors send an
        // empty message, so the loader uses its own fallback text.
        if (e instanceof HttpException) {
            HttpException cause = (HttpException) e;
            String message = getErrorMessage(cause.response().errorBody());
            Conditions.notNull(viewReference.get(), c -> {
                c.showFailure(message);
            });
        } else {
            Conditions.notNull(viewReference.get(), c -> {
                c.showFailure("");
            });
        }
    }

    /**
     * Reads the body's JSON "msg" field, so {"msg":"Not found"} gives "Not found"; any failure to
     * read or parse returns that exception's message instead.
     */
    private String getErrorMessage(ResponseBody body) {
        try {
            JSONObject jsonObject = new JSONObject(body.string());
            return jsonObject.getString("msg");
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Override
    public void onNext(T t) {
        // Progress is hidden before onSuccess runs, once per emitted value.
        Conditions.notNull(viewReference.get(), LoaderContract::hideProgress);
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onComplete() {
        disposable.dispose();
    }

    public void cancel() {
        // Disposes only when onSubscribe has stored a subscription that has not already been
        // disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public ResponseObserver<T> myself() {
        return this;
    }
}
