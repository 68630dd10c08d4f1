/*
 * Binds the leader row, a LinearLayout root that doubles as the container, plus two text views for
 * the description and position. inflate hands the root to bind, which takes the container from the
 * root and then looks up the two text ids in order. The object is built only if both are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding class for the row_leader.xml layout file
 */
public final class RowLeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout llLeaderContainer;

  @NonNull
  public final TextView rowLeaderDesc;

  @NonNull
  public final TextView rowLeaderPosition;

  private RowLeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeaderContainer, @NonNull TextView rowLeaderDesc,
      @NonNull TextView rowLeaderPosition) {
    this.rootView = rootView;
    this.llLeaderContainer = llLeaderContainer;
    this.rowLeaderDesc = rowLeaderDesc;
    this.rowLeaderPosition = rowLeaderPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any id is assigned and never checked for null, so it cannot cause a break; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout llLeaderContainer = (LinearLayout) rootView;

      id = R.id.row_leader_desc;
      // null when no view below the root has this id, which sends control to the exception with
      // this id.
      TextView rowLeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowLeaderDesc == null) {
        break missingId;
      }

      id = R.id.row_leader_position;
      TextView rowLeaderPosition = ViewBindings.findChildViewById(rootView, id);
      if (rowLeaderPosition == null) {
        break missingId;
      }

      return new RowLeaderBinding((LinearLayout) rootView, llLeaderContainer, rowLeaderDesc,
          rowLeaderPosition);
    }
    // id is always assigned before any break, since both breaks follow an assignment, so the name
    // refers to the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
