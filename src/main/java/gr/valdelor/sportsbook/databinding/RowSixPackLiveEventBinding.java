/*
 * Binds the views of the row_six_pack_live_event layout to typed fields so callers can reach each
 * child without their own lookups. Control runs from either inflate overload, which loads the
 * layout, into bind. bind finds every required child by ID, wraps the included header in its own
 * nested binding, and passes all references to the private constructor. If any lookup fails, bind
 * throws an exception that names the first missing ID in lookup order, so the caller never gets a
 * partly filled binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.FavouriteStar;

import gr.valdelor.sportsbook.R;

/**
 * Holds final references captured once at bind time. The object keeps no other state, and reading
 * a field never repeats a lookup.
 */
public final class RowSixPackLiveEventBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind sets both this field and llRegularContainer
   * from the same rootView, so the two name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerRow;

  @NonNull
  public final CardView cvSixpackContainer;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider9;

  @NonNull
  public final View dividerStream;

  @NonNull
  public final Group groupNotes;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout ivAwayFlag;

  @NonNull
  public final FrameLayout ivHomeFlag;

  @NonNull
  public final ImageView ivJerseysAway;

  @NonNull
  public final ImageView ivJerseysAwayOutline;

  @NonNull
  public final ImageView ivJerseysHome;

  @NonNull
  public final ImageView ivJerseysHomeOutline;

  @NonNull
  public final AppCompatImageView ivSteam;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llEmptySelectionsContainer;

  /**
   * Not found by ID: bind assigns the root view itself here, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llRegularContainer;

  @NonNull
  public final LinearLayout llSelectionsContainer;

  @NonNull
  public final FavouriteStar ltFavourite;

  /**
   * A nested binding, not a View. It comes from RowLiveSixPackHeaderBinding.bind on the view with
   * ID six_pack_header, so its own fields cover the children of that included layout.
   */
  @NonNull
  public final RowLiveSixPackHeaderBinding sixPackHeader;

  @NonNull
  public final AppCompatImageView tvAmericanAt;

  @NonNull
  public final TextView tvAwayParticipant;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvEventVenue;

  @NonNull
  public final TextView tvExtraTime;

  @NonNull
  public final TextView tvHomeParticipant;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTraderInfo;

  /**
   * Only bind calls this constructor, with arguments in the same order as the parameters. Adding a
   * view means changing the field list, this signature and the call in bind together.
   */
  private RowSixPackLiveEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout centerRow,
      @NonNull CardView cvSixpackContainer, @NonNull View divider15, @NonNull View divider9,
      @NonNull View dividerStream, @NonNull Group groupNotes, @NonNull Guideline guideline,
      @NonNull FrameLayout ivAwayFlag, @NonNull FrameLayout ivHomeFlag,
      @NonNull ImageView ivJerseysAway, @NonNull ImageView ivJerseysAwayOutline,
      @NonNull ImageView ivJerseysHome, @NonNull ImageView ivJerseysHomeOutline,
      @NonNull AppCompatImageView ivSteam, @NonNull AppCompatImageView ivZeroRake,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llEmptySelectionsContainer, @NonNull LinearLayout llRegularContainer,
      @NonNull LinearLayout llSelectionsContainer, @NonNull FavouriteStar ltFavourite,
      @NonNull RowLiveSixPackHeaderBinding sixPackHeader, @NonNull AppCompatImageView tvAmericanAt,
      @NonNull TextView tvAwayParticipant, @NonNull TextView tvAwayScore,
      @NonNull TextView tvEventVenue, @NonNull TextView tvExtraTime,
      @NonNull TextView tvHomeParticipant, @NonNull TextView tvHomeScore, @NonNull TextView tvTime,
      @NonNull TextView tvTraderInfo) {
    this.rootView = rootView;
    this.centerRow = centerRow;
    this.cvSixpackContainer = cvSixpackContainer;
    this.divider15 = divider15;
    this.divider9 = divider9;
    this.dividerStream = dividerStream;
    this.groupNotes = groupNotes;
    this.guideline = guideline;
    this.ivAwayFlag = ivAwayFlag;
    this.ivHomeFlag = ivHomeFlag;
    this.ivJerseysAway = ivJerseysAway;
    this.ivJerseysAwayOutline = ivJerseysAwayOutline;
    this.ivJerseysHome = ivJerseysHome;
    this.ivJerseysHomeOutline = ivJerseysHomeOutline;
    this.ivSteam = ivSteam;
    this.ivZeroRake = ivZeroRake;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.llEmptySelectionsContainer = llEmptySelectionsContainer;
    this.llRegularContainer = llRegularContainer;
    this.llSelectionsContainer = llSelectionsContainer;
    this.ltFavourite = ltFavourite;
    this.sixPackHeader = sixPackHeader;
    this.tvAmericanAt = tvAmericanAt;
    this.tvAwayParticipant = tvAwayParticipant;
    this.tvAwayScore = tvAwayScore;
    this.tvEventVenue = tvEventVenue;
    this.tvExtraTime = tvExtraTime;
    this.tvHomeParticipant = tvHomeParticipant;
    this.tvHomeScore = tvHomeScore;
    this.tvTime = tvTime;
    this.tvTraderInfo = tvTraderInfo;
  }

  /**
   * Returns the LinearLayout the binding was built from, which is the view to add to a hierarchy
   * or hand to an adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters are then not
   * resolved against any container, which matters when the row will be added to a list later.
   */
  @NonNull
  public static RowSixPackLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * inflated root.
   */
  @NonNull
  public static RowSixPackLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches explicitly below, so root is always the inflated
    // layout's own top view and can be handed straight to bind.
    View root = inflater.inflate(R.layout.row_six_pack_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws only after the view is already
    // in parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, because it is cast to that type for
   * llRegularContainer and for the constructor. Any other type makes the cast throw
   * ClassCastException. Every looked-up child must also exist under rootView.
   */
  @NonNull
  public static RowSixPackLiveEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path below with id still holding the ID that failed.
    missingId: {
      id = R.id.center_row;
      // The lookup searches the views below rootView for the ID. A null result means the layout
      // lacks that child, and the block exits at once, so later IDs are not checked.
      LinearLayout centerRow = ViewBindings.findChildViewById(rootView, id);
      if (centerRow == null) {
        break missingId;
      }

      id = R.id.cv_sixpack_container;
      CardView cvSixpackContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvSixpackContainer == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.divider_stream;
      View dividerStream = ViewBindings.findChildViewById(rootView, id);
      if (dividerStream == null) {
        break missingId;
      }

      id = R.id.group_notes;
      Group groupNotes = ViewBindings.findChildViewById(rootView, id);
      if (groupNotes == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_away_flag;
      FrameLayout ivAwayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayFlag == null) {
        break missingId;
      }

      id = R.id.iv_home_flag;
      FrameLayout ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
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

      id = R.id.iv_steam;
      AppCompatImageView ivSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivSteam == null) {
        break missingId;
      }

      id = R.id.iv_zero_rake;
      AppCompatImageView ivZeroRake = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroRake == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_empty_selections_container;
      LinearLayout llEmptySelectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySelectionsContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed: the root itself is this container. id is left at the
      // previous value, so this step can never be the one reported as missing.
      LinearLayout llRegularContainer = (LinearLayout) rootView;

      id = R.id.ll_selections_container;
      LinearLayout llSelectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionsContainer == null) {
        break missingId;
      }

      id = R.id.lt_favourite;
      FavouriteStar ltFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ltFavourite == null) {
        break missingId;
      }

      id = R.id.six_pack_header;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested bind.
      View sixPackHeader = ViewBindings.findChildViewById(rootView, id);
      if (sixPackHeader == null) {
        break missingId;
      }
      // If a child inside the header is missing, the nested bind throws its own exception, which
      // names that inner ID rather than six_pack_header.
      RowLiveSixPackHeaderBinding binding_sixPackHeader = RowLiveSixPackHeaderBinding.bind(sixPackHeader);

      id = R.id.tv_american_at;
      AppCompatImageView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_away_participant;
      TextView tvAwayParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayParticipant == null) {
        break missingId;
      }

      id = R.id.tv_away_score;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_event_venue;
      TextView tvEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue == null) {
        break missingId;
      }

      id = R.id.tv_extra_time;
      TextView tvExtraTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTime == null) {
        break missingId;
      }

      id = R.id.tv_home_participant;
      TextView tvHomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeParticipant == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trader_info;
      TextView tvTraderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no constructor argument is
      // null. rootView is cast again here, under the same LinearLayout precondition.
      return new RowSixPackLiveEventBinding((LinearLayout) rootView, centerRow, cvSixpackContainer,
          divider15, divider9, dividerStream, groupNotes, guideline, ivAwayFlag, ivHomeFlag,
          ivJerseysAway, ivJerseysAwayOutline, ivJerseysHome, ivJerseysHomeOutline, ivSteam,
          ivZeroRake, linearLayout, linearLayout3, llEmptySelectionsContainer, llRegularContainer,
          llSelectionsContainer, ltFavourite, binding_sixPackHeader, tvAmericanAt, tvAwayParticipant,
          tvAwayScore, tvEventVenue, tvExtraTime, tvHomeParticipant, tvHomeScore, tvTime,
          tvTraderInfo);
    }
    // id holds the last ID assigned before the break. For example, if every view up to
    // tv_home_score is found but tv_time is not, id equals R.id.tv_time and getResourceName
    // returns its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name attached, so a layout that lost a
    // required child fails here and not later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
