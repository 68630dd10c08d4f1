/*
 * Binds the row_betslip_system layout to typed fields: a FrameLayout root, twelve child views, and
 * a nested binding for an included block under cardview_acca_bonus_info_betslip. The inflate
 * overloads build the tree and pass it to bind, which resolves each id in field order, wraps the
 * included view in its own binding first, and throws a NullPointerException naming the first
 * absent id. The resulting object holds only final references and does no lookups after
 * construction.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBetslipSystemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding, not a view: bind finds the included layout's top view by id and passes it to
   * IncludeAccaBonusInfoBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final IncludeAccaBonusInfoBinding cardviewAccaBonusInfoBetslip;

  @NonNull
  public final LinearLayout flKeyboardHolder;

  @NonNull
  public final FrameLayout flSystemDisable;

  @NonNull
  public final LinearLayout flTriangleHolder;

  @NonNull
  public final AppCompatImageView imTokenImage;

  @NonNull
  public final ImageView ivAccaBonusImage;

  @NonNull
  public final ImageView ivSystemOddsArrow;

  /**
   * A ConstraintLayout Barrier, a helper that positions other views against the edge of a group of
   * views and draws nothing itself.
   */
  @NonNull
  public final Barrier oddsBarrier;

  /**
   * Declared as ConstraintLayout, so the view under id relativeLayout6 must be one.
   */
  @NonNull
  public final ConstraintLayout relativeLayout6;

  @NonNull
  public final RelativeLayout rlPartAmountHolder;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvSystemOdds;

  /**
   * Private, so instances come only from bind; it stores the references as given, including the
   * already built nested binding, and checks nothing.
   */
  private RowBetslipSystemBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAccaBonusInfoBinding cardviewAccaBonusInfoBetslip,
      @NonNull LinearLayout flKeyboardHolder, @NonNull FrameLayout flSystemDisable,
      @NonNull LinearLayout flTriangleHolder, @NonNull AppCompatImageView imTokenImage,
      @NonNull ImageView ivAccaBonusImage, @NonNull ImageView ivSystemOddsArrow,
      @NonNull Barrier oddsBarrier, @NonNull ConstraintLayout relativeLayout6,
      @NonNull RelativeLayout rlPartAmountHolder, @NonNull TextView tvPartAmount,
      @NonNull TextView tvSystemName, @NonNull TextView tvSystemOdds) {
    this.rootView = rootView;
    this.cardviewAccaBonusInfoBetslip = cardviewAccaBonusInfoBetslip;
    this.flKeyboardHolder = flKeyboardHolder;
    this.flSystemDisable = flSystemDisable;
    this.flTriangleHolder = flTriangleHolder;
    this.imTokenImage = imTokenImage;
    this.ivAccaBonusImage = ivAccaBonusImage;
    this.ivSystemOddsArrow = ivSystemOddsArrow;
    this.oddsBarrier = oddsBarrier;
    this.relativeLayout6 = relativeLayout6;
    this.rlPartAmountHolder = rlPartAmountHolder;
    this.tvPartAmount = tvPartAmount;
    this.tvSystemName = tvSystemName;
    this.tvSystemOdds = tvSystemOdds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBetslipSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBetslipSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's FrameLayout root rather than the
    // parent; bind casts that view.
    View root = inflater.inflate(R.layout.row_betslip_system, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every id resolves, rootView is a FrameLayout and each found view
   * fits its field type; a wrong class under a known id throws ClassCastException at assignment
   * instead of the NullPointerException used for absent ids.
   */
  @NonNull
  public static RowBetslipSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardview_acca_bonus_info_betslip;
      // Found as a plain View so that the nested binding's bind can check it; that bind runs
      // before the remaining lookups here, so any exception it throws comes before any later id in
      // this method is checked.
      View cardviewAccaBonusInfoBetslip = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAccaBonusInfoBetslip == null) {
        break missingId;
      }
      IncludeAccaBonusInfoBinding binding_cardviewAccaBonusInfoBetslip = IncludeAccaBonusInfoBinding.bind(cardviewAccaBonusInfoBetslip);

      id = R.id.fl_keyboard_holder;
      LinearLayout flKeyboardHolder = ViewBindings.findChildViewById(rootView, id);
      if (flKeyboardHolder == null) {
        break missingId;
      }

      id = R.id.fl_system_disable;
      FrameLayout flSystemDisable = ViewBindings.findChildViewById(rootView, id);
      if (flSystemDisable == null) {
        break missingId;
      }

      id = R.id.fl_triangle_holder;
      LinearLayout flTriangleHolder = ViewBindings.findChildViewById(rootView, id);
      if (flTriangleHolder == null) {
        break missingId;
      }

      id = R.id.im_token_image;
      AppCompatImageView imTokenImage = ViewBindings.findChildViewById(rootView, id);
      if (imTokenImage == null) {
        break missingId;
      }

      id = R.id.iv_acca_bonus_image;
      ImageView ivAccaBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAccaBonusImage == null) {
        break missingId;
      }

      id = R.id.iv_system_odds_arrow;
      ImageView ivSystemOddsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemOddsArrow == null) {
        break missingId;
      }

      id = R.id.oddsBarrier;
      Barrier oddsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (oddsBarrier == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      ConstraintLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.rl_part_amount_holder;
      RelativeLayout rlPartAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlPartAmountHolder == null) {
        break missingId;
      }

      id = R.id.tv_part_amount;
      TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartAmount == null) {
        break missingId;
      }

      id = R.id.tv_system_name;
      TextView tvSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tv_system_odds;
      TextView tvSystemOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemOdds == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout for the private root field; this is the only place the
      // root's type is checked.
      return new RowBetslipSystemBinding((FrameLayout) rootView,
          binding_cardviewAccaBonusInfoBetslip, flKeyboardHolder, flSystemDisable, flTriangleHolder,
          imTokenImage, ivAccaBonusImage, ivSystemOddsArrow, oddsBarrier, relativeLayout6,
          rlPartAmountHolder, tvPartAmount, tvSystemName, tvSystemOdds);
    }
    // Reached only through a break; id still holds the resource id of the lookup that failed, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
