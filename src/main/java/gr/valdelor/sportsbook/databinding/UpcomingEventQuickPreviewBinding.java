/*
 * Holds typed references to the views of the upcoming_event_quick_preview layout, whose root is a
 * FrameLayout: a text button, a ClickableFrameLayout, a close ImageView, an events RecyclerView, a
 * wrapper LinearLayout and a top section FrameLayout. Either inflate overload inflates the layout
 * and passes its root to bind. bind can also be called directly on a root inflated elsewhere. bind
 * resolves the six children by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class UpcomingEventQuickPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cflBottomButton;

  @NonNull
  public final ClickableFrameLayout cflBottomContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final LinearLayout rvWrapper;

  @NonNull
  public final FrameLayout topSectionContainer;

  private UpcomingEventQuickPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cflBottomButton, @NonNull ClickableFrameLayout cflBottomContainer,
      @NonNull ImageView closeButton, @NonNull RecyclerView eventsRecycler,
      @NonNull LinearLayout rvWrapper, @NonNull FrameLayout topSectionContainer) {
    this.rootView = rootView;
    this.cflBottomButton = cflBottomButton;
    this.cflBottomContainer = cflBottomContainer;
    this.closeButton = closeButton;
    this.eventsRecycler = eventsRecycler;
    this.rvWrapper = rvWrapper;
    this.topSectionContainer = topSectionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingEventQuickPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingEventQuickPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout parameters.
    // Attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.upcoming_event_quick_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingEventQuickPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being searched, so
    // the error names the first absent view. For example, if events_recycler is missing,
    // rv_wrapper and top_section_container are never looked up.
    missingId: {
      id = R.id.cfl_bottom_button;
      // findChildViewById searches the subtrees of rootView's children but not rootView itself,
      // and it yields null for a root that is not a ViewGroup.
      TextView cflBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (cflBottomButton == null) {
        break missingId;
      }

      id = R.id.cfl_bottom_container;
      ClickableFrameLayout cflBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (cflBottomContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.events_recycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      LinearLayout rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      id = R.id.top_section_container;
      FrameLayout topSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSectionContainer == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another class fails with
      // ClassCastException instead of the missing-view message.
      return new UpcomingEventQuickPreviewBinding((FrameLayout) rootView, cflBottomButton,
          cflBottomContainer, closeButton, eventsRecycler, rvWrapper, topSectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
