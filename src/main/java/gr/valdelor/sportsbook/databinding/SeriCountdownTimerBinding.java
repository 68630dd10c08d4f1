/*
 * Connects the seri_countdown_timer layout to typed fields: three value texts for days, hours and
 * minutes, their labels, a countdown label, two separators and an inner timerLayout. inflate loads
 * the layout and passes its root to bind, which checks ten ids below the root one by one and stops
 * at the first that is absent. Only when all ten are found does it call the private constructor,
 * so a returned binding never holds a null field.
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

import gr.valdelor.sportsbook.R;

public final class SeriCountdownTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView campaignDaysText;

    @NonNull
    public final TextView campaignHoursText;

    @NonNull
    public final TextView campaignMinsText;

    @NonNull
    public final TextView countdownLabel;

    @NonNull
    public final TextView daysLabel;

    /**
     * Typed as plain View, so whatever view class the layout uses for this id is accepted without
     * a cast failure.
     */
    @NonNull
    public final View firstSeparator;

    @NonNull
    public final TextView hoursLabel;

    @NonNull
    public final TextView minsLabel;

    @NonNull
    public final View secondSeparator;

    /**
     * A ConstraintLayout found below the root, separate from the root ConstraintLayout returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout timerLayout;

    /**
     * Only stores the references bind found; its parameter order matches the order in which bind
     * looks them up.
     */
    private SeriCountdownTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView campaignDaysText, @NonNull TextView campaignHoursText,
            @NonNull TextView campaignMinsText, @NonNull TextView countdownLabel,
            @NonNull TextView daysLabel, @NonNull View firstSeparator,
            @NonNull TextView hoursLabel, @NonNull TextView minsLabel,
            @NonNull View secondSeparator, @NonNull ConstraintLayout timerLayout) {
        this.rootView = rootView;
        this.campaignDaysText = campaignDaysText;
        this.campaignHoursText = campaignHoursText;
        this.campaignMinsText = campaignMinsText;
        this.countdownLabel = countdownLabel;
        this.daysLabel = daysLabel;
        this.firstSeparator = firstSeparator;
        this.hoursLabel = hoursLabel;
        this.minsLabel = minsLabel;
        this.secondSeparator = secondSeparator;
        this.timerLayout = timerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the layout is created detached and without
        // parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout params here; attaching is a separate
        // addView, so the value passed to bind is always the layout root and never parent.
        View root = inflater.inflate(R.layout.seri_countdown_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCountdownTimerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups follow alphabetical order of id names, so when several ids are absent the
            // message names the first in that order, e.g. campaignDaysText before timerLayout.
            id = R.id.campaignDaysText;
            TextView campaignDaysText = ViewBindings.findChildViewById(rootView, id);
            if (campaignDaysText == null) {
                break missingId;
            }

            id = R.id.campaignHoursText;
            TextView campaignHoursText = ViewBindings.findChildViewById(rootView, id);
            if (campaignHoursText == null) {
                break missingId;
            }

            id = R.id.campaignMinsText;
            TextView campaignMinsText = ViewBindings.findChildViewById(rootView, id);
            if (campaignMinsText == null) {
                break missingId;
            }

            id = R.id.countdownLabel;
            TextView countdownLabel = ViewBindings.findChildViewById(rootView, id);
            if (countdownLabel == null) {
                break missingId;
            }

            id = R.id.daysLabel;
            TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
            if (daysLabel == null) {
                break missingId;
            }

            id = R.id.firstSeparator;
            View firstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (firstSeparator == null) {
                break missingId;
            }

            id = R.id.hoursLabel;
            TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (hoursLabel == null) {
                break missingId;
            }

            id = R.id.minsLabel;
            TextView minsLabel = ViewBindings.findChildViewById(rootView, id);
            if (minsLabel == null) {
                break missingId;
            }

            id = R.id.secondSeparator;
            View secondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (secondSeparator == null) {
                break missingId;
            }

            id = R.id.timerLayout;
            // If the view under this id is not a ConstraintLayout, the generic lookup throws
            // ClassCastException at this assignment rather than taking the missing-id path.
            ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
            if (timerLayout == null) {
                break missingId;
            }

            return new SeriCountdownTimerBinding((ConstraintLayout) rootView, campaignDaysText,
                    campaignHoursText, campaignMinsText, countdownLabel, daysLabel, firstSeparator,
                    hoursLabel, minsLabel, secondSeparator, timerLayout);
        }
        // Runs only after a break, when id holds the last id tried; the resulting message ends
        // with that resource's type/entry pair, such as id/minsLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
