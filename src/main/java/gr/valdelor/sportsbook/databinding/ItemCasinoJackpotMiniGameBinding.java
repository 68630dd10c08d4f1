/*
 * Binds a mini game tile carrying a jackpot marker: a card with the game image plus a jackpot icon
 * and jackpot text, all under a ConstraintLayout root. bind resolves the four children in
 * sequence, keeping the current ID in id so that the first absent one is named in the
 * NullPointerException. On success every field is non-null and, being final, keeps pointing at the
 * same views for the holder's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemCasinoJackpotMiniGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMiniImage;

  @NonNull
  public final ImageView imgMiniGame;

  @NonNull
  public final AppCompatImageView ivJackpot;

  @NonNull
  public final TextView tvJackpot;

  private ItemCasinoJackpotMiniGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMiniImage, @NonNull ImageView imgMiniGame,
      @NonNull AppCompatImageView ivJackpot, @NonNull TextView tvJackpot) {
    this.rootView = rootView;
    this.cvMiniImage = cvMiniImage;
    this.imgMiniGame = imgMiniGame;
    this.ivJackpot = ivJackpot;
    this.tvJackpot = tvJackpot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoJackpotMiniGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoJackpotMiniGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params while still
    // returning the root itself; attachment, if requested, is done by hand.
    View root = inflater.inflate(R.layout.item_casino_jackpot_mini_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoJackpotMiniGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so a failed lookup breaks out with the
      // matching ID already in place.
      id = R.id.cv_mini_image;
      CardView cvMiniImage = ViewBindings.findChildViewById(rootView, id);
      if (cvMiniImage == null) {
        break missingId;
      }

      id = R.id.img_mini_game;
      ImageView imgMiniGame = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniGame == null) {
        break missingId;
      }

      id = R.id.iv_jackpot;
      // The view with this ID must be an AppCompatImageView or a subclass; a plain ImageView there
      // throws ClassCastException on assignment instead of the missing-view error.
      AppCompatImageView ivJackpot = ViewBindings.findChildViewById(rootView, id);
      if (ivJackpot == null) {
        break missingId;
      }

      id = R.id.tv_jackpot;
      TextView tvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires a ConstraintLayout.
      return new ItemCasinoJackpotMiniGameBinding((ConstraintLayout) rootView, cvMiniImage,
          imgMiniGame, ivJackpot, tvJackpot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
