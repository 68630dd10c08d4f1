/*
 * Binds the views of the timeline_item_layout resource to typed fields. inflate builds the tree,
 * and bind looks up each required child by id in a fixed order. The first lookup that returns null
 * ends the block, and the method throws a NullPointerException carrying that view's resource name.
 * The root ConstraintLayout is not searched for; it is cast and exposed both as getRoot and as
 * itemContainer. All fields are final and assigned once in the private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TimelineItemLayoutBinding implements ViewBinding {
  /**
   * Same object as itemContainer, since both come from the single root cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final FrameLayout clickLayout;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemKeyReward;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView offersFakeButtonView;

  @NonNull
  public final CardView statusHolder;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The two timeline views are typed as plain View, so any view class under these ids satisfies
   * the lookup and no cast can fail for them.
   */
  @NonNull
  public final View viewTimeLineBottom;

  @NonNull
  public final View viewTimeLineTop;

  private TimelineItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgContainer, @NonNull FrameLayout clickLayout,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView itemKeyReward,
      @NonNull LinearLayout labelsContainer, @NonNull ImageView lockIcon,
      @NonNull TextView offersFakeButtonView, @NonNull CardView statusHolder,
      @NonNull TextView statusTextView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull View viewTimeLineBottom, @NonNull View viewTimeLineTop) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.clickLayout = clickLayout;
    this.itemContainer = itemContainer;
    this.itemKeyReward = itemKeyReward;
    this.labelsContainer = labelsContainer;
    this.lockIcon = lockIcon;
    this.offersFakeButtonView = offersFakeButtonView;
    this.statusHolder = statusHolder;
    this.statusTextView = statusTextView;
    this.subtitle = subtitle;
    this.title = title;
    this.viewTimeLineBottom = viewTimeLineBottom;
    this.viewTimeLineTop = viewTimeLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, and
    // attaching is done separately below. Passing true for attachToParent with a null parent
    // reaches addView on null.
    View root = inflater.inflate(R.layout.timeline_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is reassigned before every lookup, so on a break it still names the view that was absent.
    // For example, if both lockIcon and title are missing, lockIcon is checked first and only it
    // is reported.
    missingId: {
      id = R.id.bgContainer;
      FrameLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      FrameLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      // The root's own id cannot be found by findChildViewById, which searches descendants only,
      // so the root is cast directly. A root of another class fails with a ClassCastException
      // rather than the missing-view message.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.itemKeyReward;
      ImageView itemKeyReward = ViewBindings.findChildViewById(rootView, id);
      if (itemKeyReward == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.offersFakeButtonView;
      TextView offersFakeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (offersFakeButtonView == null) {
        break missingId;
      }

      id = R.id.statusHolder;
      CardView statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_timeLine_bottom;
      View viewTimeLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineBottom == null) {
        break missingId;
      }

      id = R.id.view_timeLine_top;
      View viewTimeLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineTop == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field of the new
      // binding holds a real view.
      return new TimelineItemLayoutBinding((ConstraintLayout) rootView, bgContainer, clickLayout,
          itemContainer, itemKeyReward, labelsContainer, lockIcon, offersFakeButtonView,
          statusHolder, statusTextView, subtitle, title, viewTimeLineBottom, viewTimeLineTop);
    }
    // The message uses the package:id/name form from getResourceName, e.g. ending in
    // :id/view_timeLine_top when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
