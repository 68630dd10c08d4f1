/*
 * Binds item_story_last_played_game_thumbnail, whose root is a MaterialCardView. The card holds a
 * background, a logo and a profile icon image, a title, a logo backdrop view and one more image
 * exposed as sharedView. The inflate overloads build the layout and pass its root to bind, which
 * finds the six children in order and throws a NullPointerException naming the first one missing.
 * The root is exposed twice, through getRoot and through storyThumbnailHolder, and both refer to
 * the same card object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class ItemStoryLastPlayedGameThumbnailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView lastPlayedGameBackground;

  @NonNull
  public final AppCompatImageView lastPlayedGameLogo;

  @NonNull
  public final AppCompatImageView lastPlayedGameProfileIcon;

  @NonNull
  public final TextView lastPlayedGameTitle;

  @NonNull
  public final View logoBackground;

  @NonNull
  public final AppCompatImageView sharedView;

  /**
   * Same object as rootView, because bind fills it from the root by a cast rather than by a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView storyThumbnailHolder;

  private ItemStoryLastPlayedGameThumbnailBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView lastPlayedGameBackground,
      @NonNull AppCompatImageView lastPlayedGameLogo,
      @NonNull AppCompatImageView lastPlayedGameProfileIcon,
      @NonNull TextView lastPlayedGameTitle, @NonNull View logoBackground,
      @NonNull AppCompatImageView sharedView, @NonNull MaterialCardView storyThumbnailHolder) {
    this.rootView = rootView;
    this.lastPlayedGameBackground = lastPlayedGameBackground;
    this.lastPlayedGameLogo = lastPlayedGameLogo;
    this.lastPlayedGameProfileIcon = lastPlayedGameProfileIcon;
    this.lastPlayedGameTitle = lastPlayedGameTitle;
    this.logoBackground = logoBackground;
    this.sharedView = sharedView;
    this.storyThumbnailHolder = storyThumbnailHolder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the card is inflated without layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemStoryLastPlayedGameThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryLastPlayedGameThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the card itself rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_story_last_played_game_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryLastPlayedGameThumbnailBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the throw after the block can name it. It is never set for
    // storyThumbnailHolder, which cannot fail a lookup.
    int id;
    missingId: {
      id = R.id.lastPlayedGameBackground;
      AppCompatImageView lastPlayedGameBackground = ViewBindings.findChildViewById(rootView, id);
      if (lastPlayedGameBackground == null) {
        break missingId;
      }

      id = R.id.lastPlayedGameLogo;
      AppCompatImageView lastPlayedGameLogo = ViewBindings.findChildViewById(rootView, id);
      if (lastPlayedGameLogo == null) {
        break missingId;
      }

      id = R.id.lastPlayedGameProfileIcon;
      AppCompatImageView lastPlayedGameProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastPlayedGameProfileIcon == null) {
        break missingId;
      }

      id = R.id.lastPlayedGameTitle;
      TextView lastPlayedGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastPlayedGameTitle == null) {
        break missingId;
      }

      id = R.id.logoBackground;
      View logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.sharedView;
      AppCompatImageView sharedView = ViewBindings.findChildViewById(rootView, id);
      if (sharedView == null) {
        break missingId;
      }

      // The root is used directly instead of a findChildViewById call, because that call searches
      // the root's descendants and would not return the root. A root that is not a
      // MaterialCardView throws ClassCastException here.
      MaterialCardView storyThumbnailHolder = (MaterialCardView) rootView;

      return new ItemStoryLastPlayedGameThumbnailBinding((MaterialCardView) rootView,
          lastPlayedGameBackground, lastPlayedGameLogo, lastPlayedGameProfileIcon,
          lastPlayedGameTitle, logoBackground, sharedView, storyThumbnailHolder);
    }
    // Reached only when one of the six lookups breaks out; a failed cast above throws before this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
