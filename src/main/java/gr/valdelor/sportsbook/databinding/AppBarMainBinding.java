/*
 * Binds the app_bar_main resource, a CoordinatorLayout root with an app bar, a bottom navigation
 * container and layout, a background view, an image, an included chip layout and four FrameLayout
 * containers. The inflate methods load the layout and hand its root to bind. bind checks ten ids
 * in a fixed order and stops at the first one missing. The chip include is wrapped by
 * ChipLayoutBinding.bind, and the resulting binding is stored in place of the raw view. All views
 * are exposed as public final fields set once by the private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so whatever view class carries background_black is accepted, and only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundBlack;

  @NonNull
  public final RelativeLayout bottomNavigationBarContainer;

  @NonNull
  public final LinearLayout bottomNavigationBarLayout;

  /**
   * Holds the nested binding built from the chip_container include, not the included View.
   */
  @NonNull
  public final ChipLayoutBinding chipContainer;

  @NonNull
  public final ImageView chipLayoutShell;

  @NonNull
  public final FrameLayout coolDownLayout;

  @NonNull
  public final FrameLayout flBlockingHolder;

  @NonNull
  public final FrameLayout flGameContainer;

  @NonNull
  public final FrameLayout stackedFragmentsContainer;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View backgroundBlack,
      @NonNull RelativeLayout bottomNavigationBarContainer,
      @NonNull LinearLayout bottomNavigationBarLayout, @NonNull ChipLayoutBinding chipContainer,
      @NonNull ImageView chipLayoutShell, @NonNull FrameLayout coolDownLayout,
      @NonNull FrameLayout flBlockingHolder, @NonNull FrameLayout flGameContainer,
      @NonNull FrameLayout stackedFragmentsContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundBlack = backgroundBlack;
    this.bottomNavigationBarContainer = bottomNavigationBarContainer;
    this.bottomNavigationBarLayout = bottomNavigationBarLayout;
    this.chipContainer = chipContainer;
    this.chipLayoutShell = chipLayoutShell;
    this.coolDownLayout = coolDownLayout;
    this.flBlockingHolder = flBlockingHolder;
    this.flGameContainer = flGameContainer;
    this.stackedFragmentsContainer = stackedFragmentsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; the root is added next just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the first missing view. For
    // example, with the first four views present but chip_container absent, the message reports
    // chip_container, and ChipLayoutBinding.bind and the later five lookups never run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background_black;
      View backgroundBlack = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlack == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar_container;
      RelativeLayout bottomNavigationBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar_layout;
      LinearLayout bottomNavigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBarLayout == null) {
        break missingId;
      }

      id = R.id.chip_container;
      View chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found. An exception from it escapes
      // directly, before chip_layout_shell is checked, and is not turned into the missing-id
      // message.
      ChipLayoutBinding binding_chipContainer = ChipLayoutBinding.bind(chipContainer);

      id = R.id.chip_layout_shell;
      ImageView chipLayoutShell = ViewBindings.findChildViewById(rootView, id);
      if (chipLayoutShell == null) {
        break missingId;
      }

      // R.id names mirror the layout's ids exactly, mixed case included, so renaming
      // coolDown_layout or stackedFragmentsContainer in the layout changes these constants.
      id = R.id.coolDown_layout;
      FrameLayout coolDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (coolDownLayout == null) {
        break missingId;
      }

      id = R.id.fl_blocking_holder;
      FrameLayout flBlockingHolder = ViewBindings.findChildViewById(rootView, id);
      if (flBlockingHolder == null) {
        break missingId;
      }

      id = R.id.fl_game_container;
      FrameLayout flGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameContainer == null) {
        break missingId;
      }

      id = R.id.stackedFragmentsContainer;
      FrameLayout stackedFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stackedFragmentsContainer == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. Four arguments are FrameLayouts, so a swapped
      // order among them would compile and silently misassign fields.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appBarLayout, backgroundBlack,
          bottomNavigationBarContainer, bottomNavigationBarLayout, binding_chipContainer,
          chipLayoutShell, coolDownLayout, flBlockingHolder, flGameContainer,
          stackedFragmentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
