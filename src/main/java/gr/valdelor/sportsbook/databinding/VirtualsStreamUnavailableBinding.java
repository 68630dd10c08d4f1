/*
 * Binds the stream-unavailable layout, whose ConstraintLayout root carries a login button, a
 * gradient ImageView, and title and description TextViews. inflate produces the view tree and
 * passes it to bind. bind resolves the four children by id in order and also exposes the root as
 * clStreamUnavailable. The holder is immutable once built. bind either returns one with every
 * field set or throws an exception naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualsStreamUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVirtualsStreamLogin;

  @NonNull
  public final ConstraintLayout clStreamUnavailable;

  @NonNull
  public final ImageView ivBgGradient;

  @NonNull
  public final TextView tvVirtualsStreamDescription;

  @NonNull
  public final TextView tvVirtualsStreamTitle;

  private VirtualsStreamUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVirtualsStreamLogin,
      @NonNull ConstraintLayout clStreamUnavailable, @NonNull ImageView ivBgGradient,
      @NonNull TextView tvVirtualsStreamDescription, @NonNull TextView tvVirtualsStreamTitle) {
    this.rootView = rootView;
    this.btnVirtualsStreamLogin = btnVirtualsStreamLogin;
    this.clStreamUnavailable = clStreamUnavailable;
    this.ivBgGradient = ivBgGradient;
    this.tvVirtualsStreamDescription = tvVirtualsStreamDescription;
    this.tvVirtualsStreamTitle = tvVirtualsStreamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout as clStreamUnavailable; both are the root given to bind.
    return rootView;
  }

  @NonNull
  public static VirtualsStreamUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualsStreamUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; adding the root to it is done explicitly
    // after this call.
    View root = inflater.inflate(R.layout.virtuals_stream_unavailable, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualsStreamUnavailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_virtuals_stream_login;
      // The view must be an AppCompatButton or a subclass at runtime; any other type fails with
      // ClassCastException instead of the missing-view error.
      AppCompatButton btnVirtualsStreamLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualsStreamLogin == null) {
        break missingId;
      }

      // The root is reused rather than looked up, and id keeps the login button's id, but no break
      // follows this step, so the throw never reports it for this view.
      ConstraintLayout clStreamUnavailable = (ConstraintLayout) rootView;

      id = R.id.iv_bg_gradient;
      ImageView ivBgGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGradient == null) {
        break missingId;
      }

      id = R.id.tv_virtuals_stream_description;
      TextView tvVirtualsStreamDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualsStreamDescription == null) {
        break missingId;
      }

      id = R.id.tv_virtuals_stream_title;
      TextView tvVirtualsStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualsStreamTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so getRoot and clStreamUnavailable return
      // the same instance.
      return new VirtualsStreamUnavailableBinding((ConstraintLayout) rootView,
          btnVirtualsStreamLogin, clStreamUnavailable, ivBgGradient, tvVirtualsStreamDescription,
          tvVirtualsStreamTitle);
    }
    // For example, with the login button found but iv_bg_gradient missing, the message names
    // iv_bg_gradient and the two text views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
