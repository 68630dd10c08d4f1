/*
 * Wraps the row_active_session_footer layout, holding typed references to its LinearLayout root
 * and to the clock, deactivate button and description views inside it. Both inflate overloads end
 * in bind, and bind can also be called on a root that was inflated elsewhere. It finds each child
 * by id in a fixed order and builds the object only when all three are present; otherwise it
 * throws, naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowActiveSessionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer clock;

  @NonNull
  public final TextView deactivateButton;

  @NonNull
  public final TextView description;

  /**
   * Private, so every instance comes from bind, and bind calls it only after all three views were
   * found.
   */
  private RowActiveSessionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer clock, @NonNull TextView deactivateButton,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.clock = clock;
    this.deactivateButton = deactivateButton;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActiveSessionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActiveSessionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout parameters from it. When attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_active_session_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActiveSessionFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clock;
      Chronometer clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.deactivateButton;
      TextView deactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new RowActiveSessionFooterBinding((LinearLayout) rootView, clock, deactivateButton,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
