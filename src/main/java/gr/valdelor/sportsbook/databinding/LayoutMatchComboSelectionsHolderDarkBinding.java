/*
 * Maps the dark variant of the match-combo selections layout to typed references for its
 * LinearLayout root and four child views. The inflate overloads inflate
 * layout_match_combo_selections_holder_dark and pass the result to bind, which is also callable
 * directly. bind requires all four ids to be present before it constructs an instance; otherwise
 * it throws, naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LayoutMatchComboSelectionsHolderDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMatchComboLegSelectionHolder;

  @NonNull
  public final RelativeLayout rlMatchComboAddMoreWarningHolder;

  @NonNull
  public final AppCompatTextView tvBetBuilderVoidNotStartingPlayer;

  @NonNull
  public final View viewTopSeparator;

  private LayoutMatchComboSelectionsHolderDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMatchComboLegSelectionHolder,
      @NonNull RelativeLayout rlMatchComboAddMoreWarningHolder,
      @NonNull AppCompatTextView tvBetBuilderVoidNotStartingPlayer, @NonNull View viewTopSeparator) {
    this.rootView = rootView;
    this.llMatchComboLegSelectionHolder = llMatchComboLegSelectionHolder;
    this.rlMatchComboAddMoreWarningHolder = rlMatchComboAddMoreWarningHolder;
    this.tvBetBuilderVoidNotStartingPlayer = tvBetBuilderVoidNotStartingPlayer;
    this.viewTopSeparator = viewTopSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchComboSelectionsHolderDarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchComboSelectionsHolderDarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root, which
    // bind expects; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.layout_match_combo_selections_holder_dark, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchComboSelectionsHolderDarkBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and can be named in the error.
    int id;
    // Lookups run in field order, and the first null stops the rest, so a layout missing both the
    // holder and the separator reports only ll_match_combo_leg_selection_holder.
    missingId: {
      id = R.id.ll_match_combo_leg_selection_holder;
      LinearLayout llMatchComboLegSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMatchComboLegSelectionHolder == null) {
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

      id = R.id.view_top_separator;
      View viewTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      // Runs only after all four views were found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new LayoutMatchComboSelectionsHolderDarkBinding((LinearLayout) rootView,
          llMatchComboLegSelectionHolder, rlMatchComboAddMoreWarningHolder,
          tvBetBuilderVoidNotStartingPlayer, viewTopSeparator);
    }
    // Converts the numeric id to its full resource name, such as
    // gr.valdelor.sportsbook:id/view_top_separator, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
