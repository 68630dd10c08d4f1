/*
 * Binds the bod_scoreboard_formula1 layout: a ConstraintLayout root holding an event-name text and
 * a RecyclerView. The inflate overloads create the view and pass it to bind. bind resolves both
 * children before constructing the binding, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BodScoreboardFormula1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView formulaEventName;

  /**
   * The binding only finds this list; it sets no adapter and no layout manager on it.
   */
  @NonNull
  public final RecyclerView leadersList;

  private BodScoreboardFormula1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView formulaEventName, @NonNull RecyclerView leadersList) {
    this.rootView = rootView;
    this.formulaEventName = formulaEventName;
    this.leadersList = leadersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodScoreboardFormula1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodScoreboardFormula1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a non-null parent only
    // lends it layout params until addView runs below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bod_scoreboard_formula1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodScoreboardFormula1Binding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // formula_event_name is checked before leaders_list, so if both are missing the message
      // names formula_event_name.
      id = R.id.formula_event_name;
      TextView formulaEventName = ViewBindings.findChildViewById(rootView, id);
      if (formulaEventName == null) {
        break missingId;
      }

      id = R.id.leaders_list;
      RecyclerView leadersList = ViewBindings.findChildViewById(rootView, id);
      if (leadersList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new BodScoreboardFormula1Binding((ConstraintLayout) rootView, formulaEventName,
          leadersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
