/*
 * Binds the stories_header layout to typed fields. Its ConstraintLayout root doubles as
 * headerLayout, and its children are a close button, a logo background view, a
 * StoriesProgressView, a profile picture, name and sub-name texts and their title container. Both
 * inflate overloads end in bind, which looks up six child IDs in a fixed order and throws a
 * NullPointerException naming the first one not found. The holder is built only when every lookup
 * succeeds.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import stories.customviews.StoriesProgressView;

public final class StoriesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeStoriesButton;

  /**
   * Not a child view: bind takes it from the root itself, so no ID lookup guards it.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View logoBackground;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final TextView storyDisplayName;

  @NonNull
  public final AppCompatImageView storyDisplayProfilePicture;

  @NonNull
  public final TextView storyDisplaySubName;

  @NonNull
  public final LinearLayout titleContainer;

  private StoriesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeStoriesButton, @NonNull ConstraintLayout headerLayout,
      @NonNull View logoBackground, @NonNull StoriesProgressView storiesProgressView,
      @NonNull TextView storyDisplayName, @NonNull AppCompatImageView storyDisplayProfilePicture,
      @NonNull TextView storyDisplaySubName, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.closeStoriesButton = closeStoriesButton;
    this.headerLayout = headerLayout;
    this.logoBackground = logoBackground;
    this.storiesProgressView = storiesProgressView;
    this.storyDisplayName = storyDisplayName;
    this.storyDisplayProfilePicture = storyDisplayProfilePicture;
    this.storyDisplaySubName = storyDisplaySubName;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but added only if attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.stories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    missingId: {
      // closeStoriesButton is checked before the root is cast, so a missing close button is
      // reported even when the root is not a ConstraintLayout.
      id = R.id.closeStoriesButton;
      ImageView closeStoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (closeStoriesButton == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the header layout, being the root, is
      // obtained by a cast; a root of another type throws a ClassCastException here, before the
      // remaining five IDs are checked.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.logoBackground;
      View logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      // The lookup's generic result is assigned straight to StoriesProgressView; a view with this
      // ID of another class fails the assignment with a ClassCastException.
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.storyDisplayName;
      TextView storyDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayName == null) {
        break missingId;
      }

      id = R.id.storyDisplayProfilePicture;
      AppCompatImageView storyDisplayProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayProfilePicture == null) {
        break missingId;
      }

      id = R.id.storyDisplaySubName;
      TextView storyDisplaySubName = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplaySubName == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object passed as headerLayout.
      return new StoriesHeaderBinding((ConstraintLayout) rootView, closeStoriesButton,
          headerLayout, logoBackground, storiesProgressView, storyDisplayName,
          storyDisplayProfilePicture, storyDisplaySubName, titleContainer);
    }
    // id holds the last ID tried, which is the one whose lookup returned null; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
