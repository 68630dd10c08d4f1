/*
 * Holds typed references to the hot_events_generic_holder layout: a LinearLayout root containing a
 * markets LinearLayout and a BadgeTabLayout for tabs. inflate builds the layout and passes its
 * root to bind, which finds both children by id. If either child cannot be found, bind throws a
 * NullPointerException naming that id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class HotEventsGenericHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketsHolder;

  @NonNull
  public final BadgeTabLayout tabsNavigation;

  private HotEventsGenericHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarketsHolder, @NonNull BadgeTabLayout tabsNavigation) {
    this.rootView = rootView;
    this.llMarketsHolder = llMarketsHolder;
    this.tabsNavigation = tabsNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotEventsGenericHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotEventsGenericHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.hot_events_generic_holder, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotEventsGenericHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id behind. If
    // ll_markets_holder is absent, tabs_navigation is never checked.
    missingId: {
      id = R.id.ll_markets_holder;
      LinearLayout llMarketsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMarketsHolder == null) {
        break missingId;
      }

      id = R.id.tabs_navigation;
      BadgeTabLayout tabsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tabsNavigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HotEventsGenericHolderBinding((LinearLayout) rootView, llMarketsHolder,
          tabsNavigation);
    }
    // Runs only after a break; the numeric id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
