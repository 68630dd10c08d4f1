/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without their own findViewById calls. An instance comes only from bind, and each inflate
 * overload ends in bind. inflate builds the view tree from R.layout.activity_main, may add it to a
 * parent, and hands the root to bind. bind looks up every listed view by ID beneath that root,
 * wraps the chip_container subtree in its own ChipLayoutBinding and passes the results to the
 * private constructor. If any lookup returns null, no binding is built and a NullPointerException
 * names the first missing ID instead.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * tree it was bound to; a freshly inflated layout needs a new binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it receives to FrameLayout, so
   * the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View backgroundBlack;

  @NonNull
  public final RelativeLayout bottomNavigationBarContainer;

  @NonNull
  public final LinearLayout bottomNavigationBarLayout;

  @NonNull
  public final ImageButton btnLowConnectivityRefresh;

  @NonNull
  public final Button btnMore;

  /**
   * Not a plain view: the view with ID chip_container is passed to ChipLayoutBinding.bind, so the
   * included chip layout's children are reached through this nested binding rather than through
   * fields here.
   */
  @NonNull
  public final ChipLayoutBinding chipContainer;

  @NonNull
  public final View chipLayoutShell;

  @NonNull
  public final CoordinatorLayout clBottomDrawerHolder;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView and getRoot(): bind does not search for it but casts the root itself,
   * so this field can never cause the missing-view error.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as FrameLayout, so the view with ID drawer_layout must be a FrameLayout for bind to
   * succeed, whatever the name suggests.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final FrameLayout flBetslipHolder;

  @NonNull
  public final FrameLayout flBottomSheetTransparentBackground;

  @NonNull
  public final FrameLayout flEventContainer;

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public final FrameLayout flFullscreenExoplayerContainer;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final FrameLayout flJwHolder;

  @NonNull
  public final FrameLayout flMultibetHolder;

  @NonNull
  public final FrameLayout flPersistentFragmentHolder;

  @NonNull
  public final FrameLayout flReceiptHolder;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final FrameLayout flStackedFragmentContainer;

  @NonNull
  public final ConstraintLayout inclLimits;

  @NonNull
  public final FrameLayout panicButtonContainer;

  @NonNull
  public final CoordinatorLayout rlHolder;

  @NonNull
  public final RelativeLayout rlLowConnectivity;

  @NonNull
  public final View separator;

  @NonNull
  public final FragmentContainerView melsaTorFragment;

  @NonNull
  public final RelativeLayout topNotification;

  @NonNull
  public final TextView topNotificationText;

  @NonNull
  public final View vDummyBottomleft;

  @NonNull
  public final View vDummyBottomright;

  @NonNull
  public final View vDummyUpleft;

  @NonNull
  public final View vDummyUpright;

  @NonNull
  public final FrameLayout viewSuspended;

  @NonNull
  public final MaterialCardView sybeMexFab;

  @NonNull
  public final AppCompatImageView sybeMexFabImage;

  @NonNull
  public final AppCompatTextView sybeMexFabTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * checks nothing, relying on bind having already rejected every null lookup.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull View backgroundBlack, @NonNull RelativeLayout bottomNavigationBarContainer,
      @NonNull LinearLayout bottomNavigationBarLayout,
      @NonNull ImageButton btnLowConnectivityRefresh, @NonNull Button btnMore,
      @NonNull ChipLayoutBinding chipContainer, @NonNull View chipLayoutShell,
      @NonNull CoordinatorLayout clBottomDrawerHolder, @NonNull ComposeView composeView,
      @NonNull FrameLayout container, @NonNull FrameLayout drawerLayout,
      @NonNull FrameLayout flBetslipHolder, @NonNull FrameLayout flBottomSheetTransparentBackground,
      @NonNull FrameLayout flEventContainer, @NonNull FrameLayout flFragmentHolder,
      @NonNull FrameLayout flFullscreenExoplayerContainer, @NonNull FrameLayout flHolder,
      @NonNull FrameLayout flJwHolder, @NonNull FrameLayout flMultibetHolder,
      @NonNull FrameLayout flPersistentFragmentHolder, @NonNull FrameLayout flReceiptHolder,
      @NonNull FrameLayout flSearchContainer, @NonNull FrameLayout flStackedFragmentContainer,
      @NonNull ConstraintLayout inclLimits, @NonNull FrameLayout panicButtonContainer,
      @NonNull CoordinatorLayout rlHolder, @NonNull RelativeLayout rlLowConnectivity,
      @NonNull View separator, @NonNull FragmentContainerView melsaTorFragment,
      @NonNull RelativeLayout topNotification, @NonNull TextView topNotificationText,
      @NonNull View vDummyBottomleft, @NonNull View vDummyBottomright, @NonNull View vDummyUpleft,
      @NonNull View vDummyUpright, @NonNull FrameLayout viewSuspended,
      @NonNull MaterialCardView sybeMexFab, @NonNull AppCompatImageView sybeMexFabImage,
      @NonNull AppCompatTextView sybeMexFabTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundBlack = backgroundBlack;
    this.bottomNavigationBarContainer = bottomNavigationBarContainer;
    this.bottomNavigationBarLayout = bottomNavigationBarLayout;
    this.btnLowConnectivityRefresh = btnLowConnectivityRefresh;
    this.btnMore = btnMore;
    this.chipContainer = chipContainer;
    this.chipLayoutShell = chipLayoutShell;
    this.clBottomDrawerHolder = clBottomDrawerHolder;
    this.composeView = composeView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.flBetslipHolder = flBetslipHolder;
    this.flBottomSheetTransparentBackground = flBottomSheetTransparentBackground;
    this.flEventContainer = flEventContainer;
    this.flFragmentHolder = flFragmentHolder;
    this.flFullscreenExoplayerContainer = flFullscreenExoplayerContainer;
    this.flHolder = flHolder;
    this.flJwHolder = flJwHolder;
    this.flMultibetHolder = flMultibetHolder;
    this.flPersistentFragmentHolder = flPersistentFragmentHolder;
    this.flReceiptHolder = flReceiptHolder;
    this.flSearchContainer = flSearchContainer;
    this.flStackedFragmentContainer = flStackedFragmentContainer;
    this.inclLimits = inclLimits;
    this.panicButtonContainer = panicButtonContainer;
    this.rlHolder = rlHolder;
    this.rlLowConnectivity = rlLowConnectivity;
    this.separator = separator;
    this.melsaTorFragment = melsaTorFragment;
    this.topNotification = topNotification;
    this.topNotificationText = topNotificationText;
    this.vDummyBottomleft = vDummyBottomleft;
    this.vDummyBottomright = vDummyBottomright;
    this.vDummyUpleft = vDummyUpleft;
    this.vDummyUpright = vDummyUpright;
    this.viewSuspended = viewSuspended;
    this.sybeMexFab = sybeMexFab;
    this.sybeMexFabImage = sybeMexFabImage;
    this.sybeMexFabTitle = sybeMexFabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the same instance held in container.
    return rootView;
  }

  /**
   * For use without a parent: the layout is inflated with no parent and not attached, so the root
   * gets no layout params from a parent and the caller must place it in a window or view itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that it can create layout params for the root;
   * attaching is done separately below, and when attachToParent is true parent is dereferenced, so
   * it must be non-null in that case.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Adding the view here rather than letting the inflater attach it keeps root pointing at the
    // layout's own root; with the inflater's attach flag set, inflate would return the parent
    // instead and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent in the step above.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as one from inflate. Lookups run in the order of the
   * fields, so if several IDs are absent the message names only the first one reached; for
   * example, a tree lacking both btn_more and separator reports btn_more.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID so that the error below can name it.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches beneath rootView for the ID and returns null when it is absent;
      // the result takes the type of the variable it is assigned to, so a view of another class
      // under this ID fails with ClassCastException rather than with the missing-view error.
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

      id = R.id.btn_low_connectivity_refresh;
      ImageButton btnLowConnectivityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnLowConnectivityRefresh == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.chip_container;
      // Looked up as a plain View first, so that its null check uses the same missing-ID path as
      // the other views before the nested binding is built from it.
      View chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ChipLayoutBinding.bind throws for the
      // included layout is raised before any later ID in this method is checked.
      ChipLayoutBinding binding_chipContainer = ChipLayoutBinding.bind(chipContainer);

      id = R.id.chip_layout_shell;
      View chipLayoutShell = ViewBindings.findChildViewById(rootView, id);
      if (chipLayoutShell == null) {
        break missingId;
      }

      id = R.id.cl_bottom_drawer_holder;
      CoordinatorLayout clBottomDrawerHolder = ViewBindings.findChildViewById(rootView, id);
      if (clBottomDrawerHolder == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as container, and the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.drawer_layout;
      FrameLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_betslip_holder;
      FrameLayout flBetslipHolder = ViewBindings.findChildViewById(rootView, id);
      if (flBetslipHolder == null) {
        break missingId;
      }

      id = R.id.fl_bottom_sheet_transparent_background;
      FrameLayout flBottomSheetTransparentBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheetTransparentBackground == null) {
        break missingId;
      }

      id = R.id.fl_event_container;
      FrameLayout flEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEventContainer == null) {
        break missingId;
      }

      id = R.id.fl_fragment_holder;
      FrameLayout flFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentHolder == null) {
        break missingId;
      }

      id = R.id.fl_fullscreen_exoplayer_container;
      FrameLayout flFullscreenExoplayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFullscreenExoplayerContainer == null) {
        break missingId;
      }

      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.fl_jw_holder;
      FrameLayout flJwHolder = ViewBindings.findChildViewById(rootView, id);
      if (flJwHolder == null) {
        break missingId;
      }

      id = R.id.fl_multibet_holder;
      FrameLayout flMultibetHolder = ViewBindings.findChildViewById(rootView, id);
      if (flMultibetHolder == null) {
        break missingId;
      }

      id = R.id.fl_persistent_fragment_holder;
      FrameLayout flPersistentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPersistentFragmentHolder == null) {
        break missingId;
      }

      id = R.id.fl_receipt_holder;
      FrameLayout flReceiptHolder = ViewBindings.findChildViewById(rootView, id);
      if (flReceiptHolder == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.fl_stacked_fragment_container;
      FrameLayout flStackedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flStackedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.incl_limits;
      ConstraintLayout inclLimits = ViewBindings.findChildViewById(rootView, id);
      if (inclLimits == null) {
        break missingId;
      }

      id = R.id.panic_button_container;
      FrameLayout panicButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonContainer == null) {
        break missingId;
      }

      id = R.id.rl_holder;
      CoordinatorLayout rlHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlHolder == null) {
        break missingId;
      }

      id = R.id.rl_low_connectivity;
      RelativeLayout rlLowConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (rlLowConnectivity == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.melsaTorFragment;
      FragmentContainerView melsaTorFragment = ViewBindings.findChildViewById(rootView, id);
      if (melsaTorFragment == null) {
        break missingId;
      }

      id = R.id.top_notification;
      RelativeLayout topNotification = ViewBindings.findChildViewById(rootView, id);
      if (topNotification == null) {
        break missingId;
      }

      id = R.id.top_notification_text;
      TextView topNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (topNotificationText == null) {
        break missingId;
      }

      id = R.id.v_dummy_bottomleft;
      View vDummyBottomleft = ViewBindings.findChildViewById(rootView, id);
      if (vDummyBottomleft == null) {
        break missingId;
      }

      id = R.id.v_dummy_bottomright;
      View vDummyBottomright = ViewBindings.findChildViewById(rootView, id);
      if (vDummyBottomright == null) {
        break missingId;
      }

      id = R.id.v_dummy_upleft;
      View vDummyUpleft = ViewBindings.findChildViewById(rootView, id);
      if (vDummyUpleft == null) {
        break missingId;
      }

      id = R.id.v_dummy_upright;
      View vDummyUpright = ViewBindings.findChildViewById(rootView, id);
      if (vDummyUpright == null) {
        break missingId;
      }

      id = R.id.view_suspended;
      FrameLayout viewSuspended = ViewBindings.findChildViewById(rootView, id);
      if (viewSuspended == null) {
        break missingId;
      }

      id = R.id.sybeMexFab;
      MaterialCardView sybeMexFab = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexFab == null) {
        break missingId;
      }

      id = R.id.sybeMexFabImage;
      AppCompatImageView sybeMexFabImage = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexFabImage == null) {
        break missingId;
      }

      id = R.id.sybeMexFabTitle;
      AppCompatTextView sybeMexFabTitle = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexFabTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView field, giving the same object as container.
      return new ActivityMainBinding((FrameLayout) rootView, appBarLayout, backgroundBlack,
          bottomNavigationBarContainer, bottomNavigationBarLayout, btnLowConnectivityRefresh,
          btnMore, binding_chipContainer, chipLayoutShell, clBottomDrawerHolder, composeView,
          container, drawerLayout, flBetslipHolder, flBottomSheetTransparentBackground,
          flEventContainer, flFragmentHolder, flFullscreenExoplayerContainer, flHolder, flJwHolder,
          flMultibetHolder, flPersistentFragmentHolder, flReceiptHolder, flSearchContainer,
          flStackedFragmentContainer, inclLimits, panicButtonContainer, rlHolder, rlLowConnectivity,
          separator, melsaTorFragment, topNotification, topNotificationText, vDummyBottomleft,
          vDummyBottomright, vDummyUpleft, vDummyUpright, viewSuspended, sybeMexFab,
          sybeMexFabImage, sybeMexFabTitle);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching;
    // getResourceName turns it into a package:type/entry name for the message and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers see the same exception
    // type as a null dereference, but with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
