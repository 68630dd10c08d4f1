/*
 * Binds the fragment_league_view_no_filters layout, which holds a holder, a picker, the loader, a
 * list and a refresh layout. inflate always ends in bind. bind looks up four children by id in a
 * fixed order, wraps the loader in LoadingFullBinding, and then returns the binding or throws a
 * NullPointerException naming the first missing view. The FrameLayout root is exposed both by
 * getRoot and as flParent.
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

public final class FragmentLeagueViewNoFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final FrameLayout flLeaguePicker;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvLeagueView;

  /**
   * Declared as the library SwipeRefreshLayout, while FragmentLeagueViewBinding declares
   * srlRefresh as HorizontalScrollviewSwipeToRefresh, so code handling both must not assume the
   * same class.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentLeagueViewNoFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHolder, @NonNull FrameLayout flLeaguePicker,
      @NonNull FrameLayout flParent, @NonNull LoadingFullBinding loader,
      @NonNull RecyclerView rvLeagueView, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.flLeaguePicker = flLeaguePicker;
    this.flParent = flParent;
    this.loader = loader;
    this.rvLeagueView = rvLeagueView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueViewNoFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueViewNoFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Adding to it is left to the next step, so
    // bind runs on the same view either way.
    View root = inflater.inflate(R.layout.fragment_league_view_no_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is fl_holder, fl_league_picker, loader, rv_league_view, srl_refresh. If
   * fl_league_picker and srl_refresh are both absent, the thrown message names fl_league_picker.
   */
  @NonNull
  public static FragmentLeagueViewNoFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.fl_league_picker;
      FrameLayout flLeaguePicker = ViewBindings.findChildViewById(rootView, id);
      if (flLeaguePicker == null) {
        break missingId;
      }

      // The root is taken as flParent without a lookup, so it needs no null check; a root that is
      // not a FrameLayout fails here with ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rv_league_view;
      RecyclerView rvLeagueView = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagueView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentLeagueViewNoFiltersBinding((FrameLayout) rootView, flHolder, flLeaguePicker,
          flParent, binding_loader, rvLeagueView, srlRefresh);
    }
    // Only reached through a break, so id is the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
