package com.jaydenxiao.common.baserx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Stand-in for the jaydenxiao common library's schedulers: work on io, results on main. */
public class RxSchedulers {
    public static <T> Observable.Transformer<T, T> ioMain() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
