/*
 * Binds the custom_dialog_with_color layout, a FrameLayout root whose twelve required children are
 * resolved into public final fields. Either inflate overload inflates the hierarchy detached,
 * optionally attaches it, and passes the root to bind; bind can also be called directly on a view
 * inflated elsewhere. bind looks the children up one at a time and builds the binding only when
 * every lookup succeeds. The first missing child aborts with a NullPointerException naming its
 * resource, so a binding never holds a partial set of views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CustomDialogWithColorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already typed as FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCancelButton;

  @NonNull
  public final CardView cvModalButton;

  @NonNull
  public final FrameLayout flDisable;

  @NonNull
  public final FrameLayout flModalHeader;

  @NonNull
  public final LinearLayout llModalBody;

  @NonNull
  public final ProgressBar pbCashoutLoading;

  @NonNull
  public final TextView tvCancelButtonText;

  @NonNull
  public final TextView tvCashoutAmount;

  @NonNull
  public final TextView tvCashoutText;

  @NonNull
  public final TextView tvModalExtraMessage;

  @NonNull
  public final TextView tvModalMainButtonText;

  @NonNull
  public final TextView tvModalText;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private CustomDialogWithColorBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvCancelButton, @NonNull CardView cvModalButton,
      @NonNull FrameLayout flDisable, @NonNull FrameLayout flModalHeader,
      @NonNull LinearLayout llModalBody, @NonNull ProgressBar pbCashoutLoading,
      @NonNull TextView tvCancelButtonText, @NonNull TextView tvCashoutAmount,
      @NonNull TextView tvCashoutText, @NonNull TextView tvModalExtraMessage,
      @NonNull TextView tvModalMainButtonText, @NonNull TextView tvModalText) {
    this.rootView = rootView;
    this.cvCancelButton = cvCancelButton;
    this.cvModalButton = cvModalButton;
    this.flDisable = flDisable;
    this.flModalHeader = flModalHeader;
    this.llModalBody = llModalBody;
    this.pbCashoutLoading = pbCashoutLoading;
    this.tvCancelButtonText = tvCancelButtonText;
    this.tvCashoutAmount = tvCashoutAmount;
    this.tvCashoutText = tvCashoutText;
    this.tvModalExtraMessage = tvModalExtraMessage;
    this.tvModalMainButtonText = tvModalMainButtonText;
    this.tvModalText = tvModalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogWithColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogWithColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.custom_dialog_with_color, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogWithColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with break,
    // leaving id set to the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one
      // checked, here cv_cancel_button, is reported.
      id = R.id.cv_cancel_button;
      // findChildViewById searches below rootView; a view with the right id but of another class
      // fails at this cast with ClassCastException, not with the missing-view message.
      CardView cvCancelButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCancelButton == null) {
        break missingId;
      }

      id = R.id.cv_modal_button;
      CardView cvModalButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvModalButton == null) {
        break missingId;
      }

      id = R.id.fl_disable;
      FrameLayout flDisable = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDisable == null) {
        break missingId;
      }

      id = R.id.fl_modal_header;
      FrameLayout flModalHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flModalHeader == null) {
        break missingId;
      }

      id = R.id.ll_modal_body;
      LinearLayout llModalBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModalBody == null) {
        break missingId;
      }

      id = R.id.pb_cashout_loading;
      ProgressBar pbCashoutLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbCashoutLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel_button_text;
      TextView tvCancelButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButtonText == null) {
        break missingId;
      }

      id = R.id.tv_cashout_amount;
      TextView tvCashoutAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutAmount == null) {
        break missingId;
      }

      id = R.id.tv_cashout_text;
      TextView tvCashoutText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutText == null) {
        break missingId;
      }

      id = R.id.tv_modal_extra_message;
      TextView tvModalExtraMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModalExtraMessage == null) {
        break missingId;
      }

      id = R.id.tv_modal_main_button_text;
      TextView tvModalMainButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModalMainButtonText == null) {
        break missingId;
      }

      id = R.id.tv_modal_text;
      TextView tvModalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModalText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; anything else throws
      // ClassCastException here.
      return new CustomDialogWithColorBinding((FrameLayout) rootView, cvCancelButton, cvModalButton,
          flDisable, flModalHeader, llModalBody, pbCashoutLoading, tvCancelButtonText,
          tvCashoutAmount, tvCashoutText, tvModalExtraMessage, tvModalMainButtonText, tvModalText);
    }
    // Reached only after a break. The message names the resource, such as
    // gr.valdelor.sportsbook:id/tv_modal_text, instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
