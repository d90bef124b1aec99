package com.zaldeza.doctor.net.rxjava2.oberver;

import io.reactivex.observers.DisposableObserver;

/**
 * 下载请求的观察者，由调用方实现 onNext/onError/onComplete。
 */
public abstract class DownloadObserver<T> extends DisposableObserver<T> {
}
