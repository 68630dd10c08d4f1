/*
 * Binds the row_chat_sender layout and exposes six views as typed, non-null fields under a
 * ConstraintLayout root: its options button, its two containers, its report flag image and its two
 * text views. The inflate overloads build the view tree and then call bind, which is also the
 * entry point for a view inflated elsewhere. bind verifies all six children before calling the
 * private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowChatSenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton, so if the view found under btn_options is of another type, the
   * assignment in bind throws ClassCastException rather than giving null.
   */
  @NonNull
  public final ImageButton btnOptions;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivReportFlag;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSenderName;

  private RowChatSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnOptions, @NonNull LinearLayout clContainer,
      @NonNull CardView cvContainer, @NonNull ImageView ivReportFlag, @NonNull TextView tvMessage,
      @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.ivReportFlag = ivReportFlag;
    this.tvMessage = tvMessage;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, after which the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_chat_sender, parent, false);
    // parent is marked @Nullable, but with attachToParent true it has to be non-null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatSenderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.btn_options;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // this id, which the check below turns into the break.
      ImageButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.cl_container;
      LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.iv_report_flag;
      ImageView ivReportFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivReportFlag == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast assumes the root element is a
      // ConstraintLayout.
      return new RowChatSenderBinding((ConstraintLayout) rootView, btnOptions, clContainer,
          cvContainer, ivReportFlag, tvMessage, tvSenderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
