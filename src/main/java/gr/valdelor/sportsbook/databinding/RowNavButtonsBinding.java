/*
 * Binds a row of three navigation buttons, each a CardView with a matching TextView label, under a
 * LinearLayout root. bind finds the three cards first and then the three labels. It throws with
 * the resource name of the first absent view. The inflate overloads only build the tree and
 * delegate to bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowNavButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cards pair with tvFirstButton, tvSecondButton and tvThirdButton only by position in their
   * names. The binding itself records no link between a card and its label.
   */
  @NonNull
  public final CardView btnFirstButton;

  @NonNull
  public final CardView btnSecondButton;

  @NonNull
  public final CardView btnThirdButton;

  @NonNull
  public final TextView tvFirstButton;

  @NonNull
  public final TextView tvSecondButton;

  @NonNull
  public final TextView tvThirdButton;

  /**
   * Six arguments of two repeated types: swapping two CardViews or two TextViews would still
   * compile, so the order must match the call in bind.
   */
  private RowNavButtonsBinding(@NonNull LinearLayout rootView, @NonNull CardView btnFirstButton,
      @NonNull CardView btnSecondButton, @NonNull CardView btnThirdButton,
      @NonNull TextView tvFirstButton, @NonNull TextView tvSecondButton,
      @NonNull TextView tvThirdButton) {
    this.rootView = rootView;
    this.btnFirstButton = btnFirstButton;
    this.btnSecondButton = btnSecondButton;
    this.btnThirdButton = btnThirdButton;
    this.tvFirstButton = tvFirstButton;
    this.tvSecondButton = tvSecondButton;
    this.tvThirdButton = tvThirdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.row_nav_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Cards are checked before labels. For example, if btn_third_button and tv_first_button are
    // both missing, the error names btn_third_button.
    missingId: {
      id = R.id.btn_first_button;
      CardView btnFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstButton == null) {
        break missingId;
      }

      id = R.id.btn_second_button;
      CardView btnSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondButton == null) {
        break missingId;
      }

      id = R.id.btn_third_button;
      CardView btnThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdButton == null) {
        break missingId;
      }

      id = R.id.tv_first_button;
      TextView tvFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstButton == null) {
        break missingId;
      }

      id = R.id.tv_second_button;
      TextView tvSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondButton == null) {
        break missingId;
      }

      id = R.id.tv_third_button;
      TextView tvThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdButton == null) {
        break missingId;
      }

      // Casting the root only after all six lookups means a non-LinearLayout root surfaces as
      // ClassCastException, not as a missing id.
      return new RowNavButtonsBinding((LinearLayout) rootView, btnFirstButton, btnSecondButton,
          btnThirdButton, tvFirstButton, tvSecondButton, tvThirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
