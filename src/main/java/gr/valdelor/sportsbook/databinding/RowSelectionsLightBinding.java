/*
 * Binds the row_selections_light layout, whose root LinearLayout is exposed twice, through getRoot
 * and as llSelectionHolder, with no child lookups. bind only rejects a null view and casts, so it
 * never throws a missing-id error. A root that is not a LinearLayout fails with ClassCastException
 * instead.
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

public final class RowSelectionsLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectionHolder;

  private RowSelectionsLightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectionHolder) {
    this.rootView = rootView;
    this.llSelectionHolder = llSelectionHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectionsLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_selections_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectionsLightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llSelectionHolder = (LinearLayout) rootView;

    return new RowSelectionsLightBinding((LinearLayout) rootView, llSelectionHolder);
  }
}
