/*
 * Binds a promotion-market row whose FrameLayout root holds a title with an info icon, a type
 * image, the market name, a SelectionButton and two odds labels. Both inflate overloads delegate
 * to bind, which finds all seven children by ID and reports the first missing one by resource
 * name. The private constructor is reached only from bind, so every public field is non-null once
 * a binding exists.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class RowPromotionMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icTitleTypeInfoIcon;

  @NonNull
  public final AppCompatImageView imgType;

  /**
   * A custom widget from the app's ui.widgets package, located by ID like the platform views and
   * cast to SelectionButton on assignment.
   */
  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final AppCompatTextView tvMarketName;

  @NonNull
  public final TextView tvSelectionOdds;

  /**
   * A separate label from tvSelectionOdds; both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvSelectionOriginalOdds;

  @NonNull
  public final AppCompatTextView tvTitleType;

  /**
   * Called only from bind, with every child already found.
   */
  private RowPromotionMarketBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icTitleTypeInfoIcon, @NonNull AppCompatImageView imgType,
      @NonNull SelectionButton sflSelection, @NonNull AppCompatTextView tvMarketName,
      @NonNull TextView tvSelectionOdds, @NonNull TextView tvSelectionOriginalOdds,
      @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.icTitleTypeInfoIcon = icTitleTypeInfoIcon;
    this.imgType = imgType;
    this.sflSelection = sflSelection;
    this.tvMarketName = tvMarketName;
    this.tvSelectionOdds = tvSelectionOdds;
    this.tvSelectionOriginalOdds = tvSelectionOriginalOdds;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and addView below attaches the root when
    // requested. A null parent therefore works only with attachToParent set to false.
    View root = inflater.inflate(R.layout.row_promotion_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionMarketBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order: title icon, type image, selection, market name, both odds
    // labels, then the title. The first null breaks out of the block with id left on that entry.
    missingId: {
      id = R.id.ic_title_type_info_icon;
      AppCompatImageView icTitleTypeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (icTitleTypeInfoIcon == null) {
        break missingId;
      }

      id = R.id.img_type;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.sfl_selection;
      SelectionButton sflSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      AppCompatTextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_selection_odds;
      TextView tvSelectionOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOdds == null) {
        break missingId;
      }

      id = R.id.tv_selection_original_odds;
      TextView tvSelectionOriginalOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionOriginalOdds == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new RowPromotionMarketBinding((FrameLayout) rootView, icTitleTypeInfoIcon, imgType,
          sflSelection, tvMarketName, tvSelectionOdds, tvSelectionOriginalOdds, tvTitleType);
    }
    // Example: a layout lacking tv_selection_original_odds passes five lookups and leaves id at
    // that ID, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
