/*
 * Binds a list item: a LinearLayout root holding a header LinearLayout and a FrameLayout
 * container. inflate builds the item detached, adds it to parent only when attachToParent is true,
 * and returns bind's result for the new root. bind finds the header first and then the container,
 * and throws naming the first one it cannot find, so both must be present in the layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class InProgressMissionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inProgressMissionsHeader;

  /**
   * The binding only holds this reference and adds no children to it.
   */
  @NonNull
  public final FrameLayout missionViewContainer;

  private InProgressMissionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inProgressMissionsHeader,
      @NonNull FrameLayout missionViewContainer) {
    this.rootView = rootView;
    this.inProgressMissionsHeader = inProgressMissionsHeader;
    this.missionViewContainer = missionViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InProgressMissionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an item with no parent and unresolved layout parameters, not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InProgressMissionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the item is not attached unless the branch
    // below adds it.
    View root = inflater.inflate(R.layout.in_progress_mission_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InProgressMissionRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first missing child view.
    int id;
    missingId: {
      LinearLayout inProgressMissionsHeader = ViewBindings.findChildViewById(rootView, R.id.in_progress_missions_header);
      if (inProgressMissionsHeader == null) {
        id = R.id.in_progress_missions_header;
        break missingId;
      }
      FrameLayout missionViewContainer = ViewBindings.findChildViewById(rootView, R.id.mission_view_container);
      if (missionViewContainer == null) {
        id = R.id.mission_view_container;
        break missingId;
      }
      // The root is cast only here, after both lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new InProgressMissionRecyclerItemBinding((LinearLayout) rootView,
          inProgressMissionsHeader, missionViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
