/*
 * Binds the bet-builder void not-starting-player layout, holding its root LinearLayout and five
 * views below it as fields. inflate builds the view tree and hands it to bind. bind checks each
 * required child in a fixed order and builds the object only when all are found; otherwise it
 * throws, naming the first missing one. The root is held twice, as rootView and as
 * llBetBuilderVoidNotStartingPlayer, so both fields refer to one object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.MultilineWrapWidthTextView;

public final class IncludeBetslipBetBuilderVoidNotStartingPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBetBuilderVoidNotStartingPlayer;

  @NonNull
  public final ImageView ivBetBuilderVoidNotStartingPlayerInfo;

  /**
   * Refers to the same view as rootView, taken from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout llBetBuilderVoidNotStartingPlayer;

  @NonNull
  public final LinearLayout llBetBuilderVoidNotStartingPlayerDropdown;

  @NonNull
  public final AppCompatTextView tvBetBuilderVoidNotStartingPlayer;

  @NonNull
  public final MultilineWrapWidthTextView tvBetBuilderVoidNotStartingPlayerTitle;

  private IncludeBetslipBetBuilderVoidNotStartingPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBetBuilderVoidNotStartingPlayer,
      @NonNull ImageView ivBetBuilderVoidNotStartingPlayerInfo,
      @NonNull LinearLayout llBetBuilderVoidNotStartingPlayer,
      @NonNull LinearLayout llBetBuilderVoidNotStartingPlayerDropdown,
      @NonNull AppCompatTextView tvBetBuilderVoidNotStartingPlayer,
      @NonNull MultilineWrapWidthTextView tvBetBuilderVoidNotStartingPlayerTitle) {
    this.rootView = rootView;
    this.ivBetBuilderVoidNotStartingPlayer = ivBetBuilderVoidNotStartingPlayer;
    this.ivBetBuilderVoidNotStartingPlayerInfo = ivBetBuilderVoidNotStartingPlayerInfo;
    this.llBetBuilderVoidNotStartingPlayer = llBetBuilderVoidNotStartingPlayer;
    this.llBetBuilderVoidNotStartingPlayerDropdown = llBetBuilderVoidNotStartingPlayerDropdown;
    this.tvBetBuilderVoidNotStartingPlayer = tvBetBuilderVoidNotStartingPlayer;
    this.tvBetBuilderVoidNotStartingPlayerTitle = tvBetBuilderVoidNotStartingPlayerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBetslipBetBuilderVoidNotStartingPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBetslipBetBuilderVoidNotStartingPlayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only supplies layout params. It is added to parent
    // afterwards when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.include_betslip_bet_builder_void_not_starting_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBetslipBetBuilderVoidNotStartingPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if the info icon is
    // missing, id still holds R.id.iv_bet_builder_void_not_starting_player_info when the block is
    // left. The message then names that ID, and the dropdown and both text views are never
    // searched.
    missingId: {
      AppCompatImageView ivBetBuilderVoidNotStartingPlayer = ViewBindings.findChildViewById(rootView, id = R.id.iv_bet_builder_void_not_starting_player);
      if (ivBetBuilderVoidNotStartingPlayer == null) {
        break missingId;
      }

      ImageView ivBetBuilderVoidNotStartingPlayerInfo = ViewBindings.findChildViewById(rootView, id = R.id.iv_bet_builder_void_not_starting_player_info);
      if (ivBetBuilderVoidNotStartingPlayerInfo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, never rootView itself, so the root is cast
      // and reused for this field instead of being looked up. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llBetBuilderVoidNotStartingPlayer = (LinearLayout) rootView;

      LinearLayout llBetBuilderVoidNotStartingPlayerDropdown = ViewBindings.findChildViewById(rootView, id = R.id.ll_bet_builder_void_not_starting_player_dropdown);
      if (llBetBuilderVoidNotStartingPlayerDropdown == null) {
        break missingId;
      }

      AppCompatTextView tvBetBuilderVoidNotStartingPlayer = ViewBindings.findChildViewById(rootView, id = R.id.tv_bet_builder_void_not_starting_player);
      if (tvBetBuilderVoidNotStartingPlayer == null) {
        break missingId;
      }

      MultilineWrapWidthTextView tvBetBuilderVoidNotStartingPlayerTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_bet_builder_void_not_starting_player_title);
      if (tvBetBuilderVoidNotStartingPlayerTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as the
      // llBetBuilderVoidNotStartingPlayer field.
      return new IncludeBetslipBetBuilderVoidNotStartingPlayerBinding((LinearLayout) rootView,
          ivBetBuilderVoidNotStartingPlayer, ivBetBuilderVoidNotStartingPlayerInfo,
          llBetBuilderVoidNotStartingPlayer, llBetBuilderVoidNotStartingPlayerDropdown,
          tvBetBuilderVoidNotStartingPlayer, tvBetBuilderVoidNotStartingPlayerTitle);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
