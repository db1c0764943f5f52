package com.jaydenxiao.common.baserx;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Stand-in for the jaydenxiao common library's RxManager: subscribes actions to named events of
 * one process-wide bus and drops them again on clear.
 */
public class RxManager {
    private static final PublishSubject<Object[]> BUS = PublishSubject.create();
    private final List<Subscription> subscriptions = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void on(final String eventName, final Action1<T> action) {
        subscriptions.add(BUS.filter(event -> eventName.equals(event[0]))
                .subscribe(event -> action.call((T) event[1])));
    }

    public void clear() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }
}
