/*
 * Binds the row_uct_participating_event_multi layout, whose root is a RelativeLayout. inflate
 * builds the view tree and passes it to bind, which finds each required child by id, casts it and
 * keeps it in a public final field. Unlike the card row, cvCurrentEventParent here is a child
 * CardView found by id rather than the root. This row also adds a topHolder LinearLayout and has
 * no ConstraintLayout or Guideline fields. Four included layouts are held through their own
 * bindings, and the first missing id throws a NullPointerException naming it, so no partly filled
 * binding is returned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Holds one reference per bound view. Because the constructor is private, instances come only from
 * bind, directly or through inflate.
 */
public final class RowUctParticipatingEventMultiBinding implements ViewBinding {
    public final Barrier barrierTournamentDetails;
    /**
     * Wrapper binding for the view with id cl_event_time_details; the raw view is not stored.
     */
    public final TimeDetailsLayoutBinding clEventTimeDetails;
    /**
     * A child CardView located by id, so here it is distinct from the root held in rootView.
     */
    public final CardView cvCurrentEventParent;
    public final TournamentPrizeSimpleBinding cvPrizeHolder;
    public final CardView cvTournamentImage;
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
     * RelativeLayout root returned by getRoot. It is private, while all child views are exposed as
     * public fields.
     */
    private final RelativeLayout rootView;
    public final View separator;
    /**
     * LinearLayout found by top_holder; the card variant has no field like it.
     */
    public final LinearLayout topHolder;
    public final UctTopPickBinding topPickBadge;
    public final TextView tvTournamentDescription;
    public final TextView tvTournamentTypeValue;

    /**
     * Stores views that bind has already checked against null. Several adjacent parameters share a
     * type, so the argument order in bind must match this list exactly.
     */
    private RowUctParticipatingEventMultiBinding(RelativeLayout rootView, Barrier barrierTournamentDetails, TimeDetailsLayoutBinding clEventTimeDetails, CardView cvCurrentEventParent, TournamentPrizeSimpleBinding cvPrizeHolder, CardView cvTournamentImage, ImageView ivTournamentImage, ImageView ivTournamentPlayerCountImg, ImageView ivTournamentTypeImg, LinearLayout llTournamentMinBetHolder, TextView llTournamentMinBetValue, LinearLayout llTournamentPlayerCountHolder, TextView llTournamentPlayerCountValue, LinearLayout llTournamentTypeHolder, CasinoUctUserStatusBinding llUserStatusHolder, View separator, LinearLayout topHolder, UctTopPickBinding topPickBadge, TextView tvTournamentDescription, TextView tvTournamentTypeValue) {
        this.rootView = rootView;
        this.barrierTournamentDetails = barrierTournamentDetails;
        this.clEventTimeDetails = clEventTimeDetails;
        this.cvCurrentEventParent = cvCurrentEventParent;
        this.cvPrizeHolder = cvPrizeHolder;
        this.cvTournamentImage = cvTournamentImage;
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
        this.topHolder = topHolder;
        this.topPickBadge = topPickBadge;
        this.tvTournamentDescription = tvTournamentDescription;
        this.tvTournamentTypeValue = tvTournamentTypeValue;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout for callers that need the concrete
     * root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout
     * parameters, and nothing is attached.
     */
    public static RowUctParticipatingEventMultiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the multi layout and binds it. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    public static RowUctParticipatingEventMultiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the RelativeLayout root rather than
        // parent. Attaching is then done separately with addView.
        View root = inflater.inflate(R.layout.row_uct_participating_event_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the first failure stops the method. A view with a matching
     * id but the wrong type throws ClassCastException at its cast, not the missing-view
     * NullPointerException.
     */
    public static RowUctParticipatingEventMultiBinding bind(View rootView) {
        View findChildViewById;
        int id = R.id.barrier_tournament_details;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        // One condition covers two ids. If barrier is null, short-circuit evaluation keeps id at
        // barrier_tournament_details. Otherwise id becomes cl_event_time_details before that
        // lookup, so the message always names the view that failed.
        if (barrier == null || (findChildViewById = ViewBindings.findChildViewById(rootView, (id = R.id.cl_event_time_details))) == null) {
            // getResourceName yields the package:id/entry form, so the error points to the exact
            // child id.
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The time-details child is an included layout, so it is wrapped in its own binding
        // instead of being cast.
        TimeDetailsLayoutBinding clEventTimeDetails = TimeDetailsLayoutBinding.bind(findChildViewById);
        int id2 = R.id.cv_current_event_parent;
        // Cast to CardView, so a view with this id of any other type fails here with
        // ClassCastException.
        CardView cvCurrentEventParent = (CardView) ViewBindings.findChildViewById(rootView, id2);
        if (cvCurrentEventParent == null) {
            String missingResourceName2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName2));
        }
        int id3 = R.id.cv_prize_holder;
        View cvPrizeHolder = ViewBindings.findChildViewById(rootView, id3);
        if (cvPrizeHolder == null) {
            String missingResourceName3 = rootView.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName3));
        }
        // The prize holder is kept only as its TournamentPrizeSimpleBinding wrapper; the raw view
        // is not stored.
        TournamentPrizeSimpleBinding cvPrizeHolder2 = TournamentPrizeSimpleBinding.bind(cvPrizeHolder);
        // The id is read inline, and again inside the error branch. This behaves the same as the
        // id-variable form used elsewhere.
        CardView cvTournamentImage = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_tournament_image);
        if (cvTournamentImage == null) {
            int id4 = R.id.cv_tournament_image;
            String missingResourceName4 = rootView.getResources().getResourceName(id4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName4));
        }
        int id5 = R.id.iv_tournament_image;
        ImageView ivTournamentImage = (ImageView) ViewBindings.findChildViewById(rootView, id5);
        if (ivTournamentImage == null) {
            String missingResourceName5 = rootView.getResources().getResourceName(id5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName5));
        }
        int id6 = R.id.iv_tournament_player_count_img;
        ImageView ivTournamentPlayerCountImg = (ImageView) ViewBindings.findChildViewById(rootView, id6);
        if (ivTournamentPlayerCountImg == null) {
            String missingResourceName6 = rootView.getResources().getResourceName(id6);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName6));
        }
        int id7 = R.id.iv_tournament_type_img;
        ImageView ivTournamentTypeImg = (ImageView) ViewBindings.findChildViewById(rootView, id7);
        if (ivTournamentTypeImg == null) {
            String missingResourceName7 = rootView.getResources().getResourceName(id7);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName7));
        }
        int id8 = R.id.ll_tournament_min_bet_holder;
        LinearLayout llTournamentMinBetHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id8);
        if (llTournamentMinBetHolder == null) {
            String missingResourceName8 = rootView.getResources().getResourceName(id8);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName8));
        }
        int id9 = R.id.ll_tournament_min_bet_value;
        TextView llTournamentMinBetValue = (TextView) ViewBindings.findChildViewById(rootView, id9);
        if (llTournamentMinBetValue == null) {
            String missingResourceName9 = rootView.getResources().getResourceName(id9);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName9));
        }
        int id10 = R.id.ll_tournament_player_count_holder;
        LinearLayout llTournamentPlayerCountHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id10);
        if (llTournamentPlayerCountHolder == null) {
            String missingResourceName10 = rootView.getResources().getResourceName(id10);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName10));
        }
        int id11 = R.id.ll_tournament_player_count_value;
        TextView llTournamentPlayerCountValue = (TextView) ViewBindings.findChildViewById(rootView, id11);
        if (llTournamentPlayerCountValue == null) {
            String missingResourceName11 = rootView.getResources().getResourceName(id11);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName11));
        }
        int id12 = R.id.ll_tournament_type_holder;
        LinearLayout llTournamentTypeHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id12);
        if (llTournamentTypeHolder == null) {
            String missingResourceName12 = rootView.getResources().getResourceName(id12);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName12));
        }
        int id13 = R.id.ll_user_status_holder;
        View llUserStatusHolder = ViewBindings.findChildViewById(rootView, id13);
        if (llUserStatusHolder == null) {
            String missingResourceName13 = rootView.getResources().getResourceName(id13);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName13));
        }
        // The user-status area is an included layout and reaches the constructor only through its
        // wrapper binding.
        CasinoUctUserStatusBinding llUserStatusHolder2 = CasinoUctUserStatusBinding.bind(llUserStatusHolder);
        int id14 = R.id.separator;
        // separator is left as a plain View with no cast, so any widget carrying this id is
        // accepted.
        View separator = ViewBindings.findChildViewById(rootView, id14);
        if (separator == null) {
            String missingResourceName14 = rootView.getResources().getResourceName(id14);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName14));
        }
        int id15 = R.id.top_holder;
        // Required in this layout: without a top_holder child the row fails here, even though the
        // card variant never looks for it.
        LinearLayout topHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id15);
        if (topHolder == null) {
            String missingResourceName15 = rootView.getResources().getResourceName(id15);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName15));
        }
        int id16 = R.id.top_pick_badge;
        View topPickBadge = ViewBindings.findChildViewById(rootView, id16);
        if (topPickBadge == null) {
            String missingResourceName16 = rootView.getResources().getResourceName(id16);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName16));
        }
        // The top-pick badge is passed on only as its UctTopPickBinding wrapper.
        UctTopPickBinding topPickBadge2 = UctTopPickBinding.bind(topPickBadge);
        int id17 = R.id.tv_tournament_description;
        TextView tvTournamentDescription = (TextView) ViewBindings.findChildViewById(rootView, id17);
        if (tvTournamentDescription == null) {
            String missingResourceName17 = rootView.getResources().getResourceName(id17);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName17));
        }
        int id18 = R.id.tv_tournament_type_value;
        TextView tvTournamentTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id18);
        if (tvTournamentTypeValue == null) {
            String missingResourceName18 = rootView.getResources().getResourceName(id18);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName18));
        }
        // Reached only after every lookup has succeeded. The root cast requires a RelativeLayout,
        // and any other root type throws ClassCastException.
        return new RowUctParticipatingEventMultiBinding((RelativeLayout) rootView, barrier, clEventTimeDetails, cvCurrentEventParent, cvPrizeHolder2, cvTournamentImage, ivTournamentImage, ivTournamentPlayerCountImg, ivTournamentTypeImg, llTournamentMinBetHolder, llTournamentMinBetValue, llTournamentPlayerCountHolder, llTournamentPlayerCountValue, llTournamentTypeHolder, llUserStatusHolder2, separator, topHolder, topPickBadge2, tvTournamentDescription, tvTournamentTypeValue);
    }
}
