// Stand-in for the MVP base library's RxSubscriber: hands results to _onNext and turns failures
// into a message for _onError.
package com.jaydenxiao.common.baserx;

import android.content.Context;

import java.io.IOException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {

    /**
     * Every caller passes showDialog false, so no dialog is kept here.
     */
    public RxSubscriber(Context context, boolean showDialog) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        String message;
        if (e instanceof IOException) {
            // no connection, refused or timed out
            message = "网络不可用";
        } else if (e instanceof HttpException) {
            // the server answered with an error status
            message = "请求失败";
        } else if (e.getMessage() != null) {
            message = e.getMessage();
        } else {
            message = "请求失败";
        }
        _onError(message);
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
