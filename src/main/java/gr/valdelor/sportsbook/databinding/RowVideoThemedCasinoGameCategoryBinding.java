/*
 * Wraps an inflated video-themed casino category row so callers reach its views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree from the row
 * layout and hands the root to bind. bind looks up each id below the root, wraps included rows in
 * their own binding classes, and builds the instance in one constructor call. Five views are
 * required, and bind throws when any of them is absent; the rest stay null when the layout lacks
 * them. All fields are final, so the set of views is fixed once bound.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import gr.valdelor.sportsbook.R;

public final class RowVideoThemedCasinoGameCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the portrait container below, this is null whenever the bound tree lacks that id; bind
   * never checks it, so callers must test for null before use.
   */
  @Nullable
  public final ConstraintLayout clMiniGamesContainerLandscape;

  @Nullable
  public final ConstraintLayout clMiniGamesContainerPortrait;

  @NonNull
  public final CardView cvComponent;

  @NonNull
  public final Flow flow;

  @Nullable
  public final Guideline glMiddle;

  /**
   * Nested binding built from the included title view; bind creates it only after that view was
   * found.
   */
  @NonNull
  public final ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder;

  @Nullable
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPoster;

  /**
   * First of six tile bindings, each wrapped only when its id is present; any subset of the six
   * may be null, so callers check each one.
   */
  @Nullable
  public final ItemCasinoMiniGameBinding miniGame1;

  @Nullable
  public final ItemCasinoMiniGameBinding miniGame2;

  @Nullable
  public final ItemCasinoMiniGameBinding miniGame3;

  @Nullable
  public final ItemCasinoMiniGameBinding miniGame4;

  @Nullable
  public final ItemCasinoMiniGameBinding miniGame5;

  @Nullable
  public final ItemCasinoMiniGameBinding miniGame6;

  /**
   * First of six row bindings, separate from the tile ones; a layout may hold tiles, rows, both or
   * neither, and each missing id leaves its field null.
   */
  @Nullable
  public final ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow1;

  @Nullable
  public final ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow2;

  @Nullable
  public final ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow3;

  @Nullable
  public final ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow4;

  @Nullable
  public final ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow5;

  @Nullable
  public final ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow6;

  @Nullable
  public final View vSeparator;

  /**
   * Required player view; bind throws if the layout has no video_player.
   */
  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Stores the looked-up views unchanged; it is private, so instances come only from bind, which
   * checks the required views first.
   */
  private RowVideoThemedCasinoGameCategoryBinding(@NonNull LinearLayout rootView,
      @Nullable ConstraintLayout clMiniGamesContainerLandscape,
      @Nullable ConstraintLayout clMiniGamesContainerPortrait, @NonNull CardView cvComponent,
      @NonNull Flow flow, @Nullable Guideline glMiddle,
      @NonNull ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder,
      @Nullable ImageView ivAvatar, @NonNull ImageView ivPoster,
      @Nullable ItemCasinoMiniGameBinding miniGame1, @Nullable ItemCasinoMiniGameBinding miniGame2,
      @Nullable ItemCasinoMiniGameBinding miniGame3, @Nullable ItemCasinoMiniGameBinding miniGame4,
      @Nullable ItemCasinoMiniGameBinding miniGame5, @Nullable ItemCasinoMiniGameBinding miniGame6,
      @Nullable ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow1,
      @Nullable ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow2,
      @Nullable ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow3,
      @Nullable ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow4,
      @Nullable ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow5,
      @Nullable ItemCasinoGameRowWithTitleAndSubtitleSmallBinding miniGameRow6,
      @Nullable View vSeparator, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.clMiniGamesContainerLandscape = clMiniGamesContainerLandscape;
    this.clMiniGamesContainerPortrait = clMiniGamesContainerPortrait;
    this.cvComponent = cvComponent;
    this.flow = flow;
    this.glMiddle = glMiddle;
    this.incCategoryTitleHolder = incCategoryTitleHolder;
    this.ivAvatar = ivAvatar;
    this.ivPoster = ivPoster;
    this.miniGame1 = miniGame1;
    this.miniGame2 = miniGame2;
    this.miniGame3 = miniGame3;
    this.miniGame4 = miniGame4;
    this.miniGame5 = miniGame5;
    this.miniGame6 = miniGame6;
    this.miniGameRow1 = miniGameRow1;
    this.miniGameRow2 = miniGameRow2;
    this.miniGameRow3 = miniGameRow3;
    this.miniGameRow4 = miniGameRow4;
    this.miniGameRow5 = miniGameRow5;
    this.miniGameRow6 = miniGameRow6;
    this.vSeparator = vSeparator;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, the view representing the whole row.
    return rootView;
  }

  @NonNull
  public static RowVideoThemedCasinoGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoThemedCasinoGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and the add
    // happens in the next step; when attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_video_themed_casino_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing required view throws with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowVideoThemedCasinoGameCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Only required views break out to the missing-id error; optional ones may be null.
    int id;
    // Labeled block: a null from any required lookup breaks out to the throw below and skips the
    // return, so the block ends either by returning or by breaking.
    missingId: {
      // id is reassigned before each lookup so that at a break it holds the id of the view just
      // found missing; for example, if cv_component is absent, id still equals R.id.cv_component
      // and the message names it.
      id = R.id.cl_mini_games_container_landscape;
      ConstraintLayout clMiniGamesContainerLandscape = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_mini_games_container_portrait;
      ConstraintLayout clMiniGamesContainerPortrait = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv_component;
      // Required checks run in this order: cv_component, flow, inc_category_title_holder,
      // iv_poster, video_player; only the first missing one is reported.
      CardView cvComponent = ViewBindings.findChildViewById(rootView, id);
      if (cvComponent == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inc_category_title_holder;
      View incCategoryTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (incCategoryTitleHolder == null) {
        break missingId;
      }
      // The included view reaches the nested bind only after its null check, so it is never handed
      // null; this happens before iv_poster and video_player are checked.
      ItemCasinoLobbyCategoryTitleBinding binding_incCategoryTitleHolder = ItemCasinoLobbyCategoryTitleBinding.bind(incCategoryTitleHolder);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // Each of the six tiles follows the same pattern: look it up, wrap it if found, else store
      // null.
      id = R.id.mini_game_1;
      View miniGame1 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoMiniGameBinding binding_miniGame1;
      if (miniGame1 != null) {
        binding_miniGame1 = ItemCasinoMiniGameBinding.bind(miniGame1);
      } else {
        binding_miniGame1 = null;
      }

      id = R.id.mini_game_2;
      View miniGame2 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoMiniGameBinding binding_miniGame2;
      if (miniGame2 != null) {
        binding_miniGame2 = ItemCasinoMiniGameBinding.bind(miniGame2);
      } else {
        binding_miniGame2 = null;
      }

      id = R.id.mini_game_3;
      View miniGame3 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoMiniGameBinding binding_miniGame3;
      if (miniGame3 != null) {
        binding_miniGame3 = ItemCasinoMiniGameBinding.bind(miniGame3);
      } else {
        binding_miniGame3 = null;
      }

      id = R.id.mini_game_4;
      View miniGame4 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoMiniGameBinding binding_miniGame4;
      if (miniGame4 != null) {
        binding_miniGame4 = ItemCasinoMiniGameBinding.bind(miniGame4);
      } else {
        binding_miniGame4 = null;
      }

      id = R.id.mini_game_5;
      View miniGame5 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoMiniGameBinding binding_miniGame5;
      if (miniGame5 != null) {
        binding_miniGame5 = ItemCasinoMiniGameBinding.bind(miniGame5);
      } else {
        binding_miniGame5 = null;
      }

      id = R.id.mini_game_6;
      View miniGame6 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoMiniGameBinding binding_miniGame6;
      if (miniGame6 != null) {
        binding_miniGame6 = ItemCasinoMiniGameBinding.bind(miniGame6);
      } else {
        binding_miniGame6 = null;
      }

      // Row lookups follow the tile pattern, using the row binding type.
      id = R.id.mini_game_row_1;
      View miniGameRow1 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoGameRowWithTitleAndSubtitleSmallBinding binding_miniGameRow1;
      if (miniGameRow1 != null) {
        binding_miniGameRow1 = ItemCasinoGameRowWithTitleAndSubtitleSmallBinding.bind(miniGameRow1);
      } else {
        binding_miniGameRow1 = null;
      }

      id = R.id.mini_game_row_2;
      View miniGameRow2 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoGameRowWithTitleAndSubtitleSmallBinding binding_miniGameRow2;
      if (miniGameRow2 != null) {
        binding_miniGameRow2 = ItemCasinoGameRowWithTitleAndSubtitleSmallBinding.bind(miniGameRow2);
      } else {
        binding_miniGameRow2 = null;
      }

      id = R.id.mini_game_row_3;
      View miniGameRow3 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoGameRowWithTitleAndSubtitleSmallBinding binding_miniGameRow3;
      if (miniGameRow3 != null) {
        binding_miniGameRow3 = ItemCasinoGameRowWithTitleAndSubtitleSmallBinding.bind(miniGameRow3);
      } else {
        binding_miniGameRow3 = null;
      }

      id = R.id.mini_game_row_4;
      View miniGameRow4 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoGameRowWithTitleAndSubtitleSmallBinding binding_miniGameRow4;
      if (miniGameRow4 != null) {
        binding_miniGameRow4 = ItemCasinoGameRowWithTitleAndSubtitleSmallBinding.bind(miniGameRow4);
      } else {
        binding_miniGameRow4 = null;
      }

      id = R.id.mini_game_row_5;
      View miniGameRow5 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoGameRowWithTitleAndSubtitleSmallBinding binding_miniGameRow5;
      if (miniGameRow5 != null) {
        binding_miniGameRow5 = ItemCasinoGameRowWithTitleAndSubtitleSmallBinding.bind(miniGameRow5);
      } else {
        binding_miniGameRow5 = null;
      }

      id = R.id.mini_game_row_6;
      View miniGameRow6 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoGameRowWithTitleAndSubtitleSmallBinding binding_miniGameRow6;
      if (miniGameRow6 != null) {
        binding_miniGameRow6 = ItemCasinoGameRowWithTitleAndSubtitleSmallBinding.bind(miniGameRow6);
      } else {
        binding_miniGameRow6 = null;
      }

      // This lookup leaves id alone because an optional view never reaches the error path; id
      // keeps R.id.mini_game_row_6 until the next assignment.
      View vSeparator = ViewBindings.findChildViewById(rootView, R.id.v_separator);

      id = R.id.video_player;
      // Last required check; only after it is every required local known to be non-null.
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new RowVideoThemedCasinoGameCategoryBinding((LinearLayout) rootView,
          clMiniGamesContainerLandscape, clMiniGamesContainerPortrait, cvComponent, flow, glMiddle,
          binding_incCategoryTitleHolder, ivAvatar, ivPoster, binding_miniGame1, binding_miniGame2,
          binding_miniGame3, binding_miniGame4, binding_miniGame5, binding_miniGame6,
          binding_miniGameRow1, binding_miniGameRow2, binding_miniGameRow3, binding_miniGameRow4,
          binding_miniGameRow5, binding_miniGameRow6, vSeparator, videoPlayer);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when flow is absent the message is the prefix followed by a name ending in
    // id/flow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
