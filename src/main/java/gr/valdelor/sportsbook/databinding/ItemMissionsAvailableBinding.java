/*
 * Binds a layout whose LinearLayout root wraps a single OfferCardView. inflate delegates to bind,
 * which finds that one child by id or throws a NullPointerException carrying its resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.views.OfferCardView;

public final class ItemMissionsAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OfferCardView offerCardView;

  private ItemMissionsAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull OfferCardView offerCardView) {
    this.rootView = rootView;
    this.offerCardView = offerCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the LinearLayout rather than parent; addView follows only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_missions_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionsAvailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerCardView;
      // This is the sole lookup, so any failure here reports offerCardView.
      OfferCardView offerCardView = ViewBindings.findChildViewById(rootView, id);
      if (offerCardView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though the
      // child was found.
      return new ItemMissionsAvailableBinding((LinearLayout) rootView, offerCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
