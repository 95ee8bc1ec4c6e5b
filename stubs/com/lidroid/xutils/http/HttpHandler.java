// Stand-in for xUtils 2's HttpHandler: a running request, its state, and the callback that hears it.
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.callback.RequestCallBack;

public class HttpHandler<T> {
    public enum State {
        WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
    }

    private volatile State state = State.WAITING;
    private volatile RequestCallBack<T> callBack;

    public HttpHandler(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    public State getState() {
        return state;
    }

    /** Set by HttpUtils as the request goes on. */
    public void setState(State state) {
        this.state = state;
    }

    public RequestCallBack<T> getRequestCallBack() {
        return callBack;
    }

    public void setRequestCallBack(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    public boolean isCancelled() {
        return state == State.CANCELLED;
    }

    /** Stops the request; the callback hears onCancelled. */
    public void cancel() {
        if (state != State.SUCCESS && state != State.FAILURE) {
            state = State.CANCELLED;
        }
    }
}
