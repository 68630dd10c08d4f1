/*
 * Binds the row_footer_payment_methods layout: a LinearLayout root holding a provider image and a
 * provider name. bind looks up both children by id in a fixed order and builds the binding only
 * when both exist. The first one found missing ends the labeled block and is reported by resource
 * name in a NullPointerException. The inflate overloads create the view unattached, optionally add
 * it to the parent, then delegate to bind.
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

public final class RowFooterPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentProviderImg;

  @NonNull
  public final TextView paymentProviderName;

  private RowFooterPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentProviderImg, @NonNull TextView paymentProviderName) {
    this.rootView = rootView;
    this.paymentProviderImg = paymentProviderImg;
    this.paymentProviderName = paymentProviderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFooterPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFooterPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_footer_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFooterPaymentMethodsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      // Each lookup sets id first, so whichever lookup fails leaves id naming the view that was
      // not found. If the image is missing, the name lookup is never tried.
      id = R.id.paymentProviderImg;
      ImageView paymentProviderImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderImg == null) {
        break missingId;
      }

      id = R.id.paymentProviderName;
      TextView paymentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderName == null) {
        break missingId;
      }

      return new RowFooterPaymentMethodsBinding((LinearLayout) rootView, paymentProviderImg,
          paymentProviderName);
    }
    // getResourceName turns the int id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
