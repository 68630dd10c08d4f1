/*
 * Binds the market_dialog_item layout, a FrameLayout holding a separator, a text view and a radio
 * button, to typed fields. Both inflate overloads always end in bind. bind looks up each required
 * child by ID and either builds the binding or throws a NullPointerException naming the first ID
 * it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/** View Binding wrapper for market_dialog_item.xml. */
public final class MarketDialogItemBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final View bottomSeparator;

  @NonNull public final TextView itemText;

  @NonNull public final RadioButton radioButton;

  private MarketDialogItemBinding(
      @NonNull FrameLayout rootView,
      @NonNull View bottomSeparator,
      @NonNull TextView itemText,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.itemText = itemText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets matching layout params, and attachToRoot
    // stays false. Attaching is done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.market_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its ID and breaks out of this labelled block, which skips the
    // constructor. Lookups run in field order, so if several views are missing only the first is
    // reported, with bottom_separator checked before itemText and itemText before radioButton.
    missingId: {
      View bottomSeparator = ViewBindings.findChildViewById(rootView, R.id.bottom_separator);
      if (bottomSeparator == null) {
        id = R.id.bottom_separator;
        break missingId;
      }

      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.itemText);
      if (itemText == null) {
        id = R.id.itemText;
        break missingId;
      }

      RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radioButton);
      if (radioButton == null) {
        id = R.id.radioButton;
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type fails here with a
      // ClassCastException instead of the missing-ID error.
      return new MarketDialogItemBinding((FrameLayout) rootView, bottomSeparator, itemText,
          radioButton);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
