/*
 * Holds typed references to the views of the include_betslip_leg_row_bottom layout: three
 * speed-bet buttons with their labels, a max button, a part-amount field with its currency, a
 * profit line with its prefix, a token image with a spacer, and several holder layouts. Callers
 * get an instance from inflate, which adds the layout into a given parent and binds against that
 * parent, or from bind on a view that already contains those ids. bind looks up every id once and
 * builds the object only when all are present; otherwise it throws, naming the first id that was
 * not found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class IncludeBetslipLegRowBottomBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the parent that was passed in, not a view
   * created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ClickableFrameLayout btnBetslipMax;

  @NonNull
  public final ClickableFrameLayout btnSpeedBet1;

  @NonNull
  public final ClickableFrameLayout btnSpeedBet2;

  @NonNull
  public final ClickableFrameLayout btnSpeedBet3;

  @NonNull
  public final LinearLayout flKeyboardHolder;

  @NonNull
  public final LinearLayout flTriangleHolder;

  @NonNull
  public final AppCompatImageView imTokenImage;

  @NonNull
  public final LinearLayout inclBetLegRowBottomContainer;

  @NonNull
  public final LinearLayout llProfitHolder;

  @NonNull
  public final RelativeLayout rlPartAmountHolder;

  @NonNull
  public final View tokenImageSpacer;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvPartCurrency;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitPrefix;

  @NonNull
  public final TextView tvSpeedBet1;

  @NonNull
  public final TextView tvSpeedBet2;

  @NonNull
  public final TextView tvSpeedBet3;

  /**
   * Private, so bind is the only way to build one, and bind passes only non-null views.
   */
  private IncludeBetslipLegRowBottomBinding(@NonNull View rootView,
      @NonNull ClickableFrameLayout btnBetslipMax, @NonNull ClickableFrameLayout btnSpeedBet1,
      @NonNull ClickableFrameLayout btnSpeedBet2, @NonNull ClickableFrameLayout btnSpeedBet3,
      @NonNull LinearLayout flKeyboardHolder, @NonNull LinearLayout flTriangleHolder,
      @NonNull AppCompatImageView imTokenImage, @NonNull LinearLayout inclBetLegRowBottomContainer,
      @NonNull LinearLayout llProfitHolder, @NonNull RelativeLayout rlPartAmountHolder,
      @NonNull View tokenImageSpacer, @NonNull TextView tvPartAmount,
      @NonNull TextView tvPartCurrency, @NonNull TextView tvProfit, @NonNull TextView tvProfitPrefix,
      @NonNull TextView tvSpeedBet1, @NonNull TextView tvSpeedBet2, @NonNull TextView tvSpeedBet3) {
    this.rootView = rootView;
    this.btnBetslipMax = btnBetslipMax;
    this.btnSpeedBet1 = btnSpeedBet1;
    this.btnSpeedBet2 = btnSpeedBet2;
    this.btnSpeedBet3 = btnSpeedBet3;
    this.flKeyboardHolder = flKeyboardHolder;
    this.flTriangleHolder = flTriangleHolder;
    this.imTokenImage = imTokenImage;
    this.inclBetLegRowBottomContainer = inclBetLegRowBottomContainer;
    this.llProfitHolder = llProfitHolder;
    this.rlPartAmountHolder = rlPartAmountHolder;
    this.tokenImageSpacer = tokenImageSpacer;
    this.tvPartAmount = tvPartAmount;
    this.tvPartCurrency = tvPartCurrency;
    this.tvProfit = tvProfit;
    this.tvProfitPrefix = tvProfitPrefix;
    this.tvSpeedBet1 = tvSpeedBet1;
    this.tvSpeedBet2 = tvSpeedBet2;
    this.tvSpeedBet3 = tvSpeedBet3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate with a non-null root attaches the inflated views to
   * parent and returns parent, so there is no attach flag here and bind then searches parent's
   * children.
   */
  @NonNull
  public static IncludeBetslipLegRowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and it becomes the binding's root; a
    // null here throws before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_betslip_leg_row_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeBetslipLegRowBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block is left by break on the first failed lookup, so control skips the
    // constructor and falls through to the throw with id still holding that lookup's id; for
    // example, if btn_speed_bet_2 is absent, btn_betslip_max and btn_speed_bet_1 are found, id is
    // set to btn_speed_bet_2, and the exception names it even when later ids are also absent.
    missingId: {
      id = R.id.btn_betslip_max;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null rather than throwing when no view has the id.
      ClickableFrameLayout btnBetslipMax = ViewBindings.findChildViewById(rootView, id);
      if (btnBetslipMax == null) {
        break missingId;
      }

      id = R.id.btn_speed_bet_1;
      ClickableFrameLayout btnSpeedBet1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedBet1 == null) {
        break missingId;
      }

      id = R.id.btn_speed_bet_2;
      ClickableFrameLayout btnSpeedBet2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedBet2 == null) {
        break missingId;
      }

      id = R.id.btn_speed_bet_3;
      ClickableFrameLayout btnSpeedBet3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedBet3 == null) {
        break missingId;
      }

      id = R.id.fl_keyboard_holder;
      LinearLayout flKeyboardHolder = ViewBindings.findChildViewById(rootView, id);
      if (flKeyboardHolder == null) {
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

      id = R.id.incl_bet_leg_row_bottom_container;
      LinearLayout inclBetLegRowBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (inclBetLegRowBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_profit_holder;
      LinearLayout llProfitHolder = ViewBindings.findChildViewById(rootView, id);
      if (llProfitHolder == null) {
        break missingId;
      }

      id = R.id.rl_part_amount_holder;
      RelativeLayout rlPartAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlPartAmountHolder == null) {
        break missingId;
      }

      id = R.id.token_image_spacer;
      // Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
      View tokenImageSpacer = ViewBindings.findChildViewById(rootView, id);
      if (tokenImageSpacer == null) {
        break missingId;
      }

      id = R.id.tv_part_amount;
      TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartAmount == null) {
        break missingId;
      }

      id = R.id.tv_part_currency;
      TextView tvPartCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPartCurrency == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_prefix;
      TextView tvProfitPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPrefix == null) {
        break missingId;
      }

      id = R.id.tv_speed_bet_1;
      TextView tvSpeedBet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedBet1 == null) {
        break missingId;
      }

      id = R.id.tv_speed_bet_2;
      TextView tvSpeedBet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedBet2 == null) {
        break missingId;
      }

      id = R.id.tv_speed_bet_3;
      TextView tvSpeedBet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedBet3 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new IncludeBetslipLegRowBottomBinding(rootView, btnBetslipMax, btnSpeedBet1,
          btnSpeedBet2, btnSpeedBet3, flKeyboardHolder, flTriangleHolder, imTokenImage,
          inclBetLegRowBottomContainer, llProfitHolder, rlPartAmountHolder, tokenImageSpacer,
          tvPartAmount, tvPartCurrency, tvProfit, tvProfitPrefix, tvSpeedBet1, tvSpeedBet2,
          tvSpeedBet3);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
