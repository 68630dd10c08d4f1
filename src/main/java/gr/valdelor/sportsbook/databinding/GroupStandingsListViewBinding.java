/*
 * Binds the group_standings_list_view layout, a ConstraintLayout containing a single RecyclerView.
 * inflate creates the tree and passes it to bind, which finds the RecyclerView by ID. It either
 * returns a binding holding that list or throws a NullPointerException naming rv_group_standings.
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

public final class GroupStandingsListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroupStandings;

  private GroupStandingsListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGroupStandings) {
    this.rootView = rootView;
    this.rvGroupStandings = rvGroupStandings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStandingsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStandingsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the optional add below is the only attach; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.group_standings_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStandingsListViewBinding bind(@NonNull View rootView) {
    // Used only for the error message; with a single lookup it can only hold rv_group_standings
    // when the throw is reached.
    int id;
    missingId: {
      id = R.id.rv_group_standings;
      RecyclerView rvGroupStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupStandings == null) {
        break missingId;
      }

      // Nothing here sets an adapter or layout manager on the RecyclerView; it is returned as
      // inflated.
      return new GroupStandingsListViewBinding((ConstraintLayout) rootView, rvGroupStandings);
    }
    // getResourceName gives the package:type/name form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
