/*
 * Binds the league picker layout, whose root is a LinearLayout, to typed fields for its body
 * container, bottom text and clickable container, close and trash buttons, sport icon, tab layout
 * and title. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or from bind on an existing view. bind resolves the eight children one
 * by one in a fixed order and either returns a fully filled holder or throws on the first id it
 * cannot find. getRoot returns the LinearLayout type, so callers need no cast to reach
 * root-specific methods.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class FragmentLeaguePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout betslipReceiptBody;

  /**
   * Typed as a TextView; the ClickableFrameLayout is held separately in cflBottomContainer.
   */
  @NonNull
  public final TextView cflBottomButton;

  @NonNull
  public final ClickableFrameLayout cflBottomContainer;

  @NonNull
  public final ImageButton ibCloseButton;

  @NonNull
  public final ImageButton ibTrashButton;

  @NonNull
  public final ImageView ivLeaguePickerSportIcon;

  /**
   * BadgeTabLayout is the app's own widget class; bind checks only that a view with this id
   * exists, then casts it to that type.
   */
  @NonNull
  public final BadgeTabLayout tlSportPicker;

  @NonNull
  public final TextView tvLeaguePickerTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first.
   */
  private FragmentLeaguePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout betslipReceiptBody, @NonNull TextView cflBottomButton,
      @NonNull ClickableFrameLayout cflBottomContainer, @NonNull ImageButton ibCloseButton,
      @NonNull ImageButton ibTrashButton, @NonNull ImageView ivLeaguePickerSportIcon,
      @NonNull BadgeTabLayout tlSportPicker, @NonNull TextView tvLeaguePickerTitle) {
    this.rootView = rootView;
    this.betslipReceiptBody = betslipReceiptBody;
    this.cflBottomButton = cflBottomButton;
    this.cflBottomContainer = cflBottomContainer;
    this.ibCloseButton = ibCloseButton;
    this.ibTrashButton = ibTrashButton;
    this.ivLeaguePickerSportIcon = ivLeaguePickerSportIcon;
    this.tlSportPicker = tlSportPicker;
    this.tvLeaguePickerTitle = tvLeaguePickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true it must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_league_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id keeps the id being checked, so with both ib_trash_button
    // and tl_sport_picker missing, the loop breaks at ib_trash_button and that name is reported.
    missingId: {
      id = R.id.betslip_receipt_body;
      RelativeLayout betslipReceiptBody = ViewBindings.findChildViewById(rootView, id);
      if (betslipReceiptBody == null) {
        break missingId;
      }

      id = R.id.cfl_bottom_button;
      TextView cflBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (cflBottomButton == null) {
        break missingId;
      }

      id = R.id.cfl_bottom_container;
      ClickableFrameLayout cflBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (cflBottomContainer == null) {
        break missingId;
      }

      id = R.id.ib_close_button;
      ImageButton ibCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseButton == null) {
        break missingId;
      }

      id = R.id.ib_trash_button;
      ImageButton ibTrashButton = ViewBindings.findChildViewById(rootView, id);
      if (ibTrashButton == null) {
        break missingId;
      }

      id = R.id.iv_league_picker_sport_icon;
      ImageView ivLeaguePickerSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaguePickerSportIcon == null) {
        break missingId;
      }

      id = R.id.tl_sport_picker;
      BadgeTabLayout tlSportPicker = ViewBindings.findChildViewById(rootView, id);
      if (tlSportPicker == null) {
        break missingId;
      }

      id = R.id.tv_league_picker_title;
      TextView tvLeaguePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaguePickerTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentLeaguePickerBinding((LinearLayout) rootView, betslipReceiptBody,
          cflBottomButton, cflBottomContainer, ibCloseButton, ibTrashButton, ivLeaguePickerSportIcon,
          tlSportPicker, tvLeaguePickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the package:id/name form of the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
