/*
 * Wraps an inflated fragment_live_event layout and holds direct references to its views, so
 * callers avoid repeated id lookups. Both inflate overloads inflate the layout and hand the root
 * to bind. bind resolves each required child by id, binds the nested loader layout through
 * LoadingFullBinding, and then builds the instance through the private constructor. If a required
 * view is absent, bind throws NullPointerException naming the first missing id and never returns a
 * partial binding. All fields are final and set once, so an instance reflects the view tree as it
 * was at bind time.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gr.valdelor.sportsbook.R;

public final class FragmentLiveEventBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as flContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to FrameLayout and stores it here, so
   * this field and rootView refer to one object.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final AppBarLayout liveEventAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout liveEventCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout liveEventCoordinatorLayout;

  @NonNull
  public final RelativeLayout liveEventTopContent;

  /**
   * A nested binding rather than a raw view. bind wraps the view with id loader using
   * LoadingFullBinding.bind, so that layout's own children are reached through this field.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RelativeLayout rlLiveContainer;

  @NonNull
  public final RecyclerView rvLiveSports;

  @NonNull
  public final FrameLayout scoreboardFl;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentLiveEventBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flHolder, @NonNull AppBarLayout liveEventAppbarLayout,
      @NonNull CollapsingToolbarLayout liveEventCollapsingToolbarLayout,
      @NonNull CoordinatorLayout liveEventCoordinatorLayout,
      @NonNull RelativeLayout liveEventTopContent, @NonNull LoadingFullBinding loader,
      @NonNull RelativeLayout rlLiveContainer, @NonNull RecyclerView rvLiveSports,
      @NonNull FrameLayout scoreboardFl, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flHolder = flHolder;
    this.liveEventAppbarLayout = liveEventAppbarLayout;
    this.liveEventCollapsingToolbarLayout = liveEventCollapsingToolbarLayout;
    this.liveEventCoordinatorLayout = liveEventCoordinatorLayout;
    this.liveEventTopContent = liveEventTopContent;
    this.loader = loader;
    this.rlLiveContainer = rlLiveContainer;
    this.rvLiveSports = rvLiveSports;
    this.scoreboardFl = scoreboardFl;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are generated from it, but the attach
    // flag here is always false and attaching is done by addView below. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below while id still holds
    // the id that failed. Success returns from inside the block, so the code after it runs only on
    // a miss.
    missingId: {
      // The root is taken as the container itself. A root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.fl_holder;
      // findChildViewById returns null when no view under rootView carries this id, and the
      // assignment casts the result to the declared type.
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.live_event_appbar_layout;
      AppBarLayout liveEventAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEventAppbarLayout == null) {
        break missingId;
      }

      id = R.id.live_event_collapsing_toolbar_layout;
      CollapsingToolbarLayout liveEventCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEventCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.live_event_coordinator_layout;
      CoordinatorLayout liveEventCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEventCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.live_event_top_content;
      RelativeLayout liveEventTopContent = ViewBindings.findChildViewById(rootView, id);
      if (liveEventTopContent == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the loader view was found, so LoadingFullBinding.bind is never handed null
      // here.
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rl_live_container;
      RelativeLayout rlLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveContainer == null) {
        break missingId;
      }

      id = R.id.rv_live_sports;
      RecyclerView rvLiveSports = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSports == null) {
        break missingId;
      }

      id = R.id.scoreboard_fl;
      FrameLayout scoreboardFl = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardFl == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and flContainer already holds the same
      // object.
      return new FragmentLiveEventBinding((FrameLayout) rootView, flContainer, flHolder,
          liveEventAppbarLayout, liveEventCollapsingToolbarLayout, liveEventCoordinatorLayout,
          liveEventTopContent, binding_loader, rlLiveContainer, rvLiveSports, scoreboardFl,
          srlRefresh);
    }
    // Lookups run in declaration order, so only the first missing view is reported: if both loader
    // and srl_refresh are absent, the message names the loader id. getResourceName gives the id in
    // package:type/entry form, ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
