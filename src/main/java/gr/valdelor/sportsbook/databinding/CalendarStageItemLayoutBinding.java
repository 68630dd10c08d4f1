/*
 * Binds one stage item of the calendar, built from calendar_stage_item_layout, to seventeen typed
 * fields. inflate creates the tree, may add it to a parent, and passes the root to bind. bind
 * resolves each child by id in a fixed order and stops at the first one missing. rewardFirst and
 * rewardSecond are two inclusions of the same small reward layout. Each is found as a plain View
 * and wrapped by its own CalendarRewardVerticalExtraSmallBinding, so the two sets of reward views
 * stay separate. The constructor is private, so bind is the only way to build an instance, and
 * every field is non-null when one exists.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class CalendarStageItemLayoutBinding implements ViewBinding {
    /**
     * Private root with a covariant getRoot returning ConstraintLayout, so item code can read
     * layout-specific properties without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton activeCtaButton;

    @NonNull
    public final TextView activeOffersLabel;

    @NonNull
    public final ImageView backGround;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final MaterialButton endedCtaButton;

    @NonNull
    public final FrameLayout gradientView;

    @NonNull
    public final ImageView lockImage;

    @NonNull
    public final TextView progressCaptionTextView;

    @NonNull
    public final TextView progressTitleTextView;

    /**
     * Both reward fields share one binding class; each wraps a different included subtree, so
     * identical ids inside the two rewards do not collide.
     */
    @NonNull
    public final CalendarRewardVerticalExtraSmallBinding rewardFirst;

    @NonNull
    public final CalendarRewardVerticalExtraSmallBinding rewardSecond;

    @NonNull
    public final LinearLayout rewardsContainer;

    @NonNull
    public final TextView rewardsDisclaimerTextView;

    @NonNull
    public final TextView rewardsTitleTextView;

    @NonNull
    public final FrameLayout shadowView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Argument order must match the call at the end of bind exactly; many parameters share a type,
     * TextView above all, so swapping two of them still compiles and silently binds the wrong
     * views.
     */
    private CalendarStageItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton activeCtaButton, @NonNull TextView activeOffersLabel,
            @NonNull ImageView backGround, @NonNull TextView durationText,
            @NonNull MaterialButton endedCtaButton, @NonNull FrameLayout gradientView,
            @NonNull ImageView lockImage, @NonNull TextView progressCaptionTextView,
            @NonNull TextView progressTitleTextView,
            @NonNull CalendarRewardVerticalExtraSmallBinding rewardFirst,
            @NonNull CalendarRewardVerticalExtraSmallBinding rewardSecond,
            @NonNull LinearLayout rewardsContainer, @NonNull TextView rewardsDisclaimerTextView,
            @NonNull TextView rewardsTitleTextView, @NonNull FrameLayout shadowView,
            @NonNull TextView statusTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.activeCtaButton = activeCtaButton;
        this.activeOffersLabel = activeOffersLabel;
        this.backGround = backGround;
        this.durationText = durationText;
        this.endedCtaButton = endedCtaButton;
        this.gradientView = gradientView;
        this.lockImage = lockImage;
        this.progressCaptionTextView = progressCaptionTextView;
        this.progressTitleTextView = progressTitleTextView;
        this.rewardFirst = rewardFirst;
        this.rewardSecond = rewardSecond;
        this.rewardsContainer = rewardsContainer;
        this.rewardsDisclaimerTextView = rewardsDisclaimerTextView;
        this.rewardsTitleTextView = rewardsTitleTextView;
        this.shadowView = shadowView;
        this.statusTextView = statusTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarStageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the root's layout_ attributes are then
        // ignored until the caller provides params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarStageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false makes the inflater build LayoutParams from
        // the root's layout_ attributes, and the flag below decides whether to attach. When the
        // flag is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.calendar_stage_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarStageItemLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every lookup writes its id before searching, so a break leaves id at the first child
        // absent in this order; for example, if both lockImage and shadowView were missing, only
        // lockImage is reported.
        missingId: {
            id = R.id.activeCtaButton;
            MaterialButton activeCtaButton = ViewBindings.findChildViewById(rootView, id);
            if (activeCtaButton == null) {
                break missingId;
            }

            id = R.id.activeOffersLabel;
            TextView activeOffersLabel = ViewBindings.findChildViewById(rootView, id);
            if (activeOffersLabel == null) {
                break missingId;
            }

            id = R.id.backGround;
            ImageView backGround = ViewBindings.findChildViewById(rootView, id);
            if (backGround == null) {
                break missingId;
            }

            id = R.id.durationText;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.endedCtaButton;
            MaterialButton endedCtaButton = ViewBindings.findChildViewById(rootView, id);
            if (endedCtaButton == null) {
                break missingId;
            }

            id = R.id.gradientView;
            FrameLayout gradientView = ViewBindings.findChildViewById(rootView, id);
            if (gradientView == null) {
                break missingId;
            }

            id = R.id.lockImage;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.progressCaptionTextView;
            TextView progressCaptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressCaptionTextView == null) {
                break missingId;
            }

            id = R.id.progressTitleTextView;
            TextView progressTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressTitleTextView == null) {
                break missingId;
            }

            id = R.id.rewardFirst;
            // Looked up as a plain View because its concrete type belongs to the included layout,
            // not to this one.
            View rewardFirst = ViewBindings.findChildViewById(rootView, id);
            if (rewardFirst == null) {
                break missingId;
            }
            // Handing the found view to the nested bind makes it the root for that binding, so the
            // reward's children are searched only under this first inclusion.
            CalendarRewardVerticalExtraSmallBinding binding_rewardFirst = CalendarRewardVerticalExtraSmallBinding.bind(rewardFirst);

            id = R.id.rewardSecond;
            View rewardSecond = ViewBindings.findChildViewById(rootView, id);
            if (rewardSecond == null) {
                break missingId;
            }
            // Same binding class as the first reward but a separate instance over the second
            // subtree; both nested binds run before the remaining lookups below.
            CalendarRewardVerticalExtraSmallBinding binding_rewardSecond = CalendarRewardVerticalExtraSmallBinding.bind(rewardSecond);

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

            id = R.id.shadowView;
            FrameLayout shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The cast requires the inflated
            // root to be a ConstraintLayout, or ClassCastException is thrown here.
            return new CalendarStageItemLayoutBinding((ConstraintLayout) rootView, activeCtaButton,
                    activeOffersLabel, backGround, durationText, endedCtaButton, gradientView,
                    lockImage, progressCaptionTextView, progressTitleTextView, binding_rewardFirst,
                    binding_rewardSecond, rewardsContainer, rewardsDisclaimerTextView,
                    rewardsTitleTextView, shadowView, statusTextView, titleTextView);
        }
        // Converts the int id to its package:type/entry resource name so the exception reads, for
        // example, "Missing required view with ID: …:id/titleTextView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
