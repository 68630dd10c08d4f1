/*
 * Binds the fragment_special_competition layout's views to typed fields, so callers look each one
 * up only once. Both inflate overloads build the view tree and pass it to bind. bind checks each
 * required child in a fixed order and throws on the first one that is missing. The root
 * RelativeLayout is exposed twice, through getRoot and through flParent, and the loader child is
 * wrapped in its own LoadingFullBinding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class FragmentJalriDexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHolder;

  /**
   * Holds the same object as rootView. bind takes it by casting the root rather than by looking up
   * an id, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout flParent;

  /**
   * A nested binding built by LoadingFullBinding.bind from the view found under R.id.loader, not
   * the view itself.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 vpSpecialPages;

  private FragmentJalriDexBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHolder, @NonNull RelativeLayout flParent,
      @NonNull LoadingFullBinding loader, @NonNull TabLayout tlTabs,
      @NonNull ViewPager2 vpSpecialPages) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.flParent = flParent;
    this.loader = loader;
    this.tlTabs = tlTabs;
    this.vpSpecialPages = vpSpecialPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalriDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalriDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams for the root without attaching it. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_special_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalriDexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before the
      // loader lookup runs.
      RelativeLayout flParent = (RelativeLayout) rootView;

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vp_special_pages;
      ViewPager2 vpSpecialPages = ViewBindings.findChildViewById(rootView, id);
      if (vpSpecialPages == null) {
        break missingId;
      }

      return new FragmentJalriDexBinding((RelativeLayout) rootView, flHolder, flParent,
          binding_loader, tlTabs, vpSpecialPages);
    }
    // id still holds the last id tried. For example, if fl_holder is found but loader is not, id
    // equals R.id.loader here and the message names loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
