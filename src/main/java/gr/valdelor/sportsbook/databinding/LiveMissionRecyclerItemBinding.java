/*
 * Gives typed access to a recycler item layout with a LinearLayout root and three descendants,
 * headerLive, liveMissionsHeader and missionViewContainer, found by id in that order. inflate
 * builds the tree and delegates to bind, which returns an instance with all fields set or throws a
 * NullPointerException naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveMissionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLive;

  @NonNull
  public final TextView liveMissionsHeader;

  @NonNull
  public final FrameLayout missionViewContainer;

  private LiveMissionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLive, @NonNull TextView liveMissionsHeader,
      @NonNull FrameLayout missionViewContainer) {
    this.rootView = rootView;
    this.headerLive = headerLive;
    this.liveMissionsHeader = liveMissionsHeader;
    this.missionViewContainer = missionViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMissionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMissionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. With
    // attachToParent true, the addView call below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.live_mission_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMissionRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // header_live is searched below the root, so headerLive is a separate LinearLayout from the
      // root even though both share a class. That id set on the root itself would not be found and
      // would end in the throw.
      id = R.id.header_live;
      LinearLayout headerLive = ViewBindings.findChildViewById(rootView, id);
      if (headerLive == null) {
        break missingId;
      }

      id = R.id.live_missions_header;
      TextView liveMissionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveMissionsHeader == null) {
        break missingId;
      }

      id = R.id.mission_view_container;
      FrameLayout missionViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionViewContainer == null) {
        break missingId;
      }

      // The root cast happens after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new LiveMissionRecyclerItemBinding((LinearLayout) rootView, headerLive,
          liveMissionsHeader, missionViewContainer);
    }
    // id holds the failed lookup, since each break immediately follows its assignment. For
    // example, with live_missions_header absent the message names that id, and
    // mission_view_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
