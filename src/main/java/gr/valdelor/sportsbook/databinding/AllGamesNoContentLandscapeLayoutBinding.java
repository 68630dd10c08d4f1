/*
 * Binds the all_games_no_content_landscape_layout resource. inflate loads it and hands the root to
 * bind, which looks up an image container, an image and two text views by id and builds one
 * immutable holder. The root ConstraintLayout is exposed twice, through getRoot and as
 * clNoContent, and both refer to the same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class AllGamesNoContentLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the single cast of the root view.
   */
  @NonNull
  public final ConstraintLayout clNoContent;

  @NonNull
  public final FrameLayout ivImageContainer;

  @NonNull
  public final ImageView ivProviderNotAvailable;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private AllGamesNoContentLandscapeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoContent, @NonNull FrameLayout ivImageContainer,
      @NonNull ImageView ivProviderNotAvailable, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNoContent = clNoContent;
    this.ivImageContainer = ivImageContainer;
    this.ivProviderNotAvailable = ivProviderNotAvailable;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllGamesNoContentLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGamesNoContentLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true the root is added
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.all_games_no_content_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGamesNoContentLandscapeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order and stop at the first view not found, with id still
    // holding that view's id. For example, with tv_subtitle absent, tv_title is never looked up
    // and the message reports tv_subtitle.
    missingId: {
      // The root is taken directly rather than searched for, because findChildViewById only looks
      // below the root. This cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clNoContent = (ConstraintLayout) rootView;

      id = R.id.iv_image_container;
      FrameLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_provider_not_available;
      ImageView ivProviderNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AllGamesNoContentLandscapeLayoutBinding((ConstraintLayout) rootView, clNoContent,
          ivImageContainer, ivProviderNotAvailable, tvSubtitle, tvTitle);
    }
    // getResourceName gives the id a readable form, e.g. "gr.valdelor.sportsbook:id/tv_title". It
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
