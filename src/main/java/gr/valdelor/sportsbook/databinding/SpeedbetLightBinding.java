/*
 * Wraps the speedbet_light layout in one object that has a final field for each required child
 * view, so callers can reach any of those views without looking up IDs again. Both inflate methods
 * build the view tree from R.layout.speedbet_light and pass its root to bind, and bind also
 * accepts a root that was inflated elsewhere. bind looks up twenty-six children by ID in a fixed
 * order and builds the object only when it finds all of them. The first missing child stops the
 * search with a NullPointerException that names its ID, and the root itself must be a FrameLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

/**
 * Instances come only from bind, through the private constructor, so a caller never holds a partly
 * filled binding.
 */
public final class SpeedbetLightBinding implements ViewBinding {
    /**
     * getRoot returns this field: the same view that was passed to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is final and set once by the constructor from the view bind found
     * under the matching ID, here R.id.balance_tv.
     */
    @NonNull
    public final AppCompatTextView balanceTv;

    @NonNull
    public final TextView balanceValue;

    /**
     * Typed as the project's ClickableFrameLayout. findChildViewById returns a generic type, so if
     * the layout puts a different view class under cfl_placebet, the assignment in bind fails with
     * ClassCastException instead of returning null.
     */
    @NonNull
    public final ClickableFrameLayout cflPlacebet;

    /**
     * Typed as an ImageView and bound from R.id.cfl_setting_button.
     */
    @NonNull
    public final ImageView cflSettingButton;

    @NonNull
    public final ConstraintLayout clFeesHolder;

    /**
     * Typed as a LinearLayout and bound from R.id.fl_amount_holder. It is a separate view from
     * llAmountHolder, which comes from its own ID.
     */
    @NonNull
    public final LinearLayout flAmountHolder;

    @NonNull
    public final FrameLayout flTaxAbsorbed;

    /**
     * The three ImageView fields from here on are looked up under separate IDs, so changing the
     * type of one in the layout affects only its own assignment in bind.
     */
    @NonNull
    public final ImageView ivBetOddsChange;

    @NonNull
    public final ImageView ivSpeedbetCloseIcon;

    @NonNull
    public final ImageView ivSpeedbetLogo;

    @NonNull
    public final LinearLayout llAmountHolder;

    @NonNull
    public final LinearLayout llTopSection;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final AppCompatTextView potentialTv;

    @NonNull
    public final TextView tvBetAmount;

    /**
     * tvBetAmountBtn1 to tvBetAmountBtn3 are three independent TextViews, looked up in bind in the
     * order 1, 2, 3.
     */
    @NonNull
    public final TextView tvBetAmountBtn1;

    @NonNull
    public final TextView tvBetAmountBtn2;

    @NonNull
    public final TextView tvBetAmountBtn3;

    @NonNull
    public final TextView tvBetFees;

    @NonNull
    public final TextView tvBetFeesTitle;

    @NonNull
    public final TextView tvBetWinnings;

    @NonNull
    public final AppCompatTextView tvMarketName;

    @NonNull
    public final AppCompatTextView tvSelectionName;

    @NonNull
    public final TextView tvSelectionOdds;

    @NonNull
    public final AppCompatTextView tvTaxAbsorbed;

    /**
     * Typed as a FrameLayout bound from R.id.view_suspended. It is the last ID bind checks, so it
     * is reported missing only when every earlier lookup succeeded.
     */
    @NonNull
    public final FrameLayout viewSuspended;

    /**
     * Stores the root and the twenty-six children as given. bind is the only caller and passes
     * only non-null views.
     */
    private SpeedbetLightBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView balanceTv,
            @NonNull TextView balanceValue, @NonNull ClickableFrameLayout cflPlacebet,
            @NonNull ImageView cflSettingButton, @NonNull ConstraintLayout clFeesHolder,
            @NonNull LinearLayout flAmountHolder, @NonNull FrameLayout flTaxAbsorbed,
            @NonNull ImageView ivBetOddsChange, @NonNull ImageView ivSpeedbetCloseIcon,
            @NonNull ImageView ivSpeedbetLogo, @NonNull LinearLayout llAmountHolder,
            @NonNull LinearLayout llTopSection, @NonNull ProgressBar pbLoading,
            @NonNull AppCompatTextView potentialTv, @NonNull TextView tvBetAmount,
            @NonNull TextView tvBetAmountBtn1, @NonNull TextView tvBetAmountBtn2,
            @NonNull TextView tvBetAmountBtn3, @NonNull TextView tvBetFees, @NonNull TextView tvBetFeesTitle,
            @NonNull TextView tvBetWinnings, @NonNull AppCompatTextView tvMarketName,
            @NonNull AppCompatTextView tvSelectionName, @NonNull TextView tvSelectionOdds,
            @NonNull AppCompatTextView tvTaxAbsorbed, @NonNull FrameLayout viewSuspended) {
        this.rootView = rootView;
        this.balanceTv = balanceTv;
        this.balanceValue = balanceValue;
        this.cflPlacebet = cflPlacebet;
        this.cflSettingButton = cflSettingButton;
        this.clFeesHolder = clFeesHolder;
        this.flAmountHolder = flAmountHolder;
        this.flTaxAbsorbed = flTaxAbsorbed;
        this.ivBetOddsChange = ivBetOddsChange;
        this.ivSpeedbetCloseIcon = ivSpeedbetCloseIcon;
        this.ivSpeedbetLogo = ivSpeedbetLogo;
        this.llAmountHolder = llAmountHolder;
        this.llTopSection = llTopSection;
        this.pbLoading = pbLoading;
        this.potentialTv = potentialTv;
        this.tvBetAmount = tvBetAmount;
        this.tvBetAmountBtn1 = tvBetAmountBtn1;
        this.tvBetAmountBtn2 = tvBetAmountBtn2;
        this.tvBetAmountBtn3 = tvBetAmountBtn3;
        this.tvBetFees = tvBetFees;
        this.tvBetFeesTitle = tvBetFeesTitle;
        this.tvBetWinnings = tvBetWinnings;
        this.tvMarketName = tvMarketName;
        this.tvSelectionName = tvSelectionName;
        this.tvSelectionOdds = tvSelectionOdds;
        this.tvTaxAbsorbed = tvTaxAbsorbed;
        this.viewSuspended = viewSuspended;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching. The root
     * therefore gets no LayoutParams derived from a parent, and whoever adds it to a container
     * later must supply them.
     */
    @NonNull
    public static SpeedbetLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeedbetLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only so that LayoutInflater can build LayoutParams that fit the
        // parent's type. attachToRoot is always false here, and attaching happens explicitly
        // below.
        View root = inflater.inflate(R.layout.speedbet_light, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The root is added before bind runs, so if bind then throws, the root is already in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root view whose required children are present. It does not check the layout it
     * came from, only the IDs and view types.
     */
    @NonNull
    public static SpeedbetLightBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so that after a break it still names the
        // child that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the code after it. Reaching the
        // return inside means all twenty-six lookups succeeded.
        missingId: {
            id = R.id.balance_tv;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when it finds no match.
            AppCompatTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
            if (balanceTv == null) {
                break missingId;
            }

            id = R.id.balance_value;
            TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
            if (balanceValue == null) {
                break missingId;
            }

            id = R.id.cfl_placebet;
            ClickableFrameLayout cflPlacebet = ViewBindings.findChildViewById(rootView, id);
            if (cflPlacebet == null) {
                break missingId;
            }

            id = R.id.cfl_setting_button;
            ImageView cflSettingButton = ViewBindings.findChildViewById(rootView, id);
            if (cflSettingButton == null) {
                break missingId;
            }

            id = R.id.cl_fees_holder;
            ConstraintLayout clFeesHolder = ViewBindings.findChildViewById(rootView, id);
            if (clFeesHolder == null) {
                break missingId;
            }

            id = R.id.fl_amount_holder;
            LinearLayout flAmountHolder = ViewBindings.findChildViewById(rootView, id);
            if (flAmountHolder == null) {
                break missingId;
            }

            id = R.id.fl_tax_absorbed;
            FrameLayout flTaxAbsorbed = ViewBindings.findChildViewById(rootView, id);
            if (flTaxAbsorbed == null) {
                break missingId;
            }

            id = R.id.iv_bet_odds_change;
            ImageView ivBetOddsChange = ViewBindings.findChildViewById(rootView, id);
            if (ivBetOddsChange == null) {
                break missingId;
            }

            id = R.id.iv_speedbet_close_icon;
            ImageView ivSpeedbetCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedbetCloseIcon == null) {
                break missingId;
            }

            id = R.id.iv_speedbet_logo;
            ImageView ivSpeedbetLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeedbetLogo == null) {
                break missingId;
            }

            id = R.id.ll_amount_holder;
            LinearLayout llAmountHolder = ViewBindings.findChildViewById(rootView, id);
            if (llAmountHolder == null) {
                break missingId;
            }

            id = R.id.ll_top_section;
            LinearLayout llTopSection = ViewBindings.findChildViewById(rootView, id);
            if (llTopSection == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.potential_tv;
            AppCompatTextView potentialTv = ViewBindings.findChildViewById(rootView, id);
            if (potentialTv == null) {
                break missingId;
            }

            id = R.id.tv_bet_amount;
            TextView tvBetAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBetAmount == null) {
                break missingId;
            }

            // The button lookups run in the order 1, 2, 3. If Btn2 and Btn3 are both missing, only
            // bet_amount_btn2 is reported.
            id = R.id.tv_bet_amount_btn1;
            TextView tvBetAmountBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBetAmountBtn1 == null) {
                break missingId;
            }

            id = R.id.tv_bet_amount_btn2;
            TextView tvBetAmountBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBetAmountBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_bet_amount_btn3;
            TextView tvBetAmountBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBetAmountBtn3 == null) {
                break missingId;
            }

            id = R.id.tv_bet_fees;
            TextView tvBetFees = ViewBindings.findChildViewById(rootView, id);
            if (tvBetFees == null) {
                break missingId;
            }

            id = R.id.tv_bet_fees_title;
            TextView tvBetFeesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBetFeesTitle == null) {
                break missingId;
            }

            id = R.id.tv_bet_winnings;
            TextView tvBetWinnings = ViewBindings.findChildViewById(rootView, id);
            if (tvBetWinnings == null) {
                break missingId;
            }

            id = R.id.tv_market_name;
            AppCompatTextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketName == null) {
                break missingId;
            }

            id = R.id.tv_selection_name;
            AppCompatTextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionName == null) {
                break missingId;
            }

            id = R.id.tv_selection_odds;
            TextView tvSelectionOdds = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionOdds == null) {
                break missingId;
            }

            id = R.id.tv_tax_absorbed;
            AppCompatTextView tvTaxAbsorbed = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxAbsorbed == null) {
                break missingId;
            }

            id = R.id.view_suspended;
            FrameLayout viewSuspended = ViewBindings.findChildViewById(rootView, id);
            if (viewSuspended == null) {
                break missingId;
            }

            // Casts the root to FrameLayout only after all children were found. A root of another
            // type passes every lookup and then fails here with ClassCastException.
            return new SpeedbetLightBinding((FrameLayout) rootView, balanceTv, balanceValue,
                    cflPlacebet, cflSettingButton, clFeesHolder, flAmountHolder, flTaxAbsorbed,
                    ivBetOddsChange, ivSpeedbetCloseIcon, ivSpeedbetLogo, llAmountHolder,
                    llTopSection, pbLoading, potentialTv, tvBetAmount, tvBetAmountBtn1, tvBetAmountBtn2,
                    tvBetAmountBtn3, tvBetFees, tvBetFeesTitle, tvBetWinnings, tvMarketName,
                    tvSelectionName, tvSelectionOdds, tvTaxAbsorbed, viewSuspended);
        }
        // Turns the numeric ID left in id into its full resource name. For example, if tv_bet_fees
        // and tv_bet_winnings were both absent, the break at tv_bet_fees stops the search and only
        // that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not an IllegalStateException, so callers that catch
        // failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
