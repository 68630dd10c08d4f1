/*
 * Binds the fragment_special_competition_players layout, whose FrameLayout root holds a loader, a
 * RecyclerView field named rvTeamsMarkets and srl_refresh. inflate always funnels into bind. bind
 * checks the three ids in order and builds the binding only when each is found; otherwise it
 * throws with the resource name of the first absent one.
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

import gr.valdelor.sportsbook.R;

public final class FragmentJalriDexPlayersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingFullBinding loader;

  /**
   * Taken from the rv_teams_markets id, the same id the hot and teams layouts use for their lists.
   */
  @NonNull
  public final RecyclerView rvTeamsMarkets;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentJalriDexPlayersBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingFullBinding loader, @NonNull RecyclerView rvTeamsMarkets,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvTeamsMarkets = rvTeamsMarkets;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalriDexPlayersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalriDexPlayersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if requested, added afterwards; that second step fails
    // with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_special_competition_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalriDexPlayersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order decides the error: a missing loader is reported even if rv_teams_markets is
    // also missing, since the first break ends the block.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rv_teams_markets;
      RecyclerView rvTeamsMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamsMarkets == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check, made only after all three children were found.
      return new FragmentJalriDexPlayersBinding((FrameLayout) rootView, binding_loader,
          rvTeamsMarkets, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
