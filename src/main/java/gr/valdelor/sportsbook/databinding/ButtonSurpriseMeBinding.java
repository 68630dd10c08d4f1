/*
 * Binds the button_surprise_me layout, a FrameLayout root wrapping one Button, so callers get both
 * as typed fields. Inflation and binding follow the same steps as the other bindings, and bind
 * fails when the button id is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ButtonSurpriseMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSurpriseMe;

  private ButtonSurpriseMeBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSurpriseMe) {
    this.rootView = rootView;
    this.buttonSurpriseMe = buttonSurpriseMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSurpriseMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSurpriseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, not parent, while still taking
    // layout params from parent when one is given.
    View root = inflater.inflate(R.layout.button_surprise_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSurpriseMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_surprise_me;
      Button buttonSurpriseMe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSurpriseMe == null) {
        break missingId;
      }

      // Reached only once the button was found; the root must be a FrameLayout or the cast throws.
      return new ButtonSurpriseMeBinding((FrameLayout) rootView, buttonSurpriseMe);
    }
    // Reached only through the break, with id still set to the button's id, which becomes a
    // resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
