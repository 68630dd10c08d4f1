/*
 * Binds the drawer_special_competition_more_selections layout, a LinearLayout root holding a
 * header, a market name, a subtitle, a RecyclerView of selections inside a RelativeLayout, a
 * close-arrow view and a spacer. The root is exposed twice, as getRoot() and as llBottomSheet.
 * inflate always inflates detached, attaches to the parent only on request, then calls bind, which
 * looks up the seven children one by one in a fixed order and stops at the first id that is
 * absent, throwing a NullPointerException that names it. A child of the wrong type fails with a
 * ClassCastException instead.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class DrawerJalriDexMoreSelectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever kind of view carries iv_close_arrow binds here.
   */
  @NonNull
  public final View ivCloseArrow;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llBottomSheetHeader;

  @NonNull
  public final RelativeLayout rlRecyclerviewSelections;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSelections;

  @NonNull
  public final TextView tvBottomSheetSubtitle;

  @NonNull
  public final TextView tvMarketName;

  /**
   * Plain View as well; any view type with the v_space id is accepted.
   */
  @NonNull
  public final View vSpace;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DrawerJalriDexMoreSelectionsBinding(@NonNull LinearLayout rootView,
      @NonNull View ivCloseArrow, @NonNull LinearLayout llBottomSheet,
      @NonNull LinearLayout llBottomSheetHeader,
      @NonNull RelativeLayout rlRecyclerviewSelections, @NonNull RecyclerView rvSelections,
      @NonNull TextView tvBottomSheetSubtitle, @NonNull TextView tvMarketName, @NonNull View vSpace) {
    this.rootView = rootView;
    this.ivCloseArrow = ivCloseArrow;
    this.llBottomSheet = llBottomSheet;
    this.llBottomSheetHeader = llBottomSheetHeader;
    this.rlRecyclerviewSelections = rlRecyclerviewSelections;
    this.rvSelections = rvSelections;
    this.tvBottomSheetSubtitle = tvBottomSheetSubtitle;
    this.tvMarketName = tvMarketName;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerJalriDexMoreSelectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerJalriDexMoreSelectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.drawer_special_competition_more_selections, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerJalriDexMoreSelectionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The close arrow is checked first, so its id is reported if several views are missing.
      id = R.id.iv_close_arrow;
      View ivCloseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseArrow == null) {
        break missingId;
      }

      // No lookup is needed for the root; a root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout llBottomSheet = (LinearLayout) rootView;

      id = R.id.ll_bottom_sheet_header;
      LinearLayout llBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.rl_recyclerview_selections;
      RelativeLayout rlRecyclerviewSelections = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerviewSelections == null) {
        break missingId;
      }

      id = R.id.rv_selections;
      // findChildViewById returns the found view under the declared type, so a view with this id
      // that is not a RecyclerView fails with a ClassCastException.
      RecyclerView rvSelections = ViewBindings.findChildViewById(rootView, id);
      if (rvSelections == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_subtitle;
      TextView tvBottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new DrawerJalriDexMoreSelectionsBinding((LinearLayout) rootView, ivCloseArrow,
          llBottomSheet, llBottomSheetHeader, rlRecyclerviewSelections, rvSelections,
          tvBottomSheetSubtitle, tvMarketName, vSpace);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
