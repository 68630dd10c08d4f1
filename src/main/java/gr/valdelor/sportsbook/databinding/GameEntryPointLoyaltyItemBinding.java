/*
 * Holds typed references to the views of the loyalty item layout, including three gem images,
 * point and reward labels, a circular progress view, a timer and an opt-in button. bind is the
 * only way to build one: the inflate overloads create the tree and pass it on, and bind checks
 * twenty-one ids in a fixed order. The included contribution section is wrapped in its own
 * LayoutWidgetLoyaltyContributionInfoBinding. Unlike the other two item holders, its root is typed
 * as a FrameLayout, so the bound layout must use that container at the top.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import common.widgets.CircleProgressBarView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.common.timer.TimerView;

/**
 * All view fields are final and non-null once constructed, and there are no setters, so pointing
 * at a new tree means calling bind again.
 */
public final class GameEntryPointLoyaltyItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RewardView, separate from rewardView, which is an InlineRewardView; the two are different
   * types and are not interchangeable.
   */
  @NonNull
  public final RewardView bulkRewardView;

  @NonNull
  public final OptInButtonView buttonOptIn;

  @NonNull
  public final MaterialCardView cardViewContainer;

  /**
   * Nested holder for the included contribution section; its child views are reached through it,
   * not through fields in this class.
   */
  @NonNull
  public final LayoutWidgetLoyaltyContributionInfoBinding contributionInfo;

  /**
   * ivGem1, ivGem2 and ivGem3 are three separate lookups, and bind fails if any one of them is
   * absent.
   */
  @NonNull
  public final ImageView ivGem1;

  @NonNull
  public final ImageView ivGem2;

  @NonNull
  public final ImageView ivGem3;

  @NonNull
  public final AppCompatImageView ivRewardInfo;

  @NonNull
  public final MotionLayout motionLayoutLoyalty;

  @NonNull
  public final AppCompatImageView offerBackgroundImage;

  @NonNull
  public final AppCompatImageView offerCta;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final InlineRewardView rewardView;

  @NonNull
  public final CircleProgressBarView roundProgressView;

  @NonNull
  public final TimerView timerView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is looked up and required like any other view,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier titleTimerBottom;

  @NonNull
  public final TextView tvBulkRewardLabel;

  @NonNull
  public final TextView tvBulkRewardNudge;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyPointsLabel;

  @NonNull
  public final TextView tvNextRewardLabel;

  /**
   * Private; bind is the only caller and passes each argument only after its lookup returned
   * non-null.
   */
  private GameEntryPointLoyaltyItemBinding(@NonNull FrameLayout rootView,
      @NonNull RewardView bulkRewardView, @NonNull OptInButtonView buttonOptIn,
      @NonNull MaterialCardView cardViewContainer,
      @NonNull LayoutWidgetLoyaltyContributionInfoBinding contributionInfo, @NonNull ImageView ivGem1,
      @NonNull ImageView ivGem2, @NonNull ImageView ivGem3,
      @NonNull AppCompatImageView ivRewardInfo, @NonNull MotionLayout motionLayoutLoyalty,
      @NonNull AppCompatImageView offerBackgroundImage, @NonNull AppCompatImageView offerCta,
      @NonNull TextView offerTitle, @NonNull InlineRewardView rewardView,
      @NonNull CircleProgressBarView roundProgressView, @NonNull TimerView timerView,
      @NonNull Barrier titleTimerBottom, @NonNull TextView tvBulkRewardLabel,
      @NonNull TextView tvBulkRewardNudge, @NonNull TextView tvMyPoints,
      @NonNull TextView tvMyPointsLabel, @NonNull TextView tvNextRewardLabel) {
    this.rootView = rootView;
    this.bulkRewardView = bulkRewardView;
    this.buttonOptIn = buttonOptIn;
    this.cardViewContainer = cardViewContainer;
    this.contributionInfo = contributionInfo;
    this.ivGem1 = ivGem1;
    this.ivGem2 = ivGem2;
    this.ivGem3 = ivGem3;
    this.ivRewardInfo = ivRewardInfo;
    this.motionLayoutLoyalty = motionLayoutLoyalty;
    this.offerBackgroundImage = offerBackgroundImage;
    this.offerCta = offerCta;
    this.offerTitle = offerTitle;
    this.rewardView = rewardView;
    this.roundProgressView = roundProgressView;
    this.timerView = timerView;
    this.titleTimerBottom = titleTimerBottom;
    this.tvBulkRewardLabel = tvBulkRewardLabel;
    this.tvBulkRewardNudge = tvBulkRewardNudge;
    this.tvMyPoints = tvMyPoints;
    this.tvMyPointsLabel = tvMyPointsLabel;
    this.tvNextRewardLabel = tvNextRewardLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEntryPointLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEntryPointLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the item's own FrameLayout root, then attaches
    // by hand; attachToParent true with a null parent fails at addView, and that happens before
    // any id is checked.
    View root = inflater.inflate(R.layout.game_entry_point_loyalty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a FrameLayout root whose descendants carry all twenty-one ids; lookups go through
   * ViewBindings.findChildViewById, which searches the root's children and their subtrees but does
   * not match the root itself.
   */
  @NonNull
  public static GameEntryPointLoyaltyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; for example,
    // if ivGem2 is missing, the message names ivGem2 and ivGem3 onward are never checked, even if
    // they are missing too.
    missingId: {
      id = R.id.bulkRewardView;
      RewardView bulkRewardView = ViewBindings.findChildViewById(rootView, id);
      if (bulkRewardView == null) {
        break missingId;
      }

      id = R.id.buttonOptIn;
      OptInButtonView buttonOptIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptIn == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.contributionInfo;
      View contributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (contributionInfo == null) {
        break missingId;
      }
      // The nested bind runs before ivGem1 and the later lookups, so an exception it throws ends
      // this bind before those ids are checked.
      LayoutWidgetLoyaltyContributionInfoBinding binding_contributionInfo = LayoutWidgetLoyaltyContributionInfoBinding.bind(contributionInfo);

      id = R.id.ivGem1;
      ImageView ivGem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGem1 == null) {
        break missingId;
      }

      id = R.id.ivGem2;
      ImageView ivGem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGem2 == null) {
        break missingId;
      }

      id = R.id.ivGem3;
      ImageView ivGem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGem3 == null) {
        break missingId;
      }

      id = R.id.ivRewardInfo;
      AppCompatImageView ivRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardInfo == null) {
        break missingId;
      }

      id = R.id.motionLayoutLoyalty;
      MotionLayout motionLayoutLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutLoyalty == null) {
        break missingId;
      }

      id = R.id.offerBackgroundImage;
      AppCompatImageView offerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (offerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.offerCta;
      AppCompatImageView offerCta = ViewBindings.findChildViewById(rootView, id);
      if (offerCta == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.rewardView;
      InlineRewardView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.roundProgressView;
      CircleProgressBarView roundProgressView = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Looked up through the same call as the plain views, so the Barrier must carry this id
      // inside the layout.
      id = R.id.titleTimerBottom;
      Barrier titleTimerBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleTimerBottom == null) {
        break missingId;
      }

      id = R.id.tvBulkRewardLabel;
      TextView tvBulkRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkRewardLabel == null) {
        break missingId;
      }

      id = R.id.tvBulkRewardNudge;
      TextView tvBulkRewardNudge = ViewBindings.findChildViewById(rootView, id);
      if (tvBulkRewardNudge == null) {
        break missingId;
      }

      id = R.id.tvMyPoints;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tvMyPointsLabel;
      TextView tvMyPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvNextRewardLabel;
      TextView tvNextRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRewardLabel == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; a root that is not a FrameLayout fails
      // at this cast even though every child view was found.
      return new GameEntryPointLoyaltyItemBinding((FrameLayout) rootView, bulkRewardView,
          buttonOptIn, cardViewContainer, binding_contributionInfo, ivGem1, ivGem2, ivGem3, ivRewardInfo,
          motionLayoutLoyalty, offerBackgroundImage, offerCta, offerTitle, rewardView,
          roundProgressView, timerView, titleTimerBottom, tvBulkRewardLabel, tvBulkRewardNudge,
          tvMyPoints, tvMyPointsLabel, tvNextRewardLabel);
    }
    // Reports the full resource name of the first missing id rather than its integer value, so the
    // failing layout entry can be identified directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
