/*
 * Binds seri_prediction_open, a layout rooted in a MotionLayout, to typed fields for ten child
 * views. It has the same bet, collapse, grayView and state fields as SeriPredictionLockedBinding.
 * In place of lockImage it has two text views, changePrediction and predictionLockText, so code
 * that handles both bindings cannot treat their fields as identical. inflate produces the root,
 * and bind resolves the children in order, throwing on the first one absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriPredictionOpenBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final TextView betAnswer;

    @NonNull
    public final TextView betDesc;

    @NonNull
    public final TextView betTeams;

    /**
     * A TextView whose click handling, if any, is left to the caller; bind only checks that it
     * exists.
     */
    @NonNull
    public final TextView changePrediction;

    @NonNull
    public final ImageView collapseButton;

    @NonNull
    public final View collapseView;

    @NonNull
    public final View grayView;

    @NonNull
    public final TextView predictionLockText;

    @NonNull
    public final TextView predictionStateText;

    @NonNull
    public final TextView predictionSubText;

    /**
     * Called only from bind, after all ten lookups have returned views.
     */
    private SeriPredictionOpenBinding(@NonNull MotionLayout rootView, @NonNull TextView betAnswer,
            @NonNull TextView betDesc, @NonNull TextView betTeams,
            @NonNull TextView changePrediction, @NonNull ImageView collapseButton,
            @NonNull View collapseView, @NonNull View grayView,
            @NonNull TextView predictionLockText, @NonNull TextView predictionStateText,
            @NonNull TextView predictionSubText) {
        this.rootView = rootView;
        this.betAnswer = betAnswer;
        this.betDesc = betDesc;
        this.betTeams = betTeams;
        this.changePrediction = changePrediction;
        this.collapseButton = collapseButton;
        this.collapseView = collapseView;
        this.grayView = grayView;
        this.predictionLockText = predictionLockText;
        this.predictionStateText = predictionStateText;
        this.predictionSubText = predictionSubText;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriPredictionOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriPredictionOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies its layout params but leaves attachment
        // to the addView below.
        View root = inflater.inflate(R.layout.seri_prediction_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriPredictionOpenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this sequence; the first null one decides the id named in the
            // exception.
            id = R.id.betAnswer;
            TextView betAnswer = ViewBindings.findChildViewById(rootView, id);
            if (betAnswer == null) {
                break missingId;
            }

            id = R.id.betDesc;
            TextView betDesc = ViewBindings.findChildViewById(rootView, id);
            if (betDesc == null) {
                break missingId;
            }

            id = R.id.betTeams;
            TextView betTeams = ViewBindings.findChildViewById(rootView, id);
            if (betTeams == null) {
                break missingId;
            }

            // Checked fourth, so a layout that lacks changePrediction reports it unless betAnswer,
            // betDesc or betTeams is also missing.
            id = R.id.changePrediction;
            TextView changePrediction = ViewBindings.findChildViewById(rootView, id);
            if (changePrediction == null) {
                break missingId;
            }

            id = R.id.collapseButton;
            ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
            if (collapseButton == null) {
                break missingId;
            }

            id = R.id.collapseView;
            View collapseView = ViewBindings.findChildViewById(rootView, id);
            if (collapseView == null) {
                break missingId;
            }

            id = R.id.grayView;
            View grayView = ViewBindings.findChildViewById(rootView, id);
            if (grayView == null) {
                break missingId;
            }

            // predictionLockText is required here, whereas the locked binding has lockImage in
            // this slot; a layout shared between the two would fail one of the binds.
            id = R.id.predictionLockText;
            TextView predictionLockText = ViewBindings.findChildViewById(rootView, id);
            if (predictionLockText == null) {
                break missingId;
            }

            id = R.id.predictionStateText;
            TextView predictionStateText = ViewBindings.findChildViewById(rootView, id);
            if (predictionStateText == null) {
                break missingId;
            }

            id = R.id.predictionSubText;
            TextView predictionSubText = ViewBindings.findChildViewById(rootView, id);
            if (predictionSubText == null) {
                break missingId;
            }

            // The root must be a MotionLayout; another root type throws ClassCastException at this
            // cast after every lookup has passed.
            return new SeriPredictionOpenBinding((MotionLayout) rootView, betAnswer, betDesc,
                    betTeams, changePrediction, collapseButton, collapseView, grayView,
                    predictionLockText, predictionStateText, predictionSubText);
        }
        // id names whichever of the ten lookups failed, resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
