/*
 * Holds typed references to the four views of the header item layout: a card with an image, a
 * title and a subtitle. The inflate overloads create the tree and hand it to bind, which looks up
 * each id in order and either returns the populated holder or throws, naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class GameEntryPointHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewContainer;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final TextView offerSubtitle;

  @NonNull
  public final TextView offerTitle;

  /**
   * Private; only bind calls it, after confirming that every view exists.
   */
  private GameEntryPointHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewContainer, @NonNull AppCompatImageView offerImage,
      @NonNull TextView offerSubtitle, @NonNull TextView offerTitle) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.offerImage = offerImage;
    this.offerSubtitle = offerSubtitle;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEntryPointHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEntryPointHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the item root, then attaches manually;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_entry_point_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all four ids among its descendants; the cast at the end
   * runs only once every lookup has succeeded.
   */
  @NonNull
  public static GameEntryPointHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a missing view, break leaves this block with id still set to the failing one; for
    // example, if offerImage is absent the message names offerImage and offerSubtitle is never
    // checked.
    missingId: {
      id = R.id.cardViewContainer;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.offerImage;
      AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerSubtitle;
      TextView offerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offerSubtitle == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      return new GameEntryPointHeaderItemBinding((ConstraintLayout) rootView, cardViewContainer,
          offerImage, offerSubtitle, offerTitle);
    }
    // The resource name rather than the integer id makes the failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
