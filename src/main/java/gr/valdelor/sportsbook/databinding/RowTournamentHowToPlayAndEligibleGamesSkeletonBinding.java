/*
 * Binds three named views of the row_tournament_how_to_play_and_eligible_games_skeleton layout
 * plus its LinearLayout root, following the same inflate-then-bind path as the full how-to-play
 * row binding. The ids it looks up, all_games_btn, rl_participating_games_title_holder and
 * tv_category_arrow, are also looked up by that full row binding, so these three field names and
 * types match between the two classes.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowTournamentHowToPlayAndEligibleGamesSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allGamesBtn;

  @NonNull
  public final RelativeLayout rlParticipatingGamesTitleHolder;

  @NonNull
  public final ImageView tvCategoryArrow;

  private RowTournamentHowToPlayAndEligibleGamesSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGamesBtn, @NonNull RelativeLayout rlParticipatingGamesTitleHolder,
      @NonNull ImageView tvCategoryArrow) {
    this.rootView = rootView;
    this.allGamesBtn = allGamesBtn;
    this.rlParticipatingGamesTitleHolder = rlParticipatingGamesTitleHolder;
    this.tvCategoryArrow = tvCategoryArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTournamentHowToPlayAndEligibleGamesSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTournamentHowToPlayAndEligibleGamesSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, while parent still lets the inflater build fitting
    // layout params; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_tournament_how_to_play_and_eligible_games_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTournamentHowToPlayAndEligibleGamesSkeletonBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the labeled block can name whichever view was
    // missing first, in the order all_games_btn, rl_participating_games_title_holder,
    // tv_category_arrow.
    int id;
    missingId: {
      id = R.id.all_games_btn;
      LinearLayout allGamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (allGamesBtn == null) {
        break missingId;
      }

      id = R.id.rl_participating_games_title_holder;
      RelativeLayout rlParticipatingGamesTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlParticipatingGamesTitleHolder == null) {
        break missingId;
      }

      id = R.id.tv_category_arrow;
      ImageView tvCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryArrow == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RowTournamentHowToPlayAndEligibleGamesSkeletonBinding((LinearLayout) rootView,
          allGamesBtn, rlParticipatingGamesTitleHolder, tvCategoryArrow);
    }
    // Reached only by a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
