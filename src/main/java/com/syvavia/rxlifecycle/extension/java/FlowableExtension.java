package com.syvavia.rxlifecycle.extension.java;

import android.view.View;

import com.syvavia.rxlifecycle.extension.FlowableKt;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.kotlin.RxlifecycleKt;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

@SuppressWarnings("unchecked")
public class FlowableExtension {

    /**
     * Perform `bindUntil` on [Flowable] based on [DESTROY] event.
     */
    public static <E, T> FlowableTransformer<T, T> untilLifecycleEnd(LifecycleProvider<E> provider) {
        // Delegates with a null id, so the hooks below get null as the id.
        return untilLifecycleEnd(provider,null);
    }

    /**
     * Perform `bindUntil` on [Flowable] based on [DESTROY] event.
     * This version of bindUntil provides support of managing the [Subscription] by passing subscriptionId.
     */
    public static <E, T> FlowableTransformer<T, T> untilLifecycleEnd(LifecycleProvider<E> provider, String subscriptionId) {
        // The hooks wrap the lifecycle binding, so a lifecycle end that ends the stream reaches
        // doOnTerminate and drops the id. A cancelled Subscription drops it through doOnCancel.
        return upstream ->
                untilLifecycleEnd(provider, subscriptionId, upstream)
                        .doOnSubscribe(disposable -> FlowableKt.manageFlowableSubscriptions(disposable,subscriptionId))
                        .doOnCancel(() -> FlowableKt.removeFlowableSubscription(subscriptionId))
                        .doOnTerminate(() -> FlowableKt.removeFlowableSubscription(subscriptionId));
    }

    // Tries activity, fragment and view events in turn; leaves the source unbound if none fits the provider.
    static <E, T> Flowable<T> untilLifecycleEnd(LifecycleProvider<E> provider, String subscriptionId, Flowable<T> source) {
        for(int i=0;; i++) {
            // A provider whose event type differs from the event passed makes bindUntilEvent throw
            // ClassCastException, which falls through to the next case.
            try {
                switch (i) {
                    case 0:
                        return RxlifecycleKt.bindUntilEvent(source, (LifecycleProvider) provider, ActivityEvent.DESTROY);
                    case 1:
                        return RxlifecycleKt.bindUntilEvent(source, (LifecycleProvider) provider, FragmentEvent.DESTROY);
                    case 2:
                        return RxlifecycleKt.bindUntilEvent(source, (LifecycleProvider) provider, ViewEvent.DETACH);
                    // Case 3 always returns, so the loop never runs past i = 3.
                    case 3:
                        return source;
                }
            } catch (ClassCastException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Perform `bindUntil` tied to View lifecycle.
     */
    public static <T> FlowableTransformer<T, T> untilLifecycleEnd(View view) {
        return untilLifecycleEnd(view,null);
    }

    /**
     * Perform `bindUntil` tied to View lifecycle.
     *
     * This version of `bindUntil` provides support of managing subscriptions by passing subscriptionId.
     */
    public static <T> FlowableTransformer<T, T> untilLifecycleEnd(View view, String subscriptionId) {
        return upstream -> FlowableKt.untilLifecycleEnd(upstream, view, subscriptionId);
    }

}
