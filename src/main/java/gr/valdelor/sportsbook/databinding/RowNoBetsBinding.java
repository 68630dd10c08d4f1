/*
 * Binds the empty-bets row: a LinearLayout root holding one TextView. bind finds that text view or
 * throws with its resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowNoBetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up; a layout without bets_no_bets makes bind throw instead of returning
   * a binding.
   */
  @NonNull
  public final TextView betsNoBets;

  private RowNoBetsBinding(@NonNull LinearLayout rootView, @NonNull TextView betsNoBets) {
    this.rootView = rootView;
    this.betsNoBets = betsNoBets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_no_bets, parent, false);
    // A null parent with attachToParent true fails at addView, after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoBetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With only one lookup, any break leaves id as bets_no_bets, so that is the only name the
      // error can report.
      id = R.id.bets_no_bets;
      TextView betsNoBets = ViewBindings.findChildViewById(rootView, id);
      if (betsNoBets == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-LinearLayout root throws ClassCastException
      // here.
      return new RowNoBetsBinding((LinearLayout) rootView, betsNoBets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
