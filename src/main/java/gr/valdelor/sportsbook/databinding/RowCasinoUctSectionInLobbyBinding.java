/*
 * Wraps the row_casino_uct_section_in_lobby layout so callers get typed handles to its title
 * include and its RecyclerView. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which checks each
 * required child before the private constructor runs, so a returned instance holds no null field.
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

public final class RowCasinoUctSectionInLobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object of the included title layout rather than a plain view, so the
   * include's own children are reached through it.
   */
  @NonNull
  public final ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder;

  @NonNull
  public final RecyclerView rvTournaments;

  private RowCasinoUctSectionInLobbyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder,
      @NonNull RecyclerView rvTournaments) {
    this.rootView = rootView;
    this.incCategoryTitleHolder = incCategoryTitleHolder;
    this.rvTournaments = rvTournaments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoUctSectionInLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoUctSectionInLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout parameters. When attachToParent is true, parent must be non-null or
    // addView below throws.
    View root = inflater.inflate(R.layout.row_casino_uct_section_in_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoUctSectionInLobbyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      View incCategoryTitleHolder;
      id = R.id.inc_category_title_holder;
      incCategoryTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (incCategoryTitleHolder == null) {
        break missingId;
      }
      // The include's root is handed to the nested binding's bind, and anything that call throws
      // comes before rv_tournaments is checked.
      ItemCasinoLobbyCategoryTitleBinding binding_incCategoryTitleHolder = ItemCasinoLobbyCategoryTitleBinding.bind(incCategoryTitleHolder);

      id = R.id.rv_tournaments;
      RecyclerView rvTournaments = ViewBindings.findChildViewById(rootView, id);
      if (rvTournaments == null) {
        break missingId;
      }

      return new RowCasinoUctSectionInLobbyBinding((LinearLayout) rootView,
          binding_incCategoryTitleHolder, rvTournaments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
