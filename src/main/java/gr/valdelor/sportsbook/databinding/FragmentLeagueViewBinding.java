/*
 * Inflates or wraps the fragment_league_view layout and exposes its views as typed, final fields,
 * so callers never look them up by id. Both inflate overloads end in bind. bind finds each
 * required child below the root in a fixed order, and it wraps four included rows and the loader
 * in their own binding classes. It builds the instance only when every view is present. The first
 * absent view stops the search, and bind throws a NullPointerException naming that view's
 * resource. The root itself must be a FrameLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import common.views.HorizontalScrollviewSwipeToRefresh;

import gr.valdelor.sportsbook.R;

/**
 * Every field is final and is set once in the private constructor, so instances come only from
 * bind, either directly or through inflate.
 */
public final class FragmentLeagueViewBinding implements ViewBinding {
  /**
   * This is the same object as flParent. It is kept privately so getRoot can return it with its
   * concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView blogComposeView;

  /**
   * This field holds a nested binding, not a View: bind finds the included row's root by id and
   * passes it to RowLeagueNameFilterBinding.bind. loader, rvMarketFilter, rvMatchTypeTabs and
   * tlLeaguesSelectedTabs are built the same way.
   */
  @NonNull
  public final RowLeagueNameFilterBinding clLeagueTitleDropdownHolder;

  @NonNull
  public final ConstraintLayout filtersContainerCl;

  @NonNull
  public final FrameLayout filtersContainerCv;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final FrameLayout flLeaguePicker;

  /**
   * This view is not looked up by id; bind assigns the root view itself, so flParent and getRoot()
   * refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ShapeableImageView ivLeagueLogo;

  @NonNull
  public final ShapeableImageView ivLeagueRibbon;

  @NonNull
  public final LinearLayout llErrorContainer;

  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final Guideline logoGuideline;

  @NonNull
  public final RecyclerView rvLeagueView;

  @NonNull
  public final RowLeagueMarketFiltersBinding rvMarketFilter;

  @NonNull
  public final RowMatchTypeFiltersBinding rvMatchTypeTabs;

  @NonNull
  public final HorizontalScrollviewSwipeToRefresh srlRefresh;

  @NonNull
  public final RowLeaguesSelectedFiltersBinding tlLeaguesSelectedTabs;

  @NonNull
  public final View vLoadingOverlay;

  /**
   * Private; only bind calls it, and only after every argument has passed its null check.
   */
  private FragmentLeagueViewBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView blogComposeView,
      @NonNull RowLeagueNameFilterBinding clLeagueTitleDropdownHolder,
      @NonNull ConstraintLayout filtersContainerCl, @NonNull FrameLayout filtersContainerCv,
      @NonNull FrameLayout flHolder, @NonNull FrameLayout flLeaguePicker,
      @NonNull FrameLayout flParent, @NonNull ShapeableImageView ivLeagueLogo,
      @NonNull ShapeableImageView ivLeagueRibbon, @NonNull LinearLayout llErrorContainer,
      @NonNull LoadingFullBinding loader, @NonNull Guideline logoGuideline,
      @NonNull RecyclerView rvLeagueView, @NonNull RowLeagueMarketFiltersBinding rvMarketFilter,
      @NonNull RowMatchTypeFiltersBinding rvMatchTypeTabs,
      @NonNull HorizontalScrollviewSwipeToRefresh srlRefresh,
      @NonNull RowLeaguesSelectedFiltersBinding tlLeaguesSelectedTabs,
      @NonNull View vLoadingOverlay) {
    this.rootView = rootView;
    this.blogComposeView = blogComposeView;
    this.clLeagueTitleDropdownHolder = clLeagueTitleDropdownHolder;
    this.filtersContainerCl = filtersContainerCl;
    this.filtersContainerCv = filtersContainerCv;
    this.flHolder = flHolder;
    this.flLeaguePicker = flLeaguePicker;
    this.flParent = flParent;
    this.ivLeagueLogo = ivLeagueLogo;
    this.ivLeagueRibbon = ivLeagueRibbon;
    this.llErrorContainer = llErrorContainer;
    this.loader = loader;
    this.logoGuideline = logoGuideline;
    this.rvLeagueView = rvLeagueView;
    this.rvMarketFilter = rvMarketFilter;
    this.rvMatchTypeTabs = rvMatchTypeTabs;
    this.srlRefresh = srlRefresh;
    this.tlLeaguesSelectedTabs = tlLeaguesSelectedTabs;
    this.vLoadingOverlay = vLoadingOverlay;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is inflated without parent layout params, as
   * LayoutInflater does for any null parent.
   */
  @NonNull
  public static FragmentLeagueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent is passed
    // only so the root gets layout params for it, and the attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_league_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views from inflate. Lookups
   * run in the declared order, so when several views are missing the error names the first. For
   * example, with both iv_league_logo and loader absent, the message reports iv_league_logo.
   */
  @NonNull
  public static FragmentLeagueViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.blog_compose_view;
      // findChildViewById searches below rootView, and its generic result is cast to the
      // variable's type. A view of another class under this id therefore fails with
      // ClassCastException, not with the missing-view error.
      ComposeView blogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (blogComposeView == null) {
        break missingId;
      }

      id = R.id.cl_league_title_dropdown_holder;
      View clLeagueTitleDropdownHolder = ViewBindings.findChildViewById(rootView, id);
      if (clLeagueTitleDropdownHolder == null) {
        break missingId;
      }
      // The included row is found as a plain View, and its root is then handed to
      // RowLeagueNameFilterBinding.bind, so the field holds that row's binding rather than the
      // view.
      RowLeagueNameFilterBinding binding_clLeagueTitleDropdownHolder = RowLeagueNameFilterBinding.bind(clLeagueTitleDropdownHolder);

      id = R.id.filters_container_cl;
      ConstraintLayout filtersContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainerCl == null) {
        break missingId;
      }

      id = R.id.filters_container_cv;
      FrameLayout filtersContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainerCv == null) {
        break missingId;
      }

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

      // No null check is needed because this is the root itself; a root of another type throws
      // ClassCastException here. id keeps its previous value, but every later lookup overwrites it
      // before it could be reported.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_league_logo;
      ShapeableImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.iv_league_ribbon;
      ShapeableImageView ivLeagueRibbon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueRibbon == null) {
        break missingId;
      }

      id = R.id.ll_error_container;
      LinearLayout llErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llErrorContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.logo_guideline;
      Guideline logoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideline == null) {
        break missingId;
      }

      id = R.id.rv_league_view;
      RecyclerView rvLeagueView = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagueView == null) {
        break missingId;
      }

      id = R.id.rv_market_filter;
      View rvMarketFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketFilter == null) {
        break missingId;
      }
      RowLeagueMarketFiltersBinding binding_rvMarketFilter = RowLeagueMarketFiltersBinding.bind(rvMarketFilter);

      id = R.id.rv_match_type_tabs;
      View rvMatchTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchTypeTabs == null) {
        break missingId;
      }
      RowMatchTypeFiltersBinding binding_rvMatchTypeTabs = RowMatchTypeFiltersBinding.bind(rvMatchTypeTabs);

      id = R.id.srl_refresh;
      HorizontalScrollviewSwipeToRefresh srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tl_leagues_selected_tabs;
      View tlLeaguesSelectedTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlLeaguesSelectedTabs == null) {
        break missingId;
      }
      RowLeaguesSelectedFiltersBinding binding_tlLeaguesSelectedTabs = RowLeaguesSelectedFiltersBinding.bind(tlLeaguesSelectedTabs);

      id = R.id.v_loading_overlay;
      View vLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingOverlay == null) {
        break missingId;
      }

      // Reached only when all seventeen looked-up views were found. rootView is cast again for the
      // private root field, so rootView and flParent are the same object.
      return new FragmentLeagueViewBinding((FrameLayout) rootView, blogComposeView,
          binding_clLeagueTitleDropdownHolder, filtersContainerCl, filtersContainerCv, flHolder,
          flLeaguePicker, flParent, ivLeagueLogo, ivLeagueRibbon, llErrorContainer, binding_loader,
          logoGuideline, rvLeagueView, binding_rvMarketFilter, binding_rvMatchTypeTabs, srlRefresh,
          binding_tlLeaguesSelectedTabs, vLoadingOverlay);
    }
    // id holds the resource of the lookup that returned null, and getResourceName turns that
    // integer into its name so the error reads by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
