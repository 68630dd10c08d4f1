/*
 * Wraps the row_skeleton_knockouts_table_title layout: a LinearLayout root with one required
 * child, vFirstItem. The inflate overloads load the layout and pass the root to bind. bind finds
 * vFirstItem by id and returns a binding, or throws a NullPointerException naming the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSkeletonKnockoutsTableTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vFirstItem;

  private RowSkeletonKnockoutsTableTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View vFirstItem) {
    this.rootView = rootView;
    this.vFirstItem = vFirstItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonKnockoutsTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonKnockoutsTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; with attachToParent true the view is added
    // next, so parent must be non-null.
    View root = inflater.inflate(R.layout.row_skeleton_knockouts_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonKnockoutsTableTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_first_item;
      // Searches the views below rootView for v_first_item; a null result leaves the labelled
      // block with id still set to it.
      View vFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (vFirstItem == null) {
        break missingId;
      }

      return new RowSkeletonKnockoutsTableTitleBinding((LinearLayout) rootView, vFirstItem);
    }
    // Reached only when vFirstItem was not found; the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
