/*
 * Binds the example fragment layout, whose FrameLayout root doubles as bracketsContainer. There
 * are no child lookups, so bind only null-checks and casts the root.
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

public final class ExampleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, so adding views to it adds them directly to the root.
   */
  @NonNull
  public final FrameLayout bracketsContainer;

  private ExampleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bracketsContainer) {
    this.rootView = rootView;
    this.bracketsContainer = bracketsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, even though attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.example_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleFragmentBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with the message "rootView". A root that is not a
    // FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout bracketsContainer = (FrameLayout) rootView;

    return new ExampleFragmentBinding((FrameLayout) rootView, bracketsContainer);
  }
}
