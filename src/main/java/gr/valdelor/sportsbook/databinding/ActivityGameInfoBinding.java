/*
 * Binds the activity_game_info layout to nine typed child views of its ConstraintLayout root,
 * among them close, favourite, play and trial buttons, the game image, and the title and jackpot
 * text. inflate creates the tree and passes the root to bind, which fetches each child by ID in a
 * fixed sequence. The binding is built only after every child is found. A missing child aborts
 * with a NullPointerException naming the first absent ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ActivityGameInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Typed as a checkbox, so callers can read its checked state and not just its clicks.
   */
  @NonNull
  public final AppCompatCheckBox btnFavourite;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final AppCompatButton btnTrial;

  /**
   * A ConstraintLayout found under the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clCasinoInfoTop;

  @NonNull
  public final AppCompatImageView ivGame;

  @NonNull
  public final LinearLayout llButtonsHolder;

  @NonNull
  public final AppCompatTextView tvGameTitle;

  @NonNull
  public final AppCompatTextView tvJackpotPrize;

  private ActivityGameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatCheckBox btnFavourite,
      @NonNull AppCompatButton btnPlay, @NonNull AppCompatButton btnTrial,
      @NonNull ConstraintLayout clCasinoInfoTop, @NonNull AppCompatImageView ivGame,
      @NonNull LinearLayout llButtonsHolder, @NonNull AppCompatTextView tvGameTitle,
      @NonNull AppCompatTextView tvJackpotPrize) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFavourite = btnFavourite;
    this.btnPlay = btnPlay;
    this.btnTrial = btnTrial;
    this.clCasinoInfoTop = clCasinoInfoTop;
    this.ivGame = ivGame;
    this.llButtonsHolder = llButtonsHolder;
    this.tvGameTitle = tvGameTitle;
    this.tvJackpotPrize = tvJackpotPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only if attachToParent is true, which presupposes
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Order matters for error reporting. If both btn_close and tv_game_title are missing, the
      // message names btn_close, because the first failed lookup breaks out and leaves id pointing
      // at it.
      id = R.id.btn_close;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches rather than throwing.
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_favourite;
      AppCompatCheckBox btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btn_play;
      AppCompatButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_trial;
      AppCompatButton btnTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnTrial == null) {
        break missingId;
      }

      id = R.id.cl_casino_info_top;
      ConstraintLayout clCasinoInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (clCasinoInfoTop == null) {
        break missingId;
      }

      id = R.id.iv_game;
      AppCompatImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ll_buttons_holder;
      LinearLayout llButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsHolder == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      AppCompatTextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds no further break is possible.
      id = R.id.tv_jackpot_prize;
      AppCompatTextView tvJackpotPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpotPrize == null) {
        break missingId;
      }

      // Reached only when all nine views are non-null. The root is cast without a check, so a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new ActivityGameInfoBinding((ConstraintLayout) rootView, btnClose, btnFavourite,
          btnPlay, btnTrial, clCasinoInfoTop, ivGame, llButtonsHolder, tvGameTitle, tvJackpotPrize);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
