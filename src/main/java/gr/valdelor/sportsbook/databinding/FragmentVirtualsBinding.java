/*
 * Binds fragment_virtuals, a RelativeLayout root with an app bar, a coordinator, a tab layout and
 * a ViewPager2. rlVirtuals is not looked up like the other children. bind reuses the root itself,
 * so that field and getRoot return the same object. The other four children are resolved in order,
 * and the first one missing aborts with its resource name. inflate only produces the root and
 * delegates to bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayoutScrollDelegation;

public final class FragmentVirtualsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablTabsHolder;

  @NonNull
  public final NestedCoordinatorLayoutScrollDelegation nclVirtualContent;

  /**
   * Same object as rootView, exposed as a field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rlVirtuals;

  @NonNull
  public final BadgeTabLayout tlContentTabs;

  @NonNull
  public final ViewPager2 vpVirtuals;

  private FragmentVirtualsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablTabsHolder,
      @NonNull NestedCoordinatorLayoutScrollDelegation nclVirtualContent,
      @NonNull RelativeLayout rlVirtuals, @NonNull BadgeTabLayout tlContentTabs,
      @NonNull ViewPager2 vpVirtuals) {
    this.rootView = rootView;
    this.ablTabsHolder = ablTabsHolder;
    this.nclVirtualContent = nclVirtualContent;
    this.rlVirtuals = rlVirtuals;
    this.tlContentTabs = tlContentTabs;
    this.vpVirtuals = vpVirtuals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, comes back; attaching happens
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_virtuals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.abl_tabs_holder;
      AppBarLayout ablTabsHolder = ViewBindings.findChildViewById(rootView, id);
      if (ablTabsHolder == null) {
        break missingId;
      }

      id = R.id.ncl_virtual_content;
      NestedCoordinatorLayoutScrollDelegation nclVirtualContent = ViewBindings.findChildViewById(rootView, id);
      if (nclVirtualContent == null) {
        break missingId;
      }

      // No ID check is needed because this is the root passed in. It fails only with
      // ClassCastException if that root is not a RelativeLayout. The id variable still holds
      // ncl_virtual_content here, but no break can happen until it is reassigned.
      RelativeLayout rlVirtuals = (RelativeLayout) rootView;

      id = R.id.tl_content_tabs;
      BadgeTabLayout tlContentTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlContentTabs == null) {
        break missingId;
      }

      id = R.id.vp_virtuals;
      ViewPager2 vpVirtuals = ViewBindings.findChildViewById(rootView, id);
      if (vpVirtuals == null) {
        break missingId;
      }

      // The root is cast again for rootView, which gives the same reference as rlVirtuals.
      return new FragmentVirtualsBinding((RelativeLayout) rootView, ablTabsHolder,
          nclVirtualContent, rlVirtuals, tlContentTabs, vpVirtuals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
