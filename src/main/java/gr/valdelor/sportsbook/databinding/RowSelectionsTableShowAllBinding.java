/*
 * Binds the show-all card layout to typed references for its button and separator, with the root
 * card also exposed as the market card. Inflation hands the root to bind, which resolves the two
 * children in order and throws on the first absent one, so callers never get a partial binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowSelectionsTableShowAllBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnShowAll;

  /**
   * Refers to the same card as the root, so styling it changes the whole row.
   */
  @NonNull
  public final MaterialCardView mcvMarket;

  @NonNull
  public final View viewSeperator;

  private RowSelectionsTableShowAllBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnShowAll, @NonNull MaterialCardView mcvMarket,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.btnShowAll = btnShowAll;
    this.mcvMarket = mcvMarket;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectionsTableShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsTableShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_selections_table_show_all, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, because addView is
    // called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectionsTableShowAllBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_show_all;
      AppCompatButton btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      // This cast comes after the button lookup, so a root that is not a MaterialCardView and also
      // lacks btn_show_all throws the missing-view NullPointerException rather than a
      // ClassCastException.
      MaterialCardView mcvMarket = (MaterialCardView) rootView;

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new RowSelectionsTableShowAllBinding((MaterialCardView) rootView, btnShowAll,
          mcvMarket, viewSeperator);
    }
    // id still holds the failed lookup's id, so the message names btn_show_all or view_seperator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
