/*
 * Binds the bod_time_sets layout to an object holding the TextView with id period_text, its one
 * looked-up child, with the ConstraintLayout root returned by getRoot. The inflate overloads pass
 * the inflated root to bind, the only caller of the private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BodTimeSetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView periodText;

  private BodTimeSetsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView periodText) {
    this.rootView = rootView;
    this.periodText = periodText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodTimeSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodTimeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bod_time_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodTimeSetsBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block; a null result throws at once with the
    // resource name of period_text.
    int id = R.id.period_text;
    TextView periodText = ViewBindings.findChildViewById(rootView, id);
    if (periodText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root to be a ConstraintLayout, as in the other bindings here.
    return new BodTimeSetsBinding((ConstraintLayout) rootView, periodText);
  }
}
