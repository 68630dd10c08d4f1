/*
 * Wraps one inflated offer-card layout and exposes its fifteen child views, plus the root, as
 * final fields. `inflate` builds the view tree from the layout resource and hands its root to
 * `bind`. `bind` then looks up each child ID in field order and stops at the first one it cannot
 * find. On success, the private constructor stores every view, so callers never see a partly
 * filled binding. The progress-bar child is not kept as a raw view; it is wrapped in its own
 * binding object.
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

import gr.valdelor.sportsbook.R;

/**
 * Every public field is non-null and final, so a holder of this binding can use any view directly
 * without lookups or null checks.
 */
public final class CarouselUnifiedOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout button1;

  @NonNull
  public final FrameLayout button2;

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
   * Holds a nested binding object rather than a view; it comes from passing the found progress
   * layout view to that binding's own `bind`.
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
   * Private, so the only way to get an instance is through `bind`, which calls this only after
   * every lookup has succeeded.
   */
  private CarouselUnifiedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout button1, @NonNull FrameLayout button2, @NonNull Barrier buttonsBarrier,
      @NonNull ConstraintLayout flImageContainer, @NonNull ImageView ivCheckmark,
      @NonNull ImageView ivGradientOverlay, @NonNull ImageView ivMainImage,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselUnifiedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselUnifiedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent with attach set to false, so the parent can supply layout params
    // while `inflate` still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.carousel_unified_offer, parent, false);
    // A true `attachToParent` needs a non-null parent, because `addView` is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselUnifiedOfferBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a `break`, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each check sets `id` before its lookup and breaks on null, so only the first missing view is
    // reported even if several are absent. For example, if `button_1` is found but `button_2` is
    // not, `id` still equals `R.id.button_2` when control reaches the throw.
    missingId: {
      id = R.id.button_1;
      FrameLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      FrameLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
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
      // Looked up as a plain `View`, because it is only handed on to the nested binding below.
      View missionItemCurrentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionItemCurrentProgressLayout == null) {
        break missingId;
      }
      // Anything the nested `bind` throws, such as its own missing-view exception, is not caught
      // here and propagates to the caller.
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
      Guideline verticalEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalEndGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_start_guideline;
      Guideline verticalStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalStartGuideline == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a
      // `ConstraintLayout` fails with a `ClassCastException` at this point rather than with the
      // missing-ID error.
      return new CarouselUnifiedOfferBinding((ConstraintLayout) rootView, button1, button2,
          buttonsBarrier, flImageContainer, ivCheckmark, ivGradientOverlay, ivMainImage,
          binding_missionItemCurrentProgressLayout, tvButton1, tvButton2, tvOfferDuration,
          tvSubtitle, tvTitle, verticalEndGuideline, verticalStartGuideline);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
