/*
 * Binds the custom_toolbar_logout layout, exposing only its LinearLayout root with no child
 * fields. inflate builds the hierarchy and bind wraps the root after a null check.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class CustomToolbarLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomToolbarLogoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is standalone and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar_logout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarLogoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored and surface
    // later from getRoot instead of failing here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, so the only remaining failure is ClassCastException when the root
    // is not a LinearLayout.
    return new CustomToolbarLogoutBinding((LinearLayout) rootView);
  }
}
