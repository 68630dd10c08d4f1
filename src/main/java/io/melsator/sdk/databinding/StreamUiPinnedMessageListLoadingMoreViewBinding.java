/*
 * Binds the pinned-message list's loading-more layout: a ConstraintLayout root with a single
 * required ContentLoadingProgressBar child. The inflate overloads produce a root that is either
 * detached or added to a parent, and hand it to bind. bind looks up the progress bar and then
 * casts the root.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.melsator.sdk.R;

public final class StreamUiPinnedMessageListLoadingMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private StreamUiPinnedMessageListLoadingMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiPinnedMessageListLoadingMoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiPinnedMessageListLoadingMoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.stream_ui_pinned_message_list_loading_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiPinnedMessageListLoadingMoreViewBinding bind(@NonNull View rootView) {
    // With only one required view, no labelled block is needed: a null lookup throws immediately,
    // naming the progressBar ID.
    int id = R.id.progressBar;
    ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the progress bar is found, so a root of the wrong type surfaces as
    // a ClassCastException rather than the missing-view message.
    return new StreamUiPinnedMessageListLoadingMoreViewBinding((ConstraintLayout) rootView,
        progressBar);
  }
}
