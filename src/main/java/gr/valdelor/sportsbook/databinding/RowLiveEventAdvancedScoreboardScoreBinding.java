/*
 * Binds a one-view score row: the root TextView is also exposed as tvScore. inflate creates the
 * view from its layout and defers to bind, which checks for null, casts the root and stores it
 * twice.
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

public final class RowLiveEventAdvancedScoreboardScoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is not a separate child; it refers to the same object that getRoot returns.
   */
  @NonNull
  public final TextView tvScore;

  private RowLiveEventAdvancedScoreboardScoreBinding(@NonNull TextView rootView,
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
  public static RowLiveEventAdvancedScoreboardScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveEventAdvancedScoreboardScoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below, never by the inflater. A true attachToParent with a
    // null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_live_event_advanced_scoreboard_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveEventAdvancedScoreboardScoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, since the score text is the root. A root of any other type throws
    // ClassCastException here.
    TextView tvScore = (TextView) rootView;

    return new RowLiveEventAdvancedScoreboardScoreBinding((TextView) rootView, tvScore);
  }
}
