/*
 * Binds the incl_drawer_top_logged_out layout, whose root is a FrameLayout with no bound children.
 * bind only checks for null and casts, so the binding exposes nothing but getRoot.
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

public final class InclDrawerTopLoggedOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InclDrawerTopLoggedOutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDrawerTopLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDrawerTopLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps parent to layout parameters only. The manual addView below attaches when
    // asked and requires a non-null parent then.
    View root = inflater.inflate(R.layout.incl_drawer_top_logged_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDrawerTopLoggedOutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; this null check is the only failure
    // besides a ClassCastException from a non-FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InclDrawerTopLoggedOutBinding((FrameLayout) rootView);
  }
}
