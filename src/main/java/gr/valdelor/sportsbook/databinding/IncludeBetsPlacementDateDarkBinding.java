/*
 * Binds the include_bets_placement_date_dark layout and exposes its one text view as a field. The
 * lookup ID, the cast of the root to ConstraintLayout and the failure behaviour are the same as in
 * IncludeBetsPlacementDateBinding. Only the inflated layout resource differs.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncludeBetsPlacementDateDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPlacementDate;

  private IncludeBetsPlacementDateDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPlacementDate) {
    this.rootView = rootView;
    this.tvPlacementDate = tvPlacementDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetsPlacementDateDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetsPlacementDateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here. The view is added to parent just
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bets_placement_date_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetsPlacementDateDarkBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup that failed. Breaking out of the labelled block skips the
    // return and reaches the throw, which turns that ID into its resource name for the exception
    // message.
    missingId: {
      AppCompatTextView tvPlacementDate = ViewBindings.findChildViewById(rootView, id = R.id.tv_placement_date);
      if (tvPlacementDate == null) {
        break missingId;
      }

      return new IncludeBetsPlacementDateDarkBinding((ConstraintLayout) rootView, tvPlacementDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
