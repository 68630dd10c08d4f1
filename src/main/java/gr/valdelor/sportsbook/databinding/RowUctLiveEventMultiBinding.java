/*
 * Binds the views of the row_uct_live_event_multi layout, whose root is a CardView, to typed final
 * fields. inflate builds the tree, with an optional parent, and hands the root to bind. bind finds
 * each required child by id in a fixed order and turns the time-details, prize and top-pick
 * children into nested bindings. It then passes everything to the private constructor. The first
 * missing child ends the search and raises an exception naming it, so no instance is created with
 * an absent view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowUctLiveEventMultiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierTournamentDetails;

  @NonNull
  public final ClickableFrameLayout cflButton;

  /**
   * Nested TimeDetailsLayoutBinding made from the cl_event_time_details child, so the included
   * layout's inner views are reached through it.
   */
  @NonNull
  public final TimeDetailsLayoutBinding clEventTimeDetails;

  /**
   * Filled by casting the root, not by an id lookup, so it is the object getRoot returns.
   */
  @NonNull
  public final CardView cvCurrentEventParent;

  @NonNull
  public final TournamentPrizeSimpleBinding cvPrizeHolder;

  @NonNull
  public final CardView cvTournamentImage;

  @NonNull
  public final ImageView ivButtonDrawable;

  @NonNull
  public final ImageView ivTournamentImage;

  @NonNull
  public final ImageView ivTournamentPlayerCountImg;

  @NonNull
  public final ImageView ivTournamentTypeImg;

  @NonNull
  public final LinearLayout llTournamentMinBetHolder;

  @NonNull
  public final TextView llTournamentMinBetValue;

  @NonNull
  public final LinearLayout llTournamentPlayerCountHolder;

  @NonNull
  public final TextView llTournamentPlayerCountValue;

  @NonNull
  public final LinearLayout llTournamentTypeHolder;

  @NonNull
  public final View separator;

  /**
   * A LinearLayout found under top_holder. Like every other child field, it is required: bind
   * throws if it is absent.
   */
  @NonNull
  public final LinearLayout topHolder;

  /**
   * Holds the UctTopPickBinding built from the top_pick_badge child rather than the view itself.
   */
  @NonNull
  public final UctTopPickBinding topPickBadge;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTournamentDescription;

  @NonNull
  public final TextView tvTournamentTypeValue;

  /**
   * Private and unchecked: bind calls it only once all lookups have succeeded, which is what keeps
   * every field non-null.
   */
  private RowUctLiveEventMultiBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierTournamentDetails, @NonNull ClickableFrameLayout cflButton,
      @NonNull TimeDetailsLayoutBinding clEventTimeDetails, @NonNull CardView cvCurrentEventParent,
      @NonNull TournamentPrizeSimpleBinding cvPrizeHolder, @NonNull CardView cvTournamentImage,
      @NonNull ImageView ivButtonDrawable, @NonNull ImageView ivTournamentImage,
      @NonNull ImageView ivTournamentPlayerCountImg, @NonNull ImageView ivTournamentTypeImg,
      @NonNull LinearLayout llTournamentMinBetHolder, @NonNull TextView llTournamentMinBetValue,
      @NonNull LinearLayout llTournamentPlayerCountHolder,
      @NonNull TextView llTournamentPlayerCountValue, @NonNull LinearLayout llTournamentTypeHolder,
      @NonNull View separator, @NonNull LinearLayout topHolder,
      @NonNull UctTopPickBinding topPickBadge, @NonNull TextView tvButton,
      @NonNull TextView tvTournamentDescription, @NonNull TextView tvTournamentTypeValue) {
    this.rootView = rootView;
    this.barrierTournamentDetails = barrierTournamentDetails;
    this.cflButton = cflButton;
    this.clEventTimeDetails = clEventTimeDetails;
    this.cvCurrentEventParent = cvCurrentEventParent;
    this.cvPrizeHolder = cvPrizeHolder;
    this.cvTournamentImage = cvTournamentImage;
    this.ivButtonDrawable = ivButtonDrawable;
    this.ivTournamentImage = ivTournamentImage;
    this.ivTournamentPlayerCountImg = ivTournamentPlayerCountImg;
    this.ivTournamentTypeImg = ivTournamentTypeImg;
    this.llTournamentMinBetHolder = llTournamentMinBetHolder;
    this.llTournamentMinBetValue = llTournamentMinBetValue;
    this.llTournamentPlayerCountHolder = llTournamentPlayerCountHolder;
    this.llTournamentPlayerCountValue = llTournamentPlayerCountValue;
    this.llTournamentTypeHolder = llTournamentTypeHolder;
    this.separator = separator;
    this.topHolder = topHolder;
    this.topPickBadge = topPickBadge;
    this.tvButton = tvButton;
    this.tvTournamentDescription = tvTournamentDescription;
    this.tvTournamentTypeValue = tvTournamentTypeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root typed as CardView instead of View, so card methods need no cast.
    return rootView;
  }

  @NonNull
  public static RowUctLiveEventMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, and its XML layout_ attributes get no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctLiveEventMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row's own root. The parent, if any, only lends
    // LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.row_uct_live_event_multi, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException after the tree was inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctLiveEventMultiBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still names the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks to the throw below, and a full pass returns inside it,
    // so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.barrier_tournament_details;
      // findChildViewById searches the views below rootView and yields null when none has the id.
      // A match of the wrong class throws ClassCastException at this assignment instead.
      Barrier barrierTournamentDetails = ViewBindings.findChildViewById(rootView, id);
      if (barrierTournamentDetails == null) {
        break missingId;
      }

      id = R.id.cfl_button;
      ClickableFrameLayout cflButton = ViewBindings.findChildViewById(rootView, id);
      if (cflButton == null) {
        break missingId;
      }

      id = R.id.cl_event_time_details;
      View clEventTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clEventTimeDetails == null) {
        break missingId;
      }
      // The included layout is bound right away, so any exception from the nested bind escapes
      // before the later lookups run.
      TimeDetailsLayoutBinding binding_clEventTimeDetails = TimeDetailsLayoutBinding.bind(clEventTimeDetails);

      // The root is taken as this field without a lookup or id change. A non-CardView root throws
      // ClassCastException here, unless an earlier lookup already broke out.
      CardView cvCurrentEventParent = (CardView) rootView;

      id = R.id.cv_prize_holder;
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

      id = R.id.iv_button_drawable;
      ImageView ivButtonDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonDrawable == null) {
        break missingId;
      }

      id = R.id.iv_tournament_image;
      ImageView ivTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentImage == null) {
        break missingId;
      }

      id = R.id.iv_tournament_player_count_img;
      ImageView ivTournamentPlayerCountImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentPlayerCountImg == null) {
        break missingId;
      }

      id = R.id.iv_tournament_type_img;
      ImageView ivTournamentTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentTypeImg == null) {
        break missingId;
      }

      id = R.id.ll_tournament_min_bet_holder;
      LinearLayout llTournamentMinBetHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentMinBetHolder == null) {
        break missingId;
      }

      id = R.id.ll_tournament_min_bet_value;
      TextView llTournamentMinBetValue = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentMinBetValue == null) {
        break missingId;
      }

      id = R.id.ll_tournament_player_count_holder;
      LinearLayout llTournamentPlayerCountHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentPlayerCountHolder == null) {
        break missingId;
      }

      id = R.id.ll_tournament_player_count_value;
      TextView llTournamentPlayerCountValue = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentPlayerCountValue == null) {
        break missingId;
      }

      id = R.id.ll_tournament_type_holder;
      LinearLayout llTournamentTypeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTournamentTypeHolder == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Checked after separator and before top_pick_badge. If both top_holder and top_pick_badge
      // were absent, only top_holder would be reported, since the break skips every later lookup.
      id = R.id.top_holder;
      LinearLayout topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
        break missingId;
      }

      id = R.id.top_pick_badge;
      View topPickBadge = ViewBindings.findChildViewById(rootView, id);
      if (topPickBadge == null) {
        break missingId;
      }
      UctTopPickBinding binding_topPickBadge = UctTopPickBinding.bind(topPickBadge);

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_tournament_description;
      TextView tvTournamentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDescription == null) {
        break missingId;
      }

      id = R.id.tv_tournament_type_value;
      TextView tvTournamentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentTypeValue == null) {
        break missingId;
      }

      // rootView and cvCurrentEventParent receive the same object. The nested bindings, not their
      // raw views, fill the three included-layout fields.
      return new RowUctLiveEventMultiBinding((CardView) rootView, barrierTournamentDetails,
          cflButton, binding_clEventTimeDetails, cvCurrentEventParent, binding_cvPrizeHolder,
          cvTournamentImage, ivButtonDrawable, ivTournamentImage, ivTournamentPlayerCountImg,
          ivTournamentTypeImg, llTournamentMinBetHolder, llTournamentMinBetValue,
          llTournamentPlayerCountHolder, llTournamentPlayerCountValue, llTournamentTypeHolder,
          separator, topHolder, binding_topPickBadge, tvButton, tvTournamentDescription,
          tvTournamentTypeValue);
    }
    // Turns the int id left by the failing step into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID:
    // gr.valdelor.sportsbook:id/top_holder", built from the last id assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
