/*
 * Wraps the common loading dialog layout, whose root FrameLayout is itself the progress overlay.
 * bind therefore needs no child lookups, and both fields point to the same view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class DialogCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressOverlay;

  private DialogCommonLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressOverlay) {
    this.rootView = rootView;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLoadingBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind reports. There is no missing-id path because no child
    // is searched for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressOverlay and rootView are the same object. If the root is not a FrameLayout, the cast
    // throws ClassCastException.
    FrameLayout progressOverlay = (FrameLayout) rootView;

    return new DialogCommonLoadingBinding((FrameLayout) rootView, progressOverlay);
  }
}
