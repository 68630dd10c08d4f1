/*
 * Wraps the skeleton container layout, whose root LinearLayout is itself the only exposed view.
 * Unlike the bindings that search for children, bind does no ID lookup: it checks for null, casts
 * the root, and stores that same object in both fields.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class KnockoutsSkeletonContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout containerSkeleton;

  private KnockoutsSkeletonContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSkeleton) {
    this.rootView = rootView;
    this.containerSkeleton = containerSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnockoutsSkeletonContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnockoutsSkeletonContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.knockouts_skeleton_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnockoutsSkeletonContainerViewBinding bind(@NonNull View rootView) {
    // An explicit null guard, so a null argument fails with the message "rootView" before the cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    LinearLayout containerSkeleton = (LinearLayout) rootView;

    return new KnockoutsSkeletonContainerViewBinding((LinearLayout) rootView, containerSkeleton);
  }
}
