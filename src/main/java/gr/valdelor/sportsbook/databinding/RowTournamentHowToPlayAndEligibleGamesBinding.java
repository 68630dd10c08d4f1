/*
 * Holds typed references to the eleven named views of the
 * row_tournament_how_to_play_and_eligible_games layout and to its LinearLayout root, so callers
 * reach them through fields instead of repeated id lookups. Both inflate overloads create the
 * layout and hand its root to bind. bind looks up each id beneath that root in a fixed order. It
 * then either builds the binding through the private constructor or throws on the first id it
 * cannot find. Every field is final and set once, so a binding stays tied to the one view tree it
 * was made from.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowTournamentHowToPlayAndEligibleGamesBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allGamesBtn;

  @NonNull
  public final CardView cvElements;

  @NonNull
  public final RelativeLayout rlParticipatingGamesTitleHolder;

  @NonNull
  public final RecyclerView rvEligibleGames;

  @NonNull
  public final ImageView tvCategoryArrow;

  @NonNull
  public final TextView tvElementsDescription;

  @NonNull
  public final TextView tvEligibleGames;

  @NonNull
  public final TextView tvNumOfElements;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null before passing it in.
   */
  private RowTournamentHowToPlayAndEligibleGamesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGamesBtn, @NonNull CardView cvElements,
      @NonNull RelativeLayout rlParticipatingGamesTitleHolder,
      @NonNull RecyclerView rvEligibleGames, @NonNull ImageView tvCategoryArrow,
      @NonNull TextView tvElementsDescription, @NonNull TextView tvEligibleGames,
      @NonNull TextView tvNumOfElements, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.allGamesBtn = allGamesBtn;
    this.cvElements = cvElements;
    this.rlParticipatingGamesTitleHolder = rlParticipatingGamesTitleHolder;
    this.rvEligibleGames = rvEligibleGames;
    this.tvCategoryArrow = tvCategoryArrow;
    this.tvElementsDescription = tvElementsDescription;
    this.tvEligibleGames = tvEligibleGames;
    this.tvNumOfElements = tvNumOfElements;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and the inflater has no parent to build
   * its layout params from.
   */
  @NonNull
  public static RowTournamentHowToPlayAndEligibleGamesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTournamentHowToPlayAndEligibleGamesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // always left false here and done by the addView below.
    View root = inflater.inflate(R.layout.row_tournament_how_to_play_and_eligible_games, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTournamentHowToPlayAndEligibleGamesBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break out of the labeled
    // block it names the view that was not found.
    int id;
    missingId: {
      id = R.id.all_games_btn;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; the first null ends the block, so only the earliest missing id in this order is
      // reported.
      LinearLayout allGamesBtn = ViewBindings.findChildViewById(rootView, id);
      if (allGamesBtn == null) {
        break missingId;
      }

      id = R.id.cv_elements;
      CardView cvElements = ViewBindings.findChildViewById(rootView, id);
      if (cvElements == null) {
        break missingId;
      }

      id = R.id.rl_participating_games_title_holder;
      RelativeLayout rlParticipatingGamesTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlParticipatingGamesTitleHolder == null) {
        break missingId;
      }

      id = R.id.rv_eligible_games;
      RecyclerView rvEligibleGames = ViewBindings.findChildViewById(rootView, id);
      if (rvEligibleGames == null) {
        break missingId;
      }

      id = R.id.tv_category_arrow;
      ImageView tvCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryArrow == null) {
        break missingId;
      }

      id = R.id.tv_elements_description;
      TextView tvElementsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvElementsDescription == null) {
        break missingId;
      }

      id = R.id.tv_eligible_games;
      TextView tvEligibleGames = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibleGames == null) {
        break missingId;
      }

      id = R.id.tv_num_of_elements;
      TextView tvNumOfElements = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfElements == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when every child id is present.
      return new RowTournamentHowToPlayAndEligibleGamesBinding((LinearLayout) rootView, allGamesBtn,
          cvElements, rlParticipatingGamesTitleHolder, rvEligibleGames, tvCategoryArrow,
          tvElementsDescription, tvEligibleGames, tvNumOfElements, tvStep1, tvStep2, tvStep3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
