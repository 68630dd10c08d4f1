/*
 * Binds the all_games_layout layout. It exposes sixteen required children under a ConstraintLayout
 * root, among them a RecyclerView, a collapsing app bar, filter and info cards, a FlowLayout and a
 * nested binding for the category header skeleton. inflate creates the tree and hands it to bind,
 * which looks up each id in the order the fields are declared and stops at the first missing one
 * with a NullPointerException naming it. The root is cast and the binding built only after every
 * lookup succeeds.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.FlowLayout;

public final class AllGamesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allGamesDescription;

  @NonNull
  public final RecyclerView allGamesRecyclerView;

  @NonNull
  public final TextView allGamesTitle;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Holds the nested binding made from the view found under category_header_skeleton, not that
   * view itself.
   */
  @NonNull
  public final CasinoCategoryHeaderSkeletonBinding categoryHeaderSkeleton;

  @NonNull
  public final ConstraintLayout clThemedCategoryExtras;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvFilters;

  @NonNull
  public final MaterialCardView cvInfo;

  /**
   * FlowLayout is the app's own widget class, so the view at this id must be of that type for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final FlowLayout flAppliedFiltersHolder;

  @NonNull
  public final AppBarLayout fragmentHomeTopLayout;

  /**
   * Typed as a plain View, so any kind of view at the gradient id is accepted.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivThemedCategoryBg;

  @NonNull
  public final LinearLayout llCategoryHeader;

  @NonNull
  public final LinearLayout llTitleHolder;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private AllGamesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allGamesDescription, @NonNull RecyclerView allGamesRecyclerView,
      @NonNull TextView allGamesTitle, @NonNull ImageView avatarImage,
      @NonNull CasinoCategoryHeaderSkeletonBinding categoryHeaderSkeleton,
      @NonNull ConstraintLayout clThemedCategoryExtras,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialCardView cvFilters,
      @NonNull MaterialCardView cvInfo, @NonNull FlowLayout flAppliedFiltersHolder,
      @NonNull AppBarLayout fragmentHomeTopLayout, @NonNull View gradient,
      @NonNull LinearLayout header, @NonNull ImageView ivThemedCategoryBg,
      @NonNull LinearLayout llCategoryHeader, @NonNull LinearLayout llTitleHolder) {
    this.rootView = rootView;
    this.allGamesDescription = allGamesDescription;
    this.allGamesRecyclerView = allGamesRecyclerView;
    this.allGamesTitle = allGamesTitle;
    this.avatarImage = avatarImage;
    this.categoryHeaderSkeleton = categoryHeaderSkeleton;
    this.clThemedCategoryExtras = clThemedCategoryExtras;
    this.collapsingToolbar = collapsingToolbar;
    this.cvFilters = cvFilters;
    this.cvInfo = cvInfo;
    this.flAppliedFiltersHolder = flAppliedFiltersHolder;
    this.fragmentHomeTopLayout = fragmentHomeTopLayout;
    this.gradient = gradient;
    this.header = header;
    this.ivThemedCategoryBg = ivThemedCategoryBg;
    this.llCategoryHeader = llCategoryHeader;
    this.llTitleHolder = llTitleHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllGamesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGamesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does it on request, and with a null
    // parent that call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.all_games_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGamesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the failing view; if
    // avatar_image is absent, the message names avatar_image even when later ids are also missing,
    // because those are never checked.
    missingId: {
      id = R.id.all_games_description;
      TextView allGamesDescription = ViewBindings.findChildViewById(rootView, id);
      if (allGamesDescription == null) {
        break missingId;
      }

      id = R.id.all_games_recycler_view;
      RecyclerView allGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allGamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.all_games_title;
      TextView allGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (allGamesTitle == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.category_header_skeleton;
      // Found as a plain View because the field stores a binding, not the view.
      View categoryHeaderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderSkeleton == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before cl_themed_category_extras and
      // the later ids are looked up.
      CasinoCategoryHeaderSkeletonBinding binding_categoryHeaderSkeleton = CasinoCategoryHeaderSkeletonBinding.bind(categoryHeaderSkeleton);

      id = R.id.cl_themed_category_extras;
      ConstraintLayout clThemedCategoryExtras = ViewBindings.findChildViewById(rootView, id);
      if (clThemedCategoryExtras == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cv_filters;
      MaterialCardView cvFilters = ViewBindings.findChildViewById(rootView, id);
      if (cvFilters == null) {
        break missingId;
      }

      id = R.id.cv_info;
      MaterialCardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.fl_applied_filters_holder;
      // The result type is inferred from this assignment, so a view of another class at
      // fl_applied_filters_holder throws ClassCastException rather than returning null.
      FlowLayout flAppliedFiltersHolder = ViewBindings.findChildViewById(rootView, id);
      if (flAppliedFiltersHolder == null) {
        break missingId;
      }

      id = R.id.fragment_home_top_layout;
      AppBarLayout fragmentHomeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopLayout == null) {
        break missingId;
      }

      id = R.id.gradient;
      // No narrower type is required here, so only a missing gradient id can fail this step.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_themed_category_bg;
      ImageView ivThemedCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemedCategoryBg == null) {
        break missingId;
      }

      id = R.id.ll_category_header;
      LinearLayout llCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryHeader == null) {
        break missingId;
      }

      id = R.id.ll_title_holder;
      // This is the last lookup; reaching the constructor means all sixteen children were found.
      LinearLayout llTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTitleHolder == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every id check has passed.
      return new AllGamesLayoutBinding((ConstraintLayout) rootView, allGamesDescription,
          allGamesRecyclerView, allGamesTitle, avatarImage, binding_categoryHeaderSkeleton,
          clThemedCategoryExtras, collapsingToolbar, cvFilters, cvInfo, flAppliedFiltersHolder,
          fragmentHomeTopLayout, gradient, header, ivThemedCategoryBg, llCategoryHeader,
          llTitleHolder);
    }
    // Reached only through a break, with id left at the first missing view; getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
