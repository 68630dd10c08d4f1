/*
 * Holds the views of the betslip change-group bottom sheet: a LinearLayout root, an included
 * header wrapped in its own BottomSheetHeaderBinding, and a RecyclerView. inflate builds the
 * layout and hands the root to bind. bind finds the header, binds it, then finds the recycler, and
 * throws with the id name if either view is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BottomSheetBetslipChangeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the header's own children through it.
   */
  @NonNull
  public final BottomSheetHeaderBinding betslipChangeGroupHeader;

  @NonNull
  public final RecyclerView betslipChangeGroupRecycler;

  private BottomSheetBetslipChangeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetHeaderBinding betslipChangeGroupHeader,
      @NonNull RecyclerView betslipChangeGroupRecycler) {
    this.rootView = rootView;
    this.betslipChangeGroupHeader = betslipChangeGroupHeader;
    this.betslipChangeGroupRecycler = betslipChangeGroupRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBetslipChangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBetslipChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_betslip_change_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBetslipChangeGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.betslip_change_group_header;
      View betslipChangeGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (betslipChangeGroupHeader == null) {
        break missingId;
      }
      // The header is bound right after it is found and before the recycler lookup, so the nested
      // binding is built even when the recycler later turns out to be missing.
      BottomSheetHeaderBinding binding_betslipChangeGroupHeader = BottomSheetHeaderBinding.bind(betslipChangeGroupHeader);

      id = R.id.betslip_change_group_recycler;
      RecyclerView betslipChangeGroupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (betslipChangeGroupRecycler == null) {
        break missingId;
      }

      return new BottomSheetBetslipChangeGroupBinding((LinearLayout) rootView,
          binding_betslipChangeGroupHeader, betslipChangeGroupRecycler);
    }
    // id still holds whichever of the two ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
