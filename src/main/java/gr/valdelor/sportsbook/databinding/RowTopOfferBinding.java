/*
 * Binds the row_top_offer layout to typed fields; its FrameLayout root holds a guideline, three
 * images and three text views. inflate creates the tree and calls bind. bind takes flContainer
 * from the root itself, looks up the other seven children by ID, and constructs the binding only
 * when all of them are found. A missing child ends bind with a NullPointerException naming that
 * child's resource ID.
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

public final class RowTopOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object that getRoot returns, since bind casts the root rather than searching for it.
   */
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
  public final TextView tvOfferSubtitle;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvTerms;

  private RowTopOfferBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull Guideline halfScreenGuideline, @NonNull ImageView imgOfferImage,
      @NonNull ImageView imgOfferImageSmall, @NonNull ImageView imgOfferLogo,
      @NonNull TextView tvOfferSubtitle, @NonNull TextView tvOfferTitle, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.halfScreenGuideline = halfScreenGuideline;
    this.imgOfferImage = imgOfferImage;
    this.imgOfferImageSmall = imgOfferImageSmall;
    this.imgOfferLogo = imgOfferLogo;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_top_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopOfferBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below by its ID.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a FrameLayout throws ClassCastException
      // before any child lookup.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.half_screen_guideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.img_offer_image;
      ImageView imgOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferImage == null) {
        break missingId;
      }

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

      id = R.id.tv_offer_subtitle;
      TextView tvOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubtitle == null) {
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

      // rootView is cast a second time here, and both casts yield the same reference.
      return new RowTopOfferBinding((FrameLayout) rootView, flContainer, halfScreenGuideline,
          imgOfferImage, imgOfferImageSmall, imgOfferLogo, tvOfferSubtitle, tvOfferTitle, tvTerms);
    }
    // id is left at the failed lookup, for example tv_terms when only that view is missing, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
