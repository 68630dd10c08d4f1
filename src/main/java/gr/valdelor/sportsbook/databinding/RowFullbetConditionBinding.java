/*
 * Binds the row_fullbet_condition layout: a LinearLayout root containing a bullet ImageView and a
 * condition TextView. bind finds the bullet first and the text second. Both must be present or a
 * NullPointerException reports the id that failed, so a binding object never holds a null child.
 * The no-parent inflate overload passes null and false, which yields a detached row.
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

public final class RowFullbetConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBullet;

  @NonNull
  public final TextView tvCondition;

  private RowFullbetConditionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBullet,
      @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.ivBullet = ivBullet;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFullbetConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFullbetConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater size the row from the parent's layout params even though
    // the row is not attached here. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_fullbet_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFullbetConditionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.iv_bullet;
      ImageView ivBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivBullet == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      return new RowFullbetConditionBinding((LinearLayout) rootView, ivBullet, tvCondition);
    }
    // Reached only through break missingId, when id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
