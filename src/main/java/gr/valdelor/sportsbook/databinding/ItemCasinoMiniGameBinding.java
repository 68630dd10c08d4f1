/*
 * Binds the mini game thumbnail: a CardView root holding one ImageView. Besides standalone use
 * through inflate, its bind is called by the game row binding on an included view, so it has to
 * work on any CardView root that has an img_mini_game descendant.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemCasinoMiniGameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMiniGame;

  private ItemCasinoMiniGameBinding(@NonNull CardView rootView, @NonNull ImageView imgMiniGame) {
    this.rootView = rootView;
    this.imgMiniGame = imgMiniGame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoMiniGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoMiniGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_casino_mini_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoMiniGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_mini_game;
      ImageView imgMiniGame = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniGame == null) {
        break missingId;
      }

      // The root cast requires a CardView; when bound from an including layout, this root is the
      // view that layout found under its own include ID.
      return new ItemCasinoMiniGameBinding((CardView) rootView, imgMiniGame);
    }
    // Only reached when img_mini_game is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
