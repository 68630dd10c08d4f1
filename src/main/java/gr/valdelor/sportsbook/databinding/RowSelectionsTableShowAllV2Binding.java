/*
 * Wires the second show-all card layout to the same set of typed references as the first show-all
 * binding: a button, a separator and the root card exposed as the market card. Only the inflated
 * layout resource differs. bind depends only on the ids and the root type, so it accepts any tree
 * whose MaterialCardView root holds both children.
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

public final class RowSelectionsTableShowAllV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnShowAll;

  @NonNull
  public final MaterialCardView mcvMarket;

  @NonNull
  public final View viewSeperator;

  private RowSelectionsTableShowAllV2Binding(@NonNull MaterialCardView rootView,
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
  public static RowSelectionsTableShowAllV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsTableShowAllV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked to, addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_selections_table_show_all_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectionsTableShowAllV2Binding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_show_all;
      AppCompatButton btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      // The root doubles as the market card; the cast fails with ClassCastException only if the
      // button lookup has already succeeded.
      MaterialCardView mcvMarket = (MaterialCardView) rootView;

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // mcvMarket and the root are one object, passed in two constructor slots.
      return new RowSelectionsTableShowAllV2Binding((MaterialCardView) rootView, btnShowAll,
          mcvMarket, viewSeperator);
    }
    // The message names whichever of the two ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
