/*
 * Binds the views of the fragment_uct_homepage layout to typed fields, including a nested binding
 * for an included header row. inflate inflates the layout and hands its root to bind. bind looks
 * up each child by ID and stops at the first missing one, reporting its resource name in a
 * NullPointerException. The root FrameLayout is used twice: as the private root and as the public
 * flParent field.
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

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class FragmentUctHomepageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout flHolder;

  /**
   * Refers to the same object as rootView, set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RecyclerView rvUctHomepageContent;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final BadgeTabLayout tlContentTabs;

  /**
   * A nested binding rather than a plain view; its fields reach the children of the uct_header
   * sub-tree.
   */
  @NonNull
  public final RowUctTimelineHeaderBinding uctHeader;

  @NonNull
  public final FrameLayout viewLoading;

  private FragmentUctHomepageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout flHolder, @NonNull FrameLayout flParent,
      @NonNull RecyclerView rvUctHomepageContent, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull BadgeTabLayout tlContentTabs, @NonNull RowUctTimelineHeaderBinding uctHeader,
      @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flHolder = flHolder;
    this.flParent = flParent;
    this.rvUctHomepageContent = rvUctHomepageContent;
    this.srlRefresh = srlRefresh;
    this.tlContentTabs = tlContentTabs;
    this.uctHeader = uctHeader;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUctHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUctHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_uct_homepage, parent, false);
    if (attachToParent) {
      // As in the one-argument overload, parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUctHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      // Cast from the root with no lookup or null check, so id is left unchanged here, and a root
      // that is not a FrameLayout throws ClassCastException instead of the missing-view error.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.rv_uct_homepage_content;
      RecyclerView rvUctHomepageContent = ViewBindings.findChildViewById(rootView, id);
      if (rvUctHomepageContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tl_content_tabs;
      BadgeTabLayout tlContentTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlContentTabs == null) {
        break missingId;
      }

      id = R.id.uct_header;
      // Found as a plain View first, so the null check can report uct_header itself before the
      // nested binding is created over it.
      View uctHeader = ViewBindings.findChildViewById(rootView, id);
      if (uctHeader == null) {
        break missingId;
      }
      // Runs only after the null check passes; any lookups inside the nested bind are handled by
      // that class.
      RowUctTimelineHeaderBinding binductHeader = RowUctTimelineHeaderBinding.bind(uctHeader);

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is passed as both rootView and flParent, so getRoot() and flParent return the
      // same view.
      return new FragmentUctHomepageBinding((FrameLayout) rootView, appbar, flHolder, flParent,
          rvUctHomepageContent, srlRefresh, tlContentTabs, binductHeader, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
