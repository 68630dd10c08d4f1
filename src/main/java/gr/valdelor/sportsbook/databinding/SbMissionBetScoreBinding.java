/*
 * Binds the single betScore text view of the sb_mission_bet_score layout. The layout's views are
 * inflated straight into a caller-supplied parent instead of under a root of their own.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionBetScoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView betScore;

  private SbMissionBetScoreBinding(@NonNull View rootView, @NonNull TextView betScore) {
    this.rootView = rootView;
    this.betScore = betScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the layout's views are added into it. bind then searches parent itself,
   * so getRoot returns that same parent.
   */
  @NonNull
  public static SbMissionBetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sb_mission_bet_score, parent);
    return bind(parent);
  }

  @NonNull
  public static SbMissionBetScoreBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported below.
    int id;
    // With one lookup, the block either returns the holder or exits to throw with betScore's
    // resource name.
    missingId: {
      id = R.id.betScore;
      TextView betScore = ViewBindings.findChildViewById(rootView, id);
      if (betScore == null) {
        break missingId;
      }

      return new SbMissionBetScoreBinding(rootView, betScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
