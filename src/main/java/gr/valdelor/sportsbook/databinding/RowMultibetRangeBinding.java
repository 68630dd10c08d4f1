/*
 * Holds typed references to the range row's card root and its single text view. Inflating hands
 * the new root to bind, which casts the root, finds tv_range, and throws if that view is missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowMultibetRangeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final CardView clRangeHolder;

  @NonNull
  public final AppCompatTextView tvRange;

  private RowMultibetRangeBinding(@NonNull CardView rootView, @NonNull CardView clRangeHolder,
      @NonNull AppCompatTextView tvRange) {
    this.rootView = rootView;
    this.clRangeHolder = clRangeHolder;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultibetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultibetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters during inflation. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_multibet_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultibetRangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before id is assigned. A non-CardView root throws ClassCastException here,
      // so the missing-id path is reached only from the tv_range break.
      CardView clRangeHolder = (CardView) rootView;

      id = R.id.tv_range;
      AppCompatTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      return new RowMultibetRangeBinding((CardView) rootView, clRangeHolder, tvRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
