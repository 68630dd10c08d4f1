/*
 * Wraps the row_hub_missions_entry_point layout, a LinearLayout root with a RecyclerView and two
 * TextViews, in an object with final typed fields. inflate creates the view tree and passes its
 * root to bind, and bind can also be used on a root inflated elsewhere. A missing child produces a
 * NullPointerException whose message names the resource. A root of another type fails on the
 * LinearLayout cast.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowHubMissionsEntryPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound here; this class gives the RecyclerView no adapter or layout
   * manager, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView activeMissionsRecycler;

  @NonNull
  public final TextView missionsSeeAllBtn;

  @NonNull
  public final TextView tvHubActiveMissionsTitle;

  private RowHubMissionsEntryPointBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activeMissionsRecycler, @NonNull TextView missionsSeeAllBtn,
      @NonNull TextView tvHubActiveMissionsTitle) {
    this.rootView = rootView;
    this.activeMissionsRecycler = activeMissionsRecycler;
    this.missionsSeeAllBtn = missionsSeeAllBtn;
    this.tvHubActiveMissionsTitle = tvHubActiveMissionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHubMissionsEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHubMissionsEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_hub_missions_entry_point, parent, false);
    // A true attachToParent with a null parent throws at addView, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHubMissionsEntryPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each view found is kept in a local until all three lookups succeed, so nothing is stored
      // if a later lookup fails.
      id = R.id.activeMissionsRecycler;
      RecyclerView activeMissionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeMissionsRecycler == null) {
        break missingId;
      }

      id = R.id.missions_see_all_btn;
      TextView missionsSeeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (missionsSeeAllBtn == null) {
        break missingId;
      }

      id = R.id.tv_hub_active_missions_title;
      TextView tvHubActiveMissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHubActiveMissionsTitle == null) {
        break missingId;
      }

      return new RowHubMissionsEntryPointBinding((LinearLayout) rootView, activeMissionsRecycler,
          missionsSeeAllBtn, tvHubActiveMissionsTitle);
    }
    // Reached only by a break; id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
