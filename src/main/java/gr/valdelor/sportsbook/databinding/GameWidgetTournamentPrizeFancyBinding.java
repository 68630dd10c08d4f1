/*
 * Binds the game_widget_tournament_prize_fancy layout, whose root is a LinearLayout, to a reward
 * view and a title text view. inflate creates the tree and passes it to bind, which finds the two
 * children by ID and throws if either is absent. playerRewardTitle is not looked up: it holds the
 * root itself, so it and getRoot return the same object.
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
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

public final class GameWidgetTournamentPrizeFancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InlineRewardView playerReward;

  @NonNull
  public final LinearLayout playerRewardTitle;

  @NonNull
  public final TextView rewardsTitle;

  private GameWidgetTournamentPrizeFancyBinding(@NonNull LinearLayout rootView,
      @NonNull InlineRewardView playerReward, @NonNull LinearLayout playerRewardTitle,
      @NonNull TextView rewardsTitle) {
    this.rootView = rootView;
    this.playerReward = playerReward;
    this.playerRewardTitle = playerRewardTitle;
    this.rewardsTitle = rewardsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameWidgetTournamentPrizeFancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWidgetTournamentPrizeFancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout parameters, and attachToParent
    // true needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.game_widget_tournament_prize_fancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWidgetTournamentPrizeFancyBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the first missing view survives the break.
    int id;
    missingId: {
      id = R.id.playerReward;
      InlineRewardView playerReward = ViewBindings.findChildViewById(rootView, id);
      if (playerReward == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this line cannot trigger the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout playerRewardTitle = (LinearLayout) rootView;

      id = R.id.rewardsTitle;
      TextView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      return new GameWidgetTournamentPrizeFancyBinding((LinearLayout) rootView, playerReward,
          playerRewardTitle, rewardsTitle);
    }
    // Resolves the failing ID to its resource name, so a missing rewardsTitle, for example, is
    // reported by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
