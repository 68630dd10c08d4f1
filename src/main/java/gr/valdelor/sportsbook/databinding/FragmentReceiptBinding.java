/*
 * Holds typed references to every view in the fragment_receipt layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the two inflate methods, which
 * build the view tree and pass it to bind, or by calling bind directly on a tree inflated
 * elsewhere. bind looks up each required child by id, stops at the first one it cannot find and
 * throws, and otherwise hands all the views to the private constructor. The resulting object only
 * stores these references; it keeps no other state and does not change the views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

/**
 * A view binding implementation for fragment_receipt.xml.
 */
public final class FragmentReceiptBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind stores the same
     * object in flReceiptContainer.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ConstraintLayout Barrier is a helper that other views are constrained against; it draws
     * nothing itself.
     */
    @NonNull
    public final Barrier betSummaryBarrier;

    @NonNull
    public final LinearLayout betslipReceiptBetsContainer;

    @NonNull
    public final FrameLayout btnBetfriends;

    @NonNull
    public final FrameLayout btnNotifications;

    @NonNull
    public final ClickableFrameLayout buttonClose;

    @NonNull
    public final ClickableFrameLayout buttonKeep;

    @NonNull
    public final FrameLayout buttonShare;

    @NonNull
    public final ConstraintLayout clRestContent;

    @NonNull
    public final FrameLayout flBetfriendsContainer;

    /**
     * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
     * the same FrameLayout.
     */
    @NonNull
    public final FrameLayout flReceiptContainer;

    @NonNull
    public final AppCompatImageView imgNotificationBell;

    @NonNull
    public final ImageView ivBetslipOfferReceipt;

    /**
     * Typed as a plain View, so only View members such as visibility are reachable without a cast.
     */
    @NonNull
    public final View ivShareBetBadge;

    /**
     * Typed as NestedScrollView, so it scrolls its content and accepts a single direct child,
     * whatever its prefix suggests.
     */
    @NonNull
    public final NestedScrollView llBetsHolder;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llKeepBets;

    @NonNull
    public final LottieAnimationView lottieBetfriendsSucceeded;

    @NonNull
    public final LinearLayout receiptContentContainer;

    @NonNull
    public final AppCompatTextView tvBetfriendsTitle;

    @NonNull
    public final TextView tvBetlipOfferAmountReceipt;

    @NonNull
    public final TextView tvBetslipOfferTitleReceipt;

    @NonNull
    public final TextView tvMaxReturnDesc;

    @NonNull
    public final TextView tvMaxReturnVal;

    @NonNull
    public final AppCompatTextView tvOveraskMessage;

    @NonNull
    public final TextView tvTaxDesc;

    @NonNull
    public final TextView tvTaxVal;

    @NonNull
    public final TextView tvTotalDesc;

    @NonNull
    public final TextView tvTotalVal;

    /**
     * Typed as a plain View, like ivShareBetBadge.
     */
    @NonNull
    public final View winningsSeperator;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter;
     * the constructor itself checks nothing and only stores them.
     */
    private FragmentReceiptBinding(@NonNull FrameLayout rootView,
            @NonNull Barrier betSummaryBarrier, @NonNull LinearLayout betslipReceiptBetsContainer,
            @NonNull FrameLayout btnBetfriends, @NonNull FrameLayout btnNotifications,
            @NonNull ClickableFrameLayout buttonClose, @NonNull ClickableFrameLayout buttonKeep,
            @NonNull FrameLayout buttonShare, @NonNull ConstraintLayout clRestContent,
            @NonNull FrameLayout flBetfriendsContainer, @NonNull FrameLayout flReceiptContainer,
            @NonNull AppCompatImageView imgNotificationBell,
            @NonNull ImageView ivBetslipOfferReceipt, @NonNull View ivShareBetBadge,
            @NonNull NestedScrollView llBetsHolder, @NonNull LinearLayout llHeader,
            @NonNull LinearLayout llKeepBets, @NonNull LottieAnimationView lottieBetfriendsSucceeded,
            @NonNull LinearLayout receiptContentContainer,
            @NonNull AppCompatTextView tvBetfriendsTitle,
            @NonNull TextView tvBetlipOfferAmountReceipt,
            @NonNull TextView tvBetslipOfferTitleReceipt, @NonNull TextView tvMaxReturnDesc,
            @NonNull TextView tvMaxReturnVal, @NonNull AppCompatTextView tvOveraskMessage,
            @NonNull TextView tvTaxDesc, @NonNull TextView tvTaxVal, @NonNull TextView tvTotalDesc,
            @NonNull TextView tvTotalVal, @NonNull View winningsSeperator) {
        this.rootView = rootView;
        this.betSummaryBarrier = betSummaryBarrier;
        this.betslipReceiptBetsContainer = betslipReceiptBetsContainer;
        this.btnBetfriends = btnBetfriends;
        this.btnNotifications = btnNotifications;
        this.buttonClose = buttonClose;
        this.buttonKeep = buttonKeep;
        this.buttonShare = buttonShare;
        this.clRestContent = clRestContent;
        this.flBetfriendsContainer = flBetfriendsContainer;
        this.flReceiptContainer = flReceiptContainer;
        this.imgNotificationBell = imgNotificationBell;
        this.ivBetslipOfferReceipt = ivBetslipOfferReceipt;
        this.ivShareBetBadge = ivShareBetBadge;
        this.llBetsHolder = llBetsHolder;
        this.llHeader = llHeader;
        this.llKeepBets = llKeepBets;
        this.lottieBetfriendsSucceeded = lottieBetfriendsSucceeded;
        this.receiptContentContainer = receiptContentContainer;
        this.tvBetfriendsTitle = tvBetfriendsTitle;
        this.tvBetlipOfferAmountReceipt = tvBetlipOfferAmountReceipt;
        this.tvBetslipOfferTitleReceipt = tvBetslipOfferTitleReceipt;
        this.tvMaxReturnDesc = tvMaxReturnDesc;
        this.tvMaxReturnVal = tvMaxReturnVal;
        this.tvOveraskMessage = tvOveraskMessage;
        this.tvTaxDesc = tvTaxDesc;
        this.tvTaxVal = tvTaxVal;
        this.tvTotalDesc = tvTotalDesc;
        this.tvTotalVal = tvTotalVal;
        this.winningsSeperator = winningsSeperator;
    }

    /**
     * Required by ViewBinding; returns the exact FrameLayout handed to bind, identical to
     * flReceiptContainer.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes are not resolved against any container's
     * LayoutParams and the view is left unattached.
     */
    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Even with attachToParent false, a non-null parent still supplies the LayoutParams used to
     * read the root's layout attributes.
     */
    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's own root rather than
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a child lookup fails the root has already
        // been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts a tree from any source; rootView must be a FrameLayout or the casts below throw
     * ClassCastException, and every id checked below must exist beneath it.
     */
    @NonNull
    public static FragmentReceiptBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Lookups run in this fixed order and stop at the first absent view, so if both tv_tax_val
        // and tv_total_val were absent only tv_tax_val would be reported.
        missingId: {
            id = R.id.bet_summary_barrier;
            // findChildViewById searches the descendants of rootView, not rootView itself, and its
            // generic result is cast to the declared type, so a view with the right id but a
            // different class fails with ClassCastException rather than the missing-view error.
            Barrier betSummaryBarrier = ViewBindings.findChildViewById(rootView, id);
            if (betSummaryBarrier == null) {
                break missingId;
            }

            id = R.id.betslip_receipt_bets_container;
            LinearLayout betslipReceiptBetsContainer = ViewBindings.findChildViewById(rootView, id);
            if (betslipReceiptBetsContainer == null) {
                break missingId;
            }

            id = R.id.btn_betfriends;
            FrameLayout btnBetfriends = ViewBindings.findChildViewById(rootView, id);
            if (btnBetfriends == null) {
                break missingId;
            }

            id = R.id.btn_notifications;
            FrameLayout btnNotifications = ViewBindings.findChildViewById(rootView, id);
            if (btnNotifications == null) {
                break missingId;
            }

            id = R.id.button_close;
            ClickableFrameLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.button_keep;
            ClickableFrameLayout buttonKeep = ViewBindings.findChildViewById(rootView, id);
            if (buttonKeep == null) {
                break missingId;
            }

            id = R.id.button_share;
            FrameLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.cl_rest_content;
            ConstraintLayout clRestContent = ViewBindings.findChildViewById(rootView, id);
            if (clRestContent == null) {
                break missingId;
            }

            id = R.id.fl_betfriends_container;
            FrameLayout flBetfriendsContainer = ViewBindings.findChildViewById(rootView, id);
            if (flBetfriendsContainer == null) {
                break missingId;
            }

            // The root is reused here instead of searched for, since the child lookups never match
            // the root itself; no null check is needed because rootView is non-null.
            FrameLayout flReceiptContainer = (FrameLayout) rootView;

            id = R.id.img_notification_bell;
            AppCompatImageView imgNotificationBell = ViewBindings.findChildViewById(rootView, id);
            if (imgNotificationBell == null) {
                break missingId;
            }

            id = R.id.iv_betslip_offer_receipt;
            ImageView ivBetslipOfferReceipt = ViewBindings.findChildViewById(rootView, id);
            if (ivBetslipOfferReceipt == null) {
                break missingId;
            }

            id = R.id.iv_share_bet_badge;
            View ivShareBetBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivShareBetBadge == null) {
                break missingId;
            }

            id = R.id.ll_bets_holder;
            NestedScrollView llBetsHolder = ViewBindings.findChildViewById(rootView, id);
            if (llBetsHolder == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.ll_keep_bets;
            LinearLayout llKeepBets = ViewBindings.findChildViewById(rootView, id);
            if (llKeepBets == null) {
                break missingId;
            }

            id = R.id.lottie_betfriends_succeeded;
            LottieAnimationView lottieBetfriendsSucceeded = ViewBindings.findChildViewById(rootView, id);
            if (lottieBetfriendsSucceeded == null) {
                break missingId;
            }

            id = R.id.receipt_content_container;
            LinearLayout receiptContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (receiptContentContainer == null) {
                break missingId;
            }

            id = R.id.tv_betfriends_title;
            AppCompatTextView tvBetfriendsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBetfriendsTitle == null) {
                break missingId;
            }

            id = R.id.tv_betlip_offer_amount_receipt;
            TextView tvBetlipOfferAmountReceipt = ViewBindings.findChildViewById(rootView, id);
            if (tvBetlipOfferAmountReceipt == null) {
                break missingId;
            }

            id = R.id.tv_betslip_offer_title_receipt;
            TextView tvBetslipOfferTitleReceipt = ViewBindings.findChildViewById(rootView, id);
            if (tvBetslipOfferTitleReceipt == null) {
                break missingId;
            }

            id = R.id.tv_max_return_desc;
            TextView tvMaxReturnDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxReturnDesc == null) {
                break missingId;
            }

            id = R.id.tv_max_return_val;
            TextView tvMaxReturnVal = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxReturnVal == null) {
                break missingId;
            }

            id = R.id.tv_overask_message;
            AppCompatTextView tvOveraskMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOveraskMessage == null) {
                break missingId;
            }

            id = R.id.tv_tax_desc;
            TextView tvTaxDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxDesc == null) {
                break missingId;
            }

            id = R.id.tv_tax_val;
            TextView tvTaxVal = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxVal == null) {
                break missingId;
            }

            id = R.id.tv_total_desc;
            TextView tvTotalDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDesc == null) {
                break missingId;
            }

            id = R.id.tv_total_val;
            TextView tvTotalVal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalVal == null) {
                break missingId;
            }

            id = R.id.winnings_seperator;
            View winningsSeperator = ViewBindings.findChildViewById(rootView, id);
            if (winningsSeperator == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is cast again for the private
            // root field, so root and flReceiptContainer end up as one object.
            return new FragmentReceiptBinding((FrameLayout) rootView, betSummaryBarrier,
                    betslipReceiptBetsContainer, btnBetfriends, btnNotifications, buttonClose,
                    buttonKeep, buttonShare, clRestContent, flBetfriendsContainer,
                    flReceiptContainer, imgNotificationBell, ivBetslipOfferReceipt,
                    ivShareBetBadge, llBetsHolder, llHeader, llKeepBets, lottieBetfriendsSucceeded,
                    receiptContentContainer, tvBetfriendsTitle, tvBetlipOfferAmountReceipt,
                    tvBetslipOfferTitleReceipt, tvMaxReturnDesc, tvMaxReturnVal, tvOveraskMessage,
                    tvTaxDesc, tvTaxVal, tvTotalDesc, tvTotalVal, winningsSeperator);
        }
        // id still holds the value assigned just before the failed lookup; getResourceName turns
        // it into a name of the form package:id/entry, for example one ending in id/tv_tax_val.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required view therefore fails as soon as bind runs, instead of
        // producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
