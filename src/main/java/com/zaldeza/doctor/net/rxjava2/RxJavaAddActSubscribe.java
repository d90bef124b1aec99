/*
 * Wraps either a fragment or an activity, chosen by which constructor is called, and the other
 * reference stays null. Subclasses get hooks that take an observable with its observer, plus a
 * download variant typed for ResponseBody.
 */
package com.zaldeza.doctor.net.rxjava2;

import com.zaldeza.doctor.net.rxjava2.oberver.DownloadObserver;
import com.zaldeza.doctor.ui.activity.base.RxFragment;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

public class RxJavaAddActSubscribe {

    /**
     * Set only by the fragment constructor; it is null when the object is built from an activity.
     */
    private RxFragment mFragment;
    private UDoctorBaseActivity mActivity;

    public RxJavaAddActSubscribe(RxFragment mFragment) {
        this.mFragment = mFragment;
    }

    public RxJavaAddActSubscribe(UDoctorBaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    protected <T> void addActSubscribe(Observable<T> observable, DisposableObserver<T> subscriber) {
    }

    protected <T> void addFragSubscribe(Observable<T> observable, DisposableObserver<T> subscriber) {
    }

    protected void download(Observable<ResponseBody> observable, DownloadObserver<ResponseBody> subscriber) {
    }
}
