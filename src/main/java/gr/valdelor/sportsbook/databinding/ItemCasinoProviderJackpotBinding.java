/*
 * Wraps one inflated jackpot item layout and exposes its required child views as final fields.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind on a
 * view they already hold. bind looks up each child by resource id in a fixed order and builds a
 * nested ItemCasinoJackpotMiniGameBinding for each of the nine mini-game views. If any view is
 * absent, it fails with a NullPointerException naming the first id it could not find. The object
 * holds no state beyond the references it is built with.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import common.widgets.SlotAmountView;

import gr.valdelor.sportsbook.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an object exists.
 */
public final class ItemCasinoProviderJackpotBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMiniGamesContainer;

  @NonNull
  public final MaterialCardView cvJackpotAmount;

  @NonNull
  public final MaterialCardView cvProviderCard;

  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LottieAnimationView ivProviderLogo;

  /**
   * The nine mini-game fields hold nested bindings rather than raw views, each wrapping the view
   * found under mini_game_1 through mini_game_9 in turn.
   */
  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame1;

  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame2;

  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame3;

  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame4;

  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame5;

  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame6;

  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame7;

  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame8;

  @NonNull
  public final ItemCasinoJackpotMiniGameBinding miniGame9;

  @NonNull
  public final SlotAmountView slotAmountView;

  @NonNull
  public final TextView tvJackpotAmount;

  @NonNull
  public final TextView tvUpTo;

  @NonNull
  public final LinearLayout vCardGradient;

  /**
   * Only stores references; every presence check on them has already happened in bind.
   */
  private ItemCasinoProviderJackpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMiniGamesContainer, @NonNull MaterialCardView cvJackpotAmount,
      @NonNull MaterialCardView cvProviderCard, @NonNull Flow flow,
      @NonNull AppCompatImageView ivBackground, @NonNull LottieAnimationView ivProviderLogo,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame1,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame2,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame3,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame4,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame5,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame6,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame7,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame8,
      @NonNull ItemCasinoJackpotMiniGameBinding miniGame9, @NonNull SlotAmountView slotAmountView,
      @NonNull TextView tvJackpotAmount, @NonNull TextView tvUpTo,
      @NonNull LinearLayout vCardGradient) {
    this.rootView = rootView;
    this.clMiniGamesContainer = clMiniGamesContainer;
    this.cvJackpotAmount = cvJackpotAmount;
    this.cvProviderCard = cvProviderCard;
    this.flow = flow;
    this.ivBackground = ivBackground;
    this.ivProviderLogo = ivProviderLogo;
    this.miniGame1 = miniGame1;
    this.miniGame2 = miniGame2;
    this.miniGame3 = miniGame3;
    this.miniGame4 = miniGame4;
    this.miniGame5 = miniGame5;
    this.miniGame6 = miniGame6;
    this.miniGame7 = miniGame7;
    this.miniGame8 = miniGame8;
    this.miniGame9 = miniGame9;
    this.slotAmountView = slotAmountView;
    this.tvJackpotAmount = tvJackpotAmount;
    this.tvUpTo = tvUpTo;
    this.vCardGradient = vCardGradient;
  }

  /**
   * Returns the top-level view bind received; this is the view a caller must place in a hierarchy
   * when inflate was told not to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static ItemCasinoProviderJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemCasinoProviderJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching here is always false, because inflating with attach true would return the parent
    // instead of the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_casino_provider_jackpot, parent, false);
    // Attaching by hand afterwards keeps root pointing at the item view while still placing it in
    // parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated elsewhere; rootView
   * must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemCasinoProviderJackpotBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the id whose view was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the exception below;
    // only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.cl_mini_games_container;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches, which is the only failure signal checked here.
      ConstraintLayout clMiniGamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMiniGamesContainer == null) {
        break missingId;
      }

      id = R.id.cv_jackpot_amount;
      MaterialCardView cvJackpotAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvJackpotAmount == null) {
        break missingId;
      }

      id = R.id.cv_provider_card;
      MaterialCardView cvProviderCard = ViewBindings.findChildViewById(rootView, id);
      if (cvProviderCard == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_provider_logo;
      LottieAnimationView ivProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderLogo == null) {
        break missingId;
      }

      id = R.id.mini_game_1;
      // Mini-game views are fetched as plain View because only their nested binding is kept.
      View miniGame1 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame1 == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so
      // ItemCasinoJackpotMiniGameBinding.bind never receives null; if it throws, the exception
      // leaves this method unchanged.
      ItemCasinoJackpotMiniGameBinding binding_miniGame1 = ItemCasinoJackpotMiniGameBinding.bind(miniGame1);

      id = R.id.mini_game_2;
      View miniGame2 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame2 == null) {
        break missingId;
      }
      ItemCasinoJackpotMiniGameBinding binding_miniGame2 = ItemCasinoJackpotMiniGameBinding.bind(miniGame2);

      id = R.id.mini_game_3;
      View miniGame3 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame3 == null) {
        break missingId;
      }
      ItemCasinoJackpotMiniGameBinding binding_miniGame3 = ItemCasinoJackpotMiniGameBinding.bind(miniGame3);

      id = R.id.mini_game_4;
      View miniGame4 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame4 == null) {
        break missingId;
      }
      ItemCasinoJackpotMiniGameBinding binding_miniGame4 = ItemCasinoJackpotMiniGameBinding.bind(miniGame4);

      id = R.id.mini_game_5;
      View miniGame5 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame5 == null) {
        break missingId;
      }
      ItemCasinoJackpotMiniGameBinding binding_miniGame5 = ItemCasinoJackpotMiniGameBinding.bind(miniGame5);

      id = R.id.mini_game_6;
      View miniGame6 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame6 == null) {
        break missingId;
      }
      ItemCasinoJackpotMiniGameBinding binding_miniGame6 = ItemCasinoJackpotMiniGameBinding.bind(miniGame6);

      id = R.id.mini_game_7;
      View miniGame7 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame7 == null) {
        break missingId;
      }
      ItemCasinoJackpotMiniGameBinding binding_miniGame7 = ItemCasinoJackpotMiniGameBinding.bind(miniGame7);

      id = R.id.mini_game_8;
      View miniGame8 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame8 == null) {
        break missingId;
      }
      ItemCasinoJackpotMiniGameBinding binding_miniGame8 = ItemCasinoJackpotMiniGameBinding.bind(miniGame8);

      id = R.id.mini_game_9;
      View miniGame9 = ViewBindings.findChildViewById(rootView, id);
      if (miniGame9 == null) {
        break missingId;
      }
      // Lookups run in field order, so with several ids absent the exception names the first in
      // this sequence; for example, if both mini_game_9 and tv_up_to are missing, the message
      // names mini_game_9.
      ItemCasinoJackpotMiniGameBinding binding_miniGame9 = ItemCasinoJackpotMiniGameBinding.bind(miniGame9);

      id = R.id.slot_amount_view;
      SlotAmountView slotAmountView = ViewBindings.findChildViewById(rootView, id);
      if (slotAmountView == null) {
        break missingId;
      }

      id = R.id.tv_jackpot_amount;
      TextView tvJackpotAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpotAmount == null) {
        break missingId;
      }

      id = R.id.tv_up_to;
      TextView tvUpTo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTo == null) {
        break missingId;
      }

      id = R.id.v_card_gradient;
      LinearLayout vCardGradient = ViewBindings.findChildViewById(rootView, id);
      if (vCardGradient == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ItemCasinoProviderJackpotBinding((ConstraintLayout) rootView,
          clMiniGamesContainer, cvJackpotAmount, cvProviderCard, flow, ivBackground,
          ivProviderLogo, binding_miniGame1, binding_miniGame2, binding_miniGame3,
          binding_miniGame4, binding_miniGame5, binding_miniGame6, binding_miniGame7,
          binding_miniGame8, binding_miniGame9, slotAmountView, tvJackpotAmount, tvUpTo,
          vCardGradient);
    }
    // Turns the integer id left from the failed lookup into its full resource name, so a missing
    // tv_up_to yields a message ending in id/tv_up_to.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
