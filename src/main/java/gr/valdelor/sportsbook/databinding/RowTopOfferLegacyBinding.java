/*
 * Binds the row_top_offer_legacy layout to typed fields; its LinearLayout root holds a bottom info
 * row, a spacer, an image and a title. inflate creates the tree and passes it to bind. bind finds
 * the four children by ID and builds the binding only if all are present, otherwise it throws a
 * NullPointerException naming the missing ID. flContainer is not looked up, because it is the root
 * view itself.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowTopOfferLegacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoLl;

  @NonNull
  public final View bottomSpacer;

  /**
   * The same reference as getRoot, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView imgOfferImage;

  @NonNull
  public final TextView tvOfferTitle;

  private RowTopOfferLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomInfoLl, @NonNull View bottomSpacer,
      @NonNull LinearLayout flContainer, @NonNull ImageView imgOfferImage,
      @NonNull TextView tvOfferTitle) {
    this.rootView = rootView;
    this.bottomInfoLl = bottomInfoLl;
    this.bottomSpacer = bottomSpacer;
    this.flContainer = flContainer;
    this.imgOfferImage = imgOfferImage;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopOfferLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopOfferLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_top_offer_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopOfferLegacyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below by its ID.
    int id;
    missingId: {
      id = R.id.bottom_info_ll;
      LinearLayout bottomInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLl == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so a missing bottom_info_ll or bottom_spacer
      // is reported before a root that is not a LinearLayout would throw ClassCastException here.
      LinearLayout flContainer = (LinearLayout) rootView;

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

      return new RowTopOfferLegacyBinding((LinearLayout) rootView, bottomInfoLl, bottomSpacer,
          flContainer, imgOfferImage, tvOfferTitle);
    }
    // For example, if img_offer_image is missing, id still holds R.id.img_offer_image and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
