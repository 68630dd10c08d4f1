/*
 * Wraps a view tree inflated from R.layout.balance_row_layout, whose root must be a LinearLayout,
 * in an object that holds direct references to 39 of its descendant views, so callers need no
 * further id lookups. Control always ends in bind: the inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and calls the private constructor
 * only when every one is found. A binding is never partly filled, and its view references cannot
 * be reassigned afterwards.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BalanceRowLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept apart from the public child fields and exposed only through
   * getRoot; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down holds the descendant view whose id bind looked up for it;
   * once construction succeeds none of them is null, because bind throws instead of constructing
   * when any lookup fails.
   */
  @NonNull
  public final AppCompatButton btnDeposit;

  @NonNull
  public final AppCompatButton btnToolbarDeposit;

  @NonNull
  public final ConstraintLayout clBonusHeader;

  @NonNull
  public final FrameLayout depositContainer;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageView iconToolbarDeposit;

  @NonNull
  public final ImageView ivAvailableForWithdrawalInfo;

  @NonNull
  public final ImageView ivInfoBonusLimit;

  @NonNull
  public final ImageView ivInfoWithdrawalBonus;

  @NonNull
  public final ImageView ivPbLock;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final ImageView ivUnlockBonusLimit;

  @NonNull
  public final LinearLayout llAvailableBettingRow;

  @NonNull
  public final LinearLayout llAvailableWithdrawalRow;

  @NonNull
  public final LinearLayout llBonusHeader;

  @NonNull
  public final LinearLayout llBonusHolder;

  @NonNull
  public final LinearLayout llBonusLayout;

  @NonNull
  public final LinearLayout llBonusUnlockHolder;

  @NonNull
  public final LinearLayout llBonusWithdrawalHolder;

  @NonNull
  public final LinearLayout llFinalDepositHolder;

  @NonNull
  public final LinearLayout llOpenBetsRow;

  @NonNull
  public final LinearLayout llRtgHolder;

  @NonNull
  public final ProgressBar pbBonus;

  @NonNull
  public final RelativeLayout rlBalanceLayout;

  @NonNull
  public final TextView toolbarDepositText;

  @NonNull
  public final LinearLayout toolbarDepositVariationsLl;

  @NonNull
  public final TextView tvAvailableForBetting;

  @NonNull
  public final TextView tvAvailableForWithdrawal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusType;

  @NonNull
  public final TextView tvExtraWagering;

  @NonNull
  public final TextView tvOpenBetsCount;

  @NonNull
  public final TextView tvOpenBetsValue;

  @NonNull
  public final TextView tvRtgValue;

  @NonNull
  public final TextView tvUnlockBonusLimit;

  @NonNull
  public final TextView tvWager;

  @NonNull
  public final TextView tvWithdrawalBonusLimit;

  /**
   * Reachable only from bind, which passes arguments positionally in this exact order. Fifteen
   * parameters are TextView and twelve are LinearLayout, so swapping two arguments of the same
   * type in the bind call would still compile but would wire a field to the wrong view.
   */
  private BalanceRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDeposit, @NonNull AppCompatButton btnToolbarDeposit,
      @NonNull ConstraintLayout clBonusHeader, @NonNull FrameLayout depositContainer,
      @NonNull ImageButton ibRefresh, @NonNull ImageView iconToolbarDeposit,
      @NonNull ImageView ivAvailableForWithdrawalInfo, @NonNull ImageView ivInfoBonusLimit,
      @NonNull ImageView ivInfoWithdrawalBonus, @NonNull ImageView ivPbLock,
      @NonNull ImageView ivProductIcon, @NonNull ImageView ivUnlockBonusLimit,
      @NonNull LinearLayout llAvailableBettingRow, @NonNull LinearLayout llAvailableWithdrawalRow,
      @NonNull LinearLayout llBonusHeader, @NonNull LinearLayout llBonusHolder,
      @NonNull LinearLayout llBonusLayout, @NonNull LinearLayout llBonusUnlockHolder,
      @NonNull LinearLayout llBonusWithdrawalHolder, @NonNull LinearLayout llFinalDepositHolder,
      @NonNull LinearLayout llOpenBetsRow, @NonNull LinearLayout llRtgHolder,
      @NonNull ProgressBar pbBonus, @NonNull RelativeLayout rlBalanceLayout,
      @NonNull TextView toolbarDepositText, @NonNull LinearLayout toolbarDepositVariationsLl,
      @NonNull TextView tvAvailableForBetting, @NonNull TextView tvAvailableForWithdrawal,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusType, @NonNull TextView tvExtraWagering,
      @NonNull TextView tvOpenBetsCount, @NonNull TextView tvOpenBetsValue,
      @NonNull TextView tvRtgValue, @NonNull TextView tvUnlockBonusLimit, @NonNull TextView tvWager,
      @NonNull TextView tvWithdrawalBonusLimit) {
    // Plain reference assignments: the binding keeps pointers into the view tree and copies no
    // view state, so later changes made through a field show on screen directly.
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnToolbarDeposit = btnToolbarDeposit;
    this.clBonusHeader = clBonusHeader;
    this.depositContainer = depositContainer;
    this.ibRefresh = ibRefresh;
    this.iconToolbarDeposit = iconToolbarDeposit;
    this.ivAvailableForWithdrawalInfo = ivAvailableForWithdrawalInfo;
    this.ivInfoBonusLimit = ivInfoBonusLimit;
    this.ivInfoWithdrawalBonus = ivInfoWithdrawalBonus;
    this.ivPbLock = ivPbLock;
    this.ivProductIcon = ivProductIcon;
    this.ivUnlockBonusLimit = ivUnlockBonusLimit;
    this.llAvailableBettingRow = llAvailableBettingRow;
    this.llAvailableWithdrawalRow = llAvailableWithdrawalRow;
    this.llBonusHeader = llBonusHeader;
    this.llBonusHolder = llBonusHolder;
    this.llBonusLayout = llBonusLayout;
    this.llBonusUnlockHolder = llBonusUnlockHolder;
    this.llBonusWithdrawalHolder = llBonusWithdrawalHolder;
    this.llFinalDepositHolder = llFinalDepositHolder;
    this.llOpenBetsRow = llOpenBetsRow;
    this.llRtgHolder = llRtgHolder;
    this.pbBonus = pbBonus;
    this.rlBalanceLayout = rlBalanceLayout;
    this.toolbarDepositText = toolbarDepositText;
    this.toolbarDepositVariationsLl = toolbarDepositVariationsLl;
    this.tvAvailableForBetting = tvAvailableForBetting;
    this.tvAvailableForWithdrawal = tvAvailableForWithdrawal;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBonus = tvBonus;
    this.tvBonusType = tvBonusType;
    this.tvExtraWagering = tvExtraWagering;
    this.tvOpenBetsCount = tvOpenBetsCount;
    this.tvOpenBetsValue = tvOpenBetsValue;
    this.tvRtgValue = tvRtgValue;
    this.tvUnlockBonusLimit = tvUnlockBonusLimit;
    this.tvWager = tvWager;
    this.tvWithdrawalBonusLimit = tvWithdrawalBonusLimit;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use the root
   * as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent the inflater has no
   * container to build layout parameters from, so the root's own layout attributes may not be
   * applied until it is added somewhere.
   */
  @NonNull
  public static BalanceRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent, if given, still helps the inflater create the root's layout parameters.
   */
  @NonNull
  public static BalanceRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching is wanted matters: LayoutInflater.inflate with
    // attachToRoot true would return the parent rather than the layout's own root, and bind would
    // then search the wrong view and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.balance_row_layout, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping root pointed at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated tree surfaces here as the exception thrown by bind, after
    // the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, for example by an include tag or a
   * list adapter, as long as rootView is a LinearLayout containing every id below; a root of
   * another type fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static BalanceRowLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id, which is then reported in the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported: if both
      // iv_pb_lock and tv_wager were absent, the exception would name iv_pb_lock and never reach
      // tv_wager.
      id = R.id.btn_deposit;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches; the declared local type drives its generic return, so a view of an
      // unrelated class under this id would fail with ClassCastException here.
      AppCompatButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_deposit;
      AppCompatButton btnToolbarDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarDeposit == null) {
        break missingId;
      }

      id = R.id.cl_bonus_header;
      ConstraintLayout clBonusHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBonusHeader == null) {
        break missingId;
      }

      id = R.id.deposit_container;
      FrameLayout depositContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositContainer == null) {
        break missingId;
      }

      id = R.id.ib_refresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.icon_toolbar_deposit;
      ImageView iconToolbarDeposit = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbarDeposit == null) {
        break missingId;
      }

      id = R.id.iv_available_for_withdrawal_info;
      ImageView ivAvailableForWithdrawalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableForWithdrawalInfo == null) {
        break missingId;
      }

      id = R.id.iv_info_bonus_limit;
      ImageView ivInfoBonusLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBonusLimit == null) {
        break missingId;
      }

      id = R.id.iv_info_withdrawal_bonus;
      ImageView ivInfoWithdrawalBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoWithdrawalBonus == null) {
        break missingId;
      }

      id = R.id.iv_pb_lock;
      ImageView ivPbLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPbLock == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.iv_unlock_bonus_limit;
      ImageView ivUnlockBonusLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockBonusLimit == null) {
        break missingId;
      }

      id = R.id.ll_available_betting_row;
      LinearLayout llAvailableBettingRow = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableBettingRow == null) {
        break missingId;
      }

      id = R.id.ll_available_withdrawal_row;
      LinearLayout llAvailableWithdrawalRow = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableWithdrawalRow == null) {
        break missingId;
      }

      id = R.id.ll_bonus_header;
      LinearLayout llBonusHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBonusHeader == null) {
        break missingId;
      }

      id = R.id.ll_bonus_holder;
      LinearLayout llBonusHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBonusHolder == null) {
        break missingId;
      }

      id = R.id.ll_bonus_layout;
      LinearLayout llBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBonusLayout == null) {
        break missingId;
      }

      id = R.id.ll_bonus_unlock_holder;
      LinearLayout llBonusUnlockHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBonusUnlockHolder == null) {
        break missingId;
      }

      id = R.id.ll_bonus_withdrawal_holder;
      LinearLayout llBonusWithdrawalHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBonusWithdrawalHolder == null) {
        break missingId;
      }

      id = R.id.ll_final_deposit_holder;
      LinearLayout llFinalDepositHolder = ViewBindings.findChildViewById(rootView, id);
      if (llFinalDepositHolder == null) {
        break missingId;
      }

      id = R.id.ll_open_bets_row;
      LinearLayout llOpenBetsRow = ViewBindings.findChildViewById(rootView, id);
      if (llOpenBetsRow == null) {
        break missingId;
      }

      id = R.id.ll_rtg_holder;
      LinearLayout llRtgHolder = ViewBindings.findChildViewById(rootView, id);
      if (llRtgHolder == null) {
        break missingId;
      }

      id = R.id.pb_bonus;
      ProgressBar pbBonus = ViewBindings.findChildViewById(rootView, id);
      if (pbBonus == null) {
        break missingId;
      }

      id = R.id.rl_balance_layout;
      RelativeLayout rlBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBalanceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_deposit_text;
      TextView toolbarDepositText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDepositText == null) {
        break missingId;
      }

      id = R.id.toolbar_deposit_variations_ll;
      LinearLayout toolbarDepositVariationsLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDepositVariationsLl == null) {
        break missingId;
      }

      id = R.id.tv_available_for_betting;
      TextView tvAvailableForBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableForBetting == null) {
        break missingId;
      }

      id = R.id.tv_available_for_withdrawal;
      TextView tvAvailableForWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableForWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_type;
      TextView tvBonusType = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusType == null) {
        break missingId;
      }

      id = R.id.tv_extra_wagering;
      TextView tvExtraWagering = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraWagering == null) {
        break missingId;
      }

      id = R.id.tv_open_bets_count;
      TextView tvOpenBetsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBetsCount == null) {
        break missingId;
      }

      id = R.id.tv_open_bets_value;
      TextView tvOpenBetsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBetsValue == null) {
        break missingId;
      }

      id = R.id.tv_rtg_value;
      TextView tvRtgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRtgValue == null) {
        break missingId;
      }

      id = R.id.tv_unlock_bonus_limit;
      TextView tvUnlockBonusLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBonusLimit == null) {
        break missingId;
      }

      id = R.id.tv_wager;
      TextView tvWager = ViewBindings.findChildViewById(rootView, id);
      if (tvWager == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_bonus_limit;
      TextView tvWithdrawalBonusLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBonusLimit == null) {
        break missingId;
      }

      // Reached only after all 39 lookups returned non-null; each argument has already been
      // checked against null, which is what backs the NonNull annotations on the fields.
      return new BalanceRowLayoutBinding((LinearLayout) rootView, btnDeposit, btnToolbarDeposit,
          clBonusHeader, depositContainer, ibRefresh, iconToolbarDeposit,
          ivAvailableForWithdrawalInfo, ivInfoBonusLimit, ivInfoWithdrawalBonus, ivPbLock,
          ivProductIcon, ivUnlockBonusLimit, llAvailableBettingRow, llAvailableWithdrawalRow,
          llBonusHeader, llBonusHolder, llBonusLayout, llBonusUnlockHolder, llBonusWithdrawalHolder,
          llFinalDepositHolder, llOpenBetsRow, llRtgHolder, pbBonus, rlBalanceLayout,
          toolbarDepositText, toolbarDepositVariationsLl, tvAvailableForBetting,
          tvAvailableForWithdrawal, tvBalance, tvBalanceTitle, tvBonus, tvBonusType,
          tvExtraWagering, tvOpenBetsCount, tvOpenBetsValue, tvRtgValue, tvUnlockBonusLimit,
          tvWager, tvWithdrawalBonusLimit);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a readable name of the form package:id/entry, for example ending in id/tv_balance, so
    // the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind are not forced to
    // catch it; a missing view means the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
