/*
 * Binds the tournament info layout: a badge tab selector, a holder frame, a header view, an
 * included loader layout, a RecyclerView and a SwipeRefreshLayout. inflate inflates the layout and
 * passes the root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves the six children in a fixed order. If one is missing, it throws with that child's
 * resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class FragmentTournamentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeTabLayout btlSportsSelector;

  @NonNull
  public final FrameLayout flHolder;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific API.
   */
  @NonNull
  public final View header;

  /**
   * Holds a nested binding, not a view; the loader layout's children are reached through this
   * object's fields.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvLiveSports;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentTournamentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTabLayout btlSportsSelector, @NonNull FrameLayout flHolder,
      @NonNull View header, @NonNull LoadingFullBinding loader, @NonNull RecyclerView rvLiveSports,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btlSportsSelector = btlSportsSelector;
    this.flHolder = flHolder;
    this.header = header;
    this.loader = loader;
    this.rvLiveSports = rvLiveSports;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself while letting parent
    // supply layout params. Attaching then happens through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tournament_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    // For example, if btlSportsSelector and srlRefresh were both absent, only btl_sports_selector
    // would be reported.
    missingId: {
      id = R.id.btl_sports_selector;
      BadgeTabLayout btlSportsSelector = ViewBindings.findChildViewById(rootView, id);
      if (btlSportsSelector == null) {
        break missingId;
      }

      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader root is wrapped only after its null check; the loader field holds this binding
      // object, not the raw view.
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rv_live_sports;
      RecyclerView rvLiveSports = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSports == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentTournamentInfoBinding((ConstraintLayout) rootView, btlSportsSelector,
          flHolder, header, binding_loader, rvLiveSports, srlRefresh);
    }
    // getResourceName yields the full name, such as package:id/srl_refresh. That name is appended
    // to the message of the NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
