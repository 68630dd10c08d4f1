/*
 * Binds the row_six_pack_event layout by looking up each required child by id under a LinearLayout
 * root and holding the results in final fields. Both inflate overloads inflate unattached,
 * optionally add the row to a parent, and then call bind. bind either returns a fully populated
 * binding or throws a NullPointerException naming the first id that could not be found. The nested
 * header is wrapped in its own RowSixPackHeaderBinding, and llRegularContainer is the root itself
 * rather than a looked-up child.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Instances come only from bind, so each public field refers to a view inside the same inflated
 * row.
 */
public final class RowSixPackEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerRow;

  @NonNull
  public final CardView cflEvent;

  @NonNull
  public final View divider12;

  @NonNull
  public final Group groupNotes;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAwayFlag;

  @NonNull
  public final ImageView ivHomeFlag;

  @NonNull
  public final AppCompatImageView ivMarketsCounterArrow;

  @NonNull
  public final AppCompatImageView ivStats;

  @NonNull
  public final ImageView ivStreamIcon;

  @NonNull
  public final ImageView ivZeroRake;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * This holds the same object as rootView because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llRegularContainer;

  @NonNull
  public final LinearLayout llSelectionsContainer;

  @NonNull
  public final View notesSeparator;

  /**
   * This is a nested binding, so header children are reached through it rather than through fields
   * on this class.
   */
  @NonNull
  public final RowSixPackHeaderBinding sixPackHeader;

  @NonNull
  public final View teamSeparator;

  /**
   * Despite its prefix, this field is bound as an AppCompatImageView, so text calls do not apply
   * to it.
   */
  @NonNull
  public final AppCompatImageView tvAmericanAt;

  @NonNull
  public final TextView tvAwayParticipant;

  @NonNull
  public final TextView tvEventVenue;

  @NonNull
  public final TextView tvHomeParticipant;

  @NonNull
  public final TextView tvMarketsCounter;

  @NonNull
  public final TextView tvOpId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTraderInfo;

  private RowSixPackEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout centerRow,
      @NonNull CardView cflEvent, @NonNull View divider12, @NonNull Group groupNotes,
      @NonNull Guideline guideline, @NonNull ImageView ivAwayFlag, @NonNull ImageView ivHomeFlag,
      @NonNull AppCompatImageView ivMarketsCounterArrow, @NonNull AppCompatImageView ivStats,
      @NonNull ImageView ivStreamIcon, @NonNull ImageView ivZeroRake,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llRegularContainer, @NonNull LinearLayout llSelectionsContainer,
      @NonNull View notesSeparator, @NonNull RowSixPackHeaderBinding sixPackHeader,
      @NonNull View teamSeparator, @NonNull AppCompatImageView tvAmericanAt,
      @NonNull TextView tvAwayParticipant, @NonNull TextView tvEventVenue,
      @NonNull TextView tvHomeParticipant, @NonNull TextView tvMarketsCounter,
      @NonNull TextView tvOpId, @NonNull TextView tvStatus, @NonNull TextView tvTraderInfo) {
    // This private constructor is reached only after every lookup in bind has returned non-null,
    // so no field is ever null.
    this.rootView = rootView;
    this.centerRow = centerRow;
    this.cflEvent = cflEvent;
    this.divider12 = divider12;
    this.groupNotes = groupNotes;
    this.guideline = guideline;
    this.ivAwayFlag = ivAwayFlag;
    this.ivHomeFlag = ivHomeFlag;
    this.ivMarketsCounterArrow = ivMarketsCounterArrow;
    this.ivStats = ivStats;
    this.ivStreamIcon = ivStreamIcon;
    this.ivZeroRake = ivZeroRake;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.llRegularContainer = llRegularContainer;
    this.llSelectionsContainer = llSelectionsContainer;
    this.notesSeparator = notesSeparator;
    this.sixPackHeader = sixPackHeader;
    this.teamSeparator = teamSeparator;
    this.tvAmericanAt = tvAmericanAt;
    this.tvAwayParticipant = tvAwayParticipant;
    this.tvEventVenue = tvEventVenue;
    this.tvHomeParticipant = tvHomeParticipant;
    this.tvMarketsCounter = tvMarketsCounter;
    this.tvOpId = tvOpId;
    this.tvStatus = tvStatus;
    this.tvTraderInfo = tvTraderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static RowSixPackEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so a caller adding
    // the row later must supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSixPackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the row's root and not the parent
    // that bind would otherwise receive.
    View root = inflater.inflate(R.layout.row_six_pack_event, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSixPackEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to that
    // lookup's resource id for the error message below.
    missingId: {
      // id is assigned before every lookup so that a failure can be traced to the exact view that
      // was missing.
      id = R.id.center_row;
      // The generic result is cast to the declared local type at assignment, so a view with the
      // right id but the wrong class fails with a ClassCastException, not the missing-view error.
      LinearLayout centerRow = ViewBindings.findChildViewById(rootView, id);
      if (centerRow == null) {
        break missingId;
      }

      id = R.id.cfl_event;
      CardView cflEvent = ViewBindings.findChildViewById(rootView, id);
      if (cflEvent == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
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
      ImageView ivAwayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayFlag == null) {
        break missingId;
      }

      id = R.id.iv_home_flag;
      ImageView ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
        break missingId;
      }

      id = R.id.iv_markets_counter_arrow;
      AppCompatImageView ivMarketsCounterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketsCounterArrow == null) {
        break missingId;
      }

      id = R.id.iv_stats;
      AppCompatImageView ivStats = ViewBindings.findChildViewById(rootView, id);
      if (ivStats == null) {
        break missingId;
      }

      id = R.id.iv_stream_icon;
      ImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.iv_zero_rake;
      ImageView ivZeroRake = ViewBindings.findChildViewById(rootView, id);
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

      // The root is taken by a direct cast rather than an id lookup, so this step leaves id
      // unchanged and can never trigger the missing-view path.
      LinearLayout llRegularContainer = (LinearLayout) rootView;

      id = R.id.ll_selections_container;
      LinearLayout llSelectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionsContainer == null) {
        break missingId;
      }

      id = R.id.notes_separator;
      View notesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (notesSeparator == null) {
        break missingId;
      }

      id = R.id.six_pack_header;
      // The header is first found as a plain View, so only its presence is checked here, before
      // its own binding is built.
      View sixPackHeader = ViewBindings.findChildViewById(rootView, id);
      if (sixPackHeader == null) {
        break missingId;
      }
      // Binding the header inside this block means it is built only after every earlier lookup has
      // succeeded.
      RowSixPackHeaderBinding binding_sixPackHeader = RowSixPackHeaderBinding.bind(sixPackHeader);

      id = R.id.team_separator;
      View teamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (teamSeparator == null) {
        break missingId;
      }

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

      id = R.id.tv_event_venue;
      TextView tvEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue == null) {
        break missingId;
      }

      id = R.id.tv_home_participant;
      TextView tvHomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeParticipant == null) {
        break missingId;
      }

      id = R.id.tv_markets_counter;
      TextView tvMarketsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketsCounter == null) {
        break missingId;
      }

      id = R.id.tv_op_id;
      TextView tvOpId = ViewBindings.findChildViewById(rootView, id);
      if (tvOpId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trader_info;
      TextView tvTraderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderInfo == null) {
        break missingId;
      }

      // This point is reached only when all lookups succeeded, and the arguments must follow the
      // constructor's parameter order, because many of them share a type and a swap would still
      // compile.
      return new RowSixPackEventBinding((LinearLayout) rootView, centerRow, cflEvent, divider12,
          groupNotes, guideline, ivAwayFlag, ivHomeFlag, ivMarketsCounterArrow, ivStats,
          ivStreamIcon, ivZeroRake, linearLayout, linearLayout3, llRegularContainer,
          llSelectionsContainer, notesSeparator, binding_sixPackHeader, teamSeparator, tvAmericanAt,
          tvAwayParticipant, tvEventVenue, tvHomeParticipant, tvMarketsCounter, tvOpId, tvStatus,
          tvTraderInfo);
    }
    // The full resource name makes the failing view identifiable, e.g.
    // "gr.valdelor.sportsbook:id/tv_status" when the tv_status lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing child as well as for a null root, so callers
    // cannot tell the two apart by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
