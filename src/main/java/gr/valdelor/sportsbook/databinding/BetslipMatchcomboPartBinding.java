/*
 * Binds the betslip_matchcombo_part layout: inflate produces the view tree and bind fills four
 * fields from it, three found as children by ID and one taken from the root. The private
 * constructor only stores the references it is given, so the fields never change after binding.
 * Binding fails with a NullPointerException naming the first required ID not found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BetslipMatchcomboPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibDeletePart;

  /**
   * Same LinearLayout as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llBetRowContainer;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvSelectionName;

  private BetslipMatchcomboPartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibDeletePart, @NonNull LinearLayout llBetRowContainer,
      @NonNull TextView tvMarketName, @NonNull TextView tvSelectionName) {
    this.rootView = rootView;
    this.ibDeletePart = ibDeletePart;
    this.llBetRowContainer = llBetRowContainer;
    this.tvMarketName = tvMarketName;
    this.tvSelectionName = tvSelectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetslipMatchcomboPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetslipMatchcomboPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.betslip_matchcombo_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetslipMatchcomboPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_delete_part;
      ImageButton ibDeletePart = ViewBindings.findChildViewById(rootView, id);
      if (ibDeletePart == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, because findChildViewById skips the
      // root view; a root of another type throws ClassCastException here.
      LinearLayout llBetRowContainer = (LinearLayout) rootView;

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_selection_name;
      TextView tvSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionName == null) {
        break missingId;
      }

      return new BetslipMatchcomboPartBinding((LinearLayout) rootView, ibDeletePart,
          llBetRowContainer, tvMarketName, tvSelectionName);
    }
    // Example: with tv_market_name absent, ib_delete_part is found, the root cast succeeds, id
    // holds R.id.tv_market_name, and the message reports that name; tv_selection_name is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
