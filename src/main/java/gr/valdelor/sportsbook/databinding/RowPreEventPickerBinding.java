/*
 * Binds an event row whose LinearLayout root carries the event card, participant names and flags,
 * date and time, stream and zero-rake icons, and a nested live indicator. Both inflate overloads
 * create the view and hand it to bind. bind resolves each child by ID in field order and stops at
 * the first one that is missing. The live indicator is found as a plain View and wrapped in its
 * own LiveIndicatorBinding, so callers reach it through that nested object. llRegularContainer is
 * not looked up at all: it is the root view itself, so it and getRoot refer to the same
 * LinearLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowPreEventPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cflEvent;

  @NonNull
  public final Guideline glTime;

  @NonNull
  public final AppCompatImageView ivAwayFlag;

  @NonNull
  public final AppCompatImageView ivHomeFlag;

  @NonNull
  public final AppCompatImageView ivStreamIcon;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  /**
   * A nested binding for the live-indicator view rather than a view; its own fields give access to
   * what it wraps.
   */
  @NonNull
  public final LiveIndicatorBinding liveIndicator;

  /**
   * The same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout llRegularContainer;

  @NonNull
  public final TextView tvAmericanAt;

  @NonNull
  public final TextView tvAwayParticipant;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeParticipant;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the nested binding already built, not the indicator's view.
   */
  private RowPreEventPickerBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView cflEvent, @NonNull Guideline glTime,
      @NonNull AppCompatImageView ivAwayFlag, @NonNull AppCompatImageView ivHomeFlag,
      @NonNull AppCompatImageView ivStreamIcon, @NonNull AppCompatImageView ivZeroRake,
      @NonNull LiveIndicatorBinding liveIndicator, @NonNull LinearLayout llRegularContainer,
      @NonNull TextView tvAmericanAt, @NonNull TextView tvAwayParticipant, @NonNull TextView tvDate,
      @NonNull TextView tvHomeParticipant, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cflEvent = cflEvent;
    this.glTime = glTime;
    this.ivAwayFlag = ivAwayFlag;
    this.ivHomeFlag = ivHomeFlag;
    this.ivStreamIcon = ivStreamIcon;
    this.ivZeroRake = ivZeroRake;
    this.liveIndicator = liveIndicator;
    this.llRegularContainer = llRegularContainer;
    this.tvAmericanAt = tvAmericanAt;
    this.tvAwayParticipant = tvAwayParticipant;
    this.tvDate = tvDate;
    this.tvHomeParticipant = tvHomeParticipant;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPreEventPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPreEventPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching depends on attachToParent
    // below.
    View root = inflater.inflate(R.layout.row_pre_event_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPreEventPickerBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID it searched
    // for, and the code after the block turns that ID into the error.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cfl_event;
      MaterialCardView cflEvent = ViewBindings.findChildViewById(rootView, id);
      if (cflEvent == null) {
        break missingId;
      }

      id = R.id.gl_time;
      Guideline glTime = ViewBindings.findChildViewById(rootView, id);
      if (glTime == null) {
        break missingId;
      }

      id = R.id.iv_away_flag;
      AppCompatImageView ivAwayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayFlag == null) {
        break missingId;
      }

      id = R.id.iv_home_flag;
      AppCompatImageView ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
        break missingId;
      }

      id = R.id.iv_stream_icon;
      AppCompatImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.iv_zero_rake;
      AppCompatImageView ivZeroRake = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroRake == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      // Typed as a generic View because it is handed to LiveIndicatorBinding.bind rather than
      // stored directly.
      View liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null from here.
      LiveIndicatorBinding binding_liveIndicator = LiveIndicatorBinding.bind(liveIndicator);

      // The container is the root itself, so no ID is set or checked; id keeps R.id.live_indicator
      // until the next lookup overwrites it.
      LinearLayout llRegularContainer = (LinearLayout) rootView;

      id = R.id.tv_american_at;
      TextView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_away_participant;
      TextView tvAwayParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayParticipant == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_home_participant;
      TextView tvHomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeParticipant == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to LinearLayout both
      // for rootView and, through llRegularContainer, already once above.
      return new RowPreEventPickerBinding((LinearLayout) rootView, barrier, cflEvent, glTime,
          ivAwayFlag, ivHomeFlag, ivStreamIcon, ivZeroRake, binding_liveIndicator,
          llRegularContainer, tvAmericanAt, tvAwayParticipant, tvDate, tvHomeParticipant, tvTime);
    }
    // If, say, tv_date is missing, the ten lookups before it succeed and this resolves
    // R.id.tv_date to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
