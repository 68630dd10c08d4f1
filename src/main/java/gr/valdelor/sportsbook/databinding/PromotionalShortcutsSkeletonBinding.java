/*
 * Wraps the promotional_shortcuts_skeleton layout, whose only referenced view is its
 * PulsatingFrameLayout root, so binding needs no child lookups. inflate builds the tree, and bind
 * checks the root for null and casts it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class PromotionalShortcutsSkeletonBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  private PromotionalShortcutsSkeletonBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionalShortcutsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionalShortcutsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately so it
    // happens once.
    View root = inflater.inflate(R.layout.promotional_shortcuts_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionalShortcutsSkeletonBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root of another type
    // fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PromotionalShortcutsSkeletonBinding((PulsatingFrameLayout) rootView);
  }
}
