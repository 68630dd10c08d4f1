/*
 * Binds the tab_virtuals_event layout, a ConstraintLayout root with four required TextViews:
 * tv_american_at, tv_participant_one, tv_participant_two and tv_start_time. Each is exposed as a
 * public final field. Inflate creates the view tree, and bind resolves the ids in that fixed
 * order, building the binding only if all four exist. The binding keeps only these view references
 * and the root, with no other state.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TabVirtualsEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmericanAt;

  @NonNull
  public final TextView tvParticipantOne;

  @NonNull
  public final TextView tvParticipantTwo;

  @NonNull
  public final TextView tvStartTime;

  private TabVirtualsEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmericanAt, @NonNull TextView tvParticipantOne,
      @NonNull TextView tvParticipantTwo, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvAmericanAt = tvAmericanAt;
    this.tvParticipantOne = tvParticipantOne;
    this.tvParticipantTwo = tvParticipantTwo;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVirtualsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabVirtualsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_virtuals_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabVirtualsEventBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so the order decides which id the error names when several are
      // absent. With both tv_american_at and tv_start_time missing, only tv_american_at is
      // reported.
      id = R.id.tv_american_at;
      // findChildViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException on this assignment rather than being reported as missing.
      TextView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_participant_one;
      TextView tvParticipantOne = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantOne == null) {
        break missingId;
      }

      id = R.id.tv_participant_two;
      TextView tvParticipantTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantTwo == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, and the arguments must follow the private
      // constructor's parameter order.
      return new TabVirtualsEventBinding((ConstraintLayout) rootView, tvAmericanAt,
          tvParticipantOne, tvParticipantTwo, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
