/*
 * Binds the row_offer_container_casino layout: a root frame, a guideline, three images and two
 * text views. Each inflate overload hands the new view to bind. bind takes the frame from the root
 * and then looks up the other six children in order. The first missing child ends the search with
 * a NullPointerException naming its id; otherwise every field is filled once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowOfferContainerCasinoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final ImageView imgOfferImage;

  @NonNull
  public final ImageView imgOfferImageSmall;

  @NonNull
  public final ImageView imgOfferLogo;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvTerms;

  private RowOfferContainerCasinoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Guideline halfScreenGuideline,
      @NonNull ImageView imgOfferImage, @NonNull ImageView imgOfferImageSmall,
      @NonNull ImageView imgOfferLogo, @NonNull TextView tvOfferTitle, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.halfScreenGuideline = halfScreenGuideline;
    this.imgOfferImage = imgOfferImage;
    this.imgOfferImageSmall = imgOfferImageSmall;
    this.imgOfferLogo = imgOfferLogo;
    this.tvOfferTitle = tvOfferTitle;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfferContainerCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfferContainerCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_offer_container_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferContainerCasinoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // id has no value yet at the first cast, but every break comes after an assignment, so the
    // throw below always has a defined id.
    missingId: {
      // flContainer is the root cast to FrameLayout; a root of another type throws
      // ClassCastException here, before any child is searched.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.half_screen_guideline;
      // The guideline is looked up like any view, so it must be in the layout under
      // half_screen_guideline or bind fails here.
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.img_offer_image;
      ImageView imgOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferImage == null) {
        break missingId;
      }

      // The large and small offer images are separate ids, and both are required even if only one
      // is shown at a time.
      id = R.id.img_offer_image_small;
      ImageView imgOfferImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferImageSmall == null) {
        break missingId;
      }

      id = R.id.img_offer_logo;
      ImageView imgOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferLogo == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // rootView and flContainer refer to the same FrameLayout, so getRoot and flContainer return
      // one object.
      return new RowOfferContainerCasinoBinding((FrameLayout) rootView, flContainer,
          halfScreenGuideline, imgOfferImage, imgOfferImageSmall, imgOfferLogo, tvOfferTitle,
          tvTerms);
    }
    // Reached only through a break; id holds the last assigned lookup, so the message names the
    // first missing child in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
