/*
 * Holds the table_row_bet_of_day_advanced_won layout, a single TextView that serves as both the
 * root and tvScore. Callers inflate it, optionally attached to a parent, or bind an existing view,
 * and every path returns through bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class TableRowBetOfDayAdvancedWonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvScore;

  private TableRowBetOfDayAdvancedWonBinding(@NonNull TextView rootView,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowBetOfDayAdvancedWonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowBetOfDayAdvancedWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row itself, which bind requires;
    // attaching happens in the next step, and it fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.table_row_bet_of_day_advanced_won, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowBetOfDayAdvancedWonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvScore is the root cast again, so text set on it changes the root view.
    TextView tvScore = (TextView) rootView;

    return new TableRowBetOfDayAdvancedWonBinding((TextView) rootView, tvScore);
  }
}
