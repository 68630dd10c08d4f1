/*
 * Holds typed references to the views of the fragment_brackets layout: a tab strip, a scroll view
 * and a pager under a FrameLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The root view itself doubles as flContainer, so the root and that field are one object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brackets.customviews.WrapContentHeightViewPager;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class FragmentBracketsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WrapContentHeightViewPager container;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by searching
   * the children.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tlMarketFilters;

  private FragmentBracketsBinding(@NonNull FrameLayout rootView,
      @NonNull WrapContentHeightViewPager container, @NonNull FrameLayout flContainer,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tlMarketFilters) {
    this.rootView = rootView;
    this.container = container;
    this.flContainer = flContainer;
    this.scrollView = scrollView;
    this.tlMarketFilters = tlMarketFilters;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBracketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * view by hand; attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static FragmentBracketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brackets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBracketsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      WrapContentHeightViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast; a root that
      // is not a FrameLayout throws ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tl_market_filters;
      TabLayout tlMarketFilters = ViewBindings.findChildViewById(rootView, id);
      if (tlMarketFilters == null) {
        break missingId;
      }

      return new FragmentBracketsBinding((FrameLayout) rootView, container, flContainer,
          scrollView, tlMarketFilters);
    }
    // Reached only through a break; if scroll_view is absent, container has passed and id still
    // holds R.id.scroll_view, so the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
