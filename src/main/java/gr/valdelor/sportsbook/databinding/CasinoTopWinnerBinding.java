/*
 * Binds the casino top-winner card layout: a ConstraintLayout root with a game card, game image,
 * share icon and three text views for amount, game name and winning user. inflate creates the
 * layout and forwards the root to bind. bind looks up each child by ID and exposes the root a
 * second time as cvRoot. Construction happens only after every lookup has returned a view; the
 * first missing one is reported by resource name in a NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class CasinoTopWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvGame;

  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvUserWon;

  private CasinoTopWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvGame, @NonNull ConstraintLayout cvRoot,
      @NonNull ImageView ivGame, @NonNull AppCompatImageView ivShare, @NonNull TextView tvAmount,
      @NonNull TextView tvGameName, @NonNull TextView tvUserWon) {
    this.rootView = rootView;
    this.cvGame = cvGame;
    this.cvRoot = cvRoot;
    this.ivGame = ivGame;
    this.ivShare = ivShare;
    this.tvAmount = tvAmount;
    this.tvGameName = tvGameName;
    this.tvUserWon = tvUserWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoTopWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoTopWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while passing false gives the root correct layout params
    // without attaching it. addView then attaches only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.casino_top_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoTopWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path. id still holds the ID that was being
    // searched.
    missingId: {
      id = R.id.cv_game;
      MaterialCardView cvGame = ViewBindings.findChildViewById(rootView, id);
      if (cvGame == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById can return, since only descendants are
      // searched. The root's own ID is therefore bound by casting rootView, and cvRoot is the same
      // object getRoot returns.
      ConstraintLayout cvRoot = (ConstraintLayout) rootView;

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_share;
      // ivShare is declared as AppCompatImageView, while ivGame is a plain ImageView. The element
      // with this ID must be an AppCompatImageView or a subclass for the assignment to hold.
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_user_won;
      TextView tvUserWon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWon == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as cvRoot. Any code changing one changes the view
      // seen through the other.
      return new CasinoTopWinnerBinding((ConstraintLayout) rootView, cvGame, cvRoot, ivGame, ivShare,
          tvAmount, tvGameName, tvUserWon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
