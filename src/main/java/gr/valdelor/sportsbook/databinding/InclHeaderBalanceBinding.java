/*
 * Binds the incl_header_balance layout, a LinearLayout with a balance text view, two images, a
 * progress bar and three plain views, to typed fields. inflate builds the layout and passes it to
 * bind. bind finds the seven children in a fixed order and stops at the first absent one, throwing
 * with its resource name. llToolbarBalanceHolder is not looked up: it is the root itself, so it
 * and getRoot() are one object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class InclHeaderBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView though named as a button, so any TextView subclass with this id binds.
   */
  @NonNull
  public final TextView btnToolbarBalance;

  @NonNull
  public final ImageView ivHeaderProduct;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llToolbarBalanceHolder;

  @NonNull
  public final ProgressBar pbUser;

  /**
   * vBadge, vHeaderProductMargin and vMessagesBadge are plain View fields, so their ids may sit on
   * any view type without a cast failure.
   */
  @NonNull
  public final View vBadge;

  @NonNull
  public final View vHeaderProductMargin;

  @NonNull
  public final View vMessagesBadge;

  private InclHeaderBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToolbarBalance, @NonNull ImageView ivHeaderProduct,
      @NonNull ImageView ivUser, @NonNull LinearLayout llToolbarBalanceHolder,
      @NonNull ProgressBar pbUser, @NonNull View vBadge, @NonNull View vHeaderProductMargin,
      @NonNull View vMessagesBadge) {
    this.rootView = rootView;
    this.btnToolbarBalance = btnToolbarBalance;
    this.ivHeaderProduct = ivHeaderProduct;
    this.ivUser = ivUser;
    this.llToolbarBalanceHolder = llToolbarBalanceHolder;
    this.pbUser = pbUser;
    this.vBadge = vBadge;
    this.vHeaderProductMargin = vHeaderProductMargin;
    this.vMessagesBadge = vMessagesBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclHeaderBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclHeaderBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent lends only layout parameters. attachToParent true adds the view
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.incl_header_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclHeaderBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing child's id for the error. For
    // example, if iv_user is absent, btn_toolbar_balance and iv_header_product are found first,
    // and the break reports iv_user without trying pb_user or the three views.
    missingId: {
      id = R.id.btn_toolbar_balance;
      TextView btnToolbarBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBalance == null) {
        break missingId;
      }

      id = R.id.iv_header_product;
      ImageView ivHeaderProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderProduct == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first three children have been found.
      LinearLayout llToolbarBalanceHolder = (LinearLayout) rootView;

      id = R.id.pb_user;
      ProgressBar pbUser = ViewBindings.findChildViewById(rootView, id);
      if (pbUser == null) {
        break missingId;
      }

      id = R.id.v_badge;
      View vBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBadge == null) {
        break missingId;
      }

      id = R.id.v_header_product_margin;
      View vHeaderProductMargin = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderProductMargin == null) {
        break missingId;
      }

      id = R.id.v_messages_badge;
      View vMessagesBadge = ViewBindings.findChildViewById(rootView, id);
      if (vMessagesBadge == null) {
        break missingId;
      }

      // rootView and llToolbarBalanceHolder receive the same LinearLayout, so changes through
      // either field affect the one root view.
      return new InclHeaderBalanceBinding((LinearLayout) rootView, btnToolbarBalance,
          ivHeaderProduct, ivUser, llToolbarBalanceHolder, pbUser, vBadge, vHeaderProductMargin,
          vMessagesBadge);
    }
    // getResourceName converts the stored id into its resource name so the exception shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
