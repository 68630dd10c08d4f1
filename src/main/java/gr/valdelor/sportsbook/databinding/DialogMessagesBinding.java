/*
 * Holds typed references to the views of the messages dialog layout, whose root is a ScrollView.
 * Both inflate overloads and direct callers end in bind, which finds each required child once and
 * stores it in a final field. The object never rebinds, so it stays valid only for the view tree
 * it was built from.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class DialogMessagesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ClickableFrameLayout cflCloseButton;

  @NonNull
  public final ClickableFrameLayout cflReadButton;

  @NonNull
  public final ImageView ivEnvelope;

  @NonNull
  public final RelativeLayout rlButtons;

  @NonNull
  public final LinearLayout rlMessages;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogMessagesBinding(@NonNull ScrollView rootView,
      @NonNull ClickableFrameLayout cflCloseButton, @NonNull ClickableFrameLayout cflReadButton,
      @NonNull ImageView ivEnvelope, @NonNull RelativeLayout rlButtons,
      @NonNull LinearLayout rlMessages, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.cflCloseButton = cflCloseButton;
    this.cflReadButton = cflReadButton;
    this.ivEnvelope = ivEnvelope;
    this.rlButtons = rlButtons;
    this.rlMessages = rlMessages;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and no container supplies layout params for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind runs on the new root itself; passing parent
    // still lets layout params be made for it.
    View root = inflater.inflate(R.layout.dialog_messages, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessagesBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the exception names the missing view.
    int id;
    // Lookups run in field order and stop at the first missing view; leaving this labelled block
    // reaches the error path with id still naming that view.
    missingId: {
      id = R.id.cfl_close_button;
      ClickableFrameLayout cflCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cflCloseButton == null) {
        break missingId;
      }

      id = R.id.cfl_read_button;
      ClickableFrameLayout cflReadButton = ViewBindings.findChildViewById(rootView, id);
      if (cflReadButton == null) {
        break missingId;
      }

      id = R.id.iv_envelope;
      ImageView ivEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivEnvelope == null) {
        break missingId;
      }

      id = R.id.rl_buttons;
      RelativeLayout rlButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlButtons == null) {
        break missingId;
      }

      id = R.id.rl_messages;
      LinearLayout rlMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlMessages == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException even
      // when every child is found.
      return new DialogMessagesBinding((ScrollView) rootView, cflCloseButton, cflReadButton,
          ivEnvelope, rlButtons, rlMessages, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
