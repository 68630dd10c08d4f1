/*
 * Gives typed, direct access to the views of the list_item_loyalty_active_milestone layout, so
 * callers can read and set them without repeated lookups. The private constructor is called only
 * from bind, and both inflate overloads inflate the layout and then call bind. bind looks up
 * twelve required child views by ID in a fixed order. It either returns a fully populated binding
 * or throws when one of them is absent, so every public field is non-null once an instance exists.
 * The root must be a ConstraintLayout, and getRoot returns it so the caller can place it in a list
 * or screen.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

import loyalty.customviews.timeline.MyPointsCardView;

public final class ListItemLoyaltyActiveMilestoneBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot to meet the ViewBinding contract; it is the same
   * object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gapIndicatorProgress;

  @NonNull
  public final View gapStatusProgress;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout, so a set of views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupProgressIndicator;

  @NonNull
  public final ImageView ivMilestoneBackground;

  @NonNull
  public final MyPointsCardView myPointsCardView;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View progressCompleted;

  @NonNull
  public final ImageView progressIndicator;

  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final TextView tvMilestoneId;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsLabel;

  /**
   * Only bind calls this, after it has checked each argument for null, so the constructor just
   * stores them.
   */
  private ListItemLoyaltyActiveMilestoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gapIndicatorProgress, @NonNull View gapStatusProgress,
      @NonNull Group groupProgressIndicator, @NonNull ImageView ivMilestoneBackground,
      @NonNull MyPointsCardView myPointsCardView, @NonNull View progressBar,
      @NonNull View progressCompleted, @NonNull ImageView progressIndicator,
      @NonNull RewardView rewardView, @NonNull TextView tvMilestoneId, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsLabel) {
    this.rootView = rootView;
    this.gapIndicatorProgress = gapIndicatorProgress;
    this.gapStatusProgress = gapStatusProgress;
    this.groupProgressIndicator = groupProgressIndicator;
    this.ivMilestoneBackground = ivMilestoneBackground;
    this.myPointsCardView = myPointsCardView;
    this.progressBar = progressBar;
    this.progressCompleted = progressCompleted;
    this.progressIndicator = progressIndicator;
    this.rewardView = rewardView;
    this.tvMilestoneId = tvMilestoneId;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ListItemLoyaltyActiveMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoyaltyActiveMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attaching
    // is always false here. The root is attached by hand below, because inflating with attach set
    // to true would return the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.list_item_loyalty_active_milestone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing required view, and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ListItemLoyaltyActiveMilestoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after any break it still holds the ID that was not
    // found, and the first miss ends the search. For example, if the first four lookups succeed
    // and myPointsCardView is missing, control leaves the block with id equal to
    // R.id.myPointsCardView, and the last seven lookups never run.
    missingId: {
      id = R.id.gapIndicatorProgress;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no such view has this ID.
      View gapIndicatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (gapIndicatorProgress == null) {
        break missingId;
      }

      id = R.id.gapStatusProgress;
      View gapStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (gapStatusProgress == null) {
        break missingId;
      }

      id = R.id.groupProgressIndicator;
      Group groupProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressIndicator == null) {
        break missingId;
      }

      id = R.id.ivMilestoneBackground;
      ImageView ivMilestoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMilestoneBackground == null) {
        break missingId;
      }

      id = R.id.myPointsCardView;
      MyPointsCardView myPointsCardView = ViewBindings.findChildViewById(rootView, id);
      if (myPointsCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCompleted;
      View progressCompleted = ViewBindings.findChildViewById(rootView, id);
      if (progressCompleted == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rewardView;
      RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tvMilestoneId;
      TextView tvMilestoneId = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneId == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsLabel;
      TextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast relies on the layout's root
      // element being a ConstraintLayout.
      return new ListItemLoyaltyActiveMilestoneBinding((ConstraintLayout) rootView,
          gapIndicatorProgress, gapStatusProgress, groupProgressIndicator, ivMilestoneBackground,
          myPointsCardView, progressBar, progressCompleted, progressIndicator, rewardView,
          tvMilestoneId, tvPoints, tvPointsLabel);
    }
    // The message carries the full resource name, for example
    // "gr.valdelor.sportsbook:id/tvPoints" when tvPoints is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
