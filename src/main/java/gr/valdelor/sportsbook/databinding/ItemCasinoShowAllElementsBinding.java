/*
 * Binds a layout whose root is a CardView and exposes two child views plus the root card itself.
 * inflate leads to bind, and bind fails with a NullPointerException naming the first of the two
 * ids it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemCasinoShowAllElementsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one card.
   */
  @NonNull
  public final CardView cvElements;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvNumOfElements;

  private ItemCasinoShowAllElementsBinding(@NonNull CardView rootView, @NonNull CardView cvElements,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvNumOfElements) {
    this.rootView = rootView;
    this.cvElements = cvElements;
    this.ivArrow = ivArrow;
    this.tvNumOfElements = tvNumOfElements;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoShowAllElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoShowAllElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the card rather than the parent; attaching
    // happens just after and then needs parent non-null.
    View root = inflater.inflate(R.layout.item_casino_show_all_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoShowAllElementsBinding bind(@NonNull View rootView) {
    // The root is taken directly as cvElements instead of being looked up, because
    // findChildViewById searches only below the root. A root that is not a CardView throws
    // ClassCastException here, before any id is checked.
    CardView cvElements = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_num_of_elements;
      TextView tvNumOfElements = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfElements == null) {
        break missingId;
      }

      return new ItemCasinoShowAllElementsBinding((CardView) rootView, cvElements, ivArrow,
          tvNumOfElements);
    }
    // id holds iv_arrow or tv_num_of_elements, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
