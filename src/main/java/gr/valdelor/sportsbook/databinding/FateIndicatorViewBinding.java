/*
 * Wraps the fate_indicator_view layout, whose root is itself the only bound view, so bind does no
 * id lookups and cannot fail on a missing child.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class FateIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewFateIndicator;

  private FateIndicatorViewBinding(@NonNull View rootView, @NonNull View viewFateIndicator) {
    this.rootView = rootView;
    this.viewFateIndicator = viewFateIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FateIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fate_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateIndicatorViewBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as viewFateIndicator, so both fields hold the same object.
    View viewFateIndicator = (View) rootView;

    return new FateIndicatorViewBinding(rootView, viewFateIndicator);
  }
}
