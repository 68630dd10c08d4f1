/*
 * Binds the item_casino_category_label layout, whose root is a CardView holding a single title
 * TextView. inflate builds the view tree and hands it to bind, which checks that the title is
 * present before producing the holder.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemCasinoCategoryLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvLabel;

  @NonNull
  public final TextView tvLabelTitle;

  private ItemCasinoCategoryLabelBinding(@NonNull CardView rootView, @NonNull CardView cvLabel,
      @NonNull TextView tvLabelTitle) {
    this.rootView = rootView;
    this.cvLabel = cvLabel;
    this.tvLabelTitle = tvLabelTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoCategoryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoCategoryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is done by hand below so the
    // returned view is the inflated root; a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.item_casino_category_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoCategoryLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is exposed as cvLabel, so cvLabel and getRoot() return the same CardView;
      // a root of another type throws ClassCastException here.
      CardView cvLabel = (CardView) rootView;

      // id is set before the lookup so that, if the view is missing, the break leaves the exact ID
      // for the error message.
      id = R.id.tv_label_title;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      return new ItemCasinoCategoryLabelBinding((CardView) rootView, cvLabel, tvLabelTitle);
    }
    // Reached only through break; getResourceName turns the numeric ID into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
