/*
 * Gives typed access to the amity_activity_category_community_list layout without data-binding
 * variables. inflate inflates the layout, adds it to the parent if asked, and hands the root to
 * bind. bind looks up the one required FrameLayout by ID, throws if it is absent, and casts the
 * root to ConstraintLayout.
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

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityActivityCategoryCommunityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private AmityActivityCategoryCommunityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityActivityCategoryCommunityListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityActivityCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. That way the returned root is
    // always the layout's own root, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.amity_activity_category_community_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityActivityCategoryCommunityListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each break jumps to the error path with id still holding the ID that failed.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new AmityActivityCategoryCommunityListBinding((ConstraintLayout) rootView,
          fragmentContainer);
    }
    // getResourceName turns the int ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
