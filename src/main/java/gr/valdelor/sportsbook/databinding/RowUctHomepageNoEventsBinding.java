/*
 * Binds the row_uct_homepage_no_events layout, whose root is a ConstraintLayout holding an image
 * and a text view. inflate creates the layout and defers to bind, which finds both children by id
 * before building the object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowUctHomepageNoEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvNoEvents;

  /**
   * Private so instances come only from bind, after both children have been found.
   */
  private RowUctHomepageNoEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvNoEvents) {
    this.rootView = rootView;
    this.image = image;
    this.tvNoEvents = tvNoEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUctHomepageNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUctHomepageNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching separately keeps root pointing at the
    // inflated layout instead of at the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.row_uct_homepage_no_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUctHomepageNoEventsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_no_events;
      TextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      return new RowUctHomepageNoEventsBinding((ConstraintLayout) rootView, image, tvNoEvents);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_no_events appears
    // with its package and id type, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
