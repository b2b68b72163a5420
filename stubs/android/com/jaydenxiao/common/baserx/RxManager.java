// Stand-in for the MVP base library's RxManager: keeps a presenter's subscriptions so they can be
// dropped together.
package com.jaydenxiao.common.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxManager {

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    /**
     * Unsubscribes all kept subscriptions; later ones can still be added.
     */
    public void clear() {
        mCompositeSubscription.clear();
    }
}
