/*
 * Wraps the inflated calendar event header layout and keeps direct references to its child views,
 * so callers need no id lookups of their own. inflate creates the layout and hands its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind treats some children as
 * required and throws when one is missing. It stores the optional ones as null, and wraps two
 * sub-layouts in their own binding classes before calling the private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import gr.valdelor.sportsbook.R;

/**
 * Binding class for calendar event header layout.
 */
public final class CalendarEventHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a root of any
     * other type fails with ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ShapeableImageView calendarEventImageView;

    @NonNull
    public final TextView eventDescription;

    @NonNull
    public final TextView eventDurationLabel;

    @NonNull
    public final TextView eventName;

    @Nullable
    public final CalendarRewardHorizontalExtraSmallBinding eventReward;

    @Nullable
    public final Guideline guideline;

    @NonNull
    public final MaterialButton howToPlayButton;

    @Nullable
    public final MaterialButton infoButton;

    @Nullable
    public final TextView infoLabel;

    @Nullable
    public final CardView rewardView;

    /**
     * Required, unlike eventReward: if this view is missing, bind throws rather than leave the
     * nested binding null.
     */
    @NonNull
    public final StatusOptinButtonLayoutBinding statusAndOptInBtnView;

    @NonNull
    public final LinearLayout titleHolder;

    private CalendarEventHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomSeparator,
            @NonNull LinearLayout buttonContainer,
            @NonNull ShapeableImageView calendarEventImageView,
            @NonNull TextView eventDescription,
            @NonNull TextView eventDurationLabel,
            @NonNull TextView eventName,
            @Nullable CalendarRewardHorizontalExtraSmallBinding eventReward,
            @Nullable Guideline guideline,
            @NonNull MaterialButton howToPlayButton,
            @Nullable MaterialButton infoButton,
            @Nullable TextView infoLabel,
            @Nullable CardView rewardView,
            @NonNull StatusOptinButtonLayoutBinding statusAndOptInBtnView,
            @NonNull LinearLayout titleHolder) {
        this.rootView = rootView;
        this.bottomSeparator = bottomSeparator;
        this.buttonContainer = buttonContainer;
        this.calendarEventImageView = calendarEventImageView;
        this.eventDescription = eventDescription;
        this.eventDurationLabel = eventDurationLabel;
        this.eventName = eventName;
        this.eventReward = eventReward;
        this.guideline = guideline;
        this.howToPlayButton = howToPlayButton;
        this.infoButton = infoButton;
        this.infoLabel = infoLabel;
        this.rewardView = rewardView;
        this.statusAndOptInBtnView = statusAndOptInBtnView;
        this.titleHolder = titleHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, even when a parent is given. The parent still lets
        // it build the root's layout params, and attaching is done by hand below, so bind always
        // receives the layout's own root. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.calendar_event_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventHeaderBinding bind(@NonNull View rootView) {
        // Set before each required lookup, so that when a break leaves the block it still names
        // the view that was not found.
        int id;
        // Each failed required lookup breaks to the throw below, and reaching the end returns a
        // finished binding. The checks run in a fixed order and stop at the first gap, so only
        // that view is reported.
        missingId:
        {
            id = R.id.bottom_separator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (bottomSeparator == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.calendarEventImageView;
            ShapeableImageView calendarEventImageView = ViewBindings.findChildViewById(rootView, id);
            if (calendarEventImageView == null) {
                break missingId;
            }

            id = R.id.eventDescription;
            TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
            if (eventDescription == null) {
                break missingId;
            }

            id = R.id.eventDurationLabel;
            TextView eventDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (eventDurationLabel == null) {
                break missingId;
            }

            id = R.id.eventName;
            TextView eventName = ViewBindings.findChildViewById(rootView, id);
            if (eventName == null) {
                break missingId;
            }

            // The optional nested layout leaves id untouched, and a missing view gives a null
            // binding instead of a break.
            CalendarRewardHorizontalExtraSmallBinding eventReward;
            View eventRewardView = ViewBindings.findChildViewById(rootView, R.id.eventReward);
            if (eventRewardView == null) {
                eventReward = null;
            } else {
                eventReward = CalendarRewardHorizontalExtraSmallBinding.bind(eventRewardView);
            }

            // Optional lookups go straight into nullable locals. id keeps the last required id
            // here, which does no harm because these lines never break.
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

            id = R.id.how_to_play_button;
            MaterialButton howToPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (howToPlayButton == null) {
                break missingId;
            }

            MaterialButton infoButton = ViewBindings.findChildViewById(rootView, R.id.infoButton);
            TextView infoLabel = ViewBindings.findChildViewById(rootView, R.id.infoLabel);
            CardView rewardView = ViewBindings.findChildViewById(rootView, R.id.rewardView);

            id = R.id.statusAndOptInBtnView;
            View statusAndOptInBtnViewView = ViewBindings.findChildViewById(rootView, id);
            if (statusAndOptInBtnViewView == null) {
                break missingId;
            }
            StatusOptinButtonLayoutBinding statusAndOptInBtnView = StatusOptinButtonLayoutBinding.bind(statusAndOptInBtnViewView);

            id = R.id.titleHolder;
            LinearLayout titleHolder = ViewBindings.findChildViewById(rootView, id);
            if (titleHolder == null) {
                break missingId;
            }

            return new CalendarEventHeaderBinding((ConstraintLayout) rootView, bottomSeparator,
                    buttonContainer, calendarEventImageView, eventDescription, eventDurationLabel,
                    eventName, eventReward, guideline, howToPlayButton, infoButton, infoLabel,
                    rewardView, statusAndOptInBtnView, titleHolder);
        }
        // Reached only through a break. For example, if titleHolder is absent, id still equals
        // R.id.titleHolder and the message ends with that id's full resource name, in
        // package:id/titleHolder form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
