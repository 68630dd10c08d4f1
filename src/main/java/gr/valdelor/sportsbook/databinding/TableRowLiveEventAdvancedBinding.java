/*
 * Binds the table_row_live_event_advanced layout, whose only view is a TextView root exposed again
 * as tvScore. inflate creates the view and may attach it, then delegates to bind, which
 * null-checks and casts it.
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

public final class TableRowLiveEventAdvancedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvScore;

  private TableRowLiveEventAdvancedBinding(@NonNull TextView rootView, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowLiveEventAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowLiveEventAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true the inflater would return parent instead of the new row, so
    // false is passed and the row is added by hand; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.table_row_live_event_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowLiveEventAdvancedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this check turns a null argument into
    // an explicit NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvScore = (TextView) rootView;

    return new TableRowLiveEventAdvancedBinding((TextView) rootView, tvScore);
  }
}
