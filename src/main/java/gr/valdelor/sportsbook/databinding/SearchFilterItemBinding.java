/*
 * Binds the search_filter_item layout, a LinearLayout root that is also exposed as filterItemBg
 * and holds a name TextView and a close ImageView. Inflation always goes through bind. bind looks
 * up filter_close_icon before filter_name and throws with the name of whichever is missing first.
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

public final class SearchFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterCloseIcon;

  @NonNull
  public final LinearLayout filterItemBg;

  @NonNull
  public final TextView filterName;

  private SearchFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterCloseIcon, @NonNull LinearLayout filterItemBg,
      @NonNull TextView filterName) {
    this.rootView = rootView;
    this.filterCloseIcon = filterCloseIcon;
    this.filterItemBg = filterItemBg;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this item's root while the parent still shapes its
    // layout params. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_close_icon;
      ImageView filterCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseIcon == null) {
        break missingId;
      }

      // Unlike in the other layouts here, this cast runs after filter_close_icon was found. A
      // missing icon is therefore reported before a wrong root type could raise
      // ClassCastException.
      LinearLayout filterItemBg = (LinearLayout) rootView;

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      return new SearchFilterItemBinding((LinearLayout) rootView, filterCloseIcon, filterItemBg,
          filterName);
    }
    // id still holds the last ID assigned before the break, filter_close_icon or filter_name, so
    // the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
