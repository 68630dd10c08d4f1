/*
 * Holds typed references to the views of the holder_stories_item layout: a ConstraintLayout root
 * with a background view, three image views, a group-name text and a Lottie animation view.
 * inflate builds the layout and hands its root to bind. bind can also be called on an already
 * inflated view. bind checks each required id under the root in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a binding is only created when all
 * views are present.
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

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class HolderStoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View logoBackground;

  @NonNull
  public final AppCompatImageView sharedView;

  @NonNull
  public final ConstraintLayout storyThumbnailHolder;

  @NonNull
  public final AppCompatImageView thumbnailBackgroundImg;

  @NonNull
  public final AppCompatImageView thumbnailGroupLogo;

  @NonNull
  public final TextView thumbnailGroupName;

  @NonNull
  public final LottieAnimationView thumbnailLogo;

  private HolderStoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View logoBackground, @NonNull AppCompatImageView sharedView,
      @NonNull ConstraintLayout storyThumbnailHolder,
      @NonNull AppCompatImageView thumbnailBackgroundImg,
      @NonNull AppCompatImageView thumbnailGroupLogo, @NonNull TextView thumbnailGroupName,
      @NonNull LottieAnimationView thumbnailLogo) {
    this.rootView = rootView;
    this.logoBackground = logoBackground;
    this.sharedView = sharedView;
    this.storyThumbnailHolder = storyThumbnailHolder;
    this.thumbnailBackgroundImg = thumbnailBackgroundImg;
    this.thumbnailGroupLogo = thumbnailGroupLogo;
    this.thumbnailGroupName = thumbnailGroupName;
    this.thumbnailLogo = thumbnailLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.holder_stories_item, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStoriesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so after a break id names the view that failed. For
    // example, an absent thumbnailGroupName leaves id at R.id.thumbnailGroupName.
    missingId: {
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

      // The root is the holder itself, so nothing is looked up. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout storyThumbnailHolder = (ConstraintLayout) rootView;

      id = R.id.thumbnailBackgroundImg;
      AppCompatImageView thumbnailBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBackgroundImg == null) {
        break missingId;
      }

      id = R.id.thumbnailGroupLogo;
      AppCompatImageView thumbnailGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailGroupLogo == null) {
        break missingId;
      }

      id = R.id.thumbnailGroupName;
      TextView thumbnailGroupName = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailGroupName == null) {
        break missingId;
      }

      id = R.id.thumbnailLogo;
      LottieAnimationView thumbnailLogo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLogo == null) {
        break missingId;
      }

      // Reached only if all six lookups found their views.
      return new HolderStoriesItemBinding((ConstraintLayout) rootView, logoBackground, sharedView,
          storyThumbnailHolder, thumbnailBackgroundImg, thumbnailGroupLogo, thumbnailGroupName,
          thumbnailLogo);
    }
    // getResourceName converts the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
