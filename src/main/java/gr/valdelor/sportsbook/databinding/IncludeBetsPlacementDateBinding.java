/*
 * Gives callers the single text view of the include_bets_placement_date layout as a field instead
 * of an ID lookup. Callers either inflate the layout, which then runs bind on the new root, or
 * call bind on a view tree that already exists. The private constructor keeps both views for the
 * life of the object.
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

public final class IncludeBetsPlacementDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPlacementDate;

  private IncludeBetsPlacementDateBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeBetsPlacementDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetsPlacementDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without attaching the view. The addView below attaches it only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bets_placement_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetsPlacementDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored in id before the search, so a null result can be reported by name. A root
      // that is not a ConstraintLayout fails at the cast below with ClassCastException.
      AppCompatTextView tvPlacementDate = ViewBindings.findChildViewById(rootView, id = R.id.tv_placement_date);
      if (tvPlacementDate == null) {
        break missingId;
      }

      return new IncludeBetsPlacementDateBinding((ConstraintLayout) rootView, tvPlacementDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
