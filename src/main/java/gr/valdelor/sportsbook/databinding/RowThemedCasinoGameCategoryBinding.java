/*
 * Binds the views of the row_themed_casino_game_category layout to typed final fields, so callers
 * can reach each child without repeated lookups. Either inflate overload creates the view tree and
 * passes it to bind. bind finds every child by ID, wraps the cv_elements and mini_game_N children
 * in their own binding classes, and passes all of them to the private constructor. Most children
 * are required, and a missing one ends bind with a NullPointerException naming its resource ID.
 * Only mini_game_9 and mini_game_10 may be absent, and their fields then stay null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

/**
 * Implements ViewBinding, so getRoot exposes the outer ConstraintLayout while the public fields
 * expose its children.
 */
public final class RowThemedCasinoGameCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated row; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout clMiniGamesContainer;

  /**
   * Holds a nested binding built over the cv_elements child rather than the raw view, so its inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final ItemCasinoShowAllElementsBinding cvElements;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glTextEnd;

  @NonNull
  public final View gradient;

  @NonNull
  public final LottieAnimationView imgIcon;

  /**
   * Each mini-game slot is wrapped in an ItemCasinoMiniGameBinding; slots 1 to 8 must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final ItemCasinoMiniGameBinding miniGame1;

  /**
   * Null when the inflated layout has no mini_game_10 view; bind never fails for this slot, so
   * callers must check it before use.
   */
  @Nullable
  public final ItemCasinoMiniGameBinding miniGame10;

  @NonNull
  public final ItemCasinoMiniGameBinding miniGame2;

  @NonNull
  public final ItemCasinoMiniGameBinding miniGame3;

  @NonNull
  public final ItemCasinoMiniGameBinding miniGame4;

  @NonNull
  public final ItemCasinoMiniGameBinding miniGame5;

  @NonNull
  public final ItemCasinoMiniGameBinding miniGame6;

  @NonNull
  public final ItemCasinoMiniGameBinding miniGame7;

  @NonNull
  public final ItemCasinoMiniGameBinding miniGame8;

  /**
   * Null when mini_game_9 is absent, under the same rule as miniGame10.
   */
  @Nullable
  public final ItemCasinoMiniGameBinding miniGame9;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument marked
   * non-null.
   */
  private RowThemedCasinoGameCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout clMiniGamesContainer,
      @NonNull ItemCasinoShowAllElementsBinding cvElements, @NonNull Flow flow,
      @NonNull Guideline glCenter, @NonNull Guideline glTextEnd, @NonNull View gradient,
      @NonNull LottieAnimationView imgIcon, @NonNull ItemCasinoMiniGameBinding miniGame1,
      @Nullable ItemCasinoMiniGameBinding miniGame10, @NonNull ItemCasinoMiniGameBinding miniGame2,
      @NonNull ItemCasinoMiniGameBinding miniGame3, @NonNull ItemCasinoMiniGameBinding miniGame4,
      @NonNull ItemCasinoMiniGameBinding miniGame5, @NonNull ItemCasinoMiniGameBinding miniGame6,
      @NonNull ItemCasinoMiniGameBinding miniGame7, @NonNull ItemCasinoMiniGameBinding miniGame8,
      @Nullable ItemCasinoMiniGameBinding miniGame9, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bgImage = bgImage;
    this.clMiniGamesContainer = clMiniGamesContainer;
    this.cvElements = cvElements;
    this.flow = flow;
    this.glCenter = glCenter;
    this.glTextEnd = glTextEnd;
    this.gradient = gradient;
    this.imgIcon = imgIcon;
    this.miniGame1 = miniGame1;
    this.miniGame10 = miniGame10;
    this.miniGame2 = miniGame2;
    this.miniGame3 = miniGame3;
    this.miniGame4 = miniGame4;
    this.miniGame5 = miniGame5;
    this.miniGame6 = miniGame6;
    this.miniGame7 = miniGame7;
    this.miniGame8 = miniGame8;
    this.miniGame9 = miniGame9;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowThemedCasinoGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowThemedCasinoGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always attaches by
    // hand below; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_themed_casino_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowThemedCasinoGameCategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cl_mini_games_container;
      ConstraintLayout clMiniGamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMiniGamesContainer == null) {
        break missingId;
      }

      id = R.id.cv_elements;
      View cvElements = ViewBindings.findChildViewById(rootView, id);
      if (cvElements == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      ItemCasinoShowAllElementsBinding binding_cvElements = ItemCasinoShowAllElementsBinding.bind(cvElements);

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.gl_textEnd;
      Guideline glTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (glTextEnd == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LottieAnimationView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mini_game_1;
      View miniGame1 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame1 == null) {
        break missingId;
      }
      // Every required mini-game slot follows the same three steps: look up, break out if null,
      // then wrap in its binding.
      ItemCasinoMiniGameBinding binding_miniGame1 = ItemCasinoMiniGameBinding.bind(miniGame1);

      // Looked up between mini_game_1 and mini_game_2, following the ID order; unlike its
      // neighbours, a null result does not break out and only leaves the binding null.
      id = R.id.mini_game_10;
      View miniGame10 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoMiniGameBinding binding_miniGame10;
      if (miniGame10 == null) {
        binding_miniGame10 = null;
      } else {
        binding_miniGame10 = ItemCasinoMiniGameBinding.bind(miniGame10);
      }

      id = R.id.mini_game_2;
      View miniGame2 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame2 == null) {
        break missingId;
      }
      ItemCasinoMiniGameBinding binding_miniGame2 = ItemCasinoMiniGameBinding.bind(miniGame2);

      id = R.id.mini_game_3;
      View miniGame3 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame3 == null) {
        break missingId;
      }
      ItemCasinoMiniGameBinding binding_miniGame3 = ItemCasinoMiniGameBinding.bind(miniGame3);

      id = R.id.mini_game_4;
      View miniGame4 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame4 == null) {
        break missingId;
      }
      ItemCasinoMiniGameBinding binding_miniGame4 = ItemCasinoMiniGameBinding.bind(miniGame4);

      id = R.id.mini_game_5;
      View miniGame5 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame5 == null) {
        break missingId;
      }
      ItemCasinoMiniGameBinding binding_miniGame5 = ItemCasinoMiniGameBinding.bind(miniGame5);

      id = R.id.mini_game_6;
      View miniGame6 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame6 == null) {
        break missingId;
      }
      ItemCasinoMiniGameBinding binding_miniGame6 = ItemCasinoMiniGameBinding.bind(miniGame6);

      id = R.id.mini_game_7;
      View miniGame7 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame7 == null) {
        break missingId;
      }
      ItemCasinoMiniGameBinding binding_miniGame7 = ItemCasinoMiniGameBinding.bind(miniGame7);

      id = R.id.mini_game_8;
      View miniGame8 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame8 == null) {
        break missingId;
      }
      ItemCasinoMiniGameBinding binding_miniGame8 = ItemCasinoMiniGameBinding.bind(miniGame8);

      // Optional like mini_game_10: id is still updated here, but this step never breaks, so the
      // id reported on failure always comes from a required lookup.
      id = R.id.mini_game_9;
      View miniGame9 = ViewBindings.findChildViewById(rootView, id);
      ItemCasinoMiniGameBinding binding_miniGame9;
      if (miniGame9 == null) {
        binding_miniGame9 = null;
      } else {
        binding_miniGame9 = ItemCasinoMiniGameBinding.bind(miniGame9);
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout,
      // and it runs only after every required child has been found.
      return new RowThemedCasinoGameCategoryBinding((ConstraintLayout) rootView, avatarImage,
          bgImage, clMiniGamesContainer, binding_cvElements, flow, glCenter, glTextEnd, gradient,
          imgIcon, binding_miniGame1, binding_miniGame10, binding_miniGame2, binding_miniGame3,
          binding_miniGame4, binding_miniGame5, binding_miniGame6, binding_miniGame7,
          binding_miniGame8, binding_miniGame9, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_title is reported as
    // "Missing required view with ID: " followed by that full name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
