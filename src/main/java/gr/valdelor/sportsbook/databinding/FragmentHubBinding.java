/*
 * Binds the fragment_hub layout. bind searches the FrameLayout root for four views by id:
 * fl_league_holder, hubHeaderAppBar, rv_hub_content and srl_refresh. It stores them with the root,
 * which is also exposed as flParent. Both inflate overloads end in bind, and the first missing id
 * aborts with a NullPointerException that names it, so returned bindings have every field set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.HubHeaderAppBar;

import gr.valdelor.sportsbook.R;

public final class FragmentHubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLeagueHolder;

  /**
   * The same instance that getRoot returns. bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final HubHeaderAppBar hubHeaderAppBar;

  @NonNull
  public final RecyclerView rvHubContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentHubBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLeagueHolder,
      @NonNull FrameLayout flParent, @NonNull HubHeaderAppBar hubHeaderAppBar,
      @NonNull RecyclerView rvHubContent, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flLeagueHolder = flLeagueHolder;
    this.flParent = flParent;
    this.hubHeaderAppBar = hubHeaderAppBar;
    this.rvHubContent = rvHubContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_hub, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_league_holder;
      FrameLayout flLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLeagueHolder == null) {
        break missingId;
      }

      // The cast runs after the fl_league_holder lookup. A non-FrameLayout root that also lacks
      // fl_league_holder therefore fails with the missing-view message, not a ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.hubHeaderAppBar;
      HubHeaderAppBar hubHeaderAppBar = ViewBindings.findChildViewById(rootView, id);
      if (hubHeaderAppBar == null) {
        break missingId;
      }

      id = R.id.rv_hub_content;
      RecyclerView rvHubContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHubContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root fills both rootView and
      // flParent.
      return new FragmentHubBinding((FrameLayout) rootView, flLeagueHolder, flParent,
          hubHeaderAppBar, rvHubContent, srlRefresh);
    }
    // For example, if hubHeaderAppBar is absent, id still holds R.id.hubHeaderAppBar and the
    // message ends in id/hubHeaderAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
