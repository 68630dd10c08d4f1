/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout: buttons, a
 * single edit field, two RecyclerViews, a shimmer container, a swipe-refresh layout and many text
 * views. Instances come only from inflate or bind, and both inflate overloads end in bind. bind
 * looks up every required id in a fixed order, storing each id in one variable before its null
 * check. It then either passes all found views to the private constructor or throws, naming the
 * first id that was not found. Nothing here sets listeners, adapters or text; callers work on the
 * public fields directly.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.valdelor.sportsbook.R;

/**
 * Every public view field is final and marked non-null. bind constructs an instance only after all
 * thirty-five lookups succeed, so no field needs a null check once a binding exists.
 */
public final class FragmentMultibetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field matches the id it is read from in bind, for example bnt_multibet_add gives
   * bntMultibetAdd.
   */
  @NonNull
  public final AppCompatButton bntMultibetAdd;

  @NonNull
  public final AppCompatButton bntMultibetPlace;

  @NonNull
  public final AppCompatButton btnStake;

  @NonNull
  public final AppCompatButton btnWinnings;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  /**
   * This field is held as a LinearLayout and clMultibetContent below as a RelativeLayout, unlike
   * the other cl fields, which are ConstraintLayouts. Code using them gets only the methods of
   * their declared types.
   */
  @NonNull
  public final LinearLayout clMultibetBottom;

  @NonNull
  public final RelativeLayout clMultibetContent;

  @NonNull
  public final ConstraintLayout clMultibetHeader;

  @NonNull
  public final ConstraintLayout clMultibetTop;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final LinearLayout etLayout;

  @NonNull
  public final AppCompatEditText etStake;

  @NonNull
  public final LinearLayout flAmountHolder;

  /**
   * A ConstraintLayout Guideline draws nothing and only positions constrained siblings, yet it is
   * looked up like any other view, so its absence also makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llBetAmountHolder;

  @NonNull
  public final LinearLayout llPreviewSteps;

  @NonNull
  public final LinearLayout llTutorialHolder;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Nothing in this class sets an adapter or layout manager on rvRanges or rvSuggestions.
   */
  @NonNull
  public final RecyclerView rvRanges;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Starting or stopping the shimmer animation is left to callers; bind only finds the container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * No refresh listener is attached here, so pulling this layout triggers nothing until a caller
   * registers one.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountOne;

  @NonNull
  public final TextView tvAmountThree;

  @NonNull
  public final TextView tvAmountTwo;

  /**
   * These four and tvPrompt are AppCompatTextView, while the other text fields are plain TextView;
   * both are set through the same TextView methods.
   */
  @NonNull
  public final AppCompatTextView tvMultibetOddsTitle;

  @NonNull
  public final AppCompatTextView tvMultibetOddsValue;

  @NonNull
  public final AppCompatTextView tvMultibetPriceTitle;

  @NonNull
  public final AppCompatTextView tvMultibetPriceValue;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final TextView tvStakeCurrency;

  @NonNull
  public final TextView tvWinnings;

  /**
   * Being private, it is reached only from bind. Arguments are stored as given, with no checks.
   * Several share a type, such as four AppCompatButtons and the four tvAmount TextViews, so
   * swapping two in the call from bind would still compile but attach fields to the wrong views.
   */
  private FragmentMultibetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bntMultibetAdd, @NonNull AppCompatButton bntMultibetPlace,
      @NonNull AppCompatButton btnStake, @NonNull AppCompatButton btnWinnings,
      @NonNull ConstraintLayout clBottomButtons, @NonNull LinearLayout clMultibetBottom,
      @NonNull RelativeLayout clMultibetContent, @NonNull ConstraintLayout clMultibetHeader,
      @NonNull ConstraintLayout clMultibetTop, @NonNull ConstraintLayout clPreview,
      @NonNull LinearLayout etLayout, @NonNull AppCompatEditText etStake,
      @NonNull LinearLayout flAmountHolder, @NonNull Guideline guideline,
      @NonNull ImageButton ibClose, @NonNull LinearLayout llBetAmountHolder,
      @NonNull LinearLayout llPreviewSteps, @NonNull LinearLayout llTutorialHolder,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RecyclerView rvRanges, @NonNull RecyclerView rvSuggestions,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountOne, @NonNull TextView tvAmountThree,
      @NonNull TextView tvAmountTwo, @NonNull AppCompatTextView tvMultibetOddsTitle,
      @NonNull AppCompatTextView tvMultibetOddsValue,
      @NonNull AppCompatTextView tvMultibetPriceTitle,
      @NonNull AppCompatTextView tvMultibetPriceValue, @NonNull AppCompatTextView tvPrompt,
      @NonNull TextView tvStakeCurrency, @NonNull TextView tvWinnings) {
    this.rootView = rootView;
    this.bntMultibetAdd = bntMultibetAdd;
    this.bntMultibetPlace = bntMultibetPlace;
    this.btnStake = btnStake;
    this.btnWinnings = btnWinnings;
    this.clBottomButtons = clBottomButtons;
    this.clMultibetBottom = clMultibetBottom;
    this.clMultibetContent = clMultibetContent;
    this.clMultibetHeader = clMultibetHeader;
    this.clMultibetTop = clMultibetTop;
    this.clPreview = clPreview;
    this.etLayout = etLayout;
    this.etStake = etStake;
    this.flAmountHolder = flAmountHolder;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.llBetAmountHolder = llBetAmountHolder;
    this.llPreviewSteps = llPreviewSteps;
    this.llTutorialHolder = llTutorialHolder;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.rvRanges = rvRanges;
    this.rvSuggestions = rvSuggestions;
    this.shimmerViewContainer = shimmerViewContainer;
    this.srlRefresh = srlRefresh;
    this.tvAmount = tvAmount;
    this.tvAmountOne = tvAmountOne;
    this.tvAmountThree = tvAmountThree;
    this.tvAmountTwo = tvAmountTwo;
    this.tvMultibetOddsTitle = tvMultibetOddsTitle;
    this.tvMultibetOddsValue = tvMultibetOddsValue;
    this.tvMultibetPriceTitle = tvMultibetPriceTitle;
    this.tvMultibetPriceValue = tvMultibetPriceValue;
    this.tvPrompt = tvPrompt;
    this.tvStakeCurrency = tvStakeCurrency;
    this.tvWinnings = tvWinnings;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This root is the view to hand to
   * whatever hosts the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller must add it.
   */
  @NonNull
  public static FragmentMultibetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed with attachToRoot false so the inflater can derive layout params from parent
   * but still return the layout's own root, which bind needs. Attaching happens separately through
   * addView, so a true flag with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentMultibetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multibet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as all thirty-five ids exist beneath it.
   * ViewBindings.findChildViewById searches the root's children, not the root itself, so an id set
   * only on the root would count as missing.
   */
  @NonNull
  public static FragmentMultibetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. If both et_stake and tv_winnings were absent, the message would name et_stake,
      // because it is checked earlier.
      id = R.id.bnt_multibet_add;
      // findChildViewById is generic, so the found view is cast to the local's declared type at
      // this assignment. A view with this id but of another class fails with a ClassCastException
      // here, not with the missing-view message.
      AppCompatButton bntMultibetAdd = ViewBindings.findChildViewById(rootView, id);
      if (bntMultibetAdd == null) {
        break missingId;
      }

      id = R.id.bnt_multibet_place;
      AppCompatButton bntMultibetPlace = ViewBindings.findChildViewById(rootView, id);
      if (bntMultibetPlace == null) {
        break missingId;
      }

      id = R.id.btn_stake;
      AppCompatButton btnStake = ViewBindings.findChildViewById(rootView, id);
      if (btnStake == null) {
        break missingId;
      }

      id = R.id.btn_winnings;
      AppCompatButton btnWinnings = ViewBindings.findChildViewById(rootView, id);
      if (btnWinnings == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.cl_multibet_bottom;
      LinearLayout clMultibetBottom = ViewBindings.findChildViewById(rootView, id);
      if (clMultibetBottom == null) {
        break missingId;
      }

      id = R.id.cl_multibet_content;
      RelativeLayout clMultibetContent = ViewBindings.findChildViewById(rootView, id);
      if (clMultibetContent == null) {
        break missingId;
      }

      id = R.id.cl_multibet_header;
      ConstraintLayout clMultibetHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMultibetHeader == null) {
        break missingId;
      }

      id = R.id.cl_multibet_top;
      ConstraintLayout clMultibetTop = ViewBindings.findChildViewById(rootView, id);
      if (clMultibetTop == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.et_layout;
      LinearLayout etLayout = ViewBindings.findChildViewById(rootView, id);
      if (etLayout == null) {
        break missingId;
      }

      id = R.id.et_stake;
      // The only editable view bound here; reading the stake means reading this field's text.
      AppCompatEditText etStake = ViewBindings.findChildViewById(rootView, id);
      if (etStake == null) {
        break missingId;
      }

      id = R.id.fl_amount_holder;
      LinearLayout flAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (flAmountHolder == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_bet_amount_holder;
      LinearLayout llBetAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBetAmountHolder == null) {
        break missingId;
      }

      id = R.id.ll_preview_steps;
      LinearLayout llPreviewSteps = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewSteps == null) {
        break missingId;
      }

      id = R.id.ll_tutorial_holder;
      LinearLayout llTutorialHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTutorialHolder == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_ranges;
      RecyclerView rvRanges = ViewBindings.findChildViewById(rootView, id);
      if (rvRanges == null) {
        break missingId;
      }

      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The shimmer container's type comes from a separate library, so the layout must declare the
      // same class for this cast to hold.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_one;
      TextView tvAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOne == null) {
        break missingId;
      }

      id = R.id.tv_amount_three;
      TextView tvAmountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountThree == null) {
        break missingId;
      }

      id = R.id.tv_amount_two;
      TextView tvAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTwo == null) {
        break missingId;
      }

      id = R.id.tv_multibet_odds_title;
      AppCompatTextView tvMultibetOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultibetOddsTitle == null) {
        break missingId;
      }

      id = R.id.tv_multibet_odds_value;
      AppCompatTextView tvMultibetOddsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultibetOddsValue == null) {
        break missingId;
      }

      id = R.id.tv_multibet_price_title;
      AppCompatTextView tvMultibetPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultibetPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_multibet_price_value;
      AppCompatTextView tvMultibetPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMultibetPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_stake_currency;
      TextView tvStakeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeCurrency == null) {
        break missingId;
      }

      id = R.id.tv_winnings;
      TextView tvWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnings == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException even when every id was found.
      return new FragmentMultibetBinding((ConstraintLayout) rootView, bntMultibetAdd,
          bntMultibetPlace, btnStake, btnWinnings, clBottomButtons, clMultibetBottom,
          clMultibetContent, clMultibetHeader, clMultibetTop, clPreview, etLayout, etStake,
          flAmountHolder, guideline, ibClose, llBetAmountHolder, llPreviewSteps, llTutorialHolder,
          relativeLayout, relativeLayout2, rvRanges, rvSuggestions, shimmerViewContainer,
          srlRefresh, tvAmount, tvAmountOne, tvAmountThree, tvAmountTwo, tvMultibetOddsTitle,
          tvMultibetOddsValue, tvMultibetPriceTitle, tvMultibetPriceValue, tvPrompt,
          tvStakeCurrency, tvWinnings);
    }
    // This is reached only through a break, and id still holds the lookup that failed. It becomes
    // a full resource name such as "gr.valdelor.sportsbook:id/tv_prompt" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers can only tell this case apart from
    // other null dereferences by its message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
