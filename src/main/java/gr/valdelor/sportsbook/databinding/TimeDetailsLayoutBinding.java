/*
 * Binds the views of the time_details_layout resource to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each required child by id and stops at the first absent one with a
 * NullPointerException that names it. The root is a ConstraintLayout and is exposed twice, through
 * getRoot and through clTimeInfoParent. Every field is final and set once by the private
 * constructor, so a binding keeps pointing at the one tree it was made from.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.timer.TimerView;

public final class TimeDetailsLayoutBinding implements ViewBinding {
  /**
   * Same object as clTimeInfoParent, because bind casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and the two Group fields are ConstraintLayout helpers. A Group applies its visibility
   * to the views it references, so endedGroup and upcomingGroup can each show or hide a set of
   * views at once.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clTimeInfoParent;

  @NonNull
  public final CardView cvTimeStatusHolder;

  @NonNull
  public final Group endedGroup;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final AppCompatTextView liveBadgeText;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final Group upcomingGroup;

  private TimeDetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clTimeInfoParent, @NonNull CardView cvTimeStatusHolder,
      @NonNull Group endedGroup, @NonNull ImageView imgClock,
      @NonNull AppCompatTextView liveBadgeText, @NonNull TimerView timerView,
      @NonNull TextView tvDuration, @NonNull TextView tvTimeStatus, @NonNull Group upcomingGroup) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clTimeInfoParent = clTimeInfoParent;
    this.cvTimeStatusHolder = cvTimeStatusHolder;
    this.endedGroup = endedGroup;
    this.imgClock = imgClock;
    this.liveBadgeText = liveBadgeText;
    this.timerView = timerView;
    this.tvDuration = tvDuration;
    this.tvTimeStatus = tvTimeStatus;
    this.upcomingGroup = upcomingGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step. attachToParent true therefore needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.time_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id always holds the id tried last, so a break that skips the return leaves the code after
    // the block naming exactly that view. With several views absent, only the first in this fixed
    // order is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and never the root itself, so the root's own
      // id is not looked up. The root is cast instead, and a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout clTimeInfoParent = (ConstraintLayout) rootView;

      id = R.id.cv_time_status_holder;
      CardView cvTimeStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeStatusHolder == null) {
        break missingId;
      }

      id = R.id.ended_group;
      Group endedGroup = ViewBindings.findChildViewById(rootView, id);
      if (endedGroup == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.live_badge_text;
      AppCompatTextView liveBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeText == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      id = R.id.upcoming_group;
      Group upcomingGroup = ViewBindings.findChildViewById(rootView, id);
      if (upcomingGroup == null) {
        break missingId;
      }

      return new TimeDetailsLayoutBinding((ConstraintLayout) rootView, barrier, clTimeInfoParent,
          cvTimeStatusHolder, endedGroup, imgClock, liveBadgeText, timerView, tvDuration,
          tvTimeStatus, upcomingGroup);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_duration yields a
    // message ending in :id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
