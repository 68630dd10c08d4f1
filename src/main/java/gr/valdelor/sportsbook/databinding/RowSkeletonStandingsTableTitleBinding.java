/*
 * Wraps the row_skeleton_standings_table_title layout: a PulsatingFrameLayout root with a required
 * CardView titleLarge and a required View vFirstItem. The inflate overloads load the layout and
 * hand the root to bind. bind finds both children by id and returns a binding, or throws naming
 * the first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowSkeletonStandingsTableTitleBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final CardView titleLarge;

  @NonNull
  public final View vFirstItem;

  private RowSkeletonStandingsTableTitleBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull CardView titleLarge, @NonNull View vFirstItem) {
    this.rootView = rootView;
    this.titleLarge = titleLarge;
    this.vFirstItem = vFirstItem;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonStandingsTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonStandingsTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; if attachToParent is true the view is added next,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_skeleton_standings_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonStandingsTableTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so after a break it identifies the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.title_large;
      CardView titleLarge = ViewBindings.findChildViewById(rootView, id);
      if (titleLarge == null) {
        break missingId;
      }

      // Checked only after titleLarge was found. If both views were missing, only title_large
      // would be reported.
      id = R.id.v_first_item;
      View vFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (vFirstItem == null) {
        break missingId;
      }

      return new RowSkeletonStandingsTableTitleBinding((PulsatingFrameLayout) rootView, titleLarge,
          vFirstItem);
    }
    // Reached only through a break; the missing id's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
