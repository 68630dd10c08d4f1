/*
 * Holds typed references to the views of the activity_main_casino layout, a smaller set than the
 * main activity binding, plus a progressOverlay. inflate builds the view tree, may add it to a
 * parent and passes the root to bind. bind looks up each required ID beneath the root and builds
 * the binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ActivityMainCasinoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView: bind casts the root rather than looking it up, so the layout's root
   * must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flFragmentHolder;

  @NonNull
  public final FrameLayout flPersistentFragmentHolder;

  @NonNull
  public final ConstraintLayout inclLimits;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final RelativeLayout topNotification;

  @NonNull
  public final TextView topNotificationText;

  private ActivityMainCasinoBinding(@NonNull FrameLayout rootView, @NonNull Button btnMore,
      @NonNull ComposeView composeView, @NonNull FrameLayout container,
      @NonNull FrameLayout flFragmentHolder, @NonNull FrameLayout flPersistentFragmentHolder,
      @NonNull ConstraintLayout inclLimits, @NonNull FrameLayout progressOverlay,
      @NonNull RelativeLayout topNotification, @NonNull TextView topNotificationText) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.composeView = composeView;
    this.container = container;
    this.flFragmentHolder = flFragmentHolder;
    this.flPersistentFragmentHolder = flPersistentFragmentHolder;
    this.inclLimits = inclLimits;
    this.progressOverlay = progressOverlay;
    this.topNotification = topNotification;
    this.topNotificationText = topNotificationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag off so the returned view is the layout's root, not parent; the
    // parent only supplies layout params, and when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_main_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and id is set before each one, so the error names the first absent
   * ID; for example, a tree missing only progressOverlay reports progressOverlay.
   */
  @NonNull
  public static ActivityMainCasinoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID so that the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Not checked for null: the cast throws ClassCastException instead if the root is not a
      // FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fl_fragment_holder;
      FrameLayout flFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentHolder == null) {
        break missingId;
      }

      id = R.id.fl_persistent_fragment_holder;
      FrameLayout flPersistentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPersistentFragmentHolder == null) {
        break missingId;
      }

      id = R.id.incl_limits;
      ConstraintLayout inclLimits = ViewBindings.findChildViewById(rootView, id);
      if (inclLimits == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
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

      // Reached only when all eight lookups succeeded; the root is cast again for rootView, which
      // is the same object as container.
      return new ActivityMainCasinoBinding((FrameLayout) rootView, btnMore, composeView, container,
          flFragmentHolder, flPersistentFragmentHolder, inclLimits, progressOverlay,
          topNotification, topNotificationText);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
