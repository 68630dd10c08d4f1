/*
 * Binds the fragment_share_bet layout's views, including three included sub-layouts, to typed
 * fields that callers use after a single lookup pass. inflate builds the tree and hands it to
 * bind. bind resolves eighteen ids in a fixed order and wraps the three include views in their own
 * binding classes. It constructs the instance only after every lookup succeeds, and on the first
 * missing id it throws NullPointerException carrying that id's resource name. The root
 * ConstraintLayout is reachable both through getRoot and through clShareBetContainer.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentShareBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the view found under cl_copy_bet_code. The views inside that include are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeShareBetCodeCopyBinding clCopyBetCode;

  @NonNull
  public final IncludeShareBetCodeLoadingBinding clShareBetCodeLoading;

  /**
   * The same object as rootView. bind assigns it from the cast root, so no id lookup can report it
   * missing.
   */
  @NonNull
  public final ConstraintLayout clShareBetContainer;

  @NonNull
  public final ConstraintLayout clShareBetListContainer;

  /**
   * Holds an IncludeShareBetCodeButtonBinding built from the view under fl_share_bet_button,
   * rather than a FrameLayout as the prefix might suggest.
   */
  @NonNull
  public final IncludeShareBetCodeButtonBinding flShareBetButton;

  @NonNull
  public final FrameLayout flShareBetCodeContainer;

  @NonNull
  public final FrameLayout flShareLink;

  @NonNull
  public final FrameLayout flShareScreenshot;

  @NonNull
  public final ImageView ivCloseShareBet;

  @NonNull
  public final ImageView ivShareBetBackgroundview;

  @NonNull
  public final ImageView ivShareBetLogo;

  @NonNull
  public final LinearLayout llShareBetButtonsHolder;

  @NonNull
  public final ProgressBar pbShareBet;

  @NonNull
  public final RecyclerView rvShareBet;

  @NonNull
  public final CardView shareBetCardview;

  @NonNull
  public final SwitchCompat swHideAmountsToggle;

  @NonNull
  public final TextView tvShareBetTitle;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareScreenshot;

  /**
   * The constructor is private, so every instance comes from bind, which supplies an argument only
   * after the matching lookup succeeded.
   */
  private FragmentShareBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeShareBetCodeCopyBinding clCopyBetCode,
      @NonNull IncludeShareBetCodeLoadingBinding clShareBetCodeLoading,
      @NonNull ConstraintLayout clShareBetContainer,
      @NonNull ConstraintLayout clShareBetListContainer,
      @NonNull IncludeShareBetCodeButtonBinding flShareBetButton,
      @NonNull FrameLayout flShareBetCodeContainer, @NonNull FrameLayout flShareLink,
      @NonNull FrameLayout flShareScreenshot, @NonNull ImageView ivCloseShareBet,
      @NonNull ImageView ivShareBetBackgroundview, @NonNull ImageView ivShareBetLogo,
      @NonNull LinearLayout llShareBetButtonsHolder, @NonNull ProgressBar pbShareBet,
      @NonNull RecyclerView rvShareBet, @NonNull CardView shareBetCardview,
      @NonNull SwitchCompat swHideAmountsToggle, @NonNull TextView tvShareBetTitle,
      @NonNull TextView tvShareLink, @NonNull TextView tvShareScreenshot) {
    this.rootView = rootView;
    this.clCopyBetCode = clCopyBetCode;
    this.clShareBetCodeLoading = clShareBetCodeLoading;
    this.clShareBetContainer = clShareBetContainer;
    this.clShareBetListContainer = clShareBetListContainer;
    this.flShareBetButton = flShareBetButton;
    this.flShareBetCodeContainer = flShareBetCodeContainer;
    this.flShareLink = flShareLink;
    this.flShareScreenshot = flShareScreenshot;
    this.ivCloseShareBet = ivCloseShareBet;
    this.ivShareBetBackgroundview = ivShareBetBackgroundview;
    this.ivShareBetLogo = ivShareBetLogo;
    this.llShareBetButtonsHolder = llShareBetButtonsHolder;
    this.pbShareBet = pbShareBet;
    this.rvShareBet = rvShareBet;
    this.shareBetCardview = shareBetCardview;
    this.swHideAmountsToggle = swHideAmountsToggle;
    this.tvShareBetTitle = tvShareBetTitle;
    this.tvShareLink = tvShareLink;
    this.tvShareScreenshot = tvShareScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root while still letting parent shape its
    // LayoutParams. attachToParent true therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_share_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_copy_bet_code;
      View clCopyBetCode = ViewBindings.findChildViewById(rootView, id);
      if (clCopyBetCode == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found. Any failure inside
      // IncludeShareBetCodeCopyBinding.bind therefore happens before the later ids here are
      // checked.
      IncludeShareBetCodeCopyBinding binding_clCopyBetCode = IncludeShareBetCodeCopyBinding.bind(clCopyBetCode);

      id = R.id.cl_share_bet_code_loading;
      View clShareBetCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (clShareBetCodeLoading == null) {
        break missingId;
      }
      IncludeShareBetCodeLoadingBinding binding_clShareBetCodeLoading = IncludeShareBetCodeLoadingBinding.bind(clShareBetCodeLoading);

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // the list container is looked up.
      ConstraintLayout clShareBetContainer = (ConstraintLayout) rootView;

      id = R.id.cl_share_bet_list_container;
      ConstraintLayout clShareBetListContainer = ViewBindings.findChildViewById(rootView, id);
      if (clShareBetListContainer == null) {
        break missingId;
      }

      id = R.id.fl_share_bet_button;
      View flShareBetButton = ViewBindings.findChildViewById(rootView, id);
      if (flShareBetButton == null) {
        break missingId;
      }
      // Following the same order rule, the button sub-layout is bound before
      // fl_share_bet_code_container is looked up.
      IncludeShareBetCodeButtonBinding binding_flShareBetButton = IncludeShareBetCodeButtonBinding.bind(flShareBetButton);

      id = R.id.fl_share_bet_code_container;
      FrameLayout flShareBetCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShareBetCodeContainer == null) {
        break missingId;
      }

      id = R.id.fl_share_link;
      FrameLayout flShareLink = ViewBindings.findChildViewById(rootView, id);
      if (flShareLink == null) {
        break missingId;
      }

      id = R.id.fl_share_screenshot;
      FrameLayout flShareScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (flShareScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_close_share_bet;
      ImageView ivCloseShareBet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseShareBet == null) {
        break missingId;
      }

      id = R.id.iv_share_bet_backgroundview;
      ImageView ivShareBetBackgroundview = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBetBackgroundview == null) {
        break missingId;
      }

      id = R.id.iv_share_bet_logo;
      ImageView ivShareBetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBetLogo == null) {
        break missingId;
      }

      id = R.id.ll_share_bet_buttons_holder;
      LinearLayout llShareBetButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llShareBetButtonsHolder == null) {
        break missingId;
      }

      id = R.id.pb_share_bet;
      ProgressBar pbShareBet = ViewBindings.findChildViewById(rootView, id);
      if (pbShareBet == null) {
        break missingId;
      }

      id = R.id.rv_share_bet;
      RecyclerView rvShareBet = ViewBindings.findChildViewById(rootView, id);
      if (rvShareBet == null) {
        break missingId;
      }

      id = R.id.share_bet_cardview;
      CardView shareBetCardview = ViewBindings.findChildViewById(rootView, id);
      if (shareBetCardview == null) {
        break missingId;
      }

      id = R.id.sw_hide_amounts_toggle;
      SwitchCompat swHideAmountsToggle = ViewBindings.findChildViewById(rootView, id);
      if (swHideAmountsToggle == null) {
        break missingId;
      }

      id = R.id.tv_share_bet_title;
      TextView tvShareBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBetTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
        break missingId;
      }

      id = R.id.tv_share_screenshot;
      TextView tvShareScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvShareScreenshot == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. rootView is cast once more for the
      // private field and gives the same object as clShareBetContainer.
      return new FragmentShareBetBinding((ConstraintLayout) rootView, binding_clCopyBetCode,
          binding_clShareBetCodeLoading, clShareBetContainer, clShareBetListContainer,
          binding_flShareBetButton, flShareBetCodeContainer, flShareLink, flShareScreenshot,
          ivCloseShareBet, ivShareBetBackgroundview, ivShareBetLogo, llShareBetButtonsHolder,
          pbShareBet, rvShareBet, shareBetCardview, swHideAmountsToggle, tvShareBetTitle,
          tvShareLink, tvShareScreenshot);
    }
    // getResourceName turns the saved id into its full resource name. For example, if
    // tv_share_link is the first absent view, the message carries its name with the package and
    // type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
