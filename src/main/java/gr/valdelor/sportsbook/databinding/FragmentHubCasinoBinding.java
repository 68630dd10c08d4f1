/*
 * Wraps the inflated hub-casino layout, a FrameLayout root holding a header app bar, a
 * swipe-to-refresh container, a RecyclerView and a league holder frame, and exposes each as a
 * typed final field. Both inflate overloads end in bind, which can also be handed a view inflated
 * elsewhere. bind looks up each required child by id and either builds the holder or throws naming
 * the first id it could not find, so a built instance never holds a null view.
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

public final class FragmentHubCasinoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLeagueHolder;

  /**
   * Same object as the view returned by getRoot; bind takes it from the root by cast instead of an
   * id lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final HubHeaderAppBar hubHeaderAppBar;

  @NonNull
  public final RecyclerView rvHubContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentHubCasinoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLeagueHolder, @NonNull FrameLayout flParent,
      @NonNull HubHeaderAppBar hubHeaderAppBar, @NonNull RecyclerView rvHubContent,
      @NonNull SwipeRefreshLayout srlRefresh) {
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
  public static FragmentHubCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_hub_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubCasinoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view: if
    // rv_hub_content is absent, the exception reports it and srl_refresh is never searched.
    missingId: {
      id = R.id.fl_league_holder;
      FrameLayout flLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLeagueHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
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

      return new FragmentHubCasinoBinding((FrameLayout) rootView, flLeagueHolder, flParent,
          hubHeaderAppBar, rvHubContent, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
