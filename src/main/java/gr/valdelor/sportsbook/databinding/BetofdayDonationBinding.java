/*
 * Binds the betofday_donation layout: inflate creates the view tree and bind resolves nine
 * required descendants by id, in a fixed order, before constructing the immutable binding. The
 * lookups share one id variable and a labelled block, so the first missing view stops the chain
 * and its resource name goes into a NullPointerException; later views are never checked. Callers
 * get typed access to the call-to-action area, image holders and text views through public final
 * fields, while the FrameLayout root is reached through getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BetofdayDonationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCallToAction;

  @NonNull
  public final ConstraintLayout flImageContainer;

  @NonNull
  public final FrameLayout flProductImageHolder;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvCollectedAmountTitle;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Private, so bind is the only way in; every argument it receives has already passed a null
   * check.
   */
  private BetofdayDonationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCallToAction, @NonNull ConstraintLayout flImageContainer,
      @NonNull FrameLayout flProductImageHolder, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivMainImage, @NonNull AppCompatImageView ivProductImage,
      @NonNull AppCompatTextView tvCollectedAmountTitle, @NonNull AppCompatTextView tvMessage,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.clCallToAction = clCallToAction;
    this.flImageContainer = flImageContainer;
    this.flProductImageHolder = flProductImageHolder;
    this.ivArrowRight = ivArrowRight;
    this.ivMainImage = ivMainImage;
    this.ivProductImage = ivProductImage;
    this.tvCollectedAmountTitle = tvCollectedAmountTitle;
    this.tvMessage = tvMessage;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetofdayDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetofdayDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only provides layout
    // parameters and the explicit addView below does the attaching; a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.betofday_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetofdayDonationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Example: if both iv_arrow_right and tv_message are absent, the chain stops at iv_arrow_right
    // and the exception names only that id.
    missingId: {
      id = R.id.cl_call_to_action;
      ConstraintLayout clCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (clCallToAction == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      // The declared type comes from the generic return of findChildViewById, so a view with this
      // id that is not a ConstraintLayout fails here with a ClassCastException instead of reaching
      // the null check.
      ConstraintLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_collected_amount_title;
      AppCompatTextView tvCollectedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectedAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a FrameLayout; any other root throws
      // a ClassCastException after all lookups have succeeded.
      return new BetofdayDonationBinding((FrameLayout) rootView, clCallToAction, flImageContainer,
          flProductImageHolder, ivArrowRight, ivMainImage, ivProductImage, tvCollectedAmountTitle,
          tvMessage, tvOfferTitle);
    }
    // getResourceName yields the package:type/entry form of whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
