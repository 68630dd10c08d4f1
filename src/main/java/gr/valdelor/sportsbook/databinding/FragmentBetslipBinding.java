/*
 * Holds typed references to the views of the fragment_betslip layout, so callers can reach them
 * without repeated ID lookups. The inflate overloads build the view tree from
 * R.layout.fragment_betslip and hand its root to bind. bind finds each required child by resource
 * ID in a fixed order and passes them all to the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming the first missing ID, so a binding exists only when every
 * view was found. The references are fixed at bind time: replacing a view in the tree later leaves
 * its field pointing at the old instance.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

/**
 * Meets the ViewBinding contract by returning the RelativeLayout root from getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentBetslipBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. It is the same object as flBetslipContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is non-null in any instance, because bind checks every lookup and
   * throws before construction if one returns null.
   */
  @NonNull
  public final LinearLayout betslipFooter;

  @NonNull
  public final LinearLayout betslipHeader;

  @NonNull
  public final ClickableFrameLayout btnBetslipSettings;

  @NonNull
  public final ClickableFrameLayout btnClear;

  @NonNull
  public final AppCompatButton btnPlaceBet;

  @NonNull
  public final AppCompatImageButton btnTaxBreakdown;

  @NonNull
  public final ConstraintLayout clTaxBackContainer;

  @NonNull
  public final ConstraintLayout clTaxContainer;

  @NonNull
  public final View favouriteSeparator;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout flBetslipContainer;

  @NonNull
  public final FrameLayout flSimpleHolder;

  @NonNull
  public final FrameLayout flTaxAbsorbed;

  @NonNull
  public final ImageView ivBetslipOffer;

  @NonNull
  public final AppCompatImageView ivTaxBackImage;

  @NonNull
  public final LinearLayout llBalanceHolder;

  @NonNull
  public final LinearLayout llBetParts;

  @NonNull
  public final LinearLayout llBetSystemHolder;

  @NonNull
  public final LinearLayout llBetSystems;

  @NonNull
  public final LinearLayout llBetsHolder;

  @NonNull
  public final LinearLayout llBetsNumberHolder;

  @NonNull
  public final LinearLayout llBetslipAmountsHolder;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RelativeLayout rlBetslipHolder;

  @NonNull
  public final RelativeLayout rlFabHolder;

  @NonNull
  public final RecyclerView rvBetslip;

  @NonNull
  public final ScrollView svBetsHolder;

  @NonNull
  public final TabLayout tlBetslipTabs;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBetslipOfferAmount;

  @NonNull
  public final TextView tvBetslipOfferPercentage;

  @NonNull
  public final TextView tvBetslipTitle;

  @NonNull
  public final TextView tvDanger;

  @NonNull
  public final TextView tvOveraskLimitWarning;

  @NonNull
  public final TextView tvPlacementError;

  @NonNull
  public final TextView tvPotentialReturnsText;

  @NonNull
  public final TextView tvReturnNumberOfBets;

  @NonNull
  public final TextView tvReturnValue;

  @NonNull
  public final AppCompatTextView tvTaxAbsorbed;

  @NonNull
  public final AppCompatTextView tvTaxBackText;

  @NonNull
  public final AppCompatTextView tvTaxTitle;

  @NonNull
  public final AppCompatTextView tvTaxToPayValue;

  @NonNull
  public final TextView tvZeroRakeInfo;

  @NonNull
  public final View vHeaderSeparator;

  @NonNull
  public final View vSeperatorClear;

  @NonNull
  public final View vSeperatorSettings;

  @NonNull
  public final View vSimpleIndicator;

  @NonNull
  public final View viewSeperator;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument. The constructor only stores the references and does no checking of its own.
   */
  private FragmentBetslipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout betslipFooter, @NonNull LinearLayout betslipHeader,
      @NonNull ClickableFrameLayout btnBetslipSettings, @NonNull ClickableFrameLayout btnClear,
      @NonNull AppCompatButton btnPlaceBet, @NonNull AppCompatImageButton btnTaxBreakdown,
      @NonNull ConstraintLayout clTaxBackContainer, @NonNull ConstraintLayout clTaxContainer,
      @NonNull View favouriteSeparator, @NonNull RelativeLayout flBetslipContainer,
      @NonNull FrameLayout flSimpleHolder, @NonNull FrameLayout flTaxAbsorbed,
      @NonNull ImageView ivBetslipOffer, @NonNull AppCompatImageView ivTaxBackImage,
      @NonNull LinearLayout llBalanceHolder, @NonNull LinearLayout llBetParts,
      @NonNull LinearLayout llBetSystemHolder, @NonNull LinearLayout llBetSystems,
      @NonNull LinearLayout llBetsHolder, @NonNull LinearLayout llBetsNumberHolder,
      @NonNull LinearLayout llBetslipAmountsHolder, @NonNull LinearLayout llWarning,
      @NonNull FrameLayout loader, @NonNull RelativeLayout rlBetslipHolder,
      @NonNull RelativeLayout rlFabHolder, @NonNull RecyclerView rvBetslip,
      @NonNull ScrollView svBetsHolder, @NonNull TabLayout tlBetslipTabs, @NonNull TextView tvBalance,
      @NonNull TextView tvBetslipOfferAmount, @NonNull TextView tvBetslipOfferPercentage,
      @NonNull TextView tvBetslipTitle, @NonNull TextView tvDanger,
      @NonNull TextView tvOveraskLimitWarning, @NonNull TextView tvPlacementError,
      @NonNull TextView tvPotentialReturnsText, @NonNull TextView tvReturnNumberOfBets,
      @NonNull TextView tvReturnValue, @NonNull AppCompatTextView tvTaxAbsorbed,
      @NonNull AppCompatTextView tvTaxBackText, @NonNull AppCompatTextView tvTaxTitle,
      @NonNull AppCompatTextView tvTaxToPayValue, @NonNull TextView tvZeroRakeInfo,
      @NonNull View vHeaderSeparator, @NonNull View vSeperatorClear,
      @NonNull View vSeperatorSettings, @NonNull View vSimpleIndicator, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.betslipFooter = betslipFooter;
    this.betslipHeader = betslipHeader;
    this.btnBetslipSettings = btnBetslipSettings;
    this.btnClear = btnClear;
    this.btnPlaceBet = btnPlaceBet;
    this.btnTaxBreakdown = btnTaxBreakdown;
    this.clTaxBackContainer = clTaxBackContainer;
    this.clTaxContainer = clTaxContainer;
    this.favouriteSeparator = favouriteSeparator;
    this.flBetslipContainer = flBetslipContainer;
    this.flSimpleHolder = flSimpleHolder;
    this.flTaxAbsorbed = flTaxAbsorbed;
    this.ivBetslipOffer = ivBetslipOffer;
    this.ivTaxBackImage = ivTaxBackImage;
    this.llBalanceHolder = llBalanceHolder;
    this.llBetParts = llBetParts;
    this.llBetSystemHolder = llBetSystemHolder;
    this.llBetSystems = llBetSystems;
    this.llBetsHolder = llBetsHolder;
    this.llBetsNumberHolder = llBetsNumberHolder;
    this.llBetslipAmountsHolder = llBetslipAmountsHolder;
    this.llWarning = llWarning;
    this.loader = loader;
    this.rlBetslipHolder = rlBetslipHolder;
    this.rlFabHolder = rlFabHolder;
    this.rvBetslip = rvBetslip;
    this.svBetsHolder = svBetsHolder;
    this.tlBetslipTabs = tlBetslipTabs;
    this.tvBalance = tvBalance;
    this.tvBetslipOfferAmount = tvBetslipOfferAmount;
    this.tvBetslipOfferPercentage = tvBetslipOfferPercentage;
    this.tvBetslipTitle = tvBetslipTitle;
    this.tvDanger = tvDanger;
    this.tvOveraskLimitWarning = tvOveraskLimitWarning;
    this.tvPlacementError = tvPlacementError;
    this.tvPotentialReturnsText = tvPotentialReturnsText;
    this.tvReturnNumberOfBets = tvReturnNumberOfBets;
    this.tvReturnValue = tvReturnValue;
    this.tvTaxAbsorbed = tvTaxAbsorbed;
    this.tvTaxBackText = tvTaxBackText;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTaxToPayValue = tvTaxToPayValue;
    this.tvZeroRakeInfo = tvZeroRakeInfo;
    this.vHeaderSeparator = vHeaderSeparator;
    this.vSeperatorClear = vSeperatorClear;
    this.vSeperatorSettings = vSeperatorSettings;
    this.vSimpleIndicator = vSimpleIndicator;
    this.viewSeperator = viewSeperator;
  }

  /**
   * Returns the RelativeLayout bound at creation. The covariant return type narrows ViewBinding's
   * View, so callers need no cast to use RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached tree: it passes no parent and attachToParent false. LayoutInflater
   * then has no container to resolve the root's layout attributes against, and the caller must add
   * the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since with true the method calls addView
   * on it directly.
   */
  @NonNull
  public static FragmentBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than the parent. The parent is still passed so the root gets layout
    // params built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_betslip, parent, false);
    // Attachment is done by hand after inflation and before bind. In both cases the returned
    // binding's getRoot is the inflated view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root and throws if the layout lacks any required ID.
    return bind(root);
  }

  /**
   * Accepts any view that is a RelativeLayout holding every required ID, so it also works on a
   * tree that was inflated by other code.
   */
  @NonNull
  public static FragmentBetslipBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the lookup that failed, which is
    // what the error message at the end reports.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. The
    // success path ends in a return inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.betslip_footer;
      // Lookups go in a fixed order and stop at the first null, so when several views are missing
      // only the earliest one in this sequence is reported. findChildViewById returns null when no
      // view under rootView has the ID. Its generic result is cast to the declared type on
      // assignment, so a view of another class under this ID fails with ClassCastException rather
      // than the missing-ID error.
      LinearLayout betslipFooter = ViewBindings.findChildViewById(rootView, id);
      if (betslipFooter == null) {
        break missingId;
      }

      id = R.id.betslip_header;
      LinearLayout betslipHeader = ViewBindings.findChildViewById(rootView, id);
      if (betslipHeader == null) {
        break missingId;
      }

      id = R.id.btn_betslip_settings;
      ClickableFrameLayout btnBetslipSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnBetslipSettings == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ClickableFrameLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_place_bet;
      AppCompatButton btnPlaceBet = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceBet == null) {
        break missingId;
      }

      id = R.id.btn_tax_breakdown;
      AppCompatImageButton btnTaxBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (btnTaxBreakdown == null) {
        break missingId;
      }

      id = R.id.cl_tax_back_container;
      ConstraintLayout clTaxBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTaxBackContainer == null) {
        break missingId;
      }

      id = R.id.cl_tax_container;
      ConstraintLayout clTaxContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTaxContainer == null) {
        break missingId;
      }

      id = R.id.favourite_separator;
      View favouriteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSeparator == null) {
        break missingId;
      }

      // The root itself serves as this view, so the cast throws ClassCastException if rootView is
      // not a RelativeLayout. Because the cast comes after the first nine lookups, a wrongly typed
      // root that also lacks one of those IDs reports the missing ID instead.
      RelativeLayout flBetslipContainer = (RelativeLayout) rootView;

      id = R.id.fl_simple_holder;
      FrameLayout flSimpleHolder = ViewBindings.findChildViewById(rootView, id);
      if (flSimpleHolder == null) {
        break missingId;
      }

      id = R.id.fl_tax_absorbed;
      FrameLayout flTaxAbsorbed = ViewBindings.findChildViewById(rootView, id);
      if (flTaxAbsorbed == null) {
        break missingId;
      }

      id = R.id.iv_betslip_offer;
      ImageView ivBetslipOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivBetslipOffer == null) {
        break missingId;
      }

      id = R.id.iv_tax_back_image;
      AppCompatImageView ivTaxBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxBackImage == null) {
        break missingId;
      }

      id = R.id.ll_balance_holder;
      LinearLayout llBalanceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceHolder == null) {
        break missingId;
      }

      id = R.id.ll_bet_parts;
      LinearLayout llBetParts = ViewBindings.findChildViewById(rootView, id);
      if (llBetParts == null) {
        break missingId;
      }

      id = R.id.ll_bet_system_holder;
      LinearLayout llBetSystemHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBetSystemHolder == null) {
        break missingId;
      }

      id = R.id.ll_bet_systems;
      LinearLayout llBetSystems = ViewBindings.findChildViewById(rootView, id);
      if (llBetSystems == null) {
        break missingId;
      }

      id = R.id.ll_bets_holder;
      LinearLayout llBetsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBetsHolder == null) {
        break missingId;
      }

      id = R.id.ll_bets_number_holder;
      LinearLayout llBetsNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBetsNumberHolder == null) {
        break missingId;
      }

      id = R.id.ll_betslip_amounts_holder;
      LinearLayout llBetslipAmountsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBetslipAmountsHolder == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rl_betslip_holder;
      RelativeLayout rlBetslipHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlBetslipHolder == null) {
        break missingId;
      }

      id = R.id.rl_fab_holder;
      RelativeLayout rlFabHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlFabHolder == null) {
        break missingId;
      }

      id = R.id.rv_betslip;
      RecyclerView rvBetslip = ViewBindings.findChildViewById(rootView, id);
      if (rvBetslip == null) {
        break missingId;
      }

      id = R.id.sv_bets_holder;
      ScrollView svBetsHolder = ViewBindings.findChildViewById(rootView, id);
      if (svBetsHolder == null) {
        break missingId;
      }

      id = R.id.tl_betslip_tabs;
      TabLayout tlBetslipTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlBetslipTabs == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_betslip_offer_amount;
      TextView tvBetslipOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetslipOfferAmount == null) {
        break missingId;
      }

      id = R.id.tv_betslip_offer_percentage;
      TextView tvBetslipOfferPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBetslipOfferPercentage == null) {
        break missingId;
      }

      id = R.id.tv_betslip_title;
      TextView tvBetslipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBetslipTitle == null) {
        break missingId;
      }

      id = R.id.tv_danger;
      TextView tvDanger = ViewBindings.findChildViewById(rootView, id);
      if (tvDanger == null) {
        break missingId;
      }

      id = R.id.tv_overask_limit_warning;
      TextView tvOveraskLimitWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvOveraskLimitWarning == null) {
        break missingId;
      }

      id = R.id.tv_placement_error;
      TextView tvPlacementError = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacementError == null) {
        break missingId;
      }

      id = R.id.tv_potential_returns_text;
      TextView tvPotentialReturnsText = ViewBindings.findChildViewById(rootView, id);
      if (tvPotentialReturnsText == null) {
        break missingId;
      }

      id = R.id.tv_return_number_of_bets;
      TextView tvReturnNumberOfBets = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnNumberOfBets == null) {
        break missingId;
      }

      id = R.id.tv_return_value;
      TextView tvReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnValue == null) {
        break missingId;
      }

      id = R.id.tv_tax_absorbed;
      AppCompatTextView tvTaxAbsorbed = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAbsorbed == null) {
        break missingId;
      }

      id = R.id.tv_tax_back_text;
      AppCompatTextView tvTaxBackText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxBackText == null) {
        break missingId;
      }

      id = R.id.tv_tax_title;
      AppCompatTextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_tax_to_pay_value;
      AppCompatTextView tvTaxToPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxToPayValue == null) {
        break missingId;
      }

      id = R.id.tv_zero_rake_info;
      TextView tvZeroRakeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroRakeInfo == null) {
        break missingId;
      }

      id = R.id.v_header_separator;
      View vHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.v_seperator_clear;
      View vSeperatorClear = ViewBindings.findChildViewById(rootView, id);
      if (vSeperatorClear == null) {
        break missingId;
      }

      id = R.id.v_seperator_settings;
      View vSeperatorSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSeperatorSettings == null) {
        break missingId;
      }

      id = R.id.v_simple_indicator;
      View vSimpleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vSimpleIndicator == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments follow the constructor's
      // parameter order exactly. Because many share a type, such as the TextViews, a swapped pair
      // would still compile yet wire a field to the wrong view. rootView fills both the root and
      // flBetslipContainer slots.
      return new FragmentBetslipBinding((RelativeLayout) rootView, betslipFooter, betslipHeader,
          btnBetslipSettings, btnClear, btnPlaceBet, btnTaxBreakdown, clTaxBackContainer,
          clTaxContainer, favouriteSeparator, flBetslipContainer, flSimpleHolder, flTaxAbsorbed,
          ivBetslipOffer, ivTaxBackImage, llBalanceHolder, llBetParts, llBetSystemHolder,
          llBetSystems, llBetsHolder, llBetsNumberHolder, llBetslipAmountsHolder, llWarning, loader,
          rlBetslipHolder, rlFabHolder, rvBetslip, svBetsHolder, tlBetslipTabs, tvBalance,
          tvBetslipOfferAmount, tvBetslipOfferPercentage, tvBetslipTitle, tvDanger,
          tvOveraskLimitWarning, tvPlacementError, tvPotentialReturnsText, tvReturnNumberOfBets,
          tvReturnValue, tvTaxAbsorbed, tvTaxBackText, tvTaxTitle, tvTaxToPayValue, tvZeroRakeInfo,
          vHeaderSeparator, vSeperatorClear, vSeperatorSettings, vSimpleIndicator, viewSeperator);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full name in the
    // form package:type/entry. For example, with tv_balance absent, the lookups through
    // tl_betslip_tabs succeed and id holds R.id.tv_balance. The message then ends with the package
    // name followed by :id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null. Callers of bind and both inflate
    // overloads therefore get either a complete binding or an exception, never a partly filled
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
