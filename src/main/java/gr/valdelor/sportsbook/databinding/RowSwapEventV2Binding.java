/*
 * Holds typed references to the views of the row_swap_event_v2 layout so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which builds
 * R.layout.row_swap_event_v2 and passes the new root to bind, or from bind on a root that is
 * already inflated. bind resolves each required child by ID in a fixed order and calls the private
 * constructor only when all of them were found. Otherwise it throws a NullPointerException naming
 * the first ID it could not find. Every field is final, so a binding stays tied to the one view
 * tree it was built from.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSwapEventV2Binding implements ViewBinding {
    /**
     * Same object as llParticipantsHolder, because bind passes the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space centerSpacer;

    @NonNull
    public final Guideline glCenter;

    @NonNull
    public final ImageView ivJerseysAway;

    @NonNull
    public final ImageView ivJerseysAwayOutline;

    @NonNull
    public final ImageView ivJerseysHome;

    @NonNull
    public final ImageView ivJerseysHomeOutline;

    @NonNull
    public final ImageView ivServerAway;

    @NonNull
    public final ImageView ivServerHome;

    /**
     * A ConstraintLayout Group helper: it references other views by ID rather than holding them as
     * children, so changing its visibility affects those referenced views.
     */
    @NonNull
    public final Group llJerseysContainer;

    /**
     * Not a separate child: bind assigns the root view itself to this field.
     */
    @NonNull
    public final ConstraintLayout llParticipantsHolder;

    @NonNull
    public final LinearLayout llScoreHolder;

    @NonNull
    public final TextView tvAmericanAt;

    @NonNull
    public final TextView tvCardsAway;

    @NonNull
    public final TextView tvCardsHome;

    @NonNull
    public final TextView tvParticipants;

    @NonNull
    public final TextView tvParticipants2;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private RowSwapEventV2Binding(@NonNull ConstraintLayout rootView, @NonNull Space centerSpacer,
            @NonNull Guideline glCenter, @NonNull ImageView ivJerseysAway,
            @NonNull ImageView ivJerseysAwayOutline, @NonNull ImageView ivJerseysHome,
            @NonNull ImageView ivJerseysHomeOutline, @NonNull ImageView ivServerAway,
            @NonNull ImageView ivServerHome, @NonNull Group llJerseysContainer,
            @NonNull ConstraintLayout llParticipantsHolder, @NonNull LinearLayout llScoreHolder,
            @NonNull TextView tvAmericanAt, @NonNull TextView tvCardsAway,
            @NonNull TextView tvCardsHome, @NonNull TextView tvParticipants,
            @NonNull TextView tvParticipants2) {
        this.rootView = rootView;
        this.centerSpacer = centerSpacer;
        this.glCenter = glCenter;
        this.ivJerseysAway = ivJerseysAway;
        this.ivJerseysAwayOutline = ivJerseysAwayOutline;
        this.ivJerseysHome = ivJerseysHome;
        this.ivJerseysHomeOutline = ivJerseysHomeOutline;
        this.ivServerAway = ivServerAway;
        this.ivServerHome = ivServerHome;
        this.llJerseysContainer = llJerseysContainer;
        this.llParticipantsHolder = llParticipantsHolder;
        this.llScoreHolder = llScoreHolder;
        this.tvAmericanAt = tvAmericanAt;
        this.tvCardsAway = tvCardsAway;
        this.tvCardsHome = tvCardsHome;
        this.tvParticipants = tvParticipants;
        this.tvParticipants2 = tvParticipants2;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout rather than plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes from the XML are not turned into layout
     * parameters, and the view is left detached.
     */
    @NonNull
    public static RowSwapEventV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSwapEventV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent but never attaches here, so parent only supplies layout
        // parameters. Attaching is done separately below, so bind always receives the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.row_swap_event_v2, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSwapEventV2Binding bind(@NonNull View rootView) {
        // Each step stores the ID before its lookup. When a lookup fails and breaks out of the
        // labelled block, id still names the view that was missing.
        int id;
        missingId: {
            id = R.id.center_spacer;
            // findChildViewById searches below rootView, not rootView itself, and yields null when
            // nothing matches.
            Space centerSpacer = ViewBindings.findChildViewById(rootView, id);
            if (centerSpacer == null) {
                break missingId;
            }

            id = R.id.gl_center;
            Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
            if (glCenter == null) {
                break missingId;
            }

            id = R.id.iv_jerseys_away;
            ImageView ivJerseysAway = ViewBindings.findChildViewById(rootView, id);
            if (ivJerseysAway == null) {
                break missingId;
            }

            id = R.id.iv_jerseys_away_outline;
            ImageView ivJerseysAwayOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivJerseysAwayOutline == null) {
                break missingId;
            }

            id = R.id.iv_jerseys_home;
            ImageView ivJerseysHome = ViewBindings.findChildViewById(rootView, id);
            if (ivJerseysHome == null) {
                break missingId;
            }

            id = R.id.iv_jerseys_home_outline;
            ImageView ivJerseysHomeOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivJerseysHomeOutline == null) {
                break missingId;
            }

            id = R.id.iv_server_away;
            ImageView ivServerAway = ViewBindings.findChildViewById(rootView, id);
            if (ivServerAway == null) {
                break missingId;
            }

            id = R.id.iv_server_home;
            ImageView ivServerHome = ViewBindings.findChildViewById(rootView, id);
            if (ivServerHome == null) {
                break missingId;
            }

            id = R.id.ll_jerseys_container;
            Group llJerseysContainer = ViewBindings.findChildViewById(rootView, id);
            if (llJerseysContainer == null) {
                break missingId;
            }

            // The root is reused here instead of being looked up. The cast fails with a
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout llParticipantsHolder = (ConstraintLayout) rootView;

            id = R.id.ll_score_holder;
            LinearLayout llScoreHolder = ViewBindings.findChildViewById(rootView, id);
            if (llScoreHolder == null) {
                break missingId;
            }

            id = R.id.tv_american_at;
            TextView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
            if (tvAmericanAt == null) {
                break missingId;
            }

            id = R.id.tv_cards_away;
            TextView tvCardsAway = ViewBindings.findChildViewById(rootView, id);
            if (tvCardsAway == null) {
                break missingId;
            }

            id = R.id.tv_cards_home;
            TextView tvCardsHome = ViewBindings.findChildViewById(rootView, id);
            if (tvCardsHome == null) {
                break missingId;
            }

            id = R.id.tv_participants;
            TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipants == null) {
                break missingId;
            }

            id = R.id.tv_participants2;
            TextView tvParticipants2 = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipants2 == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the root is cast again for the
            // private root field.
            return new RowSwapEventV2Binding((ConstraintLayout) rootView, centerSpacer, glCenter,
                    ivJerseysAway, ivJerseysAwayOutline, ivJerseysHome, ivJerseysHomeOutline,
                    ivServerAway, ivServerHome, llJerseysContainer, llParticipantsHolder,
                    llScoreHolder, tvAmericanAt, tvCardsAway, tvCardsHome, tvParticipants,
                    tvParticipants2);
        }
        // Reached only through a break. Lookups run in declaration order, so only the first absent
        // view is reported even if several are missing. getResourceName turns the numeric ID into
        // a package:id/name string, so a missing gl_center gives a message ending in id/gl_center.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
