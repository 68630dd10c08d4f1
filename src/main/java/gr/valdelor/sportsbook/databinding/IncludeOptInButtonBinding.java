/*
 * Binds the opt-in button layout, whose root is a ClickableFrameLayout holding an ImageView and a
 * TextView. inflate builds the layout and passes it to bind. bind casts the root, looks up the two
 * children by ID, and throws with the name of the missing ID if either one is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class IncludeOptInButtonBinding implements ViewBinding {
  @NonNull
  private final ClickableFrameLayout rootView;

  /**
   * Same object as the root: bind fills this field by casting rootView rather than by a lookup, so
   * anything set on it applies to getRoot as well.
   */
  @NonNull
  public final ClickableFrameLayout cflOptInButton;

  @NonNull
  public final ImageView ivButtonDrawable;

  @NonNull
  public final TextView tvOptInButtonText;

  private IncludeOptInButtonBinding(@NonNull ClickableFrameLayout rootView,
      @NonNull ClickableFrameLayout cflOptInButton, @NonNull ImageView ivButtonDrawable,
      @NonNull TextView tvOptInButtonText) {
    this.rootView = rootView;
    this.cflOptInButton = cflOptInButton;
    this.ivButtonDrawable = ivButtonDrawable;
    this.tvOptInButtonText = tvOptInButtonText;
  }

  @Override
  @NonNull
  public ClickableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOptInButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOptInButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView then attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_opt_in_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOptInButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below the root. A root of another type throws ClassCastException here, before any lookup
      // runs.
      ClickableFrameLayout cflOptInButton = (ClickableFrameLayout) rootView;

      id = R.id.iv_button_drawable;
      ImageView ivButtonDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonDrawable == null) {
        break missingId;
      }

      id = R.id.tv_opt_in_button_text;
      TextView tvOptInButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptInButtonText == null) {
        break missingId;
      }

      return new IncludeOptInButtonBinding((ClickableFrameLayout) rootView, cflOptInButton,
          ivButtonDrawable, tvOptInButtonText);
    }
    // Reached only through a break, with id set to the first missing view; iv_button_drawable is
    // checked before tv_opt_in_button_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
