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

/**
 * A view binding class for the row_similar_unified_offer.xml layout file.
 */
public final class RowSimilarUnifiedOfferBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is found by ID as a child, unlike the FrameLayout root, and is not the root itself.
   */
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
   * Instances come only from bind, which passes the cast root and six children it has checked are
   * not null.
   */
  private RowSimilarUnifiedOfferBinding(@NonNull FrameLayout rootView,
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

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * Calls {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent = false}.
   *
   * @param inflater The inflater used to inflate the resource.
   * @return A new view hierarchy.
   */
  @NonNull
  public static RowSimilarUnifiedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The inflater used to inflate the resource.
   * @param parent   Optional view to be the parent of the generated hierarchy or else simply an
   *     object that provides a set of LayoutParams values for root of the returned
   *     hierarchy
   * @param attachToParent Whether the hierarchy should be attached to the parent.
   *     If False, {@code parent} is only used to create the correct subclass of LayoutParams for
   *     the root view in the XML.
   * @return A new view hierarchy.
   */
  @NonNull
  public static RowSimilarUnifiedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this row's FrameLayout root; passing true would
    // return parent instead.
    View root = inflater.inflate(R.layout.row_similar_unified_offer, parent, false);
    if (attachToParent) {
      // There is no null check on parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to a new RowSimilarUnifiedOfferBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return A new RowSimilarUnifiedOfferBinding instance bound to the specified view.
   */
  @NonNull
  public static RowSimilarUnifiedOfferBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds the ID of the missing view.
    int id;
    missingId: {
      // Lookups run in field order; when several views are absent, only the first one's ID is
      // reported.
      id = R.id.fl_image_container;
      ConstraintLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.half_screen_guideline;
      // The Guideline is a required view like the others, so a layout without it fails here
      // instead of producing a binding.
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

      // The root type is checked only at this cast, after all six lookups succeed; a root that is
      // not a FrameLayout throws ClassCastException.
      return new RowSimilarUnifiedOfferBinding((FrameLayout) rootView, flImageContainer,
          halfScreenGuideline, ivGradientOverlay, ivMainImage, tvSubtitle, tvTitle);
    }
    // getResourceName turns the stored numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
