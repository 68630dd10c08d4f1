/*
 * Holds typed references to the views of the holder_stories_enhanced_item layout, whose root is a
 * ConstraintLayout holding text views, image views, a Lottie animation view and two reward rows. A
 * caller gets an instance from inflate, which builds the layout and passes its root to bind, or
 * from bind on a view that is already inflated. bind looks up each required id under the root in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor is only reached after every lookup succeeds, so no half-filled binding exists. The
 * two reward rows are wrapped in their own StoryEnhancedThumbnailRewardRowBinding, so their
 * children are reached through thumbnailReward1 and thumbnailReward2.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class HolderStoriesEnhancedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View logoBackground;

  @NonNull
  public final AppCompatImageView sharedView;

  @NonNull
  public final ConstraintLayout storyThumbnailHolder;

  @NonNull
  public final Guideline textsGuideLine;

  @NonNull
  public final AppCompatImageView thumbnailBackgroundImg;

  @NonNull
  public final AppCompatImageView thumbnailGroupLogo;

  @NonNull
  public final TextView thumbnailGroupName;

  @NonNull
  public final LottieAnimationView thumbnailLogo;

  /**
   * Holds a nested binding of the row found under id thumbnailReward1, not the raw row view.
   */
  @NonNull
  public final StoryEnhancedThumbnailRewardRowBinding thumbnailReward1;

  @NonNull
  public final StoryEnhancedThumbnailRewardRowBinding thumbnailReward2;

  @NonNull
  public final TextView thumbnailStoryGroupTitle;

  @NonNull
  public final TextView thumbnailSubtitle;

  @NonNull
  public final TextView thumbnailsStoryGroupTotalStories;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private HolderStoriesEnhancedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View logoBackground, @NonNull AppCompatImageView sharedView,
      @NonNull ConstraintLayout storyThumbnailHolder, @NonNull Guideline textsGuideLine,
      @NonNull AppCompatImageView thumbnailBackgroundImg,
      @NonNull AppCompatImageView thumbnailGroupLogo, @NonNull TextView thumbnailGroupName,
      @NonNull LottieAnimationView thumbnailLogo,
      @NonNull StoryEnhancedThumbnailRewardRowBinding thumbnailReward1,
      @NonNull StoryEnhancedThumbnailRewardRowBinding thumbnailReward2,
      @NonNull TextView thumbnailStoryGroupTitle, @NonNull TextView thumbnailSubtitle,
      @NonNull TextView thumbnailsStoryGroupTotalStories) {
    this.rootView = rootView;
    this.logoBackground = logoBackground;
    this.sharedView = sharedView;
    this.storyThumbnailHolder = storyThumbnailHolder;
    this.textsGuideLine = textsGuideLine;
    this.thumbnailBackgroundImg = thumbnailBackgroundImg;
    this.thumbnailGroupLogo = thumbnailGroupLogo;
    this.thumbnailGroupName = thumbnailGroupName;
    this.thumbnailLogo = thumbnailLogo;
    this.thumbnailReward1 = thumbnailReward1;
    this.thumbnailReward2 = thumbnailReward2;
    this.thumbnailStoryGroupTitle = thumbnailStoryGroupTitle;
    this.thumbnailSubtitle = thumbnailSubtitle;
    this.thumbnailsStoryGroupTotalStories = thumbnailsStoryGroupTotalStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoriesEnhancedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent to build layout params from and is not attached; the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoriesEnhancedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. inflate then returns the layout root rather than the parent, and bind receives that
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_stories_enhanced_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStoriesEnhancedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if textsGuideLine is absent, id stays R.id.textsGuideLine and the code after the
    // block reports that id.
    missingId: {
      id = R.id.logoBackground;
      // findChildViewById searches the root's descendants. The lookups run in this order, and that
      // order decides which id is reported when several are absent.
      View logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.sharedView;
      AppCompatImageView sharedView = ViewBindings.findChildViewById(rootView, id);
      if (sharedView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the holder, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout storyThumbnailHolder = (ConstraintLayout) rootView;

      id = R.id.textsGuideLine;
      Guideline textsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (textsGuideLine == null) {
        break missingId;
      }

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

      id = R.id.thumbnailReward1;
      View thumbnailReward1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailReward1 == null) {
        break missingId;
      }
      // The row is bound as a whole right after it is found, so anything thrown by that call
      // surfaces before thumbnailReward2 and the later ids are checked.
      StoryEnhancedThumbnailRewardRowBinding binding_thumbnailReward1 = StoryEnhancedThumbnailRewardRowBinding.bind(thumbnailReward1);

      id = R.id.thumbnailReward2;
      View thumbnailReward2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailReward2 == null) {
        break missingId;
      }
      StoryEnhancedThumbnailRewardRowBinding binding_thumbnailReward2 = StoryEnhancedThumbnailRewardRowBinding.bind(thumbnailReward2);

      id = R.id.thumbnailStoryGroupTitle;
      TextView thumbnailStoryGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStoryGroupTitle == null) {
        break missingId;
      }

      id = R.id.thumbnailSubtitle;
      TextView thumbnailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSubtitle == null) {
        break missingId;
      }

      id = R.id.thumbnailsStoryGroupTotalStories;
      TextView thumbnailsStoryGroupTotalStories = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsStoryGroupTotalStories == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, once as rootView and
      // once as storyThumbnailHolder.
      return new HolderStoriesEnhancedItemBinding((ConstraintLayout) rootView, logoBackground,
          sharedView, storyThumbnailHolder, textsGuideLine, thumbnailBackgroundImg,
          thumbnailGroupLogo, thumbnailGroupName, thumbnailLogo, binding_thumbnailReward1,
          binding_thumbnailReward2, thumbnailStoryGroupTitle, thumbnailSubtitle,
          thumbnailsStoryGroupTotalStories);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/thumbnailLogo, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
