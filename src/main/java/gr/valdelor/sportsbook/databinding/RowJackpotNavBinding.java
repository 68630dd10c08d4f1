/*
 * Wraps the inflated jackpot navigation row in an object with one typed field per view: four
 * numbered buttons with their labels, a popup button, a card with its text, and a history
 * container with a spinner. Both inflate overloads funnel into bind, which looks up each view by
 * id in a fixed order and only calls the private constructor if every lookup succeeds. The first
 * missing id stops the lookups and becomes the resource name in a NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding class for the row_jackpot_nav.xml layout file
 */
public final class RowJackpotNavBinding implements ViewBinding {
  /**
   * Same object as llJackpotNav, because bind casts the inflated root to LinearLayout for both
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnFirstButton;

  @NonNull
  public final CardView btnFourthButton;

  @NonNull
  public final CardView btnJackpotPopup;

  @NonNull
  public final CardView btnSecondButton;

  @NonNull
  public final CardView btnThirdButton;

  @NonNull
  public final CardView cvJackpotEpp;

  @NonNull
  public final LinearLayout llJackpotHistory;

  /**
   * Not looked up by id: this is the root view itself, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout llJackpotNav;

  @NonNull
  public final AppCompatSpinner spJackpotHistory;

  @NonNull
  public final TextView tvFirstButton;

  @NonNull
  public final TextView tvFourthButton;

  @NonNull
  public final TextView tvJackpotEpp;

  @NonNull
  public final TextView tvSecondButton;

  @NonNull
  public final TextView tvThirdButton;

  /**
   * Private, so instances come only from bind, directly or through inflate, and every argument has
   * already been checked for null.
   */
  private RowJackpotNavBinding(@NonNull LinearLayout rootView, @NonNull CardView btnFirstButton,
      @NonNull CardView btnFourthButton, @NonNull CardView btnJackpotPopup,
      @NonNull CardView btnSecondButton, @NonNull CardView btnThirdButton,
      @NonNull CardView cvJackpotEpp, @NonNull LinearLayout llJackpotHistory,
      @NonNull LinearLayout llJackpotNav, @NonNull AppCompatSpinner spJackpotHistory,
      @NonNull TextView tvFirstButton, @NonNull TextView tvFourthButton,
      @NonNull TextView tvJackpotEpp, @NonNull TextView tvSecondButton,
      @NonNull TextView tvThirdButton) {
    this.rootView = rootView;
    this.btnFirstButton = btnFirstButton;
    this.btnFourthButton = btnFourthButton;
    this.btnJackpotPopup = btnJackpotPopup;
    this.btnSecondButton = btnSecondButton;
    this.btnThirdButton = btnThirdButton;
    this.cvJackpotEpp = cvJackpotEpp;
    this.llJackpotHistory = llJackpotHistory;
    this.llJackpotNav = llJackpotNav;
    this.spJackpotHistory = spJackpotHistory;
    this.tvFirstButton = tvFirstButton;
    this.tvFourthButton = tvFourthButton;
    this.tvJackpotEpp = tvJackpotEpp;
    this.tvSecondButton = tvSecondButton;
    this.tvThirdButton = tvThirdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJackpotNavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJackpotNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.row_jackpot_nav, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate always passes false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJackpotNavBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.btn_first_button;
      // Returns null when no view below rootView has this id; a view of another class with the
      // same id fails with ClassCastException instead.
      CardView btnFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstButton == null) {
        break missingId;
      }

      id = R.id.btn_fourth_button;
      CardView btnFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (btnFourthButton == null) {
        break missingId;
      }

      id = R.id.btn_jackpot_popup;
      CardView btnJackpotPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnJackpotPopup == null) {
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

      id = R.id.cv_jackpot_epp;
      CardView cvJackpotEpp = ViewBindings.findChildViewById(rootView, id);
      if (cvJackpotEpp == null) {
        break missingId;
      }

      id = R.id.ll_jackpot_history;
      LinearLayout llJackpotHistory = ViewBindings.findChildViewById(rootView, id);
      if (llJackpotHistory == null) {
        break missingId;
      }

      // Cast from the root rather than searched, and id is not reassigned, so this step can never
      // take the missing-id path; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llJackpotNav = (LinearLayout) rootView;

      id = R.id.sp_jackpot_history;
      AppCompatSpinner spJackpotHistory = ViewBindings.findChildViewById(rootView, id);
      if (spJackpotHistory == null) {
        break missingId;
      }

      id = R.id.tv_first_button;
      TextView tvFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstButton == null) {
        break missingId;
      }

      id = R.id.tv_fourth_button;
      TextView tvFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthButton == null) {
        break missingId;
      }

      id = R.id.tv_jackpot_epp;
      TextView tvJackpotEpp = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpotEpp == null) {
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

      // Reached only after all thirteen id lookups returned a view.
      return new RowJackpotNavBinding((LinearLayout) rootView, btnFirstButton, btnFourthButton,
          btnJackpotPopup, btnSecondButton, btnThirdButton, cvJackpotEpp, llJackpotHistory,
          llJackpotNav, spJackpotHistory, tvFirstButton, tvFourthButton, tvJackpotEpp,
          tvSecondButton, tvThirdButton);
    }
    // Converts the numeric id to its full resource name, such as the package followed by
    // id/tv_third_button. Lookups stop at the first miss, so only one absent view is reported even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
