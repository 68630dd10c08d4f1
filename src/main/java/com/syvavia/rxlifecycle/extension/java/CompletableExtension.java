package com.syvavia.rxlifecycle.extension.java;

import android.view.View;

import com.syvavia.rxlifecycle.extension.CompletableKt;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.kotlin.RxlifecycleKt;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;

@SuppressWarnings("unchecked")
public class CompletableExtension {

  /**
   * Perform `bindUntil` on [Completable] based on [DESTROY] event.
   */
  public static <E> CompletableTransformer untilLifecycleEnd(LifecycleProvider<E> provider) {
    // Delegates with a null id, so the hooks below get null as the id.
    return untilLifecycleEnd(provider,null);
  }

  /**
   * Perform `bindUntil` on [Completable] based on [DESTROY] event.
   * This version of bindUntil provides support of managing the [Disposable] by passing completableId.
   */
  public static <E> CompletableTransformer untilLifecycleEnd(LifecycleProvider<E> provider,String completableId) {
    // The hooks wrap the lifecycle binding, so a lifecycle end that ends the stream reaches
    // doOnTerminate and drops the id. Disposal drops it through doOnDispose.
    return upstream ->
       untilLifecycleEnd(provider,completableId,upstream)
        .doOnSubscribe(disposable -> CompletableKt.manageCompletableDisposables(disposable,completableId))
        .doOnDispose(() -> CompletableKt.removeCompletableDisposable(completableId))
        .doOnTerminate(() -> CompletableKt.removeCompletableDisposable(completableId));
  }

  // Tries activity, fragment and view events in turn; leaves the source unbound if none fits the provider.
  private static <E> Completable untilLifecycleEnd(LifecycleProvider<E> provider, String completableId, Completable source) {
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
  public static CompletableTransformer untilLifecycleEnd(View view) {
    return untilLifecycleEnd(view,null);
  }

  /**
   * Perform `bindUntil` tied to View lifecycle.
   *
   * This version of `bindUntil` provides support of managing completables by passing completableId.
   */
  public static CompletableTransformer untilLifecycleEnd(View view, String completableId) {
    return upstream -> CompletableKt.untilLifecycleEnd(upstream,view, completableId);
  }
}
