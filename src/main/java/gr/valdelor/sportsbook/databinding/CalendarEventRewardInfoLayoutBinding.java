/*
 * Binds the calendar event reward info layout: inflate creates the view tree, and bind resolves
 * four required children under a ConstraintLayout root and wraps one of them in a nested reward
 * binding. Unlike the header binding in this package, which lets infoButton, infoLabel and
 * eventReward be absent, this layout has no optional views. So a returned instance never holds
 * null, and any missing child makes bind throw.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

/**
 * Binding class for calendar event reward info layout.
 */
public final class CalendarEventRewardInfoLayoutBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout, so the root passed in must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomSeparator;

    /**
     * Non-null here, so callers can use the nested reward binding without a check.
     */
    @NonNull
    public final CalendarRewardHorizontalSmallBinding eventReward;

    @NonNull
    public final MaterialButton infoButton;

    @NonNull
    public final TextView infoLabel;

    private CalendarEventRewardInfoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomSeparator,
            @NonNull CalendarRewardHorizontalSmallBinding eventReward,
            @NonNull MaterialButton infoButton,
            @NonNull TextView infoLabel) {
        this.rootView = rootView;
        this.bottomSeparator = bottomSeparator;
        this.eventReward = eventReward;
        this.infoButton = infoButton;
        this.infoLabel = infoLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarEventRewardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarEventRewardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params, and attachment happens below.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.calendar_event_reward_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventRewardInfoLayoutBinding bind(@NonNull View rootView) {
        // Tracks which required id is being checked, for the error message.
        int id;
        missingId:
        {
            id = R.id.bottom_separator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (bottomSeparator == null) {
                break missingId;
            }

            id = R.id.eventReward;
            View eventRewardView = ViewBindings.findChildViewById(rootView, id);
            if (eventRewardView == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind never receives a missing view.
            CalendarRewardHorizontalSmallBinding eventReward = CalendarRewardHorizontalSmallBinding.bind(eventRewardView);

            id = R.id.infoButton;
            MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.infoLabel;
            TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
            if (infoLabel == null) {
                break missingId;
            }

            return new CalendarEventRewardInfoLayoutBinding((ConstraintLayout) rootView, bottomSeparator,
                    eventReward, infoButton, infoLabel);
        }
        // Example: if infoLabel is absent, the first three checks pass, id holds R.id.infoLabel,
        // and the exception names that id's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
