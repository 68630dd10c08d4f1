/*
 * Binds the table_league_standings layout, a ConstraintLayout root that must contain a
 * RecyclerView with id rv_league_standings, exposed as rvLeagueStandings. The inflate overloads
 * create the view tree and defer to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class TableLeagueStandingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeagueStandings;

  private TableLeagueStandingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLeagueStandings) {
    this.rootView = rootView;
    this.rvLeagueStandings = rvLeagueStandings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLeagueStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLeagueStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout parameters from it. attachToRoot is always
    // false, and attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.table_league_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLeagueStandingsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rv_league_standings;
      // Only descendants of the root are searched. A view with this id that is not a RecyclerView
      // causes ClassCastException instead of the missing-id error.
      RecyclerView rvLeagueStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagueStandings == null) {
        break missingId;
      }

      return new TableLeagueStandingsBinding((ConstraintLayout) rootView, rvLeagueStandings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
