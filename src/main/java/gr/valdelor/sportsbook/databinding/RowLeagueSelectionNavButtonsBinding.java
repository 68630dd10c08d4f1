/*
 * Binds the row_league_selection_nav_buttons layout: a LinearLayout root holding four TextViews,
 * exposed as the first to fourth button fields. The inflate overloads inflate the layout and pass
 * it to bind, which finds each TextView under the root by id and throws if any is missing, so a
 * returned binding is always complete.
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

import gr.valdelor.sportsbook.R;

public final class RowLeagueSelectionNavButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFirstButton;

  @NonNull
  public final TextView tvFourthButton;

  @NonNull
  public final TextView tvSecondButton;

  @NonNull
  public final TextView tvThirdButton;

  /**
   * Parameters run first, fourth, second, third, the same order bind passes them in; all four are
   * TextViews, so reordering one side without the other still compiles but swaps buttons.
   */
  private RowLeagueSelectionNavButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFirstButton, @NonNull TextView tvFourthButton,
      @NonNull TextView tvSecondButton, @NonNull TextView tvThirdButton) {
    this.rootView = rootView;
    this.tvFirstButton = tvFirstButton;
    this.tvFourthButton = tvFourthButton;
    this.tvSecondButton = tvSecondButton;
    this.tvThirdButton = tvThirdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeagueSelectionNavButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeagueSelectionNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root, then attaches by
    // hand on request; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_league_selection_nav_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeagueSelectionNavButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception after the block names the first missing
    // TextView, checked in first, fourth, second, third order.
    missingId: {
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

      // The LinearLayout cast runs only once every child lookup has succeeded.
      return new RowLeagueSelectionNavButtonsBinding((LinearLayout) rootView, tvFirstButton,
          tvFourthButton, tvSecondButton, tvThirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
