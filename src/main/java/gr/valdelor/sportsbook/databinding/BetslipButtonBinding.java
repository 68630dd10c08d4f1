/*
 * Holds typed references to the views of the betslip_button layout, so callers reach them without
 * repeated id lookups. inflate builds the layout and hands its root to bind. bind finds each
 * required view by id, checks it is present, and creates the instance through the private
 * constructor. The first absent view stops binding with an exception that names its id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BetslipButtonBinding implements ViewBinding {
  /**
   * Same object as flBetslipButtonContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMcExtended;

  @NonNull
  public final CardView fabBetslip;

  /**
   * Not looked up by id: bind uses the root itself, so this field cannot cause the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout flBetslipButtonContainer;

  @NonNull
  public final FrameLayout flFabHolder;

  @NonNull
  public final FrameLayout flMcExtendedHolder;

  @NonNull
  public final ImageView ivBetslip;

  @NonNull
  public final ProgressBar pbBetslip;

  @NonNull
  public final ProgressBar pbBetslipMc;

  @NonNull
  public final TextView tvBetslipBadge;

  @NonNull
  public final AppCompatTextView tvBetslipFinalOdds;

  @NonNull
  public final AppCompatTextView tvComboTitleText;

  @NonNull
  public final AppCompatTextView tvMatchcomboOdds;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private BetslipButtonBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMcExtended,
      @NonNull CardView fabBetslip, @NonNull ConstraintLayout flBetslipButtonContainer,
      @NonNull FrameLayout flFabHolder, @NonNull FrameLayout flMcExtendedHolder,
      @NonNull ImageView ivBetslip, @NonNull ProgressBar pbBetslip, @NonNull ProgressBar pbBetslipMc,
      @NonNull TextView tvBetslipBadge, @NonNull AppCompatTextView tvBetslipFinalOdds,
      @NonNull AppCompatTextView tvComboTitleText, @NonNull AppCompatTextView tvMatchcomboOdds) {
    this.rootView = rootView;
    this.cvMcExtended = cvMcExtended;
    this.fabBetslip = fabBetslip;
    this.flBetslipButtonContainer = flBetslipButtonContainer;
    this.flFabHolder = flFabHolder;
    this.flMcExtendedHolder = flMcExtendedHolder;
    this.ivBetslip = ivBetslip;
    this.pbBetslip = pbBetslip;
    this.pbBetslipMc = pbBetslipMc;
    this.tvBetslipBadge = tvBetslipBadge;
    this.tvBetslipFinalOdds = tvBetslipFinalOdds;
    this.tvComboTitleText = tvComboTitleText;
    this.tvMatchcomboOdds = tvMatchcomboOdds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false keeps the return value as the layout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.betslip_button, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout's ConstraintLayout root, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static BetslipButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id set.
    int id;
    // Success returns from inside this block; any break falls through to the throw after it, with
    // id left at the failed lookup.
    missingId: {
      id = R.id.cv_mc_extended;
      CardView cvMcExtended = ViewBindings.findChildViewById(rootView, id);
      if (cvMcExtended == null) {
        break missingId;
      }

      id = R.id.fab_betslip;
      CardView fabBetslip = ViewBindings.findChildViewById(rootView, id);
      if (fabBetslip == null) {
        break missingId;
      }

      // Root reused directly: no lookup, and id keeps the previous value.
      ConstraintLayout flBetslipButtonContainer = (ConstraintLayout) rootView;

      id = R.id.fl_fab_holder;
      FrameLayout flFabHolder = ViewBindings.findChildViewById(rootView, id);
      if (flFabHolder == null) {
        break missingId;
      }

      id = R.id.fl_mc_extended_holder;
      FrameLayout flMcExtendedHolder = ViewBindings.findChildViewById(rootView, id);
      if (flMcExtendedHolder == null) {
        break missingId;
      }

      id = R.id.iv_betslip;
      ImageView ivBetslip = ViewBindings.findChildViewById(rootView, id);
      if (ivBetslip == null) {
        break missingId;
      }

      id = R.id.pb_betslip;
      ProgressBar pbBetslip = ViewBindings.findChildViewById(rootView, id);
      if (pbBetslip == null) {
        break missingId;
      }

      id = R.id.pb_betslip_mc;
      ProgressBar pbBetslipMc = ViewBindings.findChildViewById(rootView, id);
      if (pbBetslipMc == null) {
        break missingId;
      }

      id = R.id.tv_betslip_badge;
      TextView tvBetslipBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBetslipBadge == null) {
        break missingId;
      }

      id = R.id.tv_betslip_final_odds;
      // The found view is cast to AppCompatTextView on assignment, so a view with this id of
      // another class fails before the null check.
      AppCompatTextView tvBetslipFinalOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBetslipFinalOdds == null) {
        break missingId;
      }

      id = R.id.tv_combo_title_text;
      AppCompatTextView tvComboTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitleText == null) {
        break missingId;
      }

      // Last lookup. Because checks run in this order, only the first missing id is reported; if
      // pb_betslip and this view are both absent, pb_betslip is named.
      id = R.id.tv_matchcombo_odds;
      AppCompatTextView tvMatchcomboOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchcomboOdds == null) {
        break missingId;
      }

      return new BetslipButtonBinding((ConstraintLayout) rootView, cvMcExtended, fabBetslip,
          flBetslipButtonContainer, flFabHolder, flMcExtendedHolder, ivBetslip, pbBetslip,
          pbBetslipMc, tvBetslipBadge, tvBetslipFinalOdds, tvComboTitleText, tvMatchcomboOdds);
    }
    // getResourceName gives the full package:type/entry form, so the message shows an ending such
    // as ":id/pb_betslip" instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
