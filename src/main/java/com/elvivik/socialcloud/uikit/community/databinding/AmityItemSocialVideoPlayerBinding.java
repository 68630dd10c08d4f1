/*
 * Binds the amity_item_social_video_player layout as a view binding with no variables, exposing
 * the ExoPlayer PlayerView and returning the RelativeLayout root. inflate creates the view tree
 * and passes it to bind, which looks up video_viewer and either builds the binding or throws, so
 * every returned instance holds a non-null player view.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class AmityItemSocialVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView videoViewer;

  private AmityItemSocialVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView videoViewer) {
    this.rootView = rootView;
    this.videoViewer = videoViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemSocialVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemSocialVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view keeps root as the layout itself;
    // attaching inside inflate would return parent instead, and bind would search that. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.amity_item_social_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemSocialVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out to the throw below, while success returns from
    // inside it.
    missingId: {
      id = R.id.video_viewer;
      PlayerView videoViewer = (PlayerView) rootView.findViewById(id);
      if (videoViewer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new AmityItemSocialVideoPlayerBinding((RelativeLayout) rootView, videoViewer);
    }
    // getResourceName yields the full name, in package:id/name form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
