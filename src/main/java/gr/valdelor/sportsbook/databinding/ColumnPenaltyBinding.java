/*
 * Gives typed access to the two penalty images and the count text of the column_penalty layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which looks up the three
 * children in order. It returns an immutable instance, or throws with the name of the first id
 * that is missing.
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

public final class ColumnPenaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPenaltyAway;

  @NonNull
  public final ImageView ivPenaltyHome;

  @NonNull
  public final TextView tvPenaltyCount;

  private ColumnPenaltyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPenaltyAway,
      @NonNull ImageView ivPenaltyHome, @NonNull TextView tvPenaltyCount) {
    this.rootView = rootView;
    this.ivPenaltyAway = ivPenaltyAway;
    this.ivPenaltyHome = ivPenaltyHome;
    this.tvPenaltyCount = tvPenaltyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, because the view is attached by
    // hand after inflating.
    View root = inflater.inflate(R.layout.column_penalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnPenaltyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The away image is checked before the home image, so it is the one named when both are
      // missing.
      id = R.id.iv_penalty_away;
      ImageView ivPenaltyAway = ViewBindings.findChildViewById(rootView, id);
      if (ivPenaltyAway == null) {
        break missingId;
      }

      id = R.id.iv_penalty_home;
      ImageView ivPenaltyHome = ViewBindings.findChildViewById(rootView, id);
      if (ivPenaltyHome == null) {
        break missingId;
      }

      id = R.id.tv_penalty_count;
      TextView tvPenaltyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyCount == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root; any other type throws ClassCastException
      // after all three children were found.
      return new ColumnPenaltyBinding((LinearLayout) rootView, ivPenaltyAway, ivPenaltyHome,
          tvPenaltyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
