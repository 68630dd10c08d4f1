/*
 * Holds typed references to the children of the activity_live_schedule layout: a ConstraintLayout,
 * a TabLayout, a ViewPager2, and a nested LoadingFullBinding for the loader. inflate and bind work
 * the same way as in the geolocation errors binding: each child is looked up by id before
 * construction, and the first one missing ends in an exception naming it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class ActivityLiveScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout inclLimits;

  /**
   * A binding object rather than a view, because the loader id refers to a view whose own children
   * are bound through LoadingFullBinding.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityLiveScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout inclLimits, @NonNull LoadingFullBinding loader,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.inclLimits = inclLimits;
    this.loader = loader;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root, which bind casts to
    // RelativeLayout; when requested, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_live_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the error path below, and the first missing id in the order
    // written is the one reported.
    missingId: {
      id = R.id.incl_limits;
      ConstraintLayout inclLimits = ViewBindings.findChildViewById(rootView, id);
      if (inclLimits == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because only its presence matters here; typed access to its
      // contents comes from the nested binding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the loader view was found, and is passed that view itself rather than this
      // screen's root.
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the view given to bind to be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityLiveScheduleBinding((RelativeLayout) rootView, inclLimits, binding_loader,
          tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
