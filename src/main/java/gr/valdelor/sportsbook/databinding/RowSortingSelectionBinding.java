/*
 * Wraps the row_sorting_selection layout: a RelativeLayout root holding a required ImageView icon1
 * and TextView text1. inflate loads the layout, optionally adds it to parent, and passes the root
 * to bind. bind finds both children by id, first icon1 and then text1. It returns a binding
 * holding them, or throws a NullPointerException naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSortingSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView text1;

  private RowSortingSelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens on the next line, so attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.row_sorting_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortingSelectionBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves the id of the missing view for the
    // message.
    int id;
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Both children were found; a root that is not a RelativeLayout still fails this cast with
      // ClassCastException.
      return new RowSortingSelectionBinding((RelativeLayout) rootView, icon1, text1);
    }
    // Turns the failing id, icon1 or text1, into its full resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
