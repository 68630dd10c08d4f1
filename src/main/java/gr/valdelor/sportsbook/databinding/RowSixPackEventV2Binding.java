/*
 * Holds typed references to the views of the row_six_pack_event_v2 layout, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. Bind searches the tree for each required id in a fixed order and wraps the two included
 * sub-layouts in their own binding objects. It then passes everything to the private constructor.
 * All references are final and set once, so an instance stays tied to the one view tree it was
 * built from. A missing id aborts the whole bind with an exception naming that id, instead of
 * returning a partly filled binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowSixPackEventV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerRow;

  @NonNull
  public final MaterialCardView cflEvent;

  @NonNull
  public final Group groupNotes;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivAwayFlag;

  @NonNull
  public final ImageView ivHomeFlag;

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
   * Nested binding for an included layout; its inner views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final LiveIndicatorBinding liveIndicator;

  /**
   * No id lookup or null check guards this field; bind fills it from the cast root, so this field
   * and getRoot return one and the same object.
   */
  @NonNull
  public final LinearLayout llRegularContainer;

  @NonNull
  public final LinearLayout llSelectionsContainer;

  @NonNull
  public final View notesSeparator;

  /**
   * Like liveIndicator, this is a binding for an included header layout, built inside bind from
   * the view found under six_pack_header.
   */
  @NonNull
  public final RowSixPackHeaderV2Binding sixPackHeader;

  @NonNull
  public final View teamSeparator;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final Barrier traderBarrier;

  @NonNull
  public final AppCompatImageView tvAmericanAt;

  @NonNull
  public final TextView tvAwayParticipant;

  @NonNull
  public final TextView tvHomeParticipant;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTraderInfo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor just stores the references.
   */
  private RowSixPackEventV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerRow, @NonNull MaterialCardView cflEvent,
      @NonNull Group groupNotes, @NonNull Guideline guideline, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivAwayFlag,
      @NonNull ImageView ivHomeFlag, @NonNull AppCompatImageView ivStats,
      @NonNull ImageView ivStreamIcon, @NonNull ImageView ivZeroRake,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull LiveIndicatorBinding liveIndicator, @NonNull LinearLayout llRegularContainer,
      @NonNull LinearLayout llSelectionsContainer, @NonNull View notesSeparator,
      @NonNull RowSixPackHeaderV2Binding sixPackHeader, @NonNull View teamSeparator,
      @NonNull View timeDivider, @NonNull Barrier traderBarrier,
      @NonNull AppCompatImageView tvAmericanAt, @NonNull TextView tvAwayParticipant,
      @NonNull TextView tvHomeParticipant, @NonNull TextView tvStatus,
      @NonNull TextView tvTraderInfo) {
    this.rootView = rootView;
    this.centerRow = centerRow;
    this.cflEvent = cflEvent;
    this.groupNotes = groupNotes;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAwayFlag = ivAwayFlag;
    this.ivHomeFlag = ivHomeFlag;
    this.ivStats = ivStats;
    this.ivStreamIcon = ivStreamIcon;
    this.ivZeroRake = ivZeroRake;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.liveIndicator = liveIndicator;
    this.llRegularContainer = llRegularContainer;
    this.llSelectionsContainer = llSelectionsContainer;
    this.notesSeparator = notesSeparator;
    this.sixPackHeader = sixPackHeader;
    this.teamSeparator = teamSeparator;
    this.timeDivider = timeDivider;
    this.traderBarrier = traderBarrier;
    this.tvAmericanAt = tvAmericanAt;
    this.tvAwayParticipant = tvAwayParticipant;
    this.tvHomeParticipant = tvHomeParticipant;
    this.tvStatus = tvStatus;
    this.tvTraderInfo = tvTraderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the root gets no
   * layout params from a parent and the caller must add it to a container.
   */
  @NonNull
  public static RowSixPackEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSixPackEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching was requested, and the view is added by hand below; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.row_six_pack_event_v2, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it
    // directly; the view is attached before bind runs, so a bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSixPackEventV2Binding bind(@NonNull View rootView) {
    // Written before each lookup so that, when one fails, it still holds the id that was not
    // found; for example, if iv_stats is missing, id equals R.id.iv_stats when the block is left.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error code
    // below, which is reached only on failure.
    missingId: {
      id = R.id.center_row;
      LinearLayout centerRow = ViewBindings.findChildViewById(rootView, id);
      if (centerRow == null) {
        break missingId;
      }

      id = R.id.cfl_event;
      MaterialCardView cflEvent = ViewBindings.findChildViewById(rootView, id);
      if (cflEvent == null) {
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

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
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

      id = R.id.live_indicator;
      View liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside it
      // surfaces before later ids such as ll_selections_container are checked.
      LiveIndicatorBinding binding_liveIndicator = LiveIndicatorBinding.bind(liveIndicator);

      // The root layout itself is the regular container.
      LinearLayout root = (LinearLayout) rootView;

      // Lookups resume here; llRegularContainer took no lookup, so the check order goes straight
      // from live_indicator to ll_selections_container.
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
      View sixPackHeader = ViewBindings.findChildViewById(rootView, id);
      if (sixPackHeader == null) {
        break missingId;
      }
      // Same pattern as liveIndicator: the header view is wrapped in its own binding before
      // team_separator and later ids are looked up.
      RowSixPackHeaderV2Binding binding_sixPackHeader = RowSixPackHeaderV2Binding.bind(sixPackHeader);

      id = R.id.team_separator;
      View teamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (teamSeparator == null) {
        break missingId;
      }

      id = R.id.time_divider;
      View timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      id = R.id.trader_barrier;
      Barrier traderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (traderBarrier == null) {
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

      id = R.id.tv_home_participant;
      TextView tvHomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeParticipant == null) {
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

      // Argument order must match the constructor's parameter list exactly; root fills the
      // llRegularContainer slot, directly after the liveIndicator binding.
      return new RowSixPackEventV2Binding((LinearLayout) rootView, centerRow, cflEvent, groupNotes,
          guideline, guidelineEnd, guidelineStart, ivAwayFlag, ivHomeFlag, ivStats, ivStreamIcon,
          ivZeroRake, linearLayout, linearLayout3, binding_liveIndicator, root, llSelectionsContainer,
          notesSeparator, binding_sixPackHeader, teamSeparator, timeDivider, traderBarrier,
          tvAmericanAt, tvAwayParticipant, tvHomeParticipant, tvStatus, tvTraderInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message names only the
    // first id missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
