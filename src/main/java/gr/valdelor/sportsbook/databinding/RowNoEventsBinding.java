/*
 * Wraps the row_no_events layout and exposes typed references to its button and background image.
 * Both inflate overloads end in bind, which looks up each required child by id and builds the
 * instance only when every lookup succeeds. If a lookup fails, bind throws with the missing id's
 * name instead of returning a half-filled binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowNoEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPreevent;

  @NonNull
  public final ImageView ivBackground;

  private RowNoEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPreevent, @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.btnPreevent = btnPreevent;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so layout params can be built from
    // it, and attaching happens separately below. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_no_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoEventsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // Each break leaves id set to the lookup that failed, so the message names the first missing
    // child in lookup order: button first, then image.
    missingId: {
      id = R.id.btn_preevent;
      AppCompatButton btnPreevent = ViewBindings.findChildViewById(rootView, id);
      if (btnPreevent == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // This cast throws ClassCastException rather than the missing-view error if the layout's
      // root is not a ConstraintLayout.
      return new RowNoEventsBinding((ConstraintLayout) rootView, btnPreevent, ivBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
