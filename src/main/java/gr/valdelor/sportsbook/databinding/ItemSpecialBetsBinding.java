/*
 * Binds item_special_bets, a FrameLayout root with a selection holder, an image, three TextViews
 * and an included sub-layout bound by SelectionOddsWithLockerBinding. inflate creates the layout
 * and hands it to bind, which finds each child in a fixed order and wraps the included view in its
 * own binding as soon as that view is found. The instance is built only when all six are present.
 * The first missing child ends the search and raises a NullPointerException naming its id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemSpecialBetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelectionHolder;

  /**
   * Holds the binding object for the included view rather than the view itself.
   */
  @NonNull
  public final SelectionOddsWithLockerBinding incSelection;

  @NonNull
  public final ImageView ivSpecialBets;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvSelectionName;

  @NonNull
  public final TextView tvTitle;

  private ItemSpecialBetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectionHolder, @NonNull SelectionOddsWithLockerBinding incSelection,
      @NonNull ImageView ivSpecialBets, @NonNull TextView tvMarketName,
      @NonNull TextView tvSelectionName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSelectionHolder = flSelectionHolder;
    this.incSelection = incSelection;
    this.ivSpecialBets = ivSpecialBets;
    this.tvMarketName = tvMarketName;
    this.tvSelectionName = tvSelectionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params, and the view is attached
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_selection_holder;
      FrameLayout flSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (flSelectionHolder == null) {
        break missingId;
      }

      id = R.id.inc_selection;
      // Kept as a plain View, because its children are bound by
      // SelectionOddsWithLockerBinding.bind below.
      View incSelection = ViewBindings.findChildViewById(rootView, id);
      if (incSelection == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so the nested binding is built even when a
      // later lookup such as tv_title fails, and it is then discarded.
      SelectionOddsWithLockerBinding binding_incSelection = SelectionOddsWithLockerBinding.bind(incSelection);

      id = R.id.iv_special_bets;
      ImageView ivSpecialBets = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialBets == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemSpecialBetsBinding((FrameLayout) rootView, flSelectionHolder,
          binding_incSelection, ivSpecialBets, tvMarketName, tvSelectionName, tvTitle);
    }
    // id still holds the last id tried. For example, a missing tv_market_name is reported by its
    // own name even though the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
