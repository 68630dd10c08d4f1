package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_casino_game_category_skeleton.
 */
public final class RowCasinoGameCategorySkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final FrameLayout incCategoryTitleHolder;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCategorySubtitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout cvElements;

  @NonNull
  public final TextView tvNumOfElements;

  @NonNull
  public final CardView cvLabel;

  @NonNull
  public final View vRngGame;

  @NonNull
  public final View vLiveGame;

  private RowCasinoGameCategorySkeletonBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvGames, @NonNull FrameLayout incCategoryTitleHolder, @NonNull TextView tvCategoryTitle, @NonNull TextView tvCategorySubtitle, @NonNull ImageView ivArrow, @NonNull FrameLayout cvElements, @NonNull TextView tvNumOfElements, @NonNull CardView cvLabel, @NonNull View vRngGame, @NonNull View vLiveGame) {
    this.rootView = rootView;
    this.rvGames = rvGames;
    this.incCategoryTitleHolder = incCategoryTitleHolder;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCategorySubtitle = tvCategorySubtitle;
    this.ivArrow = ivArrow;
    this.cvElements = cvElements;
    this.tvNumOfElements = tvNumOfElements;
    this.cvLabel = cvLabel;
    this.vRngGame = vRngGame;
    this.vLiveGame = vLiveGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoGameCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoGameCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_casino_game_category_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoGameCategorySkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.inc_category_title_holder;
      FrameLayout incCategoryTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (incCategoryTitleHolder == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_subtitle;
      TextView tvCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.cv_elements;
      FrameLayout cvElements = ViewBindings.findChildViewById(rootView, id);
      if (cvElements == null) {
        break missingId;
      }

      id = R.id.tv_num_of_elements;
      TextView tvNumOfElements = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfElements == null) {
        break missingId;
      }

      id = R.id.cv_label;
      CardView cvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvLabel == null) {
        break missingId;
      }

      id = R.id.v_rng_game;
      View vRngGame = ViewBindings.findChildViewById(rootView, id);
      if (vRngGame == null) {
        break missingId;
      }

      id = R.id.v_live_game;
      View vLiveGame = ViewBindings.findChildViewById(rootView, id);
      if (vLiveGame == null) {
        break missingId;
      }

      return new RowCasinoGameCategorySkeletonBinding((FrameLayout) rootView, rvGames, incCategoryTitleHolder, tvCategoryTitle, tvCategorySubtitle, ivArrow, cvElements, tvNumOfElements, cvLabel, vRngGame, vLiveGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
