/*
 * Binds the row_chat_receiver layout, a ConstraintLayout root holding seven required children: two
 * LinearLayouts, a CardView, an ImageView and three TextViews. Inflation through either overload
 * and direct binding both go through bind, which looks up the children in a fixed order and throws
 * on the first absent one. Every public field is therefore non-null once an instance exists. The
 * private constructor only stores the references, and nothing here reads or changes the views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RowChatReceiverBinding implements ViewBinding {
  /**
   * This is private and exposed through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView imgMessageState;

  @NonNull
  public final LinearLayout llStatusContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvNumberOfReports;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private RowChatReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull CardView cvContainer,
      @NonNull ImageView imgMessageState, @NonNull LinearLayout llStatusContainer,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageStatus,
      @NonNull TextView tvNumberOfReports) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.imgMessageState = imgMessageState;
    this.llStatusContainer = llStatusContainer;
    this.tvMessage = tvMessage;
    this.tvMessageStatus = tvMessageStatus;
    this.tvNumberOfReports = tvNumberOfReports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout parameters at this step. Attaching
    // happens separately below, so the same bind call covers both the attached and the detached
    // case.
    View root = inflater.inflate(R.layout.row_chat_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatReceiverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the shared
    // error path, with id still set to the view that was not found.
    missingId: {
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

      id = R.id.img_message_state;
      ImageView imgMessageState = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageState == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      LinearLayout llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_status;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // This view is checked last, so if it and an earlier one such as tv_message are both absent,
      // the error reports tv_message.
      id = R.id.tv_number_of_reports;
      TextView tvNumberOfReports = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfReports == null) {
        break missingId;
      }

      return new RowChatReceiverBinding((ConstraintLayout) rootView, clContainer, cvContainer,
          imgMessageState, llStatusContainer, tvMessage, tvMessageStatus, tvNumberOfReports);
    }
    // getResourceName yields a name like package:id/tv_message, and it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
