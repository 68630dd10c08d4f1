package com.syvavia.rxlifecycle.extension.java;

import android.view.View;

import com.syvavia.rxlifecycle.extension.MaybeKt;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.kotlin.RxlifecycleKt;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;

@SuppressWarnings("unchecked")
public class MaybeExtension {

    /**
     * Perform `bindUntil` on [Maybe] based on [DESTROY] event.
     */
    public static <E, T> MaybeTransformer<T, T> untilLifecycleEnd(LifecycleProvider<E> provider) {
        // Delegates with a null id, so the hooks below get null as the id.
        return untilLifecycleEnd(provider,null);
    }

    /**
     * Perform `bindUntil` on [Maybe] based on [DESTROY] event.
     * This version of bindUntil provides support of managing the [Disposable] by passing maybeId.
     */
    public static <E, T> MaybeTransformer<T, T> untilLifecycleEnd(LifecycleProvider<E> provider, String maybeId) {
        // The hooks wrap the lifecycle binding, so a lifecycle end that ends the stream reaches
        // doOnTerminate and drops the id. Disposal drops it through doOnDispose.
        return upstream ->
                untilLifecycleEnd(provider,maybeId,upstream)
                        .doOnSubscribe(disposable -> MaybeKt.manageMaybeDisposables(disposable,maybeId))
                        .doOnDispose(() -> MaybeKt.removeMaybeDisposable(maybeId))
                        .doOnTerminate(() -> MaybeKt.removeMaybeDisposable(maybeId));
    }

    // Tries activity, fragment and view events in turn; leaves the source unbound if none fits the provider.
    private static <E, T> Maybe<T> untilLifecycleEnd(LifecycleProvider<E> provider, String maybeId, Maybe<T> source) {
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
    public static <T> MaybeTransformer<T, T> untilLifecycleEnd(View view) {
        return untilLifecycleEnd(view,null);
    }

    /**
     * Perform `bindUntil` tied to View lifecycle.
     *
     * This version of `bindUntil` provides support of managing disposables by passing disposableId.
     */
    public static <T> MaybeTransformer<T, T> untilLifecycleEnd(View view, String disposableId) {
        // The id is handed on unchanged, including null from the one-argument overload.
        return upstream -> MaybeKt.untilLifecycleEnd(upstream, view, disposableId);
    }
}
