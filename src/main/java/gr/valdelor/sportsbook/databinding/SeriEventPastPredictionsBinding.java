/*
 * Binds the past-predictions card layout and exposes its header parts, dividers, barriers and
 * labels as fields, along with three included sub-layouts held as their own bindings. inflate
 * builds the layout and passes its root to bind. bind looks up every required child in a fixed
 * order and hands each included sub-layout to its own binding class's bind method. It builds the
 * instance only after all fourteen lookups succeed, and any missing child stops the sequence at
 * that point with a NullPointerException naming it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class SeriEventPastPredictionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout answersLayout;

    @NonNull
    public final TextView betTitle;

    @NonNull
    public final View curvedBottom;

    @NonNull
    public final MaterialCardView dateLayout;

    /**
     * firstAnswer and secondAnswer are full bindings of the answer-button layout rather than plain
     * views, so their answerText and buttonContainer can be reached directly.
     */
    @NonNull
    public final SeriEventPastPredictionButtonBinding firstAnswer;

    @NonNull
    public final ConstraintLayout gameLayout;

    @NonNull
    public final Barrier headerBarrier;

    /**
     * A nested binding for the included in-progress label, giving direct access to its text and
     * timer.
     */
    @NonNull
    public final SeriInProgressLabelBinding inProgressLabel;

    @NonNull
    public final Barrier labelBarrier;

    @NonNull
    public final SeriEventPastPredictionButtonBinding secondAnswer;

    @NonNull
    public final View separatedLine;

    @NonNull
    public final View underLine;

    @NonNull
    public final View upperLine;

    @NonNull
    public final TextView voidLabel;

    private SeriEventPastPredictionsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout answersLayout, @NonNull final TextView betTitle,
            @NonNull final View curvedBottom, @NonNull final MaterialCardView dateLayout,
            @NonNull final SeriEventPastPredictionButtonBinding firstAnswer,
            @NonNull final ConstraintLayout gameLayout, @NonNull final Barrier headerBarrier,
            @NonNull final SeriInProgressLabelBinding inProgressLabel,
            @NonNull final Barrier labelBarrier,
            @NonNull final SeriEventPastPredictionButtonBinding secondAnswer,
            @NonNull final View separatedLine, @NonNull final View underLine,
            @NonNull final View upperLine, @NonNull final TextView voidLabel) {
        this.rootView = rootView;
        this.answersLayout = answersLayout;
        this.betTitle = betTitle;
        this.curvedBottom = curvedBottom;
        this.dateLayout = dateLayout;
        this.firstAnswer = firstAnswer;
        this.gameLayout = gameLayout;
        this.headerBarrier = headerBarrier;
        this.inProgressLabel = inProgressLabel;
        this.labelBarrier = labelBarrier;
        this.secondAnswer = secondAnswer;
        this.separatedLine = separatedLine;
        this.underLine = underLine;
        this.upperLine = upperLine;
        this.voidLabel = voidLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriEventPastPredictionsBinding inflate(@NonNull final LayoutInflater inflater) {
        return SeriEventPastPredictionsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SeriEventPastPredictionsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that the parent's layout parameters apply; a true
        // attachToParent with a null parent makes addView throw.
        final View root = inflater.inflate(R.layout.seri_event_past_predictions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SeriEventPastPredictionsBinding.bind(root);
    }

    @NonNull
    public static SeriEventPastPredictionsBinding bind(@NonNull final View rootView) {
        // id is written before each lookup, so when the labeled block is left by break it still
        // holds the identifier that failed, and the code after the block turns that into the error
        // message.
        int id;
        missingId: {
            id = R.id.answersLayout;
            final ConstraintLayout answersLayout = ViewBindings.findChildViewById(rootView, id);
            if (answersLayout == null) {
                break missingId;
            }

            id = R.id.betTitle;
            final TextView betTitle = ViewBindings.findChildViewById(rootView, id);
            if (betTitle == null) {
                break missingId;
            }

            id = R.id.curvedBottom;
            final View curvedBottom = ViewBindings.findChildViewById(rootView, id);
            if (curvedBottom == null) {
                break missingId;
            }

            id = R.id.dateLayout;
            final MaterialCardView dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.firstAnswer;
            // The included view is fetched as a plain View and bound on the next line. If it lacks
            // its own answerText child, the nested bind throws naming answerText rather than
            // firstAnswer, and the remaining lookups here never run.
            final View firstAnswer = ViewBindings.findChildViewById(rootView, id);
            if (firstAnswer == null) {
                break missingId;
            }
            final SeriEventPastPredictionButtonBinding binding_firstAnswer = SeriEventPastPredictionButtonBinding.bind(firstAnswer);

            id = R.id.gameLayout;
            final ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break missingId;
            }

            id = R.id.headerBarrier;
            final Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (headerBarrier == null) {
                break missingId;
            }

            id = R.id.inProgressLabel;
            final View inProgressLabel = ViewBindings.findChildViewById(rootView, id);
            if (inProgressLabel == null) {
                break missingId;
            }
            // The nested bind casts the included view to ConstraintLayout before its own lookups,
            // so an include with a different root type fails with a ClassCastException.
            final SeriInProgressLabelBinding binding_inProgressLabel = SeriInProgressLabelBinding.bind(inProgressLabel);

            id = R.id.labelBarrier;
            final Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
            if (labelBarrier == null) {
                break missingId;
            }

            id = R.id.secondAnswer;
            final View secondAnswer = ViewBindings.findChildViewById(rootView, id);
            if (secondAnswer == null) {
                break missingId;
            }
            // secondAnswer binds the same layout type as firstAnswer, so both buttons must carry
            // an answerText child.
            final SeriEventPastPredictionButtonBinding binding_secondAnswer = SeriEventPastPredictionButtonBinding.bind(secondAnswer);

            id = R.id.separatedLine;
            final View separatedLine = ViewBindings.findChildViewById(rootView, id);
            if (separatedLine == null) {
                break missingId;
            }

            id = R.id.underLine;
            final View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            id = R.id.upperLine;
            final View upperLine = ViewBindings.findChildViewById(rootView, id);
            if (upperLine == null) {
                break missingId;
            }

            id = R.id.voidLabel;
            final TextView voidLabel = ViewBindings.findChildViewById(rootView, id);
            if (voidLabel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; the nested bindings,
            // not the raw included views, are passed to the constructor.
            return new SeriEventPastPredictionsBinding((ConstraintLayout) rootView, answersLayout,
        betTitle, curvedBottom, dateLayout, binding_firstAnswer, gameLayout, headerBarrier,
        binding_inProgressLabel, labelBarrier, binding_secondAnswer, separatedLine, underLine,
        upperLine, voidLabel);
        }
        // Example: if every lookup before curvedBottom succeeds but curvedBottom is absent, id
        // still equals R.id.curvedBottom. getResourceName then gives its full name in
        // package:id/curvedBottom form, and the exception message ends with that name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
