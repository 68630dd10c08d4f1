/*
 * Binds the testlinear layout and keeps only its LinearLayout root, since no child views are
 * exposed. Both inflate overloads end in bind, which rejects null and casts the root.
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

public final class TestlinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestlinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestlinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestlinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root for bind's cast. Attaching is then done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.testlinear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestlinearBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit check fails a null argument with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new TestlinearBinding((LinearLayout) rootView);
  }
}
