/*
 * Binds a ConstraintLayout row with seven children: a divider, a Group, a Barrier and four
 * TextViews arranged as two title/value pairs. Both inflate overloads create the tree and call
 * bind, which resolves each child by ID in field order and constructs the binding only once all
 * seven are found. When any lookup returns null, the labelled block is left and the missing ID's
 * resource name is thrown in a NullPointerException, so a caller never receives a partially filled
 * binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without a cast failing.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * changes them together.
   */
  @NonNull
  public final Group gitDetailsGroup;

  @NonNull
  public final TextView gitDetailsTitle;

  @NonNull
  public final TextView gitDetailsValue;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoValue;

  /**
   * A Barrier positions itself against the views it references; it must still exist in the layout
   * because bind requires it.
   */
  @NonNull
  public final Barrier versionBarrier;

  private RowInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group gitDetailsGroup, @NonNull TextView gitDetailsTitle,
      @NonNull TextView gitDetailsValue, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvInfoValue, @NonNull Barrier versionBarrier) {
    this.rootView = rootView;
    this.divider = divider;
    this.gitDetailsGroup = gitDetailsGroup;
    this.gitDetailsTitle = gitDetailsTitle;
    this.gitDetailsValue = gitDetailsValue;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
    this.versionBarrier = versionBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No cast is applied, unlike every other lookup here, so only absence can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      // Helper views like Group and Barrier are ordinary children, so they are found the same way
      // as the text views.
      Group gitDetailsGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.gitDetailsGroup);
      if (gitDetailsGroup == null) {
        id = R.id.gitDetailsGroup;
        break missingId;
      }
      TextView gitDetailsTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.gitDetailsTitle);
      if (gitDetailsTitle == null) {
        id = R.id.gitDetailsTitle;
        break missingId;
      }
      TextView gitDetailsValue = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.gitDetailsValue);
      if (gitDetailsValue == null) {
        id = R.id.gitDetailsValue;
        break missingId;
      }
      TextView tvInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_title);
      if (tvInfoTitle == null) {
        id = R.id.tv_info_title;
        break missingId;
      }
      TextView tvInfoValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_value);
      if (tvInfoValue == null) {
        id = R.id.tv_info_value;
        break missingId;
      }
      Barrier versionBarrier = (Barrier) ViewBindings.findChildViewById(rootView,
          R.id.versionBarrier);
      if (versionBarrier == null) {
        id = R.id.versionBarrier;
        break missingId;
      }
      return new RowInfoBinding((ConstraintLayout) rootView, divider, gitDetailsGroup,
          gitDetailsTitle, gitDetailsValue, tvInfoTitle, tvInfoValue, versionBarrier);
    }
    // Reached only through a break, with id holding the first unresolved child, for example
    // R.id.gitDetailsTitle when both git detail text views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
