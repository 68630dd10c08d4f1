/*
 * Connects the event picker holder layout to code. It has a LinearLayout root containing a
 * BadgeTabLayout of events, a last-event ConstraintLayout with its TextView, and two FrameLayouts
 * for loading and results content. inflate creates the tree and delegates to bind, which fetches
 * the five children in a fixed order. bind packs them, with the root, into a holder whose fields
 * never change. A missing child aborts binding with a NullPointerException naming its id, so
 * callers get either a fully populated holder or none.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class VirtualsEventPickerHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeTabLayout btlEvents;

  @NonNull
  public final ConstraintLayout clLastEventLayout;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flResults;

  @NonNull
  public final TextView tvLastEventText;

  private VirtualsEventPickerHolderBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeTabLayout btlEvents, @NonNull ConstraintLayout clLastEventLayout,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flResults,
      @NonNull TextView tvLastEventText) {
    this.rootView = rootView;
    this.btlEvents = btlEvents;
    this.clLastEventLayout = clLastEventLayout;
    this.flLoading = flLoading;
    this.flResults = flResults;
    this.tvLastEventText = tvLastEventText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static VirtualsEventPickerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualsEventPickerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the inflater is told not to attach, so it returns
    // the root itself.
    View root = inflater.inflate(R.layout.virtuals_event_picker_holder, parent, false);
    // attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualsEventPickerHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so at a break id names the view that failed. For
    // example, with btl_events and cl_last_event_layout found but fl_loading absent, the message
    // carries fl_loading's resource name.
    missingId: {
      id = R.id.btl_events;
      // The view under btl_events must be a BadgeTabLayout or a subclass; otherwise the assignment
      // throws ClassCastException instead of the missing-view error.
      BadgeTabLayout btlEvents = ViewBindings.findChildViewById(rootView, id);
      if (btlEvents == null) {
        break missingId;
      }

      id = R.id.cl_last_event_layout;
      ConstraintLayout clLastEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLastEventLayout == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fl_results;
      FrameLayout flResults = ViewBindings.findChildViewById(rootView, id);
      if (flResults == null) {
        break missingId;
      }

      id = R.id.tv_last_event_text;
      TextView tvLastEventText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEventText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new VirtualsEventPickerHolderBinding((LinearLayout) rootView, btlEvents,
          clLastEventLayout, flLoading, flResults, tvLastEventText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
