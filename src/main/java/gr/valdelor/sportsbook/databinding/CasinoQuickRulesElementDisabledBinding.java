/*
 * Binds the disabled casino quick-rules element layout to typed fields. inflate loads the layout
 * and passes its root to bind. bind finds the image, the description text and the circle image by
 * ID and casts the root to a CardView. An instance exists only when every lookup succeeds;
 * otherwise bind throws, so callers never get a binding with a null view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CasinoQuickRulesElementDisabledBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView viewCircle;

  private CasinoQuickRulesElementDisabledBinding(@NonNull CardView rootView,
      @NonNull ImageView image, @NonNull TextView tvDescription, @NonNull ImageView viewCircle) {
    this.rootView = rootView;
    this.image = image;
    this.tvDescription = tvDescription;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoQuickRulesElementDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoQuickRulesElementDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.casino_quick_rules_element_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoQuickRulesElementDisabledBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id at the first
    // view that was not found, and the message after the block names exactly that view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view_circle;
      ImageView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a CardView fails here
      // with a ClassCastException instead of the missing-view error.
      return new CasinoQuickRulesElementDisabledBinding((CardView) rootView, image, tvDescription,
          viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
