/*
 * Binds the enabled casino quick-rules element layout to typed fields. It looks up the same image,
 * tv_description and view_circle IDs as the disabled variant, but inflates its own layout
 * resource. inflate feeds the inflated root to bind, which either returns a fully populated
 * binding or throws naming the first absent view. A caller can therefore swap between the two
 * variants and use identical field names.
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

public final class CasinoQuickRulesElementEnabledBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView viewCircle;

  private CasinoQuickRulesElementEnabledBinding(@NonNull CardView rootView,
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
  public static CasinoQuickRulesElementEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoQuickRulesElementEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params. The attach itself happens in addView, so attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.casino_quick_rules_element_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoQuickRulesElementEnabledBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a single exit. Order matters only for which
    // missing ID gets reported when several are absent.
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

      // getRoot later returns this CardView. The cast requires the layout's top-level element to
      // be a CardView.
      return new CasinoQuickRulesElementEnabledBinding((CardView) rootView, image, tvDescription,
          viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
