/*
 * Binds the widget_carousel layout: a LinearLayout root holding one ViewPager2 found by id
 * vp_top_offers. inflate creates the tree and bind wraps it, throwing with the resource name when
 * the pager is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import gr.valdelor.sportsbook.R;

public final class WidgetCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vpTopOffers;

  private WidgetCarouselBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vpTopOffers) {
    this.rootView = rootView;
    this.vpTopOffers = vpTopOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens below, only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCarouselBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and fails below.
    int id;
    missingId: {
      id = R.id.vp_top_offers;
      // Searches below the root, not the root itself; a null result sends control to the throw
      // after the block.
      ViewPager2 vpTopOffers = ViewBindings.findChildViewById(rootView, id);
      if (vpTopOffers == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast fails.
      return new WidgetCarouselBinding((LinearLayout) rootView, vpTopOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
