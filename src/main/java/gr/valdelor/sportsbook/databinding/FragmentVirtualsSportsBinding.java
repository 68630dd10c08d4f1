/*
 * Binds the fragment_virtuals_sports layout to typed references, so callers reach its views
 * without looking them up by id. inflate builds the view tree and hands it to bind. bind finds
 * each required child in a fixed order, wraps each included sub-layout in that layout's own
 * binding class, and passes everything to the private constructor. The first absent child stops
 * the lookups and raises an error naming its id, so a returned binding has every reference set.
 * The root is a NestedCoordinatorLayoutScrollDelegation, and it is also exposed as
 * nclVirtualSportsContent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayoutScrollDelegation;

public final class FragmentVirtualsSportsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in
   * nclVirtualSportsContent.
   */
  @NonNull
  private final NestedCoordinatorLayoutScrollDelegation rootView;

  @NonNull
  public final AppBarLayout ablVirtualSportsAppbar;

  @NonNull
  public final BadgeTabLayout btlSportsSelector;

  @NonNull
  public final CollapsingToolbarLayout colWebviewContainer;

  /**
   * A binding for an included sub-layout rather than a view; bind creates it from the child with
   * id layout_row_event_running_status, and that sub-layout's views are reached through it.
   */
  @NonNull
  public final RowEventRunningStatusBinding layoutRowEventRunningStatus;

  @NonNull
  public final RowLeaguePickerBinding layoutRowLeaguePicker;

  @NonNull
  public final ScrollBackToTopButtonBinding layoutScrollToTopInclude;

  @NonNull
  public final VirtualsVideoHolderBinding layoutVirtualsVideoHolder;

  @NonNull
  public final LinearLayout llStreamLayout;

  @NonNull
  public final LoadingFullBinding loader;

  /**
   * Holds the same instance as rootView. bind casts the root instead of looking up a child, so
   * this reference has no separate id that could go missing.
   */
  @NonNull
  public final NestedCoordinatorLayoutScrollDelegation nclVirtualSportsContent;

  @NonNull
  public final EmptyHolderLayoutBinding lPlaceholder;

  @NonNull
  public final ViewVirtualsCountriesTabLayoutBinding lCountriesTabLayout;

  @NonNull
  public final NestedScrollView nsvScrollView;

  @NonNull
  public final RecyclerView rvLiveSports;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument order in bind's final call; it differs from the order of the field assignments below.
   */
  private FragmentVirtualsSportsBinding(
      @NonNull NestedCoordinatorLayoutScrollDelegation rootView,
      @NonNull AppBarLayout ablVirtualSportsAppbar, @NonNull BadgeTabLayout btlSportsSelector,
      @NonNull CollapsingToolbarLayout colWebviewContainer,
      @NonNull RowEventRunningStatusBinding layoutRowEventRunningStatus,
      @NonNull RowLeaguePickerBinding layoutRowLeaguePicker,
      @NonNull ScrollBackToTopButtonBinding layoutScrollToTopInclude,
      @NonNull VirtualsVideoHolderBinding layoutVirtualsVideoHolder,
      @NonNull LinearLayout llStreamLayout, @NonNull LoadingFullBinding loader,
      @NonNull NestedCoordinatorLayoutScrollDelegation nclVirtualSportsContent,
      @NonNull RecyclerView rvLiveSports, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull EmptyHolderLayoutBinding lPlaceholder,
      @NonNull ViewVirtualsCountriesTabLayoutBinding lCountriesTabLayout,
      @NonNull NestedScrollView nsvScrollView) {
    this.rootView = rootView;
    this.lPlaceholder = lPlaceholder;
    this.lCountriesTabLayout = lCountriesTabLayout;
    this.nsvScrollView = nsvScrollView;
    this.ablVirtualSportsAppbar = ablVirtualSportsAppbar;
    this.btlSportsSelector = btlSportsSelector;
    this.colWebviewContainer = colWebviewContainer;
    this.layoutRowEventRunningStatus = layoutRowEventRunningStatus;
    this.layoutRowLeaguePicker = layoutRowLeaguePicker;
    this.layoutScrollToTopInclude = layoutScrollToTopInclude;
    this.layoutVirtualsVideoHolder = layoutVirtualsVideoHolder;
    this.llStreamLayout = llStreamLayout;
    this.loader = loader;
    this.nclVirtualSportsContent = nclVirtualSportsContent;
    this.rvLiveSports = rvLiveSports;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayoutScrollDelegation getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root and nothing
   * is attached.
   */
  @NonNull
  public static FragmentVirtualsSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualsSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters for the root, and
    // addView below does the attaching. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_virtuals_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualsSportsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id naming
    // the first missing child. For example, if btl_sports_selector is absent, the appbar lookup
    // succeeds, id becomes R.id.btl_sports_selector, the null check breaks, and control jumps to
    // the throw below without checking the later ids.
    missingId: {
      id = R.id.abl_virtual_sports_appbar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view matches. The result type comes from the variable, so a view of another class
      // with this id fails with a ClassCastException rather than the missing-id error.
      AppBarLayout ablVirtualSportsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ablVirtualSportsAppbar == null) {
        break missingId;
      }

      id = R.id.btl_sports_selector;
      BadgeTabLayout btlSportsSelector = ViewBindings.findChildViewById(rootView, id);
      if (btlSportsSelector == null) {
        break missingId;
      }

      id = R.id.col_webview_container;
      CollapsingToolbarLayout colWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (colWebviewContainer == null) {
        break missingId;
      }

      id = R.id.layout_row_event_running_status;
      // Included layouts are fetched as a plain View, then wrapped by their own binding class
      // before the next lookup.
      View layoutRowEventRunningStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowEventRunningStatus == null) {
        break missingId;
      }
      RowEventRunningStatusBinding binding_layoutRowEventRunningStatus = RowEventRunningStatusBinding.bind(layoutRowEventRunningStatus);

      id = R.id.layout_row_league_picker;
      View layoutRowLeaguePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowLeaguePicker == null) {
        break missingId;
      }
      RowLeaguePickerBinding binding_layoutRowLeaguePicker = RowLeaguePickerBinding.bind(layoutRowLeaguePicker);

      id = R.id.layout_scroll_to_top_include;
      View layoutScrollToTopInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollToTopInclude == null) {
        break missingId;
      }
      ScrollBackToTopButtonBinding binding_layoutScrollToTopInclude = ScrollBackToTopButtonBinding.bind(layoutScrollToTopInclude);

      id = R.id.layout_virtuals_video_holder;
      View layoutVirtualsVideoHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutVirtualsVideoHolder == null) {
        break missingId;
      }
      VirtualsVideoHolderBinding binding_layoutVirtualsVideoHolder = VirtualsVideoHolderBinding.bind(layoutVirtualsVideoHolder);

      id = R.id.ll_stream_layout;
      LinearLayout llStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStreamLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      // No lookup here: the root itself serves as this reference. The cast throws
      // ClassCastException if the layout's root is of another type.
      NestedCoordinatorLayoutScrollDelegation nclVirtualSportsContent = (NestedCoordinatorLayoutScrollDelegation) rootView;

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

      id = R.id.l_placeholder;
      View lPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lPlaceholder == null) {
        break missingId;
      }
      EmptyHolderLayoutBinding binding_lPlaceholder = EmptyHolderLayoutBinding.bind(lPlaceholder);

      id = R.id.l_countries_tab_layout;
      View lCountriesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (lCountriesTabLayout == null) {
        break missingId;
      }
      ViewVirtualsCountriesTabLayoutBinding binding_lCountriesTabLayout = ViewVirtualsCountriesTabLayoutBinding.bind(lCountriesTabLayout);

      id = R.id.nsv_scroll_view;
      NestedScrollView nsvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and nclVirtualSportsContent are the same object.
      return new FragmentVirtualsSportsBinding((NestedCoordinatorLayoutScrollDelegation) rootView,
          ablVirtualSportsAppbar, btlSportsSelector, colWebviewContainer,
          binding_layoutRowEventRunningStatus, binding_layoutRowLeaguePicker,
          binding_layoutScrollToTopInclude, binding_layoutVirtualsVideoHolder, llStreamLayout,
          binding_loader, nclVirtualSportsContent, rvLiveSports, srlRefresh,
          binding_lPlaceholder, binding_lCountriesTabLayout, nsvScrollView);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/srl_refresh, so the message is readable. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
