/*
 * Binds the betofday_virtual_dark layout: inflate builds the tree and bind resolves seven required
 * descendants by id. These cover a call-to-action area with an arrow, a main image, a product
 * image inside its holder, and an offer title. Lookups share one id variable and exit a labelled
 * block on the first null, so the thrown NullPointerException names only the first missing view.
 * The constructed binding is immutable, and getRoot returns the FrameLayout root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BetofdayVirtualDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCallToAction;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final FrameLayout flProductImageHolder;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private BetofdayVirtualDarkBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCallToAction, @NonNull FrameLayout flImageContainer,
      @NonNull FrameLayout flProductImageHolder, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivMainImage, @NonNull AppCompatImageView ivProductImage,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.clCallToAction = clCallToAction;
    this.flImageContainer = flImageContainer;
    this.flProductImageHolder = flProductImageHolder;
    this.ivArrowRight = ivArrowRight;
    this.ivMainImage = ivMainImage;
    this.ivProductImage = ivProductImage;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetofdayVirtualDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetofdayVirtualDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent's layout parameters; attaching
    // happens through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.betofday_virtual_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetofdayVirtualDarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Example: when only iv_product_image is absent, the first five lookups succeed, id is left at
    // iv_product_image, and control breaks to the throw with that name.
    missingId: {
      id = R.id.cl_call_to_action;
      ConstraintLayout clCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (clCallToAction == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      // Here flImageContainer is a FrameLayout, while the donation and unified offer layouts
      // declare it as a ConstraintLayout; the generic lookup casts to this declared type, so a
      // mismatched view class throws a ClassCastException.
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.fl_product_image_holder;
      FrameLayout flProductImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (flProductImageHolder == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // rootView is cast only after all seven lookups pass, so a non-FrameLayout root produces a
      // ClassCastException, not the missing-view error.
      return new BetofdayVirtualDarkBinding((FrameLayout) rootView, clCallToAction,
          flImageContainer, flProductImageHolder, ivArrowRight, ivMainImage, ivProductImage,
          tvOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
