/*
 * Binds the casino_filter_sorting_item layout, a FrameLayout root holding a TextView and a
 * RadioButton, to typed fields. inflate expands the layout and hands the root to bind. bind
 * requires both children before building the holder and otherwise throws with the resource name of
 * the first missing id.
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

public final class CasinoFilterSortingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RadioButton radioButton;

  private CasinoFilterSortingItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemText, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoFilterSortingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller receives a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoFilterSortingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.casino_filter_sorting_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument overload never reaches here because it passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoFilterSortingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks itemText before radioButton, so if both are absent only itemText is reported.
    missingId: {
      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found; a root of another type
      // throws ClassCastException here.
      return new CasinoFilterSortingItemBinding((FrameLayout) rootView, itemText, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
