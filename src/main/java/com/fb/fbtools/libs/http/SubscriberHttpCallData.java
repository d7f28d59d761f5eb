/*
 * Adapts an RxJava subscriber of Bean responses to simpler callbacks: onSuccessData gets the
 * unpacked code, message and data, errors go to onFail with request id 1000, and completion calls
 * onCom.
 */
package com.fb.fbtools.libs.http;

import rx.Subscriber;

public abstract class SubscriberHttpCallData<T> extends Subscriber<Bean<T>> {

    public SubscriberHttpCallData() {
    }

    public abstract void onCom();

    public abstract void onFail(final String err, final int requestId);

    public abstract void onSuccessData(int code, String msg, T data);

    @Override
    public void onCompleted() {
        onCom();
    }

    @Override
    public void onError(Throwable e) {
        try {
            String info = "";
            if (e != null) {
                e.printStackTrace();
                info = e.getMessage();
            }
            // A null throwable still reports failure with an empty message; if onFail throws, it
            // is retried once with an empty message.
            onFail(info, 1000);
        } catch (Exception e2) {
            onFail("", 1000);
            e2.printStackTrace();
        }
    }

    @Override
    public void onNext(Bean<T> jsBean) {
        // A null bean or an exception from onSuccessData goes on to onError, so onFail reports it.
        try {
            onSuccessData(jsBean.getCode(), jsBean.getMessage(), jsBean.data);
        }catch (Exception e){
            onError(e);
        }
    }
}
