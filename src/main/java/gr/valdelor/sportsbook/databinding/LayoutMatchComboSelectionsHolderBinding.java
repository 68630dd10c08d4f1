/*
 * Maps the inflated match-combo selections layout to typed references: its LinearLayout root plus
 * ten named child views. Callers either use one of the two inflate overloads, both of which end in
 * bind, or call bind directly on a view they inflated themselves. bind resolves every id in a
 * fixed order and builds the object only after all ten are found, so every public field is
 * non-null once an instance exists. An instance holds only these references and does no further
 * work after binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.MultilineWrapWidthTextView;

public final class LayoutMatchComboSelectionsHolderBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbVoidNotStartingPlayerBetBuilderCheckBox;

  @NonNull
  public final AppCompatImageView ivPlusSign;

  @NonNull
  public final ImageView ivVoidNotStartingPlayerInfoBetBuilderCheckBox;

  @NonNull
  public final LinearLayout llMatchComboLegSelectionHolder;

  @NonNull
  public final LinearLayout llVoidNotStartingPlayerBetBuilderCheckBox;

  @NonNull
  public final RelativeLayout rlMatchComboAddMoreWarningHolder;

  @NonNull
  public final AppCompatTextView tvBetBuilderVoidNotStartingPlayer;

  @NonNull
  public final AppCompatTextView tvMatchComboAddMoreWarningMessage;

  @NonNull
  public final MultilineWrapWidthTextView tvVoidNotStartingPlayerBetBuilderCheckBox;

  @NonNull
  public final View viewTopSeparator;

  /**
   * Private, so bind is the only way to create an instance; it passes views that have already been
   * checked for null.
   */
  private LayoutMatchComboSelectionsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbVoidNotStartingPlayerBetBuilderCheckBox,
      @NonNull AppCompatImageView ivPlusSign,
      @NonNull ImageView ivVoidNotStartingPlayerInfoBetBuilderCheckBox,
      @NonNull LinearLayout llMatchComboLegSelectionHolder,
      @NonNull LinearLayout llVoidNotStartingPlayerBetBuilderCheckBox,
      @NonNull RelativeLayout rlMatchComboAddMoreWarningHolder,
      @NonNull AppCompatTextView tvBetBuilderVoidNotStartingPlayer,
      @NonNull AppCompatTextView tvMatchComboAddMoreWarningMessage,
      @NonNull MultilineWrapWidthTextView tvVoidNotStartingPlayerBetBuilderCheckBox,
      @NonNull View viewTopSeparator) {
    this.rootView = rootView;
    this.cbVoidNotStartingPlayerBetBuilderCheckBox = cbVoidNotStartingPlayerBetBuilderCheckBox;
    this.ivPlusSign = ivPlusSign;
    this.ivVoidNotStartingPlayerInfoBetBuilderCheckBox = ivVoidNotStartingPlayerInfoBetBuilderCheckBox;
    this.llMatchComboLegSelectionHolder = llMatchComboLegSelectionHolder;
    this.llVoidNotStartingPlayerBetBuilderCheckBox = llVoidNotStartingPlayerBetBuilderCheckBox;
    this.rlMatchComboAddMoreWarningHolder = rlMatchComboAddMoreWarningHolder;
    this.tvBetBuilderVoidNotStartingPlayer = tvBetBuilderVoidNotStartingPlayer;
    this.tvMatchComboAddMoreWarningMessage = tvMatchComboAddMoreWarningMessage;
    this.tvVoidNotStartingPlayerBetBuilderCheckBox = tvVoidNotStartingPlayerBetBuilderCheckBox;
    this.viewTopSeparator = viewTopSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchComboSelectionsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root comes back with no parent and the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchComboSelectionsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent, and parent, when given, only supplies layout parameters; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.layout_match_combo_selections_holder, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because the parent is dereferenced
      // here.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child view throws even though the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMatchComboSelectionsHolderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the message.
    int id;
    // Each step sets id before searching, and a null result breaks out at once, so later views are
    // never looked up. Only the first missing view in this order is reported: if both iv_plus_sign
    // and view_top_separator are absent, the message names iv_plus_sign.
    missingId: {
      id = R.id.cb_void_not_starting_player_bet_builder_check_box;
      AppCompatCheckBox cbVoidNotStartingPlayerBetBuilderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbVoidNotStartingPlayerBetBuilderCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_plus_sign;
      AppCompatImageView ivPlusSign = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusSign == null) {
        break missingId;
      }

      id = R.id.iv_void_not_starting_player_info_bet_builder_check_box;
      ImageView ivVoidNotStartingPlayerInfoBetBuilderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivVoidNotStartingPlayerInfoBetBuilderCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_match_combo_leg_selection_holder;
      LinearLayout llMatchComboLegSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMatchComboLegSelectionHolder == null) {
        break missingId;
      }

      id = R.id.ll_void_not_starting_player_bet_builder_check_box;
      LinearLayout llVoidNotStartingPlayerBetBuilderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llVoidNotStartingPlayerBetBuilderCheckBox == null) {
        break missingId;
      }

      id = R.id.rl_match_combo_add_more_warning_holder;
      RelativeLayout rlMatchComboAddMoreWarningHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchComboAddMoreWarningHolder == null) {
        break missingId;
      }

      id = R.id.tv_bet_builder_void_not_starting_player;
      AppCompatTextView tvBetBuilderVoidNotStartingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvBetBuilderVoidNotStartingPlayer == null) {
        break missingId;
      }

      id = R.id.tv_match_combo_add_more_warning_message;
      AppCompatTextView tvMatchComboAddMoreWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchComboAddMoreWarningMessage == null) {
        break missingId;
      }

      id = R.id.tv_void_not_starting_player_bet_builder_check_box;
      MultilineWrapWidthTextView tvVoidNotStartingPlayerBetBuilderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvVoidNotStartingPlayerBetBuilderCheckBox == null) {
        break missingId;
      }

      id = R.id.view_top_separator;
      View viewTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the bound root to be a
      // LinearLayout; any other root type throws ClassCastException here rather than the
      // missing-view error.
      return new LayoutMatchComboSelectionsHolderBinding((LinearLayout) rootView,
          cbVoidNotStartingPlayerBetBuilderCheckBox, ivPlusSign,
          ivVoidNotStartingPlayerInfoBetBuilderCheckBox, llMatchComboLegSelectionHolder,
          llVoidNotStartingPlayerBetBuilderCheckBox, rlMatchComboAddMoreWarningHolder,
          tvBetBuilderVoidNotStartingPlayer, tvMatchComboAddMoreWarningMessage,
          tvVoidNotStartingPlayerBetBuilderCheckBox, viewTopSeparator);
    }
    // Turns the numeric id into its resource name so the error names the view, e.g.
    // gr.valdelor.sportsbook:id/iv_plus_sign. This local shares the label's name, which Java
    // allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind never returns a binding with some fields unresolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
