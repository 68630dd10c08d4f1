/*
 * Binds the tax_absorbed layout: a LinearLayout root holding an image view and a
 * MultilineWrapWidthTextView. inflate builds the hierarchy, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up both children by id and builds the holder only when
 * both are present; otherwise it throws, naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.MultilineWrapWidthTextView;

public final class TaxAbsorbedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTaxBackImage;

  @NonNull
  public final MultilineWrapWidthTextView tvTaxAbsorbedText;

  private TaxAbsorbedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTaxBackImage,
      @NonNull MultilineWrapWidthTextView tvTaxAbsorbedText) {
    this.rootView = rootView;
    this.ivTaxBackImage = ivTaxBackImage;
    this.tvTaxAbsorbedText = tvTaxAbsorbedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxAbsorbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxAbsorbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the LinearLayout root that bind casts, instead of the
    // parent; the parent is attached by hand below and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tax_absorbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxAbsorbedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The ids are checked in a fixed order, so when both children are absent the message names
    // iv_tax_back_image, the first one checked.
    missingId: {
      id = R.id.iv_tax_back_image;
      AppCompatImageView ivTaxBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxBackImage == null) {
        break missingId;
      }

      id = R.id.tv_tax_absorbed_text;
      MultilineWrapWidthTextView tvTaxAbsorbedText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAbsorbedText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new TaxAbsorbedBinding((LinearLayout) rootView, ivTaxBackImage, tvTaxAbsorbedText);
    }
    // getResourceName turns the stored integer id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
