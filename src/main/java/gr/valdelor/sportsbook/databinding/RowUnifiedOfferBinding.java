/*
 * Gives typed access to the views of the row_unified_offer layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up six required children by id and keeps
 * them, with the FrameLayout root, in final fields. bind can also wrap a tree inflated elsewhere.
 * If any child is absent, no instance is created and an exception names the missing id.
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

public final class RowUnifiedOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout flImageContainer;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final ImageView ivGradientOverlay;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and all its fields point into one view tree.
   */
  private RowUnifiedOfferBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flImageContainer, @NonNull Guideline halfScreenGuideline,
      @NonNull ImageView ivGradientOverlay, @NonNull ImageView ivMainImage,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.halfScreenGuideline = halfScreenGuideline;
    this.ivGradientOverlay = ivGradientOverlay;
    this.ivMainImage = ivMainImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnifiedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnifiedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the root is
    // then added by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_unified_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnifiedOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the first view not found; if tv_subtitle
    // were absent, the error names it and tv_title is never searched.
    missingId: {
      id = R.id.fl_image_container;
      ConstraintLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.half_screen_guideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.iv_gradient_overlay;
      ImageView ivGradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientOverlay == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException when the
      // root is not a FrameLayout.
      return new RowUnifiedOfferBinding((FrameLayout) rootView, flImageContainer,
          halfScreenGuideline, ivGradientOverlay, ivMainImage, tvSubtitle, tvTitle);
    }
    // getResourceName gives the id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
