/*
 * Binds the small game row layout, exposing its thumbnail card, the image inside it, and provider
 * and title text views under a ConstraintLayout root. Unlike the larger row, the thumbnail is not
 * an included binding; each child is looked up directly from the root. inflate produces the view
 * tree, and bind either returns a holder with all four children non-null or throws.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemCasinoGameRowWithTitleAndSubtitleSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGameThumb;

  @NonNull
  public final ImageView imgMiniGame;

  @NonNull
  public final TextView tvGameProvider;

  @NonNull
  public final TextView tvGameTitle;

  private ItemCasinoGameRowWithTitleAndSubtitleSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvGameThumb, @NonNull ImageView imgMiniGame,
      @NonNull TextView tvGameProvider, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.cvGameThumb = cvGameThumb;
    this.imgMiniGame = imgMiniGame;
    this.tvGameProvider = tvGameProvider;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoGameRowWithTitleAndSubtitleSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoGameRowWithTitleAndSubtitleSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the inflater does not attach, so addView
    // below does it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_casino_game_row_with_title_and_subtitle_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoGameRowWithTitleAndSubtitleSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order card, image, provider, title; if both the card and the title are
      // missing, only the card's ID is reported because the first break ends the block.
      id = R.id.cv_game_thumb;
      CardView cvGameThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvGameThumb == null) {
        break missingId;
      }

      id = R.id.img_mini_game;
      // findChildViewById searches below every child of rootView, so the image is found at any
      // depth under the root, not only as a direct child.
      ImageView imgMiniGame = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniGame == null) {
        break missingId;
      }

      id = R.id.tv_game_provider;
      TextView tvGameProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvGameProvider == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      return new ItemCasinoGameRowWithTitleAndSubtitleSmallBinding((ConstraintLayout) rootView,
          cvGameThumb, imgMiniGame, tvGameProvider, tvGameTitle);
    }
    // Only reached by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
