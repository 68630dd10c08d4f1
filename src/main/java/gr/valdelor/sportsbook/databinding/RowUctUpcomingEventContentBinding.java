/*
 * Wraps one inflated upcoming-event card layout, whose root is a CardView, and holds typed
 * references to its required child views so callers do not repeat lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves every id in a fixed order and
 * passes the results to the private constructor; it is also the entry point when the view already
 * exists. Three of the children are included layouts, exposed as their own nested binding objects
 * rather than as raw views. All fields are final and set once, so a binding stays tied to the view
 * tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.timer.TimerView;

/**
 * Instances are only created through bind, since the constructor is private; both inflate
 * overloads end in bind.
 */
public final class RowUctUpcomingEventContentBinding implements ViewBinding {
  /**
   * The same CardView that getRoot returns; cvCurrentEventParent refers to this same object
   * because bind uses the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierTimeStuff;

  @NonNull
  public final Barrier barrierTopImage;

  @NonNull
  public final Barrier barrierTournamentDetails;

  @NonNull
  public final ClickableFrameLayout cflButton;

  @NonNull
  public final LinearLayout collapsedTopViewHolder;

  @NonNull
  public final CardView cvCurrentEventParent;

  @NonNull
  public final CardView cvExpandCollapse;

  /**
   * Nested binding for an included layout, built by passing the found view to
   * TournamentPrizeSimpleBinding.bind; the prize views are reached through its fields.
   */
  @NonNull
  public final TournamentPrizeSimpleBinding cvPrizeHolder;

  @NonNull
  public final CardView cvTournamentImage;

  @NonNull
  public final Guideline glVerticalHalfScreen;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView ivButtonDrawable;

  @NonNull
  public final ImageView ivEventToggle;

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

  @NonNull
  public final View spaceBelowImage;

  @NonNull
  public final TimerView timerView;

  /**
   * Two separate bindings of the same UctTopPickBinding type, one for each included badge view, so
   * each badge's children are looked up under its own view.
   */
  @NonNull
  public final UctTopPickBinding topPickBadge;

  @NonNull
  public final UctTopPickBinding topPickBadgeCollapsed;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTournamentDescription;

  @NonNull
  public final TextView tvTournamentDescriptionCollapsed;

  @NonNull
  public final TextView tvTournamentTypeValue;

  /**
   * Only stores its arguments; every lookup and null check happens in bind before this runs, so
   * each field is non-null here.
   */
  private RowUctUpcomingEventContentBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierTimeStuff, @NonNull Barrier barrierTopImage,
      @NonNull Barrier barrierTournamentDetails, @NonNull ClickableFrameLayout cflButton,
      @NonNull LinearLayout collapsedTopViewHolder, @NonNull CardView cvCurrentEventParent,
      @NonNull CardView cvExpandCollapse, @NonNull TournamentPrizeSimpleBinding cvPrizeHolder,
      @NonNull CardView cvTournamentImage, @NonNull Guideline glVerticalHalfScreen,
      @NonNull ImageView imgClock, @NonNull ImageView ivButtonDrawable,
      @NonNull ImageView ivEventToggle, @NonNull ImageView ivTournamentImage,
      @NonNull ImageView ivTournamentPlayerCountImg, @NonNull ImageView ivTournamentTypeImg,
      @NonNull LinearLayout llTournamentMinBetHolder, @NonNull TextView llTournamentMinBetValue,
      @NonNull LinearLayout llTournamentPlayerCountHolder,
      @NonNull TextView llTournamentPlayerCountValue, @NonNull LinearLayout llTournamentTypeHolder,
      @NonNull View separator, @NonNull View spaceBelowImage, @NonNull TimerView timerView,
      @NonNull UctTopPickBinding topPickBadge, @NonNull UctTopPickBinding topPickBadgeCollapsed,
      @NonNull TextView tvButton, @NonNull TextView tvDuration,
      @NonNull TextView tvTournamentDescription,
      @NonNull TextView tvTournamentDescriptionCollapsed,
      @NonNull TextView tvTournamentTypeValue) {
    this.rootView = rootView;
    this.barrierTimeStuff = barrierTimeStuff;
    this.barrierTopImage = barrierTopImage;
    this.barrierTournamentDetails = barrierTournamentDetails;
    this.cflButton = cflButton;
    this.collapsedTopViewHolder = collapsedTopViewHolder;
    this.cvCurrentEventParent = cvCurrentEventParent;
    this.cvExpandCollapse = cvExpandCollapse;
    this.cvPrizeHolder = cvPrizeHolder;
    this.cvTournamentImage = cvTournamentImage;
    this.glVerticalHalfScreen = glVerticalHalfScreen;
    this.imgClock = imgClock;
    this.ivButtonDrawable = ivButtonDrawable;
    this.ivEventToggle = ivEventToggle;
    this.ivTournamentImage = ivTournamentImage;
    this.ivTournamentPlayerCountImg = ivTournamentPlayerCountImg;
    this.ivTournamentTypeImg = ivTournamentTypeImg;
    this.llTournamentMinBetHolder = llTournamentMinBetHolder;
    this.llTournamentMinBetValue = llTournamentMinBetValue;
    this.llTournamentPlayerCountHolder = llTournamentPlayerCountHolder;
    this.llTournamentPlayerCountValue = llTournamentPlayerCountValue;
    this.llTournamentTypeHolder = llTournamentTypeHolder;
    this.separator = separator;
    this.spaceBelowImage = spaceBelowImage;
    this.timerView = timerView;
    this.topPickBadge = topPickBadge;
    this.topPickBadgeCollapsed = topPickBadgeCollapsed;
    this.tvButton = tvButton;
    this.tvDuration = tvDuration;
    this.tvTournamentDescription = tvTournamentDescription;
    this.tvTournamentDescriptionCollapsed = tvTournamentDescriptionCollapsed;
    this.tvTournamentTypeValue = tvTournamentTypeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to be resolved
   * against and the view is left unattached; the caller must attach it.
   */
  @NonNull
  public static RowUctUpcomingEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for that parent type even when
   * attachToParent is false. When attachToParent is true, parent must not be null, since addView
   * is then called on it.
   */
  @NonNull
  public static RowUctUpcomingEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This keeps the
    // return value as the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.row_uct_upcoming_event_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id in the order the fields are declared, stopping at the first
   * one not found. The root view must be a CardView, since it is cast to one for both the root
   * field and cvCurrentEventParent; any other type gives a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static RowUctUpcomingEventContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried; after a break it names the view that was
    // missing and is used to build the error message.
    int id;
    // Labeled block: every failed lookup breaks out of it to the shared error path below, and only
    // a full run reaches the return inside it.
    missingId: {
      id = R.id.barrier_time_stuff;
      Barrier barrierTimeStuff = ViewBindings.findChildViewById(rootView, id);
      if (barrierTimeStuff == null) {
        break missingId;
      }

      id = R.id.barrier_top_image;
      Barrier barrierTopImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopImage == null) {
        break missingId;
      }

      id = R.id.barrier_tournament_details;
      Barrier barrierTournamentDetails = ViewBindings.findChildViewById(rootView, id);
      if (barrierTournamentDetails == null) {
        break missingId;
      }

      id = R.id.cfl_button;
      ClickableFrameLayout cflButton = ViewBindings.findChildViewById(rootView, id);
      if (cflButton == null) {
        break missingId;
      }

      id = R.id.collapsed_top_view_holder;
      LinearLayout collapsedTopViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTopViewHolder == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself is used here, so this field and the root field
      // are the same object.
      CardView cvCurrentEventParent = (CardView) rootView;

      id = R.id.cv_expand_collapse;
      CardView cvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (cvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.cv_prize_holder;
      View cvPrizeHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvPrizeHolder == null) {
        break missingId;
      }
      // The included view is only wrapped after its null check passes, so a missing include is
      // reported under its own id, cv_prize_holder.
      TournamentPrizeSimpleBinding binding_cvPrizeHolder = TournamentPrizeSimpleBinding.bind(cvPrizeHolder);

      id = R.id.cv_tournament_image;
      CardView cvTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (cvTournamentImage == null) {
        break missingId;
      }

      id = R.id.gl_vertical_half_screen;
      Guideline glVerticalHalfScreen = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalHalfScreen == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.iv_button_drawable;
      ImageView ivButtonDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonDrawable == null) {
        break missingId;
      }

      id = R.id.iv_event_toggle;
      ImageView ivEventToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivEventToggle == null) {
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

      id = R.id.space_below_image;
      View spaceBelowImage = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowImage == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.top_pick_badge;
      View topPickBadge = ViewBindings.findChildViewById(rootView, id);
      if (topPickBadge == null) {
        break missingId;
      }
      // Each badge include gets its own bind call, so the two bindings hold views from different
      // subtrees even though their field names match.
      UctTopPickBinding binding_topPickBadge = UctTopPickBinding.bind(topPickBadge);

      id = R.id.top_pick_badge_collapsed;
      View topPickBadgeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (topPickBadgeCollapsed == null) {
        break missingId;
      }
      UctTopPickBinding binding_topPickBadgeCollapsed = UctTopPickBinding.bind(topPickBadgeCollapsed);

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_tournament_description;
      TextView tvTournamentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDescription == null) {
        break missingId;
      }

      id = R.id.tv_tournament_description_collapsed;
      TextView tvTournamentDescriptionCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDescriptionCollapsed == null) {
        break missingId;
      }

      id = R.id.tv_tournament_type_value;
      TextView tvTournamentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentTypeValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again here and is the same
      // object already stored as cvCurrentEventParent.
      return new RowUctUpcomingEventContentBinding((CardView) rootView, barrierTimeStuff,
          barrierTopImage, barrierTournamentDetails, cflButton, collapsedTopViewHolder,
          cvCurrentEventParent, cvExpandCollapse, binding_cvPrizeHolder, cvTournamentImage,
          glVerticalHalfScreen, imgClock, ivButtonDrawable, ivEventToggle, ivTournamentImage,
          ivTournamentPlayerCountImg, ivTournamentTypeImg, llTournamentMinBetHolder,
          llTournamentMinBetValue, llTournamentPlayerCountHolder, llTournamentPlayerCountValue,
          llTournamentTypeHolder, separator, spaceBelowImage, timerView, binding_topPickBadge,
          binding_topPickBadgeCollapsed, tvButton, tvDuration, tvTournamentDescription,
          tvTournamentDescriptionCollapsed, tvTournamentTypeValue);
    }
    // For example, if the tv_duration lookup returns null, id still holds R.id.tv_duration, and
    // getResourceName turns it into its full package:type/entry name for the message. The lookups
    // after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException naming that id, so a layout
    // out of step with this binding fails at bind time rather than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
