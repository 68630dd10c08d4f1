/*
 * Binds the bet-code copy layout, a ConstraintLayout root with an ImageView and two TextViews.
 * inflate builds the layout and forwards it to bind. bind resolves the three children in order and
 * calls the private constructor only when all of them exist, so the public fields are never null
 * once the object is built. A missing child ends in an exception naming its resource ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncludeShareBetCodeCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareBetCode;

  @NonNull
  public final TextView tvBetCodeLabel;

  @NonNull
  public final TextView tvBetCodeText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private IncludeShareBetCodeCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareBetCode, @NonNull TextView tvBetCodeLabel,
      @NonNull TextView tvBetCodeText) {
    this.rootView = rootView;
    this.ivShareBetCode = ivShareBetCode;
    this.tvBetCodeLabel = tvBetCodeLabel;
    this.tvBetCodeText = tvBetCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareBetCodeCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareBetCodeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the ConstraintLayout itself, not the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_share_bet_code_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareBetCodeCopyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID. For
    // example, if tv_bet_code_label is missing, iv_share_bet_code has already passed and the error
    // names tv_bet_code_label.
    missingId: {
      id = R.id.iv_share_bet_code;
      ImageView ivShareBetCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBetCode == null) {
        break missingId;
      }

      id = R.id.tv_bet_code_label;
      TextView tvBetCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_bet_code_text;
      TextView tvBetCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCodeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all three lookups, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-ID error.
      return new IncludeShareBetCodeCopyBinding((ConstraintLayout) rootView, ivShareBetCode,
          tvBetCodeLabel, tvBetCodeText);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
