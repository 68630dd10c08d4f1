/*
 * Binds the casino UCT event header, a ConstraintLayout root with a tournament image card,
 * description text, a guideline and three included sub-layouts. bind finds each include's root
 * view by ID and wraps it with that layout's own binding class. Callers therefore reach time
 * details, prize holder and top-pick badge through nested bindings rather than raw views. Lookups
 * run in a fixed order, and the first missing ID ends bind with an exception naming it. The root
 * itself is also exposed as cvEventHeaderParent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CasinoUctEventHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimeDetailsLayoutBinding clEventTimeDetails;

  @NonNull
  public final ConstraintLayout cvEventHeaderParent;

  @NonNull
  public final TournamentPrizeSimpleBinding cvPrizeHolder;

  @NonNull
  public final CardView cvTournamentImage;

  @NonNull
  public final Guideline glVerticalHalfScreen;

  @NonNull
  public final ImageView ivTournamentImage;

  @NonNull
  public final UctTopPickBinding topPickBadge;

  @NonNull
  public final TextView tvTournamentDescription;

  private CasinoUctEventHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeDetailsLayoutBinding clEventTimeDetails,
      @NonNull ConstraintLayout cvEventHeaderParent, @NonNull TournamentPrizeSimpleBinding cvPrizeHolder,
      @NonNull CardView cvTournamentImage, @NonNull Guideline glVerticalHalfScreen,
      @NonNull ImageView ivTournamentImage, @NonNull UctTopPickBinding topPickBadge,
      @NonNull TextView tvTournamentDescription) {
    this.rootView = rootView;
    this.clEventTimeDetails = clEventTimeDetails;
    this.cvEventHeaderParent = cvEventHeaderParent;
    this.cvPrizeHolder = cvPrizeHolder;
    this.cvTournamentImage = cvTournamentImage;
    this.glVerticalHalfScreen = glVerticalHalfScreen;
    this.ivTournamentImage = ivTournamentImage;
    this.topPickBadge = topPickBadge;
    this.tvTournamentDescription = tvTournamentDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoUctEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoUctEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The explicit addView performs
    // the attach, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.casino_uct_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoUctEventHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. A break therefore reports the first missing view by its
    // resource name in the message after the block.
    missingId: {
      id = R.id.cl_event_time_details;
      // An included layout is found as a plain View because only its presence is checked here. Its
      // contents are resolved by the nested binding's own bind on the next line.
      View clEventTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clEventTimeDetails == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. Its fields are final once
      // this binding is returned.
      TimeDetailsLayoutBinding binding_clEventTimeDetails = TimeDetailsLayoutBinding.bind(clEventTimeDetails);

      // The root is taken by cast, not lookup, because findChildViewById only searches
      // descendants. cvEventHeaderParent is the same object getRoot returns.
      ConstraintLayout cvEventHeaderParent = (ConstraintLayout) rootView;

      id = R.id.cv_prize_holder;
      // Like the time details, the prize holder is an include: the found view is passed to
      // TournamentPrizeSimpleBinding.bind, and the field holds that binding, not the view.
      View cvPrizeHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeHolder == null) {
        break missingId;
      }
      TournamentPrizeSimpleBinding binding_cvPrizeHolder = TournamentPrizeSimpleBinding.bind(cvPrizeHolder);

      id = R.id.cv_tournament_image;
      CardView cvTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (cvTournamentImage == null) {
        break missingId;
      }

      id = R.id.gl_vertical_half_screen;
      // A Guideline is a View inside the ConstraintLayout, so it is found by ID like any other
      // child. It is exposed so callers can read or adjust its position.
      Guideline glVerticalHalfScreen = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalHalfScreen == null) {
        break missingId;
      }

      id = R.id.iv_tournament_image;
      ImageView ivTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentImage == null) {
        break missingId;
      }

      id = R.id.top_pick_badge;
      // The top-pick badge is the third include, wrapped by UctTopPickBinding.bind after its root
      // is confirmed present.
      View topPickBadge = ViewBindings.findChildViewById(rootView, id);
      if (topPickBadge == null) {
        break missingId;
      }
      UctTopPickBinding binding_topPickBadge = UctTopPickBinding.bind(topPickBadge);

      id = R.id.tv_tournament_description;
      TextView tvTournamentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDescription == null) {
        break missingId;
      }

      // The three include fields receive the nested bindings, not the found views. The root cast
      // requires a ConstraintLayout at the layout's top.
      return new CasinoUctEventHeaderBinding((ConstraintLayout) rootView,
        binding_clEventTimeDetails,
        cvEventHeaderParent, binding_cvPrizeHolder,
        cvTournamentImage, glVerticalHalfScreen,
        ivTournamentImage, binding_topPickBadge,
        tvTournamentDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
