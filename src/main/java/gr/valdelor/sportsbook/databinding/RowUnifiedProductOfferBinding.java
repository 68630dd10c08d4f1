/*
 * Gives typed access to the views of the row_unified_product_offer layout: an image container, a
 * guideline, two image views and two text views under a FrameLayout root. inflate builds the tree
 * from that layout and delegates to bind, which resolves each child by id in a fixed order and
 * stores all six with the root in final fields. The class holds no other state, so one instance
 * stays tied to the one tree it was built from.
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

public final class RowUnifiedProductOfferBinding implements ViewBinding {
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
   * Private; bind is the only way in, and it passes a found view for every parameter.
   */
  private RowUnifiedProductOfferBinding(@NonNull FrameLayout rootView,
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
  public static RowUnifiedProductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnifiedProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_unified_product_offer, parent, false);
    // Attaching by hand here rather than in the inflater call keeps the returned root the row
    // itself; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnifiedProductOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the constructor call to the code after this block, with id still
    // holding the id just searched for.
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

      return new RowUnifiedProductOfferBinding((FrameLayout) rootView, flImageContainer,
          halfScreenGuideline, ivGradientOverlay, ivMainImage, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
