/*
 * Gives typed access to the views of the row_bonus_token layout, a LinearLayout root holding one
 * image and two text views. The inflate overloads create the layout and pass its root to bind, and
 * callers with an existing root call bind directly. Bind resolves every view once and throws if
 * one is absent, so each returned instance has all fields set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBonusTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTokenImage;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvType;

  private RowBonusTokenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTokenImage, @NonNull LinearLayout llMainView,
      @NonNull TextView tvAmount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTokenImage = ivTokenImage;
    this.llMainView = llMainView;
    this.tvAmount = tvAmount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBonusTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBonusTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. Attaching then
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_bonus_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBonusTokenBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_token_image;
      AppCompatImageView ivTokenImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenImage == null) {
        break missingId;
      }

      LinearLayout llMainView = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RowBonusTokenBinding((LinearLayout) rootView, ivTokenImage, llMainView, tvAmount,
          tvType);
    }
    // Example: a missing tv_amount leaves id at R.id.tv_amount, so the message names that ID as
    // package:id/tv_amount and tv_type is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
