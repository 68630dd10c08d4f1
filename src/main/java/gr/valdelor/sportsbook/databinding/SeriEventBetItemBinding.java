/*
 * Connects the seri_event_bet_item layout to typed fields: a bet title, a closing text, an hour
 * text, a date card, two answer rows each with a percentage text and a linear progress indicator,
 * several line and shape views, and the layouts that hold them. inflate loads the layout and hands
 * its root to bind. bind finds eighteen views below the root, and for firstAnswer and secondAnswer
 * it wraps the found view in a SeriSelectionButtonBinding, so those two fields expose that binding
 * rather than a raw view. Any absent id ends the search with a NullPointerException naming it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import gr.valdelor.sportsbook.R;

/**
 * Instances come only from bind through the private constructor, so each of the eighteen public
 * fields is non-null once a binding exists.
 */
public final class SeriEventBetItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout answersLayout;

    @NonNull
    public final TextView betTitle;

    @NonNull
    public final TextView closesText;

    @NonNull
    public final View curvedBottom;

    @NonNull
    public final MaterialCardView dateLayout;

    /**
     * Holds the SeriSelectionButtonBinding made from the view under R.id.firstAnswer, not that
     * view itself.
     */
    @NonNull
    public final SeriSelectionButtonBinding firstAnswer;

    @NonNull
    public final ConstraintLayout firstAnswerLayout;

    @NonNull
    public final TextView firstAnswerPercentage;

    @NonNull
    public final LinearProgressIndicator firstProgress;

    @NonNull
    public final ConstraintLayout gameLayout;

    /**
     * Declared as AppCompatTextView, narrower than the plain TextView fields, so the view under
     * hourText must be of that class or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView hourText;

    @NonNull
    public final SeriSelectionButtonBinding secondAnswer;

    @NonNull
    public final TextView secondAnswerPercentage;

    @NonNull
    public final ConstraintLayout secondLayoutAnswer;

    @NonNull
    public final LinearProgressIndicator secondProgress;

    @NonNull
    public final View separatedLine;

    @NonNull
    public final View underLine;

    @NonNull
    public final View upperLine;

    /**
     * Takes the nested bindings already built by bind for the two answers; it performs no lookups
     * or checks of its own.
     */
    private SeriEventBetItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout answersLayout, @NonNull TextView betTitle,
            @NonNull TextView closesText, @NonNull View curvedBottom,
            @NonNull MaterialCardView dateLayout, @NonNull SeriSelectionButtonBinding firstAnswer,
            @NonNull ConstraintLayout firstAnswerLayout, @NonNull TextView firstAnswerPercentage,
            @NonNull LinearProgressIndicator firstProgress,
            @NonNull ConstraintLayout gameLayout, @NonNull AppCompatTextView hourText,
            @NonNull SeriSelectionButtonBinding secondAnswer,
            @NonNull TextView secondAnswerPercentage,
            @NonNull ConstraintLayout secondLayoutAnswer,
            @NonNull LinearProgressIndicator secondProgress, @NonNull View separatedLine,
            @NonNull View underLine, @NonNull View upperLine) {
        this.rootView = rootView;
        this.answersLayout = answersLayout;
        this.betTitle = betTitle;
        this.closesText = closesText;
        this.curvedBottom = curvedBottom;
        this.dateLayout = dateLayout;
        this.firstAnswer = firstAnswer;
        this.firstAnswerLayout = firstAnswerLayout;
        this.firstAnswerPercentage = firstAnswerPercentage;
        this.firstProgress = firstProgress;
        this.gameLayout = gameLayout;
        this.hourText = hourText;
        this.secondAnswer = secondAnswer;
        this.secondAnswerPercentage = secondAnswerPercentage;
        this.secondLayoutAnswer = secondLayoutAnswer;
        this.secondProgress = secondProgress;
        this.separatedLine = separatedLine;
        this.underLine = underLine;
        this.upperLine = upperLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriEventBetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriEventBetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so the root view rather than parent
        // reaches bind; the later addView needs a non-null parent.
        View root = inflater.inflate(R.layout.seri_event_bet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriEventBetItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name and each assigns id first, so when
            // answersLayout and upperLine are both absent the error names answersLayout.
            id = R.id.answersLayout;
            LinearLayout answersLayout = ViewBindings.findChildViewById(rootView, id);
            if (answersLayout == null) {
                break missingId;
            }

            id = R.id.betTitle;
            TextView betTitle = ViewBindings.findChildViewById(rootView, id);
            if (betTitle == null) {
                break missingId;
            }

            id = R.id.closesText;
            TextView closesText = ViewBindings.findChildViewById(rootView, id);
            if (closesText == null) {
                break missingId;
            }

            id = R.id.curvedBottom;
            View curvedBottom = ViewBindings.findChildViewById(rootView, id);
            if (curvedBottom == null) {
                break missingId;
            }

            id = R.id.dateLayout;
            MaterialCardView dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.firstAnswer;
            // Fetched as a plain View because it is the root of the part that
            // SeriSelectionButtonBinding.bind takes over in the next step.
            View firstAnswer = ViewBindings.findChildViewById(rootView, id);
            if (firstAnswer == null) {
                break missingId;
            }
            // The nested bind runs here, before firstAnswerLayout and the later ids are checked,
            // so whatever it does with that subtree happens ahead of the remaining lookups.
            SeriSelectionButtonBinding binding_firstAnswer = SeriSelectionButtonBinding.bind(firstAnswer);

            id = R.id.firstAnswerLayout;
            ConstraintLayout firstAnswerLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstAnswerLayout == null) {
                break missingId;
            }

            id = R.id.firstAnswerPercentage;
            TextView firstAnswerPercentage = ViewBindings.findChildViewById(rootView, id);
            if (firstAnswerPercentage == null) {
                break missingId;
            }

            id = R.id.firstProgress;
            LinearProgressIndicator firstProgress = ViewBindings.findChildViewById(rootView, id);
            if (firstProgress == null) {
                break missingId;
            }

            id = R.id.gameLayout;
            ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLayout == null) {
                break missingId;
            }

            id = R.id.hourText;
            AppCompatTextView hourText = ViewBindings.findChildViewById(rootView, id);
            if (hourText == null) {
                break missingId;
            }

            id = R.id.secondAnswer;
            View secondAnswer = ViewBindings.findChildViewById(rootView, id);
            if (secondAnswer == null) {
                break missingId;
            }
            // Same wrapping as firstAnswer: the field stores this nested binding, and the lookups
            // after it continue only once it has returned.
            SeriSelectionButtonBinding binding_secondAnswer = SeriSelectionButtonBinding.bind(secondAnswer);

            id = R.id.secondAnswerPercentage;
            TextView secondAnswerPercentage = ViewBindings.findChildViewById(rootView, id);
            if (secondAnswerPercentage == null) {
                break missingId;
            }

            id = R.id.secondLayoutAnswer;
            ConstraintLayout secondLayoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (secondLayoutAnswer == null) {
                break missingId;
            }

            id = R.id.secondProgress;
            LinearProgressIndicator secondProgress = ViewBindings.findChildViewById(rootView, id);
            if (secondProgress == null) {
                break missingId;
            }

            id = R.id.separatedLine;
            View separatedLine = ViewBindings.findChildViewById(rootView, id);
            if (separatedLine == null) {
                break missingId;
            }

            id = R.id.underLine;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }

            id = R.id.upperLine;
            View upperLine = ViewBindings.findChildViewById(rootView, id);
            if (upperLine == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast still requires the root
            // itself to be a ConstraintLayout.
            return new SeriEventBetItemBinding((ConstraintLayout) rootView, answersLayout,
                    betTitle, closesText, curvedBottom, dateLayout, binding_firstAnswer,
                    firstAnswerLayout, firstAnswerPercentage, firstProgress, gameLayout, hourText,
                    binding_secondAnswer, secondAnswerPercentage, secondLayoutAnswer,
                    secondProgress, separatedLine, underLine, upperLine);
        }
        // id is the last one assigned before the break, so a missing secondProgress, for example,
        // gives a message ending in id/secondProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
