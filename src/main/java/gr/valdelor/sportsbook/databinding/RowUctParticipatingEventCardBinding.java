/*
 * Binds the row_uct_participating_event_card layout. inflate builds the view tree from the layout
 * resource and hands it to bind, which finds each required child by id, casts it to its widget
 * type and stores it in a public final field. Four children are included layouts, so they are kept
 * through their own bindings: TimeDetailsLayoutBinding, TournamentPrizeSimpleBinding,
 * CasinoUctUserStatusBinding and UctTopPickBinding. The root must be a CardView, and that same
 * CardView also fills cvCurrentEventParent. Lookups run in a fixed order, and the first missing id
 * throws a NullPointerException that names it, so a partly filled binding is never returned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Holds one reference per bound view. Because the constructor is private, instances come only from
 * bind, either called directly or through inflate.
 */
public final class RowUctParticipatingEventCardBinding implements ViewBinding {
    public final Barrier barrierTournamentDetails;
    /**
     * Wrapper binding built from the view with id cl_event_time_details; the raw view itself is
     * not kept in a field.
     */
    public final TimeDetailsLayoutBinding clEventTimeDetails;
    public final ConstraintLayout cvCurrentEventCl;
    /**
     * Same object as rootView, because bind assigns the root to both fields instead of doing a
     * separate child lookup.
     */
    public final CardView cvCurrentEventParent;
    public final TournamentPrizeSimpleBinding cvPrizeHolder;
    public final CardView cvTournamentImage;
    public final Guideline glVerticalHalfScreen;
    public final ImageView ivTournamentImage;
    public final ImageView ivTournamentPlayerCountImg;
    public final ImageView ivTournamentTypeImg;
    public final LinearLayout llTournamentMinBetHolder;
    public final TextView llTournamentMinBetValue;
    public final LinearLayout llTournamentPlayerCountHolder;
    public final TextView llTournamentPlayerCountValue;
    public final LinearLayout llTournamentTypeHolder;
    public final CasinoUctUserStatusBinding llUserStatusHolder;
    /**
     * Root of the inflated card layout, returned by getRoot. It is private, while every child view
     * is exposed as a public field.
     */
    private final CardView rootView;
    public final View separator;
    public final UctTopPickBinding topPickBadge;
    public final TextView tvTournamentDescription;
    public final TextView tvTournamentTypeValue;

    /**
     * Stores views that bind has already checked against null. Argument order matters because many
     * neighbouring parameters share a type, such as ImageView, LinearLayout or TextView, so a swap
     * would still compile.
     */
    private RowUctParticipatingEventCardBinding(CardView rootView, Barrier barrierTournamentDetails, TimeDetailsLayoutBinding clEventTimeDetails, ConstraintLayout cvCurrentEventCl, CardView cvCurrentEventParent, TournamentPrizeSimpleBinding cvPrizeHolder, CardView cvTournamentImage, Guideline glVerticalHalfScreen, ImageView ivTournamentImage, ImageView ivTournamentPlayerCountImg, ImageView ivTournamentTypeImg, LinearLayout llTournamentMinBetHolder, TextView llTournamentMinBetValue, LinearLayout llTournamentPlayerCountHolder, TextView llTournamentPlayerCountValue, LinearLayout llTournamentTypeHolder, CasinoUctUserStatusBinding llUserStatusHolder, View separator, UctTopPickBinding topPickBadge, TextView tvTournamentDescription, TextView tvTournamentTypeValue) {
        this.rootView = rootView;
        this.barrierTournamentDetails = barrierTournamentDetails;
        this.clEventTimeDetails = clEventTimeDetails;
        this.cvCurrentEventCl = cvCurrentEventCl;
        this.cvCurrentEventParent = cvCurrentEventParent;
        this.cvPrizeHolder = cvPrizeHolder;
        this.cvTournamentImage = cvTournamentImage;
        this.glVerticalHalfScreen = glVerticalHalfScreen;
        this.ivTournamentImage = ivTournamentImage;
        this.ivTournamentPlayerCountImg = ivTournamentPlayerCountImg;
        this.ivTournamentTypeImg = ivTournamentTypeImg;
        this.llTournamentMinBetHolder = llTournamentMinBetHolder;
        this.llTournamentMinBetValue = llTournamentMinBetValue;
        this.llTournamentPlayerCountHolder = llTournamentPlayerCountHolder;
        this.llTournamentPlayerCountValue = llTournamentPlayerCountValue;
        this.llTournamentTypeHolder = llTournamentTypeHolder;
        this.llUserStatusHolder = llUserStatusHolder;
        this.separator = separator;
        this.topPickBadge = topPickBadge;
        this.tvTournamentDescription = tvTournamentDescription;
        this.tvTournamentTypeValue = tvTournamentTypeValue;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers need no cast to use
     * card-specific methods on the root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build layout
     * parameters from, and nothing is attached.
     */
    public static RowUctParticipatingEventCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the card layout and binds it in one step. When attachToParent is true, parent must
     * be non-null because it receives the addView call.
     */
    public static RowUctParticipatingEventCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the card root rather than parent.
        // parent still shapes the layout parameters, and attaching is done separately just below.
        View root = inflater.inflate(R.layout.row_uct_participating_event_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required child is found with ViewBindings.findChildViewById under rootView. A view
     * carrying a matching id but of another type throws ClassCastException at its cast instead of
     * the missing-view error.
     */
    public static RowUctParticipatingEventCardBinding bind(View rootView) {
        View findChildViewById;
        int id = R.id.barrier_tournament_details;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        // Checks two ids in one condition and reuses id for the error message. If barrier is null,
        // short-circuit evaluation leaves id as barrier_tournament_details. Otherwise id is
        // switched to cl_event_time_details before that lookup runs. Either way, the message names
        // the view that was actually missing.
        if (barrier == null || (findChildViewById = ViewBindings.findChildViewById(rootView, (id = R.id.cl_event_time_details))) == null) {
            // getResourceName returns the full package:id/entry form of the id, so the message
            // identifies the exact layout child.
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The time-details child is an included layout, so it is wrapped in its own binding rather
        // than cast to a widget class.
        TimeDetailsLayoutBinding clEventTimeDetails = TimeDetailsLayoutBinding.bind(findChildViewById);
        ConstraintLayout cvCurrentEventCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cv_current_event_cl);
        if (cvCurrentEventCl == null) {
            int id2 = R.id.cv_current_event_cl;
            String missingResourceName2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName2));
        }
        // No lookup is done for this field: the root is cast and reused. This is one reason bind
        // requires rootView to be a CardView.
        CardView cvCurrentEventParent = (CardView) rootView;
        int id3 = R.id.cv_prize_holder;
        View cvPrizeHolder = ViewBindings.findChildViewById(rootView, id3);
        if (cvPrizeHolder == null) {
            String missingResourceName3 = rootView.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName3));
        }
        // The prize holder is kept only as its wrapper binding. The raw View from the lookup above
        // is discarded after this call.
        TournamentPrizeSimpleBinding cvPrizeHolder2 = TournamentPrizeSimpleBinding.bind(cvPrizeHolder);
        // Here the id is read inline, and again inside the error branch. The outcome matches the
        // id-variable pattern used by the other lookups.
        CardView cvTournamentImage = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_tournament_image);
        if (cvTournamentImage == null) {
            int id4 = R.id.cv_tournament_image;
            String missingResourceName4 = rootView.getResources().getResourceName(id4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName4));
        }
        int id5 = R.id.gl_vertical_half_screen;
        // Guideline is a layout helper inside the card's constraint layout, yet it is still
        // required: a layout without gl_vertical_half_screen fails here.
        Guideline glVerticalHalfScreen = (Guideline) ViewBindings.findChildViewById(rootView, id5);
        if (glVerticalHalfScreen == null) {
            String missingResourceName5 = rootView.getResources().getResourceName(id5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName5));
        }
        int id6 = R.id.iv_tournament_image;
        ImageView ivTournamentImage = (ImageView) ViewBindings.findChildViewById(rootView, id6);
        if (ivTournamentImage == null) {
            String missingResourceName6 = rootView.getResources().getResourceName(id6);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName6));
        }
        int id7 = R.id.iv_tournament_player_count_img;
        ImageView ivTournamentPlayerCountImg = (ImageView) ViewBindings.findChildViewById(rootView, id7);
        if (ivTournamentPlayerCountImg == null) {
            String missingResourceName7 = rootView.getResources().getResourceName(id7);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName7));
        }
        int id8 = R.id.iv_tournament_type_img;
        ImageView ivTournamentTypeImg = (ImageView) ViewBindings.findChildViewById(rootView, id8);
        if (ivTournamentTypeImg == null) {
            String missingResourceName8 = rootView.getResources().getResourceName(id8);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName8));
        }
        int id9 = R.id.ll_tournament_min_bet_holder;
        LinearLayout llTournamentMinBetHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id9);
        if (llTournamentMinBetHolder == null) {
            String missingResourceName9 = rootView.getResources().getResourceName(id9);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName9));
        }
        int id10 = R.id.ll_tournament_min_bet_value;
        TextView llTournamentMinBetValue = (TextView) ViewBindings.findChildViewById(rootView, id10);
        if (llTournamentMinBetValue == null) {
            String missingResourceName10 = rootView.getResources().getResourceName(id10);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName10));
        }
        int id11 = R.id.ll_tournament_player_count_holder;
        LinearLayout llTournamentPlayerCountHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id11);
        if (llTournamentPlayerCountHolder == null) {
            String missingResourceName11 = rootView.getResources().getResourceName(id11);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName11));
        }
        int id12 = R.id.ll_tournament_player_count_value;
        TextView llTournamentPlayerCountValue = (TextView) ViewBindings.findChildViewById(rootView, id12);
        if (llTournamentPlayerCountValue == null) {
            String missingResourceName12 = rootView.getResources().getResourceName(id12);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName12));
        }
        int id13 = R.id.ll_tournament_type_holder;
        LinearLayout llTournamentTypeHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id13);
        if (llTournamentTypeHolder == null) {
            String missingResourceName13 = rootView.getResources().getResourceName(id13);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName13));
        }
        int id14 = R.id.ll_user_status_holder;
        View llUserStatusHolder = ViewBindings.findChildViewById(rootView, id14);
        if (llUserStatusHolder == null) {
            String missingResourceName14 = rootView.getResources().getResourceName(id14);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName14));
        }
        // The user-status area is an included layout, so only its wrapper binding is passed on to
        // the constructor.
        CasinoUctUserStatusBinding llUserStatusHolder2 = CasinoUctUserStatusBinding.bind(llUserStatusHolder);
        int id15 = R.id.separator;
        // separator stays a plain View with no cast, so any widget type carrying this id is
        // accepted.
        View separator = ViewBindings.findChildViewById(rootView, id15);
        if (separator == null) {
            String missingResourceName15 = rootView.getResources().getResourceName(id15);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName15));
        }
        int id16 = R.id.top_pick_badge;
        View topPickBadge = ViewBindings.findChildViewById(rootView, id16);
        if (topPickBadge == null) {
            String missingResourceName16 = rootView.getResources().getResourceName(id16);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName16));
        }
        // The top-pick badge is likewise held only through its UctTopPickBinding wrapper.
        UctTopPickBinding topPickBadge2 = UctTopPickBinding.bind(topPickBadge);
        int id17 = R.id.tv_tournament_description;
        TextView tvTournamentDescription = (TextView) ViewBindings.findChildViewById(rootView, id17);
        if (tvTournamentDescription == null) {
            String missingResourceName17 = rootView.getResources().getResourceName(id17);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName17));
        }
        int id18 = R.id.tv_tournament_type_value;
        // Last check in the sequence. A missing tv_tournament_type_value is reported only if every
        // earlier lookup has already succeeded.
        TextView tvTournamentTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id18);
        if (tvTournamentTypeValue == null) {
            String missingResourceName18 = rootView.getResources().getResourceName(id18);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName18));
        }
        // Reached only when every lookup above has succeeded. The root cast repeats the one used
        // for cvCurrentEventParent, so both fields refer to the same CardView.
        return new RowUctParticipatingEventCardBinding((CardView) rootView, barrier, clEventTimeDetails, cvCurrentEventCl, cvCurrentEventParent, cvPrizeHolder2, cvTournamentImage, glVerticalHalfScreen, ivTournamentImage, ivTournamentPlayerCountImg, ivTournamentTypeImg, llTournamentMinBetHolder, llTournamentMinBetValue, llTournamentPlayerCountHolder, llTournamentPlayerCountValue, llTournamentTypeHolder, llUserStatusHolder2, separator, topPickBadge2, tvTournamentDescription, tvTournamentTypeValue);
    }
}
