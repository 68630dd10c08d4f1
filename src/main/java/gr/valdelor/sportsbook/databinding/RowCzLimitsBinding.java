/*
 * Binds the row_cz_limits layout to typed view fields. Either inflate overload loads the layout
 * and hands its root to bind. bind looks up five child views by id and passes them, with the
 * ConstraintLayout root, to the private constructor. Callers then reach each child through a final
 * field instead of searching the view tree themselves.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowCzLimitsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to ConstraintLayout, so binding a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImageHolder;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final TextView tvLimitsMessage;

  @NonNull
  public final TextView tvMyAccount;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever null.
   */
  private RowCzLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImageHolder, @NonNull ImageButton ibClose,
      @NonNull ImageView ivShield, @NonNull TextView tvLimitsMessage,
      @NonNull TextView tvMyAccount) {
    this.rootView = rootView;
    this.flImageHolder = flImageHolder;
    this.ibClose = ibClose;
    this.ivShield = ivShield;
    this.tvLimitsMessage = tvLimitsMessage;
    this.tvMyAccount = tvMyAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCzLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCzLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of the
    // parent. A non-null parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.row_cz_limits, parent, false);
    // Attaching is done by hand here, so passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCzLimitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_image_holder;
      FrameLayout flImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (flImageHolder == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_shield;
      ImageView ivShield = ViewBindings.findChildViewById(rootView, id);
      if (ivShield == null) {
        break missingId;
      }

      id = R.id.tv_limits_message;
      TextView tvLimitsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitsMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      return new RowCzLimitsBinding((ConstraintLayout) rootView, flImageHolder, ibClose, ivShield,
          tvLimitsMessage, tvMyAccount);
    }
    // Reached only through a break, so id holds the first view that was not found. For example,
    // when fl_image_holder exists but ib_close does not, the message names ib_close and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
