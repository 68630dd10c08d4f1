/*
 * Binds R.layout.row_casino_jackpots_lobby_section: a ConstraintLayout root, a nested category
 * title binding and the jackpots RecyclerView. bind finds the title first and wraps it through
 * ItemCasinoLobbyCategoryTitleBinding.bind, then finds rv_jackpots. Only when both exist does it
 * build the binding; otherwise it throws, naming the missing id. inflate is a thin path into bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_casino_jackpots_lobby_section. Every field is a required view, so bind() throws
 * instead of leaving any field null.
 */
public final class RowCasinoJackpotsLobbySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder;

  @NonNull
  public final RecyclerView rvJackpots;

  private RowCasinoJackpotsLobbySectionBinding(@NonNull ConstraintLayout rootView, @NonNull ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder, @NonNull RecyclerView rvJackpots) {
    this.rootView = rootView;
    this.incCategoryTitleHolder = incCategoryTitleHolder;
    this.rvJackpots = rvJackpots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoJackpotsLobbySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoJackpotsLobbySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root, which bind casts to ConstraintLayout,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.row_casino_jackpots_lobby_section, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoJackpotsLobbySectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the id just tried. For
    // example, if inc_category_title_holder is absent, rv_jackpots is never searched and the
    // message names inc_category_title_holder.
    missingId: {
      id = R.id.inc_category_title_holder;
      View incCategoryTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (incCategoryTitleHolder == null) {
        break missingId;
      }
      ItemCasinoLobbyCategoryTitleBinding binding_incCategoryTitleHolder = ItemCasinoLobbyCategoryTitleBinding.bind(incCategoryTitleHolder);

      id = R.id.rv_jackpots;
      RecyclerView rvJackpots = ViewBindings.findChildViewById(rootView, id);
      if (rvJackpots == null) {
        break missingId;
      }

      return new RowCasinoJackpotsLobbySectionBinding((ConstraintLayout) rootView, binding_incCategoryTitleHolder, rvJackpots);
    }
    // The resource name gives a readable id such as gr.valdelor.sportsbook:id/rv_jackpots in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
