/*
 * Gives typed references to the live event football incidents block. It holds three soccer stats
 * rows, each wrapped in its own nested IncSoccerStatsRowBinding, and two LinearLayout containers.
 * Either inflate overload inflates the layout and hands its root to bind. bind finds each child in
 * order, binds each included row through IncSoccerStatsRowBinding.bind, and either builds the
 * holder or throws naming the first absent id. The FrameLayout root is also exposed as
 * flMiniStatsHolder, so both fields refer to one view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Use the static functions to create a view binding directly from inflation
 */
public final class LiveEventFootballIncidentsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind assigns the cast root here instead of looking up a
     * child. Changes made through this field therefore apply to the whole block.
     */
    @NonNull
    public final FrameLayout flMiniStatsHolder;

    /**
     * These three fields are nested bindings rather than raw views, so callers reach each row's
     * own children through them.
     */
    @NonNull
    public final IncSoccerStatsRowBinding inclCorners;

    @NonNull
    public final IncSoccerStatsRowBinding inclRedCards;

    @NonNull
    public final IncSoccerStatsRowBinding inclYellowCards;

    @NonNull
    public final LinearLayout llFootbalExtraIncidents;

    @NonNull
    public final LinearLayout llFootbalIncidents;

    private LiveEventFootballIncidentsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMiniStatsHolder, @NonNull IncSoccerStatsRowBinding inclCorners,
            @NonNull IncSoccerStatsRowBinding inclRedCards,
            @NonNull IncSoccerStatsRowBinding inclYellowCards,
            @NonNull LinearLayout llFootbalExtraIncidents,
            @NonNull LinearLayout llFootbalIncidents) {
        this.rootView = rootView;
        this.flMiniStatsHolder = flMiniStatsHolder;
        this.inclCorners = inclCorners;
        this.inclRedCards = inclRedCards;
        this.inclYellowCards = inclYellowCards;
        this.llFootbalExtraIncidents = llFootbalExtraIncidents;
        this.llFootbalIncidents = llFootbalIncidents;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEventFootballIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEventFootballIncidentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.live_event_football_incidents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEventFootballIncidentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No id lookup is done for this one: the root is cast to FrameLayout directly. A root
            // of another type fails here with ClassCastException before any child is checked.
            FrameLayout flMiniStatsHolder = (FrameLayout) rootView;

            id = R.id.incl_corners;
            View inclCorners = ViewBindings.findChildViewById(rootView, id);
            if (inclCorners == null) {
                break missingId;
            }
            // The included row is bound right after it is found and before the next lookup.
            // Whatever IncSoccerStatsRowBinding.bind does on that row therefore happens ahead of
            // the checks for the later views.
            IncSoccerStatsRowBinding binding_inclCorners = IncSoccerStatsRowBinding.bind(inclCorners);

            id = R.id.incl_red_cards;
            View inclRedCards = ViewBindings.findChildViewById(rootView, id);
            if (inclRedCards == null) {
                break missingId;
            }
            IncSoccerStatsRowBinding binding_inclRedCards = IncSoccerStatsRowBinding.bind(inclRedCards);

            id = R.id.incl_yellow_cards;
            View inclYellowCards = ViewBindings.findChildViewById(rootView, id);
            if (inclYellowCards == null) {
                break missingId;
            }
            IncSoccerStatsRowBinding binding_inclYellowCards = IncSoccerStatsRowBinding.bind(inclYellowCards);

            id = R.id.ll_footbal_extra_incidents;
            LinearLayout llFootbalExtraIncidents = ViewBindings.findChildViewById(rootView, id);
            if (llFootbalExtraIncidents == null) {
                break missingId;
            }

            id = R.id.ll_footbal_incidents;
            LinearLayout llFootbalIncidents = ViewBindings.findChildViewById(rootView, id);
            if (llFootbalIncidents == null) {
                break missingId;
            }

            return new LiveEventFootballIncidentsBinding((FrameLayout) rootView, flMiniStatsHolder,
                    binding_inclCorners, binding_inclRedCards, binding_inclYellowCards,
                    llFootbalExtraIncidents, llFootbalIncidents);
        }
        // For example, an absent incl_red_cards gives a message ending in :id/incl_red_cards.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
