/*
 * Binds the row_offer_container card layout and its title, description, image, header, body and
 * call-to-action views. Inflation passes the new view to bind, which searches for each child in a
 * fixed order and stops at the first that is missing. The card field is the root itself, so only
 * the other seven children are checked. A successful bind fills every field once; the fields are
 * final and never reassigned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowOfferContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final LinearLayout offerBody;

  @NonNull
  public final CardView offerContainer;

  @NonNull
  public final FrameLayout offerHeader;

  @NonNull
  public final ClickableFrameLayout tvOfferCtaContainer;

  @NonNull
  public final TextView tvOfferCtaText;

  @NonNull
  public final TextView tvOfferDesc;

  @NonNull
  public final TextView tvOfferTitle;

  private RowOfferContainerBinding(@NonNull CardView rootView, @NonNull ImageView ivOfferImage,
      @NonNull LinearLayout offerBody, @NonNull CardView offerContainer,
      @NonNull FrameLayout offerHeader, @NonNull ClickableFrameLayout tvOfferCtaContainer,
      @NonNull TextView tvOfferCtaText, @NonNull TextView tvOfferDesc,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.ivOfferImage = ivOfferImage;
    this.offerBody = offerBody;
    this.offerContainer = offerContainer;
    this.offerHeader = offerHeader;
    this.tvOfferCtaContainer = tvOfferCtaContainer;
    this.tvOfferCtaText = tvOfferCtaText;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfferContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfferContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the row is added to parent after inflation, so parent must not be
    // null; with false the caller adds the row itself.
    View root = inflater.inflate(R.layout.row_offer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferContainerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // The lookups run in declaration order, and any break jumps to the throw with id still set to
    // the view that was not found. For example, if both the header and the title are missing, the
    // error names offer_header because it is checked first.
    missingId: {
      id = R.id.iv_offer_image;
      ImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      id = R.id.offer_body;
      LinearLayout offerBody = ViewBindings.findChildViewById(rootView, id);
      if (offerBody == null) {
        break missingId;
      }

      // offerContainer is the root, not a child, so it needs no null check and getRoot returns
      // this same CardView.
      CardView offerContainer = (CardView) rootView;

      id = R.id.offer_header;
      FrameLayout offerHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerHeader == null) {
        break missingId;
      }

      id = R.id.tv_offer_cta_container;
      // The type of this field comes from the project's widget package, not from the platform, so
      // the layout must use that class for this id.
      ClickableFrameLayout tvOfferCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCtaContainer == null) {
        break missingId;
      }

      id = R.id.tv_offer_cta_text;
      TextView tvOfferCtaText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCtaText == null) {
        break missingId;
      }

      id = R.id.tv_offer_desc;
      TextView tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as offerContainer; both casts
      // fail with ClassCastException if the root is not a CardView.
      return new RowOfferContainerBinding((CardView) rootView, ivOfferImage, offerBody,
          offerContainer, offerHeader, tvOfferCtaContainer, tvOfferCtaText, tvOfferDesc,
          tvOfferTitle);
    }
    // Reached only through a break; id holds the failed lookup's id, which getResourceName expands
    // to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
