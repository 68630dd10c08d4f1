/*
 * Binds fragment_virtuals_games, a RelativeLayout root holding a frame, a recycler view, a
 * swipe-refresh layout and an included loading layout. The included part is exposed as a nested
 * LoadingFullBinding rather than a plain view. bind first checks that its root exists under the
 * loader ID, then hands that view to LoadingFullBinding.bind. The other children are resolved in
 * order, and the first one missing aborts with its resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentVirtualsGamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHolder;

  /**
   * A nested binding, not a view: it wraps the included layout whose root carries the loader ID.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvInstantGames;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentVirtualsGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHolder, @NonNull LoadingFullBinding loader,
      @NonNull RecyclerView rvInstantGames, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.loader = loader;
    this.rvInstantGames = rvInstantGames;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualsGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualsGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_virtuals_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualsGamesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because only its presence is checked here; the typed access to
      // what is inside comes from LoadingFullBinding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Bound before rv_instant_games and srl_refresh are looked up. The nested binding therefore
      // already exists even if construction later aborts on one of those views.
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rv_instant_games;
      RecyclerView rvInstantGames = ViewBindings.findChildViewById(rootView, id);
      if (rvInstantGames == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the nested binding is stored in place of the raw
      // loader view.
      return new FragmentVirtualsGamesBinding((RelativeLayout) rootView, flHolder, binding_loader,
          rvInstantGames, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
