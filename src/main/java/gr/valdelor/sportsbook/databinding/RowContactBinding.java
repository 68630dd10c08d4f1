/*
 * Binds the row_contact layout, exposing one image and two text views under a LinearLayout root.
 * Callers inflate through either overload or pass a ready view to bind. bind checks the three
 * children in order and either returns a binding with all fields set or throws, naming the first
 * absent id.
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

public final class RowContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final TextView tvBadgeNumber;

  @NonNull
  public final TextView tvContact;

  private RowContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContact,
      @NonNull TextView tvBadgeNumber, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, so a layout file missing any required child fails
    // here rather than at the first use of a field.
    View root = inflater.inflate(R.layout.row_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      // Reached only after iv_contact was found. If tv_badge_number is then missing, id now holds
      // its value and the message names tv_badge_number.
      id = R.id.tv_badge_number;
      TextView tvBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      return new RowContactBinding((LinearLayout) rootView, ivContact, tvBadgeNumber, tvContact);
    }
    // Reached only through a break, so id is always set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
