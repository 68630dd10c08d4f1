/*
 * Holds typed references to the children of the calendar expandable details layout, whose root is
 * a MotionLayout, so code driving that view can set texts, buttons and reward slots directly.
 * inflate creates the layout from its resource and delegates to bind, which also works on a view
 * inflated elsewhere. Every one of the twenty-six child references is required. bind looks them up
 * in a fixed order and throws on the first one missing. Otherwise it wraps four of them in nested
 * reward bindings before constructing the instance, so a finished binding never holds a null
 * field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import gr.valdelor.sportsbook.R;

/**
 * Binding class for calendar expandable details layout.
 */
public final class CalendarExpandableDetailsLayoutBinding implements ViewBinding {
    /**
     * Typed as MotionLayout because bind casts the given root to that class. getRoot returns it
     * with that type, so callers reach MotionLayout methods without casting again.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final TextView activeOffersLabel;

    /**
     * A ConstraintLayout Barrier is a View subclass, so it is found and null-checked exactly like
     * the visible children.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final TextView durationText;

    /**
     * The tappable element is this FrameLayout, and its image is held separately in
     * expandCollapseButtonImage. Both ids must be present for bind to succeed.
     */
    @NonNull
    public final FrameLayout expandCollapseButton;

    @NonNull
    public final AppCompatImageView expandCollapseButtonImage;

    @NonNull
    public final LinearLayout horizontalRewardsContainer;

    @NonNull
    public final TextView progressCaptionTextView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView progressTitleTextView;

    /**
     * rewardFirst and rewardSecond share one binding type but come from two distinct ids, so each
     * wraps its own sub-view.
     */
    @NonNull
    public final CalendarRewardVerticalExtraSmallBinding rewardFirst;

    /**
     * Separate from the rewardFirst binding and built from a different id, rewardFirstRow. bind
     * requires both, so the layout must contain both views for each reward.
     */
    @NonNull
    public final CalendarRewardRowLayoutBinding rewardFirstRow;

    @NonNull
    public final CalendarRewardVerticalExtraSmallBinding rewardSecond;

    @NonNull
    public final CalendarRewardRowLayoutBinding rewardSecondRow;

    @NonNull
    public final LinearLayout rewardsContainer;

    @NonNull
    public final TextView rewardsDisclaimerTextView;

    @NonNull
    public final TextView rewardsTitleTextView;

    /**
     * Declared as a plain View, so a widget of any type under the separator id satisfies the
     * lookup.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final ShapeableImageView stageImage;

    @NonNull
    public final FrameLayout stageImageContainer;

    @NonNull
    public final TextView stageNameTextView;

    @NonNull
    public final TextView stageStoryTextView;

    @NonNull
    public final TextView stageTitle;

    @NonNull
    public final MaterialButton startButton;

    @NonNull
    public final CardView startingViewContainer;

    @NonNull
    public final TextView statusTextView;

    /**
     * Called only by bind, after every lookup has succeeded. Many arguments share a type, mostly
     * TextView, so a swapped argument in the call would still compile. The argument order in bind
     * must match this list exactly.
     */
    private CalendarExpandableDetailsLayoutBinding(@NonNull MotionLayout rootView,
            @NonNull TextView activeOffersLabel,
            @NonNull Barrier barrier,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull TextView durationText,
            @NonNull FrameLayout expandCollapseButton,
            @NonNull AppCompatImageView expandCollapseButtonImage,
            @NonNull LinearLayout horizontalRewardsContainer,
            @NonNull TextView progressCaptionTextView,
            @NonNull TextView progressText,
            @NonNull TextView progressTitleTextView,
            @NonNull CalendarRewardVerticalExtraSmallBinding rewardFirst,
            @NonNull CalendarRewardRowLayoutBinding rewardFirstRow,
            @NonNull CalendarRewardVerticalExtraSmallBinding rewardSecond,
            @NonNull CalendarRewardRowLayoutBinding rewardSecondRow,
            @NonNull LinearLayout rewardsContainer,
            @NonNull TextView rewardsDisclaimerTextView,
            @NonNull TextView rewardsTitleTextView,
            @NonNull View separator,
            @NonNull ShapeableImageView stageImage,
            @NonNull FrameLayout stageImageContainer,
            @NonNull TextView stageNameTextView,
            @NonNull TextView stageStoryTextView,
            @NonNull TextView stageTitle,
            @NonNull MaterialButton startButton,
            @NonNull CardView startingViewContainer,
            @NonNull TextView statusTextView) {
        this.rootView = rootView;
        this.activeOffersLabel = activeOffersLabel;
        this.barrier = barrier;
        this.bottomContainer = bottomContainer;
        this.durationText = durationText;
        this.expandCollapseButton = expandCollapseButton;
        this.expandCollapseButtonImage = expandCollapseButtonImage;
        this.horizontalRewardsContainer = horizontalRewardsContainer;
        this.progressCaptionTextView = progressCaptionTextView;
        this.progressText = progressText;
        this.progressTitleTextView = progressTitleTextView;
        this.rewardFirst = rewardFirst;
        this.rewardFirstRow = rewardFirstRow;
        this.rewardSecond = rewardSecond;
        this.rewardSecondRow = rewardSecondRow;
        this.rewardsContainer = rewardsContainer;
        this.rewardsDisclaimerTextView = rewardsDisclaimerTextView;
        this.rewardsTitleTextView = rewardsTitleTextView;
        this.separator = separator;
        this.stageImage = stageImage;
        this.stageImageContainer = stageImageContainer;
        this.stageNameTextView = stageNameTextView;
        this.stageStoryTextView = stageStoryTextView;
        this.stageTitle = stageTitle;
        this.startButton = startButton;
        this.startingViewContainer = startingViewContainer;
        this.statusTextView = statusTextView;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static CalendarExpandableDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarExpandableDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params, and attachment is done by hand
        // afterwards. bind therefore always gets the layout root itself. attachToParent true
        // requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.calendar_expandable_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarExpandableDetailsLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, because all lookups here are required. After a break it
        // identifies the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks to the throw after it. Falling through to the
        // return means all twenty-six views exist.
        missingId:
        {
            id = R.id.activeOffersLabel;
            // findChildViewById searches beneath rootView and gives null when no view has the id;
            // that null is what triggers the break.
            TextView activeOffersLabel = ViewBindings.findChildViewById(rootView, id);
            if (activeOffersLabel == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.durationText;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.expand_collapse_button;
            FrameLayout expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapseButton == null) {
                break missingId;
            }

            id = R.id.expand_collapse_button_image;
            AppCompatImageView expandCollapseButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapseButtonImage == null) {
                break missingId;
            }

            id = R.id.horizontalRewardsContainer;
            LinearLayout horizontalRewardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRewardsContainer == null) {
                break missingId;
            }

            id = R.id.progressCaptionTextView;
            TextView progressCaptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressCaptionTextView == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.progressTitleTextView;
            TextView progressTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressTitleTextView == null) {
                break missingId;
            }

            // Each nested reward binding is built in two steps. The raw view is found and checked
            // first, then passed to the nested class's bind. A missing slot is therefore reported
            // under this layout's id.
            id = R.id.rewardFirst;
            View rewardFirstView = ViewBindings.findChildViewById(rootView, id);
            if (rewardFirstView == null) {
                break missingId;
            }
            CalendarRewardVerticalExtraSmallBinding rewardFirst = CalendarRewardVerticalExtraSmallBinding.bind(rewardFirstView);

            id = R.id.rewardFirstRow;
            View rewardFirstRowView = ViewBindings.findChildViewById(rootView, id);
            if (rewardFirstRowView == null) {
                break missingId;
            }
            CalendarRewardRowLayoutBinding rewardFirstRow = CalendarRewardRowLayoutBinding.bind(rewardFirstRowView);

            // Same pattern for the second slot. Its id differs from rewardFirst's, so the two
            // bindings wrap different views.
            id = R.id.rewardSecond;
            View rewardSecondView = ViewBindings.findChildViewById(rootView, id);
            if (rewardSecondView == null) {
                break missingId;
            }
            CalendarRewardVerticalExtraSmallBinding rewardSecond = CalendarRewardVerticalExtraSmallBinding.bind(rewardSecondView);

            id = R.id.rewardSecondRow;
            View rewardSecondRowView = ViewBindings.findChildViewById(rootView, id);
            if (rewardSecondRowView == null) {
                break missingId;
            }
            CalendarRewardRowLayoutBinding rewardSecondRow = CalendarRewardRowLayoutBinding.bind(rewardSecondRowView);

            id = R.id.rewardsContainer;
            LinearLayout rewardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (rewardsContainer == null) {
                break missingId;
            }

            id = R.id.rewardsDisclaimerTextView;
            TextView rewardsDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardsDisclaimerTextView == null) {
                break missingId;
            }

            id = R.id.rewardsTitleTextView;
            TextView rewardsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardsTitleTextView == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.stageImage;
            ShapeableImageView stageImage = ViewBindings.findChildViewById(rootView, id);
            if (stageImage == null) {
                break missingId;
            }

            id = R.id.stageImageContainer;
            FrameLayout stageImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (stageImageContainer == null) {
                break missingId;
            }

            id = R.id.stageNameTextView;
            TextView stageNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (stageNameTextView == null) {
                break missingId;
            }

            id = R.id.stageStoryTextView;
            TextView stageStoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (stageStoryTextView == null) {
                break missingId;
            }

            id = R.id.stageTitle;
            TextView stageTitle = ViewBindings.findChildViewById(rootView, id);
            if (stageTitle == null) {
                break missingId;
            }

            id = R.id.startButton;
            MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.startingViewContainer;
            CardView startingViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (startingViewContainer == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            // Every local passed here was checked non-null above. The cast requires the root to be
            // a MotionLayout and throws ClassCastException otherwise.
            return new CalendarExpandableDetailsLayoutBinding((MotionLayout) rootView, activeOffersLabel,
                    barrier, bottomContainer, durationText, expandCollapseButton,
                    expandCollapseButtonImage, horizontalRewardsContainer, progressCaptionTextView,
                    progressText, progressTitleTextView, rewardFirst, rewardFirstRow, rewardSecond,
                    rewardSecondRow, rewardsContainer, rewardsDisclaimerTextView, rewardsTitleTextView,
                    separator, stageImage, stageImageContainer, stageNameTextView, stageStoryTextView,
                    stageTitle, startButton, startingViewContainer, statusTextView);
        }
        // Reached only by a break, with id naming the failed lookup. Example: if only
        // rewardSecondRow is absent, the checks from activeOffersLabel through rewardSecond pass
        // and id becomes R.id.rewardSecondRow. That lookup returns null, and the message ends with
        // the resource name in package:id/rewardSecondRow form. Later views are never looked up,
        // so several missing views surface one per attempt.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
