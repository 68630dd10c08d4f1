/*
 * Gives typed access to a snooker scoreboard layout with a LinearLayout root. bind finds six text
 * views by id in a fixed order, then returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find. inflate creates the tree and then
 * delegates to bind. LiveEventScoreboardBinding.bind calls this bind on its inc_snooker_scoreboard
 * view, so a failure here aborts that outer bind too.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveEventSnookerScoreboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvBestOfFrames;

  @NonNull
  public final TextView tvCurrentBreak;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvLastAction;

  @NonNull
  public final TextView tvPointsOnTable;

  private LiveEventSnookerScoreboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwayScore, @NonNull TextView tvBestOfFrames,
      @NonNull TextView tvCurrentBreak, @NonNull TextView tvHomeScore,
      @NonNull AppCompatTextView tvLastAction, @NonNull TextView tvPointsOnTable) {
    this.rootView = rootView;
    this.tvAwayScore = tvAwayScore;
    this.tvBestOfFrames = tvBestOfFrames;
    this.tvCurrentBreak = tvCurrentBreak;
    this.tvHomeScore = tvHomeScore;
    this.tvLastAction = tvLastAction;
    this.tvPointsOnTable = tvPointsOnTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventSnookerScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventSnookerScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // parent, while parent still supplies its layout params. Attachment is left to addView, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.live_event_snooker_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventSnookerScoreboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_away_score;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_best_of_frames;
      TextView tvBestOfFrames = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOfFrames == null) {
        break missingId;
      }

      id = R.id.tv_current_break;
      TextView tvCurrentBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBreak == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_last_action;
      // Unlike the other fields, this one is declared as AppCompatTextView, so the view under
      // tv_last_action must be of that class. Any other TextView throws ClassCastException here
      // rather than taking the null branch.
      AppCompatTextView tvLastAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAction == null) {
        break missingId;
      }

      id = R.id.tv_points_on_table;
      TextView tvPointsOnTable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsOnTable == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point rather than the missing-view
      // exception.
      return new LiveEventSnookerScoreboardBinding((LinearLayout) rootView, tvAwayScore,
          tvBestOfFrames, tvCurrentBreak, tvHomeScore, tvLastAction, tvPointsOnTable);
    }
    // id still holds the failed lookup, because every break directly follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
