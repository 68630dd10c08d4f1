/*
 * Binds the betofday_unified_offer layout: inflate creates the tree and bind resolves fifteen
 * required descendants in a fixed order. These include two clickable buttons with their labels,
 * image layers, text views, and the ConstraintLayout helpers (a barrier and two guidelines), which
 * are views too and so are checked like the rest. One descendant is an included layout, which bind
 * wraps in its own UnifiedOffersProgressBarBinding so callers reach its children through that
 * nested binding. The first missing id ends the chain with a NullPointerException naming it, and
 * the root must be a FrameLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class BetofdayUnifiedOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableFrameLayout button1;

  @NonNull
  public final ClickableFrameLayout button2;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final ConstraintLayout flImageContainer;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final ImageView ivGradientOverlay;

  @NonNull
  public final ImageView ivMainImage;

  /**
   * Holds the nested binding of the included progress-bar layout, not the raw included view.
   */
  @NonNull
  public final UnifiedOffersProgressBarBinding missionItemCurrentProgressLayout;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvOfferDuration;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  /**
   * Private; bind is its only caller and passes only lookups that succeeded, so no field is null.
   */
  private BetofdayUnifiedOfferBinding(@NonNull FrameLayout rootView,
      @NonNull ClickableFrameLayout button1, @NonNull ClickableFrameLayout button2,
      @NonNull Barrier buttonsBarrier, @NonNull ConstraintLayout flImageContainer,
      @NonNull ImageView ivCheckmark, @NonNull ImageView ivGradientOverlay,
      @NonNull ImageView ivMainImage,
      @NonNull UnifiedOffersProgressBarBinding missionItemCurrentProgressLayout,
      @NonNull TextView tvButton1, @NonNull TextView tvButton2, @NonNull TextView tvOfferDuration,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull Guideline verticalEndGuideline,
      @NonNull Guideline verticalStartGuideline) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonsBarrier = buttonsBarrier;
    this.flImageContainer = flImageContainer;
    this.ivCheckmark = ivCheckmark;
    this.ivGradientOverlay = ivGradientOverlay;
    this.ivMainImage = ivMainImage;
    this.missionItemCurrentProgressLayout = missionItemCurrentProgressLayout;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvOfferDuration = tvOfferDuration;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetofdayUnifiedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetofdayUnifiedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the addView below performs attachment and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.betofday_unified_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetofdayUnifiedOfferBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Lookups run in the order of the fields, so, for example, with both button_2 and tv_title
    // absent, only button_2 is named in the exception.
    missingId: {
      id = R.id.button_1;
      ClickableFrameLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      ClickableFrameLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      // flImageContainer is a ConstraintLayout in this layout; the generic lookup casts to the
      // declared type, so a different view class under this id throws a ClassCastException.
      ConstraintLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_checkmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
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

      id = R.id.mission_item_current_progress_layout;
      // Typed as a plain View because the included root is handed to the nested binding below
      // rather than stored directly.
      View missionItemCurrentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionItemCurrentProgressLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises for the
      // included layout surfaces before tv_button_1 and later ids are checked.
      UnifiedOffersProgressBarBinding binding_missionItemCurrentProgressLayout = UnifiedOffersProgressBarBinding.bind(missionItemCurrentProgressLayout);

      id = R.id.tv_button_1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tv_button_2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tv_offer_duration;
      TextView tvOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDuration == null) {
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

      id = R.id.vertical_end_guideline;
      // Guidelines and the barrier are looked up like any other view, so a layout that drops one
      // of them fails binding just like a missing text view.
      Guideline verticalEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalEndGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_start_guideline;
      Guideline verticalStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalStartGuideline == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a non-FrameLayout root throws a
      // ClassCastException rather than the missing-view exception.
      return new BetofdayUnifiedOfferBinding((FrameLayout) rootView, button1, button2,
          buttonsBarrier, flImageContainer, ivCheckmark, ivGradientOverlay, ivMainImage,
          binding_missionItemCurrentProgressLayout, tvButton1, tvButton2, tvOfferDuration,
          tvSubtitle, tvTitle, verticalEndGuideline, verticalStartGuideline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
