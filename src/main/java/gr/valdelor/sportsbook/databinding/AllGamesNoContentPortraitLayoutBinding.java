/*
 * Binds the all_games_no_content_portrait_layout resource. It has the same image container, image
 * and two text views as the landscape variant, plus two Guidelines that bind also requires.
 * inflate loads the layout and passes its root to bind. bind looks up six children in order and
 * fails on the first one absent. The root ConstraintLayout is held both as rootView and as
 * clNoContent, one object under two names.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class AllGamesNoContentPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child; no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout clNoContent;

  /**
   * Guidelines are looked up like any child view, so the portrait layout must declare both with
   * these ids or bind fails even though nothing else here reads them.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final FrameLayout ivImageContainer;

  @NonNull
  public final ImageView ivProviderNotAvailable;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private AllGamesNoContentPortraitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoContent, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull FrameLayout ivImageContainer, @NonNull ImageView ivProviderNotAvailable,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNoContent = clNoContent;
    this.glLeft = glLeft;
    this.glRight = glRight;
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
  public static AllGamesNoContentPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGamesNoContentPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; the root is added to it afterward just when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.all_games_no_content_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGamesNoContentPortraitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so after a break id names the missing view. For example,
    // if gl_left and gl_right exist but iv_image_container does not, the message reports
    // iv_image_container and the three later ids are never checked.
    missingId: {
      // Taken straight from the root because findChildViewById only searches below it; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout clNoContent = (ConstraintLayout) rootView;

      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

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

      // The argument order must follow the constructor. glLeft and glRight, and tvSubtitle and
      // tvTitle, share types, so a swapped pair would still compile.
      return new AllGamesNoContentPortraitLayoutBinding((ConstraintLayout) rootView, clNoContent,
          glLeft, glRight, ivImageContainer, ivProviderNotAvailable, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
