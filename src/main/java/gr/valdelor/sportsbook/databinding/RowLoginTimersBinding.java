/*
 * Binds the login timers row, a ConstraintLayout holding a timer container, two image views, a
 * barrier, a TextClock and four text views. inflate creates the layout and calls bind, which finds
 * the nine children by ID in field order and then builds the binding. The root doubles as
 * clTimers, so getRoot and that field return the same view. Fields are final, and a missing child
 * makes bind throw with its resource name instead of returning a partial binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowLoginTimersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout clTimers;

  @NonNull
  public final LinearLayout llLoginTimerContainer;

  @NonNull
  public final ImageView pbStatic;

  @NonNull
  public final ImageView regulatoryLogoImv;

  @NonNull
  public final Barrier regulatoryLogoStartBarrier;

  /**
   * A platform TextClock that shows the current time and updates itself; the binding only holds
   * the reference.
   */
  @NonNull
  public final TextClock rtc;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvLoginTimeLabel;

  @NonNull
  public final TextView tvLogoutIn;

  @NonNull
  public final TextView tvTime;

  private RowLoginTimersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimers, @NonNull LinearLayout llLoginTimerContainer,
      @NonNull ImageView pbStatic, @NonNull ImageView regulatoryLogoImv,
      @NonNull Barrier regulatoryLogoStartBarrier, @NonNull TextClock rtc,
      @NonNull TextView tvLoginTime, @NonNull TextView tvLoginTimeLabel,
      @NonNull TextView tvLogoutIn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTimers = clTimers;
    this.llLoginTimerContainer = llLoginTimerContainer;
    this.pbStatic = pbStatic;
    this.regulatoryLogoImv = regulatoryLogoImv;
    this.regulatoryLogoStartBarrier = regulatoryLogoStartBarrier;
    this.rtc = rtc;
    this.tvLoginTime = tvLoginTime;
    this.tvLoginTimeLabel = tvLoginTimeLabel;
    this.tvLogoutIn = tvLogoutIn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoginTimersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout root's size attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoginTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_login_timers, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoginTimersBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view breaks out with that ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout clTimers = (ConstraintLayout) rootView;

      id = R.id.ll_login_timer_container;
      LinearLayout llLoginTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTimerContainer == null) {
        break missingId;
      }

      id = R.id.pb_static;
      ImageView pbStatic = ViewBindings.findChildViewById(rootView, id);
      if (pbStatic == null) {
        break missingId;
      }

      id = R.id.regulatory_logo_imv;
      ImageView regulatoryLogoImv = ViewBindings.findChildViewById(rootView, id);
      if (regulatoryLogoImv == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the others, so it must match the layout's exact spelling;
      // renaming it in only one place makes this lookup return null and bind throw.
      id = R.id.regulatoryLogoStartBarrier;
      Barrier regulatoryLogoStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (regulatoryLogoStartBarrier == null) {
        break missingId;
      }

      id = R.id.rtc;
      TextClock rtc = ViewBindings.findChildViewById(rootView, id);
      if (rtc == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_login_time_label;
      TextView tvLoginTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_logout_in;
      TextView tvLogoutIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutIn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above breaks out on null
      // before the constructor is reached.
      return new RowLoginTimersBinding((ConstraintLayout) rootView, clTimers, llLoginTimerContainer,
          pbStatic, regulatoryLogoImv, regulatoryLogoStartBarrier, rtc, tvLoginTime,
          tvLoginTimeLabel, tvLogoutIn, tvTime);
    }
    // For example, a layout without the tv_logout_in view breaks out at that lookup, and the
    // message names tv_logout_in even if tv_time is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
