/*
 * Gives typed access to the views of the row_bonus_tokens_holder layout, whose FrameLayout root
 * contains three image views, four LinearLayouts, a RecyclerView and two text views. Inflating
 * goes through inflate, which forwards the new root to bind, and bind can also be called on a root
 * that already exists. Bind resolves the views in a fixed order and builds the binding only when
 * all ten lookups succeed; otherwise it throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBonusTokensHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBonusTokenParent;

  @NonNull
  public final ImageView ibBonusTokenClose;

  @NonNull
  public final AppCompatImageView ivBonusTokenIcon;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llAmountHolder;

  @NonNull
  public final LinearLayout llErrorsHolder;

  @NonNull
  public final LinearLayout llRestHolder;

  @NonNull
  public final LinearLayout llSelectedBonusToken;

  @NonNull
  public final RecyclerView rvBonusTokens;

  @NonNull
  public final TextView tvBonusTokenAmount;

  @NonNull
  public final TextView tvBonusTokenExpDate;

  private RowBonusTokensHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBonusTokenParent, @NonNull ImageView ibBonusTokenClose,
      @NonNull AppCompatImageView ivBonusTokenIcon, @NonNull ImageView ivIndicator,
      @NonNull LinearLayout llAmountHolder, @NonNull LinearLayout llErrorsHolder,
      @NonNull LinearLayout llRestHolder, @NonNull LinearLayout llSelectedBonusToken,
      @NonNull RecyclerView rvBonusTokens, @NonNull TextView tvBonusTokenAmount,
      @NonNull TextView tvBonusTokenExpDate) {
    this.rootView = rootView;
    this.flBonusTokenParent = flBonusTokenParent;
    this.ibBonusTokenClose = ibBonusTokenClose;
    this.ivBonusTokenIcon = ivBonusTokenIcon;
    this.ivIndicator = ivIndicator;
    this.llAmountHolder = llAmountHolder;
    this.llErrorsHolder = llErrorsHolder;
    this.llRestHolder = llRestHolder;
    this.llSelectedBonusToken = llSelectedBonusToken;
    this.rvBonusTokens = rvBonusTokens;
    this.tvBonusTokenAmount = tvBonusTokenAmount;
    this.tvBonusTokenExpDate = tvBonusTokenExpDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBonusTokensHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and a
    // container that later adds the view applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBonusTokensHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets parent build layout params from the root's layout_
    // attributes, while inflate returns the root itself so bind receives the right view.
    View root = inflater.inflate(R.layout.row_bonus_tokens_holder, parent, false);
    if (attachToParent) {
      // Attaching runs only when requested, and attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBonusTokensHolderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById only searches the root's descendants, so the root-level view is taken by
      // cast. A root that is not a FrameLayout throws ClassCastException before any lookup.
      FrameLayout flBonusTokenParent = (FrameLayout) rootView;

      id = R.id.ib_bonus_token_close;
      // Lookups run in this order and stop at the first null, so once one view is missing the
      // later views are not checked.
      ImageView ibBonusTokenClose = ViewBindings.findChildViewById(rootView, id);
      if (ibBonusTokenClose == null) {
        break missingId;
      }

      id = R.id.iv_bonus_token_icon;
      AppCompatImageView ivBonusTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusTokenIcon == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ll_amount_holder;
      LinearLayout llAmountHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAmountHolder == null) {
        break missingId;
      }

      id = R.id.ll_errors_holder;
      LinearLayout llErrorsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llErrorsHolder == null) {
        break missingId;
      }

      id = R.id.ll_rest_holder;
      LinearLayout llRestHolder = ViewBindings.findChildViewById(rootView, id);
      if (llRestHolder == null) {
        break missingId;
      }

      id = R.id.ll_selected_bonus_token;
      LinearLayout llSelectedBonusToken = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedBonusToken == null) {
        break missingId;
      }

      id = R.id.rv_bonus_tokens;
      // The RecyclerView is only located here; the binding attaches no adapter or layout manager
      // to it.
      RecyclerView rvBonusTokens = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusTokens == null) {
        break missingId;
      }

      id = R.id.tv_bonus_token_amount;
      TextView tvBonusTokenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTokenAmount == null) {
        break missingId;
      }

      id = R.id.tv_bonus_token_exp_date;
      TextView tvBonusTokenExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTokenExpDate == null) {
        break missingId;
      }

      return new RowBonusTokensHolderBinding((FrameLayout) rootView, flBonusTokenParent,
          ibBonusTokenClose, ivBonusTokenIcon, ivIndicator, llAmountHolder, llErrorsHolder,
          llRestHolder, llSelectedBonusToken, rvBonusTokens, tvBonusTokenAmount,
          tvBonusTokenExpDate);
    }
    // Example: if ll_errors_holder is missing, the four lookups before it succeed, id remains
    // R.id.ll_errors_holder, and getResourceName turns it into package:id/ll_errors_holder for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
