/*
 * Wraps the dummy post item, whose binding holds only its root view and no child references.
 * inflate creates the view and bind simply stores it, with no ID lookups and so no missing-view
 * failure.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPostDummyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AmityItemPostDummyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_post_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostDummyBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException with the message "rootView",
    // because the NonNull annotation itself is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AmityItemPostDummyBinding(rootView);
  }
}
