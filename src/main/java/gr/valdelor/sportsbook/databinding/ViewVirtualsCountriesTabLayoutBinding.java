/*
 * Binds a FrameLayout whose single required child is the countries TabLayout. With only one
 * lookup, bind throws directly instead of using a labeled block.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

/**
 * Binding for view_virtuals_countries_tab_layout: the root and its countries tab layout.
 */
public final class ViewVirtualsCountriesTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tlVirtualsCountriesTabs;

  private ViewVirtualsCountriesTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tlVirtualsCountriesTabs) {
    this.rootView = rootView;
    this.tlVirtualsCountriesTabs = tlVirtualsCountriesTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVirtualsCountriesTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVirtualsCountriesTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, keeping root as the inflated FrameLayout.
    View root = inflater.inflate(R.layout.view_virtuals_countries_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVirtualsCountriesTabLayoutBinding bind(@NonNull View rootView) {
    // Searches the descendants of rootView, not rootView itself, so a root carrying this id would
    // not count.
    int id = R.id.tl_virtuals_countries_tabs;
    TabLayout tlVirtualsCountriesTabs = ViewBindings.findChildViewById(rootView, id);
    if (tlVirtualsCountriesTabs == null) {
      // The message carries the id's resource name, so the missing tabs are named in the log.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // Casts the root, so bind also requires a FrameLayout root.
    return new ViewVirtualsCountriesTabLayoutBinding((FrameLayout) rootView, tlVirtualsCountriesTabs);
  }
}
