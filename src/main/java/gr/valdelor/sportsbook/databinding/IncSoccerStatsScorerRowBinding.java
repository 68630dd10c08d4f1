/*
 * Binds the inc_soccer_stats_scorer_row layout, a FrameLayout with a text child and a child held
 * as a plain View, to typed fields. inflate builds the layout and passes it to bind. bind casts
 * the root and then finds the two children in order, throwing with the first missing id's name.
 * llStatHolder is the root itself, not a child.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncSoccerStatsScorerRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llStatHolder;

  @NonNull
  public final TextView tvStat;

  @NonNull
  public final View viewHomeAway;

  private IncSoccerStatsScorerRowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llStatHolder, @NonNull TextView tvStat, @NonNull View viewHomeAway) {
    this.rootView = rootView;
    this.llStatHolder = llStatHolder;
    this.tvStat = tvStat;
    this.viewHomeAway = viewHomeAway;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncSoccerStatsScorerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncSoccerStatsScorerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only contributes layout parameters. The explicit addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.inc_soccer_stats_scorer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncSoccerStatsScorerRowBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when both children exist.
    FrameLayout llStatHolder = (FrameLayout) rootView;

    int id;
    // Each lookup overwrites id first. A break therefore leaves the missing view's id for the
    // error below, and tv_stat is checked before view_home_away.
    missingId: {
      id = R.id.tv_stat;
      TextView tvStat = ViewBindings.findChildViewById(rootView, id);
      if (tvStat == null) {
        break missingId;
      }

      id = R.id.view_home_away;
      // viewHomeAway is typed as View, so whatever view type carries view_home_away is accepted
      // without a cast failure.
      View viewHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeAway == null) {
        break missingId;
      }

      return new IncSoccerStatsScorerRowBinding((FrameLayout) rootView, llStatHolder, tvStat,
          viewHomeAway);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
