/*
 * Binds the tab_virtual_event_racing layout, a LinearLayout root with two required
 * AppCompatTextView children, tv_participant_one and tv_start_time. Either inflate overload
 * inflates the layout and passes its root to bind, which resolves the children in that order. The
 * binding is built only once both are found; otherwise bind throws a NullPointerException naming
 * the first id that was absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TabVirtualEventRacingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvParticipantOne;

  @NonNull
  public final AppCompatTextView tvStartTime;

  private TabVirtualEventRacingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvParticipantOne, @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.tvParticipantOne = tvParticipantOne;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVirtualEventRacingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabVirtualEventRacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_virtual_event_racing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabVirtualEventRacingBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_participant_one;
      AppCompatTextView tvParticipantOne = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantOne == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new TabVirtualEventRacingBinding((LinearLayout) rootView, tvParticipantOne, tvStartTime);
    }
    // id still holds the last id assigned before the break. For example, if tv_participant_one is
    // found but tv_start_time is not, the message carries the resource name of tv_start_time as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
