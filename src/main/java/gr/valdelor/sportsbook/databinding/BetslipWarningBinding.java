/*
 * Binds the betslip_warning layout to three typed child views plus its LinearLayout root. inflate
 * creates the tree without attaching through the inflater and then calls bind, which looks up
 * btn_betslip_warning, btn_betslip_warning_text and tv_warning in that order. Any absent ID stops
 * binding with a NullPointerException naming it; on success the fields are fixed references to the
 * found views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class BetslipWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClickableFrameLayout; bind's lookup is generic, so a view of a different class under
   * btn_betslip_warning fails with ClassCastException at the assignment rather than returning
   * null.
   */
  @NonNull
  public final ClickableFrameLayout btnBetslipWarning;

  @NonNull
  public final TextView btnBetslipWarningText;

  @NonNull
  public final TextView tvWarning;

  private BetslipWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableFrameLayout btnBetslipWarning, @NonNull TextView btnBetslipWarningText,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnBetslipWarning = btnBetslipWarning;
    this.btnBetslipWarningText = btnBetslipWarningText;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betslip_warning, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_betslip_warning;
      ClickableFrameLayout btnBetslipWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnBetslipWarning == null) {
        break missingId;
      }

      id = R.id.btn_betslip_warning_text;
      TextView btnBetslipWarningText = ViewBindings.findChildViewById(rootView, id);
      if (btnBetslipWarningText == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      return new BetslipWarningBinding((LinearLayout) rootView, btnBetslipWarning,
          btnBetslipWarningText, tvWarning);
    }
    // Reached only via break, when id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
