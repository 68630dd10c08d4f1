package com.syvavia.rxlifecycle.extension.java;

import android.view.View;

import com.syvavia.rxlifecycle.extension.SingleKt;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.kotlin.RxlifecycleKt;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

@SuppressWarnings("unchecked")
public class SingleExtension {

    /**
     * Perform `bindUntil` on [Single] based on [DESTROY] event.
     */
    public static <E, T> SingleTransformer<T, T> untilLifecycleEnd(LifecycleProvider<E> provider) {
        // Delegates with a null id, so the hooks below get null as the id.
        return untilLifecycleEnd(provider,null);
    }

    /**
     * Perform `bindUntil` on [Single] based on [DESTROY] event.
     * This version of bindUntil provides support of managing the [Disposable] by passing singleId.
     */
    public static <E, T> SingleTransformer<T, T> untilLifecycleEnd(LifecycleProvider<E> provider, String singleId) {
        // The hooks wrap the lifecycle binding, so a lifecycle end that ends the stream reaches
        // doOnTerminate and drops the id. Disposal drops it through doOnDispose.
        return upstream ->
                untilLifecycleEnd(provider,singleId,upstream)
                        .doOnSubscribe(disposable -> SingleKt.manageSingleDisposables(disposable,singleId))
                        .doOnDispose(() -> SingleKt.removeSingleDisposable(singleId))
                        .doOnTerminate(() -> SingleKt.removeSingleDisposable(singleId));
    }

    // Tries activity, fragment and view events in turn; leaves the source unbound if none fits the provider.
    private static <E, T> Single<T> untilLifecycleEnd(LifecycleProvider<E> provider, String singleId, Single<T> source) {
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
    public static <T> SingleTransformer<T, T> untilLifecycleEnd(View view) {
        return untilLifecycleEnd(view,null);
    }

    /**
     * Perform `bindUntil` tied to View lifecycle.
     *
     * This version of `bindUntil` provides support of managing disposables by passing disposableId.
     */
    public static <T> SingleTransformer<T, T> untilLifecycleEnd(View view, String disposableId) {
        // The id is handed on unchanged, including null from the one-argument overload.
        return upstream -> SingleKt.untilLifecycleEnd(upstream, view, disposableId);
    }

}
