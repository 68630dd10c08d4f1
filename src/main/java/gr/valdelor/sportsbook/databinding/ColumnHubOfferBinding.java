/*
 * Gives typed access to the card, image and title views of the column_hub_offer layout, which has
 * a ConstraintLayout root. Inflating through either overload or passing an existing view to bind
 * gives the same result. bind checks the three required ids in order and throws for the first one
 * missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ColumnHubOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImgParent;

  @NonNull
  public final ImageView imgOfferImage;

  @NonNull
  public final TextView tvOfferTitle;

  private ColumnHubOfferBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImgParent,
      @NonNull ImageView imgOfferImage, @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.cvImgParent = cvImgParent;
    this.imgOfferImage = imgOfferImage;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHubOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHubOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attaching stays with this method. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.column_hub_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHubOfferBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that came
    // back null.
    missingId: {
      id = R.id.cv_img_parent;
      CardView cvImgParent = ViewBindings.findChildViewById(rootView, id);
      if (cvImgParent == null) {
        break missingId;
      }

      id = R.id.img_offer_image;
      ImageView imgOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferImage == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ColumnHubOfferBinding((ConstraintLayout) rootView, cvImgParent, imgOfferImage,
          tvOfferTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing title is reported as
    // something like <package>:id/tv_offer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
