/*
 * Binds the amity_item_text_post layout as a view binding, exposing the AmityExpandableTextView
 * tvFeed and returning the ConstraintLayout root. Both inflate overloads lead to bind, which finds
 * tvFeed by id and throws NullPointerException naming the id when it is absent, so a returned
 * binding never holds a null tvFeed.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemTextPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityExpandableTextView tvFeed;

  private AmityItemTextPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityExpandableTextView tvFeed) {
    this.rootView = rootView;
    this.tvFeed = tvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemTextPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemTextPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind receives the layout root and not
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_item_text_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemTextPostBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw; a found view returns the new binding
    // from inside it.
    missingId: {
      id = R.id.tvFeed;
      AmityExpandableTextView tvFeed = (AmityExpandableTextView) rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException.
      return new AmityItemTextPostBinding((ConstraintLayout) rootView, tvFeed);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
