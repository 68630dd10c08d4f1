/*
 * Binds the overlay_connection_lost layout, whose LinearLayout root holds a CardView and a
 * TextView that are both required. inflate builds the tree and passes it to bind. bind finds the
 * card and then the text by id, and throws naming the first one that is absent. The result keeps
 * final references, so later code can use the fields without null checks.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class OverlayConnectionLostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id cv_connection_lost_btn inside the root, and never null once bind has returned.
   */
  @NonNull
  public final CardView cvConnectionLostBtn;

  @NonNull
  public final TextView tvConnectionLostBtn;

  private OverlayConnectionLostBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvConnectionLostBtn, @NonNull TextView tvConnectionLostBtn) {
    this.rootView = rootView;
    this.cvConnectionLostBtn = cvConnectionLostBtn;
    this.tvConnectionLostBtn = tvConnectionLostBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayConnectionLostBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent, so the caller adds it and supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so addView below is the only attachment, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.overlay_connection_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayConnectionLostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The card is checked before the text. If both are missing, the exception names
    // cv_connection_lost_btn.
    missingId: {
      id = R.id.cv_connection_lost_btn;
      CardView cvConnectionLostBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvConnectionLostBtn == null) {
        break missingId;
      }

      id = R.id.tv_connection_lost_btn;
      TextView tvConnectionLostBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionLostBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after both
      // children were found.
      return new OverlayConnectionLostBinding((LinearLayout) rootView, cvConnectionLostBtn,
          tvConnectionLostBtn);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // id/tv_connection_lost_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
