/*
 * Gives typed access to the amity_activity_community_home layout: a ConstraintLayout root holding
 * an AmityToolBar and a FrameLayout, both required. inflate delegates to bind, which finds the
 * toolbar first and then the container, and throws NullPointerException naming the first one
 * missing. On success both fields are final and non-null.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.components.AmityToolBar;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityActivityCommunityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityToolBar communityHomeToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private AmityActivityCommunityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityToolBar communityHomeToolbar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.communityHomeToolbar = communityHomeToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so the returned root is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.amity_activity_community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityActivityCommunityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so when both views are missing the exception names
      // communityHomeToolbar.
      id = R.id.communityHomeToolbar;
      AmityToolBar communityHomeToolbar = (AmityToolBar) rootView.findViewById(id);
      if (communityHomeToolbar == null) {
        break missingId;
      }

      // Reuses id, so a failure here names fragmentContainer in the message.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new AmityActivityCommunityHomeBinding((ConstraintLayout) rootView, communityHomeToolbar,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
