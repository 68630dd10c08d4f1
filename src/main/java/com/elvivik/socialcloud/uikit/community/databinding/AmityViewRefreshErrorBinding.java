/*
 * Wraps the root LinearLayout of the amity_view_refresh_error layout through the plain androidx
 * ViewBinding interface, with no bound variables and no child view fields. Both inflate overloads
 * end in bind, which checks for null and casts.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityViewRefreshErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AmityViewRefreshErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters, then adds the
    // view by hand; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.amity_view_refresh_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewRefreshErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new AmityViewRefreshErrorBinding((LinearLayout) rootView);
  }
}
