/*
 * Gives typed access to the matchday market filter row. Its LinearLayout root doubles as the
 * select-market container and holds two ImageViews and two TextViews, for the filter title and the
 * current filter. Inflation always runs through bind. bind resolves the four child views by id in
 * a set order and reuses the root for the container field. It returns one holder or throws on the
 * first id it cannot find.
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

public final class VirtualsMatchdayMarketFilterSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarketDropdownArrow;

  @NonNull
  public final ImageView ivMarketOptions;

  @NonNull
  public final LinearLayout llSelectMarketContainer;

  @NonNull
  public final TextView tvMatchdayCurrentFilter;

  @NonNull
  public final TextView tvMatchdayFilterTitle;

  private VirtualsMatchdayMarketFilterSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarketDropdownArrow, @NonNull ImageView ivMarketOptions,
      @NonNull LinearLayout llSelectMarketContainer, @NonNull TextView tvMatchdayCurrentFilter,
      @NonNull TextView tvMatchdayFilterTitle) {
    this.rootView = rootView;
    this.ivMarketDropdownArrow = ivMarketDropdownArrow;
    this.ivMarketOptions = ivMarketOptions;
    this.llSelectMarketContainer = llSelectMarketContainer;
    this.tvMatchdayCurrentFilter = tvMatchdayCurrentFilter;
    this.tvMatchdayFilterTitle = tvMatchdayFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object as llSelectMarketContainer, since both come from the one root passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static VirtualsMatchdayMarketFilterSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualsMatchdayMarketFilterSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from adding the root, so
    // the returned view is always the root.
    View root = inflater.inflate(R.layout.virtuals_matchday_market_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualsMatchdayMarketFilterSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, which reads whichever id was
    // set last.
    missingId: {
      id = R.id.iv_market_dropdown_arrow;
      ImageView ivMarketDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketDropdownArrow == null) {
        break missingId;
      }

      id = R.id.iv_market_options;
      ImageView ivMarketOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketOptions == null) {
        break missingId;
      }

      // No lookup is made for the container: it is the root cast to LinearLayout, and id is left
      // unchanged. A root of another type therefore fails with ClassCastException, not with the
      // missing-view exception.
      LinearLayout llSelectMarketContainer = (LinearLayout) rootView;

      id = R.id.tv_matchday_current_filter;
      TextView tvMatchdayCurrentFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchdayCurrentFilter == null) {
        break missingId;
      }

      id = R.id.tv_matchday_filter_title;
      TextView tvMatchdayFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchdayFilterTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so getRoot and
      // llSelectMarketContainer refer to one object.
      return new VirtualsMatchdayMarketFilterSelectionBinding((LinearLayout) rootView,
          ivMarketDropdownArrow, ivMarketOptions, llSelectMarketContainer, tvMatchdayCurrentFilter,
          tvMatchdayFilterTitle);
    }
    // For example, if both images are found but tv_matchday_current_filter is missing, the message
    // names that id, and tv_matchday_filter_title is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
