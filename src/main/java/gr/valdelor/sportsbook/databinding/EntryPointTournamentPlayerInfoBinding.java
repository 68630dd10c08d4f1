/*
 * Binds the player-info panel of the tournament entry point: position, points and reward blocks,
 * each with its labels, plus a dash view and a guideline for the reward area. inflate produces the
 * root, and bind resolves twelve children in the order written. bind stops at the first missing
 * child and throws NullPointerException with that child's resource name. The reward block is
 * handled differently: its view is passed to a nested binding's bind, and callers get that nested
 * binding object in playerRewardContainer rather than the view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class EntryPointTournamentPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noPrizeDash;

  /**
   * Points at the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout offerTournamentInfoContainer;

  @NonNull
  public final TextView playerPoints;

  @NonNull
  public final ConstraintLayout playerPointsContainer;

  @NonNull
  public final TextView playerPointsLabel;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final ConstraintLayout playerPositionContainer;

  @NonNull
  public final ImageView playerPositionImage;

  @NonNull
  public final TextView playerPositionLabel;

  /**
   * A binding object, not a view. It wraps the child with id playerRewardContainer and was
   * returned by GameWidgetTournamentPrizeFancyBinding.bind.
   */
  @NonNull
  public final GameWidgetTournamentPrizeFancyBinding playerRewardContainer;

  @NonNull
  public final TextView playerRewardLabel;

  @NonNull
  public final ConstraintLayout rewardContainer;

  @NonNull
  public final Guideline rewardGuideline;

  private EntryPointTournamentPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noPrizeDash, @NonNull ConstraintLayout offerTournamentInfoContainer,
      @NonNull TextView playerPoints, @NonNull ConstraintLayout playerPointsContainer,
      @NonNull TextView playerPointsLabel, @NonNull TextView playerPosition,
      @NonNull ConstraintLayout playerPositionContainer, @NonNull ImageView playerPositionImage,
      @NonNull TextView playerPositionLabel,
      @NonNull GameWidgetTournamentPrizeFancyBinding playerRewardContainer,
      @NonNull TextView playerRewardLabel, @NonNull ConstraintLayout rewardContainer,
      @NonNull Guideline rewardGuideline) {
    this.rootView = rootView;
    this.noPrizeDash = noPrizeDash;
    this.offerTournamentInfoContainer = offerTournamentInfoContainer;
    this.playerPoints = playerPoints;
    this.playerPointsContainer = playerPointsContainer;
    this.playerPointsLabel = playerPointsLabel;
    this.playerPosition = playerPosition;
    this.playerPositionContainer = playerPositionContainer;
    this.playerPositionImage = playerPositionImage;
    this.playerPositionLabel = playerPositionLabel;
    this.playerRewardContainer = playerRewardContainer;
    this.playerRewardLabel = playerRewardLabel;
    this.rewardContainer = rewardContainer;
    this.rewardGuideline = rewardGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryPointTournamentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryPointTournamentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the inflater returns
    // the inflated layout root rather than the parent. The addView below does the attaching.
    View root = inflater.inflate(R.layout.entry_point_tournament_player_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. inflate(inflater) passes null together with false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryPointTournamentPlayerInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order written. The first null breaks out with id still set to that
      // view's id, and no later id is checked.
      id = R.id.noPrizeDash;
      TextView noPrizeDash = ViewBindings.findChildViewById(rootView, id);
      if (noPrizeDash == null) {
        break missingId;
      }

      // Not a lookup: the container is the root cast to ConstraintLayout, so it cannot be reported
      // as missing.
      ConstraintLayout offerTournamentInfoContainer = (ConstraintLayout) rootView;

      id = R.id.playerPoints;
      TextView playerPoints = ViewBindings.findChildViewById(rootView, id);
      if (playerPoints == null) {
        break missingId;
      }

      id = R.id.playerPointsContainer;
      ConstraintLayout playerPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerPointsContainer == null) {
        break missingId;
      }

      id = R.id.playerPointsLabel;
      TextView playerPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerPointsLabel == null) {
        break missingId;
      }

      id = R.id.playerPosition;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.playerPositionContainer;
      ConstraintLayout playerPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionContainer == null) {
        break missingId;
      }

      id = R.id.playerPositionImage;
      ImageView playerPositionImage = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionImage == null) {
        break missingId;
      }

      id = R.id.playerPositionLabel;
      TextView playerPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionLabel == null) {
        break missingId;
      }

      id = R.id.playerRewardContainer;
      // Fetched as a plain View, since it is handed straight to the nested binding's bind instead
      // of being stored.
      View playerRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerRewardContainer == null) {
        break missingId;
      }
      // The nested bind runs before playerRewardLabel, rewardContainer and rewardGuideline are
      // looked up. Whatever it does happens even if one of those three later turns out to be
      // missing and this bind throws.
      GameWidgetTournamentPrizeFancyBinding binding_playerRewardContainer = GameWidgetTournamentPrizeFancyBinding.bind(playerRewardContainer);

      id = R.id.playerRewardLabel;
      TextView playerRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerRewardLabel == null) {
        break missingId;
      }

      id = R.id.rewardContainer;
      ConstraintLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.rewardGuideline;
      Guideline rewardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rewardGuideline == null) {
        break missingId;
      }

      // All twelve child lookups succeeded here. The constructor receives the nested binding, not
      // the raw reward view.
      return new EntryPointTournamentPlayerInfoBinding((ConstraintLayout) rootView, noPrizeDash,
          offerTournamentInfoContainer, playerPoints, playerPointsContainer, playerPointsLabel,
          playerPosition, playerPositionContainer, playerPositionImage, playerPositionLabel,
          binding_playerRewardContainer, playerRewardLabel, rewardContainer, rewardGuideline);
    }
    // For example, if rewardGuideline is absent, id still equals R.id.rewardGuideline and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
