/*
 * Maps the fragment_casino_game layout's root FrameLayout and thirteen of its child views to typed
 * final fields, so callers reach each view without looking it up by ID themselves. Callers either
 * use one of the two inflate overloads, which create the view tree and hand its root to bind, or
 * pass an already inflated root straight to bind. bind resolves every required view in a fixed
 * order and builds the object only when all of them are found. Otherwise it throws, naming the
 * first ID it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import common.services.responsible_gaming.profit_loss.ProfitAndLossView;
import common.widgets.FavouriteStar;

import gr.valdelor.sportsbook.R;

public final class FragmentCasinoGameBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; every other field is a descendant of
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LottieAnimationView btnShuffle;

  @NonNull
  public final FrameLayout btnShuffleContainer;

  @NonNull
  public final FrameLayout flGameContainer;

  @NonNull
  public final AppCompatImageView imOffersEntryPoint;

  @NonNull
  public final AppCompatImageView imTournament;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final FavouriteStar ltFavourite;

  @NonNull
  public final FrameLayout panicButtonContainer;

  @NonNull
  public final ProfitAndLossView profitAndLossView;

  @NonNull
  public final ConstraintLayout rlPortraitButtons;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final WebView wvFirst;

  private FragmentCasinoGameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LottieAnimationView btnShuffle,
      @NonNull FrameLayout btnShuffleContainer, @NonNull FrameLayout flGameContainer,
      @NonNull AppCompatImageView imOffersEntryPoint, @NonNull AppCompatImageView imTournament,
      @NonNull FrameLayout loader, @NonNull FavouriteStar ltFavourite,
      @NonNull FrameLayout panicButtonContainer, @NonNull ProfitAndLossView profitAndLossView,
      @NonNull ConstraintLayout rlPortraitButtons, @NonNull TextView tvGameTitle,
      @NonNull WebView wvFirst) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShuffle = btnShuffle;
    this.btnShuffleContainer = btnShuffleContainer;
    this.flGameContainer = flGameContainer;
    this.imOffersEntryPoint = imOffersEntryPoint;
    this.imTournament = imTournament;
    this.loader = loader;
    this.ltFavourite = ltFavourite;
    this.panicButtonContainer = panicButtonContainer;
    this.profitAndLossView = profitAndLossView;
    this.rlPortraitButtons = rlPortraitButtons;
    this.tvGameTitle = tvGameTitle;
    this.wvFirst = wvFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params without attaching the
    // view yet; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.fragment_casino_game, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error path after it. Each step
    // sets id before searching, so after a break id holds the ID that failed. For example, if
    // btn_close is found but btn_shuffle is not, id equals R.id.btn_shuffle and the message names
    // that resource.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches rootView's descendants and returns null when the ID is absent.
      // The result is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException instead of returning null.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_shuffle;
      LottieAnimationView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btn_shuffle_container;
      FrameLayout btnShuffleContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffleContainer == null) {
        break missingId;
      }

      id = R.id.fl_game_container;
      FrameLayout flGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameContainer == null) {
        break missingId;
      }

      id = R.id.im_offers_entry_point;
      AppCompatImageView imOffersEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (imOffersEntryPoint == null) {
        break missingId;
      }

      id = R.id.im_tournament;
      AppCompatImageView imTournament = ViewBindings.findChildViewById(rootView, id);
      if (imTournament == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lt_favourite;
      FavouriteStar ltFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ltFavourite == null) {
        break missingId;
      }

      id = R.id.panic_button_container;
      FrameLayout panicButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonContainer == null) {
        break missingId;
      }

      id = R.id.profitAndLossView;
      ProfitAndLossView profitAndLossView = ViewBindings.findChildViewById(rootView, id);
      if (profitAndLossView == null) {
        break missingId;
      }

      id = R.id.rl_portrait_buttons;
      ConstraintLayout rlPortraitButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlPortraitButtons == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.wv_first;
      WebView wvFirst = ViewBindings.findChildViewById(rootView, id);
      if (wvFirst == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; binding any other root throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentCasinoGameBinding((FrameLayout) rootView, btnClose, btnShuffle,
          btnShuffleContainer, flGameContainer, imOffersEntryPoint, imTournament, loader,
          ltFavourite, panicButtonContainer, profitAndLossView, rlPortraitButtons, tvGameTitle,
          wvFirst);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
