/*
 * Gives typed access to a layout with a ConstraintLayout root that contains one RecyclerView.
 * inflate creates the view tree and passes it to bind. bind looks up the RecyclerView below the
 * root and throws a NullPointerException naming rv_teams when it is absent; otherwise it casts the
 * root and builds the binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class HotTabStandingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this view is a descendant that bind finds by id.
   */
  @NonNull
  public final RecyclerView rvTeams;

  private HotTabStandingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeams) {
    this.rootView = rootView;
    this.rvTeams = rvTeams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTabStandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTabStandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off and added to parent afterwards only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.hot_tab_standing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTabStandingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is looked up, so the break path always reports R.id.rv_teams.
    missingId: {
      id = R.id.rv_teams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      // The cast comes only after the lookup succeeds. A root that is not a ViewGroup has no
      // children to search, so it is reported as a missing rv_teams rather than as a bad cast.
      return new HotTabStandingItemBinding((ConstraintLayout) rootView, rvTeams);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
