/*
 * Binds the row_mission_unauthenticated layout, a LinearLayout root with one ImageView and two
 * TextViews. bind checks the three children in a fixed order and stops at the first that is
 * missing. inflate only creates the view tree and delegates to bind, so both entry points apply
 * the same checks.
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

public final class RowMissionUnauthenticatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMissionIcon;

  @NonNull
  public final TextView tvMissionName;

  @NonNull
  public final TextView tvMissionTerms;

  /**
   * Private, so instances come only from bind after every argument has been found, and none of the
   * public fields is null.
   */
  private RowMissionUnauthenticatedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMissionIcon, @NonNull TextView tvMissionName,
      @NonNull TextView tvMissionTerms) {
    this.rootView = rootView;
    this.ivMissionIcon = ivMissionIcon;
    this.tvMissionName = tvMissionName;
    this.tvMissionTerms = tvMissionTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mission_unauthenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionUnauthenticatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // ivMissionIcon is a plain ImageView here, so any ImageView subclass with this id satisfies
      // the assignment. A view of another class throws ClassCastException.
      id = R.id.iv_mission_icon;
      ImageView ivMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionIcon == null) {
        break missingId;
      }

      id = R.id.tv_mission_name;
      TextView tvMissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      id = R.id.tv_mission_terms;
      TextView tvMissionTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTerms == null) {
        break missingId;
      }

      return new RowMissionUnauthenticatedBinding((LinearLayout) rootView, ivMissionIcon,
          tvMissionName, tvMissionTerms);
    }
    // If both tv_mission_name and tv_mission_terms are missing, only tv_mission_name is reported,
    // because the block is left at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
