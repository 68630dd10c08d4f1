/*
 * Wraps the inflated fragment_past_predictions layout: a SwipeRefreshLayout root holding a
 * background image, a tab bar frame with a tab card and TabLayout, a ViewPager2 and a shadow view,
 * plus two included layouts exposed as nested SeriToolbarBinding and LoadingFullBinding objects.
 * The inflate overloads inflate the layout and delegate to bind, and bind is also usable on a view
 * inflated elsewhere. bind resolves every child in a fixed order and stops at the first one
 * missing, throwing with its resource name, so a returned binding never has a null field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class FragmentPastPredictionsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout frameTabBar;

  @NonNull
  public final SeriToolbarBinding headerToolbar;

  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView tabsCard;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPastPredictionsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout frameTabBar,
      @NonNull SeriToolbarBinding headerToolbar, @NonNull LoadingFullBinding loader,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TabLayout tabLayout,
      @NonNull MaterialCardView tabsCard, @NonNull View toolbarShadow,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.frameTabBar = frameTabBar;
    this.headerToolbar = headerToolbar;
    this.loader = loader;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.tabsCard = tabsCard;
    this.toolbarShadow = toolbarShadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the result; attaching is then
    // done explicitly with addView.
    View root = inflater.inflate(R.layout.fragment_past_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastPredictionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each step first stores the id it is about to search for, which is what lets the failure
      // path name the missing view; for example, if backgroundImage and frameTabBar are found but
      // headerToolbar is not, the break leaves id equal to R.id.headerToolbar.
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.frameTabBar;
      FrameLayout frameTabBar = ViewBindings.findChildViewById(rootView, id);
      if (frameTabBar == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      // The included toolbar is found as a plain View and then wrapped, so its children are
      // reached through headerToolbar rather than through fields on this class.
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      SeriToolbarBinding binding_headerToolbar = SeriToolbarBinding.bind(headerToolbar);

      id = R.id.loader;
      // The loader include is handled the same way as the toolbar: a View lookup followed by
      // LoadingFullBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      // The root is the refresh layout, so it is cast rather than searched for; getRoot() and
      // srlRefresh return the same object.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsCard;
      MaterialCardView tabsCard = ViewBindings.findChildViewById(rootView, id);
      if (tabsCard == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeeded; the root must be a
      // SwipeRefreshLayout for this cast to succeed.
      return new FragmentPastPredictionsBinding((SwipeRefreshLayout) rootView, backgroundImage,
          frameTabBar, binding_headerToolbar, binding_loader, srlRefresh, tabLayout, tabsCard,
          toolbarShadow, viewPager);
    }
    // The id of the first failed lookup becomes a package:type/name string in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
