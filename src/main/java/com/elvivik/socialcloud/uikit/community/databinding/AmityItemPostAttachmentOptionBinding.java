/*
 * Binds the attachment-option item: an icon image inside a RelativeLayout that is also the root.
 * bind looks up only the icon by ID and throws a NullPointerException naming it when it is absent.
 * The layout field needs no lookup.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPostAttachmentOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout layoutIcon;

  private AmityItemPostAttachmentOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull RelativeLayout layoutIcon) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.layoutIcon = layoutIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostAttachmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostAttachmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; when attachToParent is true the root is added
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.amity_item_post_attachment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostAttachmentOptionBinding bind(@NonNull View rootView) {
    // Only one ID is looked up, so the failure branch below can only ever report image_view_icon.
    int id;
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = (ImageView) rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The root view itself is the icon layout.
      RelativeLayout layoutIcon = (RelativeLayout) rootView;

      // rootView and layoutIcon are the same object, so changes made through either field affect
      // the one root view. A root that is not a RelativeLayout fails the cast above with
      // ClassCastException.
      return new AmityItemPostAttachmentOptionBinding((RelativeLayout) rootView, imageViewIcon,
          layoutIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
