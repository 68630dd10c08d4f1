package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class SkeletonSbMissionDetailsBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final MaterialCardView bannerImage;

  @NonNull
  public final MaterialCardView bannerLabel;

  @NonNull
  public final MaterialCardView bannerTitle;

  @NonNull
  public final MaterialCardView firstRewardView;

  @NonNull
  public final MaterialCardView howToPlay;

  @NonNull
  public final MaterialCardView progress;

  @NonNull
  public final MaterialCardView rewardsTitle;

  /**
   * The same instance as rootView, not a separate child.
   */
  @NonNull
  public final PulsatingFrameLayout sbMissionSkeleton;

  @NonNull
  public final MaterialCardView secondRewardView;

  private SkeletonSbMissionDetailsBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull MaterialCardView bannerImage, @NonNull MaterialCardView bannerLabel,
      @NonNull MaterialCardView bannerTitle, @NonNull MaterialCardView firstRewardView,
      @NonNull MaterialCardView howToPlay, @NonNull MaterialCardView progress,
      @NonNull MaterialCardView rewardsTitle, @NonNull PulsatingFrameLayout sbMissionSkeleton,
      @NonNull MaterialCardView secondRewardView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerLabel = bannerLabel;
    this.bannerTitle = bannerTitle;
    this.firstRewardView = firstRewardView;
    this.howToPlay = howToPlay;
    this.progress = progress;
    this.rewardsTitle = rewardsTitle;
    this.sbMissionSkeleton = sbMissionSkeleton;
    this.secondRewardView = secondRewardView;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSbMissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSbMissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only provides layout params here; the root stays detached.
    View root = inflater.inflate(R.layout.skeleton_sb_mission_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSbMissionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit that keeps id set to the failing
    // ID. If bannerImage and bannerLabel are found but bannerTitle is not, the exception names
    // bannerTitle and no later card is searched.
    missingId: {
      id = R.id.bannerImage;
      MaterialCardView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerLabel;
      MaterialCardView bannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabel == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      MaterialCardView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.firstRewardView;
      MaterialCardView firstRewardView = ViewBindings.findChildViewById(rootView, id);
      if (firstRewardView == null) {
        break missingId;
      }

      id = R.id.howToPlay;
      MaterialCardView howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialCardView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rewardsTitle;
      MaterialCardView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing rewardsTitle therefore yields the
      // NullPointerException, while a root of the wrong type only shows up as ClassCastException
      // once the first seven cards are found.
      PulsatingFrameLayout sbMissionSkeleton = (PulsatingFrameLayout) rootView;

      // Checked last, so its absence is reported only when every other card exists.
      id = R.id.secondRewardView;
      MaterialCardView secondRewardView = ViewBindings.findChildViewById(rootView, id);
      if (secondRewardView == null) {
        break missingId;
      }

      // Reached only when all eight cards were found.
      return new SkeletonSbMissionDetailsBinding((PulsatingFrameLayout) rootView, bannerImage,
          bannerLabel, bannerTitle, firstRewardView, howToPlay, progress, rewardsTitle,
          sbMissionSkeleton, secondRewardView);
    }
    // The resource name of the failing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
