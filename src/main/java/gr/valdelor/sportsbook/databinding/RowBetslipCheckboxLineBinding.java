/*
 * Binds the row_betslip_checkbox_line layout to typed fields for its LinearLayout root and 23
 * views below it, so callers reach the switches, edit texts, buttons and labels without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, or a caller passes
 * an already inflated tree straight to bind. bind resolves every view by resource id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Once built, the object only holds final references and does no further lookups.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowBetslipCheckboxLineBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the same view to LinearLayout for both this
   * field and llCheckboxLineContainer, so the two always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickableFrameLayout btnChangeFavAmount;

  @NonNull
  public final LinearLayout favAmountRow;

  @NonNull
  public final ImageView imChangeFavAmountCheck;

  @NonNull
  public final ProgressBar imChangeFavAmountLoading;

  @NonNull
  public final ImageButton ivAllOdds;

  @NonNull
  public final ImageButton ivFavAmountInfo;

  @NonNull
  public final ImageButton ivHigherOdds;

  /**
   * Declared as ConstraintLayout, so the view under id linearLayout4 must be a ConstraintLayout;
   * the type, not the name, decides what can be called on it.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  /**
   * Not filled by a child lookup: bind assigns the root view itself, so this is the same object
   * getRoot returns and any change to it changes the whole row.
   */
  @NonNull
  public final LinearLayout llCheckboxLineContainer;

  /**
   * Likewise a ConstraintLayout, found under id relativeLayout4.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final RelativeLayout rlPartFavAmountHolder1;

  @NonNull
  public final RelativeLayout rlPartFavAmountHolder2;

  @NonNull
  public final RelativeLayout rlPartFavAmountHolder3;

  @NonNull
  public final SwitchCompat switchAcceptAllOdds;

  @NonNull
  public final SwitchCompat switchAcceptHigherOdds;

  @NonNull
  public final AppCompatTextView tvAcceptAllOddsTitle;

  @NonNull
  public final AppCompatTextView tvAcceptHigherOddsTitle;

  @NonNull
  public final AppCompatTextView tvFavAmountCurrency;

  @NonNull
  public final AppCompatTextView tvFavAmountTitle;

  @NonNull
  public final AppCompatTextView tvLoggedOutBetslipSettingsTitle;

  @NonNull
  public final AppCompatTextView tvOddsPartTitle;

  /**
   * The three part-amount fields are AppCompatEditText, so they take user input; reading them
   * gives the current text of the view, since this object keeps no copy of it.
   */
  @NonNull
  public final AppCompatEditText tvPartFavAmount1;

  @NonNull
  public final AppCompatEditText tvPartFavAmount2;

  @NonNull
  public final AppCompatEditText tvPartFavAmount3;

  /**
   * Private, so instances come only from bind; it stores the references it is given and checks
   * nothing, relying on bind having found every one.
   */
  private RowBetslipCheckboxLineBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableFrameLayout btnChangeFavAmount, @NonNull LinearLayout favAmountRow,
      @NonNull ImageView imChangeFavAmountCheck, @NonNull ProgressBar imChangeFavAmountLoading,
      @NonNull ImageButton ivAllOdds, @NonNull ImageButton ivFavAmountInfo,
      @NonNull ImageButton ivHigherOdds, @NonNull ConstraintLayout linearLayout4,
      @NonNull LinearLayout llCheckboxLineContainer, @NonNull ConstraintLayout relativeLayout4,
      @NonNull RelativeLayout rlPartFavAmountHolder1,
      @NonNull RelativeLayout rlPartFavAmountHolder2,
      @NonNull RelativeLayout rlPartFavAmountHolder3, @NonNull SwitchCompat switchAcceptAllOdds,
      @NonNull SwitchCompat switchAcceptHigherOdds,
      @NonNull AppCompatTextView tvAcceptAllOddsTitle,
      @NonNull AppCompatTextView tvAcceptHigherOddsTitle,
      @NonNull AppCompatTextView tvFavAmountCurrency, @NonNull AppCompatTextView tvFavAmountTitle,
      @NonNull AppCompatTextView tvLoggedOutBetslipSettingsTitle,
      @NonNull AppCompatTextView tvOddsPartTitle, @NonNull AppCompatEditText tvPartFavAmount1,
      @NonNull AppCompatEditText tvPartFavAmount2, @NonNull AppCompatEditText tvPartFavAmount3) {
    this.rootView = rootView;
    this.btnChangeFavAmount = btnChangeFavAmount;
    this.favAmountRow = favAmountRow;
    this.imChangeFavAmountCheck = imChangeFavAmountCheck;
    this.imChangeFavAmountLoading = imChangeFavAmountLoading;
    this.ivAllOdds = ivAllOdds;
    this.ivFavAmountInfo = ivFavAmountInfo;
    this.ivHigherOdds = ivHigherOdds;
    this.linearLayout4 = linearLayout4;
    this.llCheckboxLineContainer = llCheckboxLineContainer;
    this.relativeLayout4 = relativeLayout4;
    this.rlPartFavAmountHolder1 = rlPartFavAmountHolder1;
    this.rlPartFavAmountHolder2 = rlPartFavAmountHolder2;
    this.rlPartFavAmountHolder3 = rlPartFavAmountHolder3;
    this.switchAcceptAllOdds = switchAcceptAllOdds;
    this.switchAcceptHigherOdds = switchAcceptHigherOdds;
    this.tvAcceptAllOddsTitle = tvAcceptAllOddsTitle;
    this.tvAcceptHigherOddsTitle = tvAcceptHigherOddsTitle;
    this.tvFavAmountCurrency = tvFavAmountCurrency;
    this.tvFavAmountTitle = tvFavAmountTitle;
    this.tvLoggedOutBetslipSettingsTitle = tvLoggedOutBetslipSettingsTitle;
    this.tvOddsPartTitle = tvOddsPartTitle;
    this.tvPartFavAmount1 = tvPartFavAmount1;
    this.tvPartFavAmount2 = tvPartFavAmount2;
    this.tvPartFavAmount3 = tvPartFavAmount3;
  }

  /**
   * Returns the row's top-level LinearLayout, the view a caller adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, LayoutInflater has nothing to
   * build LayoutParams from the root's layout_ attributes, so the caller supplies them when adding
   * the view.
   */
  @NonNull
  public static RowBetslipCheckboxLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build matching LayoutParams during inflation, then attaches by hand
   * when asked; either way the tree goes through bind, which may throw.
   */
  @NonNull
  public static RowBetslipCheckboxLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's own root rather than the parent; with
    // true, the returned view would be the parent and bind would cast and search the wrong tree.
    View root = inflater.inflate(R.layout.row_betslip_checkbox_line, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 23 child ids resolve and rootView is a LinearLayout. Each
   * found view is cast to its field type on assignment, so a view of the wrong class under a known
   * id throws ClassCastException rather than the NullPointerException used for absent ids.
   */
  @NonNull
  public static RowBetslipCheckboxLineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor; only a full pass reaches the return inside.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found; for example, if fav_amount_row is absent, id equals R.id.fav_amount_row and the
      // message names that resource.
      id = R.id.btn_change_fav_amount;
      ClickableFrameLayout btnChangeFavAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFavAmount == null) {
        break missingId;
      }

      id = R.id.fav_amount_row;
      LinearLayout favAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (favAmountRow == null) {
        break missingId;
      }

      id = R.id.im_change_fav_amount_check;
      ImageView imChangeFavAmountCheck = ViewBindings.findChildViewById(rootView, id);
      if (imChangeFavAmountCheck == null) {
        break missingId;
      }

      id = R.id.im_change_fav_amount_loading;
      ProgressBar imChangeFavAmountLoading = ViewBindings.findChildViewById(rootView, id);
      if (imChangeFavAmountLoading == null) {
        break missingId;
      }

      id = R.id.iv_all_odds;
      ImageButton ivAllOdds = ViewBindings.findChildViewById(rootView, id);
      if (ivAllOdds == null) {
        break missingId;
      }

      id = R.id.iv_fav_amount_info;
      ImageButton ivFavAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFavAmountInfo == null) {
        break missingId;
      }

      id = R.id.iv_higher_odds;
      ImageButton ivHigherOdds = ViewBindings.findChildViewById(rootView, id);
      if (ivHigherOdds == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // No lookup here because the container is the root itself; findChildViewById searches only
      // the views below rootView, so the root's own id would not be found that way.
      LinearLayout llCheckboxLineContainer = (LinearLayout) rootView;

      id = R.id.relativeLayout4;
      ConstraintLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.rl_part_fav_amount_holder_1;
      RelativeLayout rlPartFavAmountHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPartFavAmountHolder1 == null) {
        break missingId;
      }

      id = R.id.rl_part_fav_amount_holder_2;
      RelativeLayout rlPartFavAmountHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPartFavAmountHolder2 == null) {
        break missingId;
      }

      id = R.id.rl_part_fav_amount_holder_3;
      RelativeLayout rlPartFavAmountHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPartFavAmountHolder3 == null) {
        break missingId;
      }

      id = R.id.switch_accept_all_odds;
      SwitchCompat switchAcceptAllOdds = ViewBindings.findChildViewById(rootView, id);
      if (switchAcceptAllOdds == null) {
        break missingId;
      }

      id = R.id.switch_accept_higher_odds;
      SwitchCompat switchAcceptHigherOdds = ViewBindings.findChildViewById(rootView, id);
      if (switchAcceptHigherOdds == null) {
        break missingId;
      }

      id = R.id.tv_accept_all_odds_title;
      AppCompatTextView tvAcceptAllOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAllOddsTitle == null) {
        break missingId;
      }

      id = R.id.tv_accept_higher_odds_title;
      AppCompatTextView tvAcceptHigherOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptHigherOddsTitle == null) {
        break missingId;
      }

      id = R.id.tv_fav_amount_currency;
      AppCompatTextView tvFavAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fav_amount_title;
      AppCompatTextView tvFavAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_logged_out_betslip_settings_title;
      AppCompatTextView tvLoggedOutBetslipSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedOutBetslipSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_odds_part_title;
      AppCompatTextView tvOddsPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsPartTitle == null) {
        break missingId;
      }

      id = R.id.tv_part_fav_amount_1;
      AppCompatEditText tvPartFavAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartFavAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_part_fav_amount_2;
      AppCompatEditText tvPartFavAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartFavAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_part_fav_amount_3;
      AppCompatEditText tvPartFavAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartFavAmount3 == null) {
        break missingId;
      }

      // Casts rootView again for the private field, so the constructor receives the same object
      // twice, as root and as llCheckboxLineContainer.
      return new RowBetslipCheckboxLineBinding((LinearLayout) rootView, btnChangeFavAmount,
          favAmountRow, imChangeFavAmountCheck, imChangeFavAmountLoading, ivAllOdds,
          ivFavAmountInfo, ivHigherOdds, linearLayout4, llCheckboxLineContainer, relativeLayout4,
          rlPartFavAmountHolder1, rlPartFavAmountHolder2, rlPartFavAmountHolder3,
          switchAcceptAllOdds, switchAcceptHigherOdds, tvAcceptAllOddsTitle,
          tvAcceptHigherOddsTitle, tvFavAmountCurrency, tvFavAmountTitle,
          tvLoggedOutBetslipSettingsTitle, tvOddsPartTitle, tvPartFavAmount1, tvPartFavAmount2,
          tvPartFavAmount3);
    }
    // Reached only through a break; getResourceName turns the int id left by the last failed
    // lookup into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
