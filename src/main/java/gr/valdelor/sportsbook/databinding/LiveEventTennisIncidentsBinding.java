/*
 * Gives typed access to the tennis incidents layout: bind takes the LinearLayout root as
 * llTennisIncidents and finds three text views, tv_games, tv_sets and tv_total, by id in that
 * order. inflate builds the tree and delegates to bind, which returns a fully filled instance or
 * throws a NullPointerException naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LiveEventTennisIncidentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTennisIncidents;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvSets;

  @NonNull
  public final TextView tvTotal;

  private LiveEventTennisIncidentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTennisIncidents, @NonNull TextView tvGames, @NonNull TextView tvSets,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llTennisIncidents = llTennisIncidents;
    this.tvGames = tvGames;
    this.tvSets = tvSets;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventTennisIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventTennisIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_event_tennis_incidents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventTennisIncidentsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is taken by cast because ViewBindings.findChildViewById never matches the root
      // itself. This runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout llTennisIncidents = (LinearLayout) rootView;

      id = R.id.tv_games;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tv_sets;
      TextView tvSets = ViewBindings.findChildViewById(rootView, id);
      if (tvSets == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // llTennisIncidents and the private rootView field are the same object.
      return new LiveEventTennisIncidentsBinding((LinearLayout) rootView, llTennisIncidents,
          tvGames, tvSets, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
