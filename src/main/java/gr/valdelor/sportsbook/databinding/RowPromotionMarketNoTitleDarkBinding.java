/*
 * Binds R.layout.row_promotion_market_no_title_dark: a FrameLayout root holding a container, a
 * type image, a MaterialCardView, a SelectionButton and three text views for market name, odds and
 * original odds. bind resolves the seven children by id in a fixed order. It either returns a
 * fully populated binding or throws, naming the first id it could not find. inflate creates the
 * tree and feeds its root to bind.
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

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

/**
 * View binding for R.layout.row_promotion_market_no_title_dark. Every field is a required view,
 * so bind() throws instead of leaving any field null.
 */
public final class RowPromotionMarketNoTitleDarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final MaterialCardView mcMarketContainer;

  @NonNull
  public final SelectionButton sflSelection;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvSelectionOdds;

  @NonNull
  public final TextView tvSelectionOriginalOdds;

  private RowPromotionMarketNoTitleDarkBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer, @NonNull ImageView imgType, @NonNull MaterialCardView mcMarketContainer, @NonNull SelectionButton sflSelection, @NonNull TextView tvMarketName, @NonNull TextView tvSelectionOdds, @NonNull TextView tvSelectionOriginalOdds) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgType = imgType;
    this.mcMarketContainer = mcMarketContainer;
    this.sflSelection = sflSelection;
    this.tvMarketName = tvMarketName;
    this.tvSelectionOdds = tvSelectionOdds;
    this.tvSelectionOriginalOdds = tvSelectionOriginalOdds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionMarketNoTitleDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionMarketNoTitleDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the layout root, not the
    // parent, comes back and is cast to FrameLayout in bind.
    View root = inflater.inflate(R.layout.row_promotion_market_no_title_dark, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionMarketNoTitleDarkBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the last assigned id to the throw below. For example, if
    // mc_market_container is absent, fl_container and img_type were found, id is
    // R.id.mc_market_container, and the remaining four lookups never run.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.mc_market_container;
      // MaterialCardView comes from the Material Components library. The view with this id must be
      // that class or a subclass, or the cast fails.
      MaterialCardView mcMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcMarketContainer == null) {
        break missingId;
      }

      id = R.id.sfl_selection;
      // The assignment casts to SelectionButton, so the view with id sfl_selection must be that
      // widget or a subclass, or bind fails with ClassCastException.
      SelectionButton sflSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflSelection == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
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

      // Built only after all seven lookups succeed.
      return new RowPromotionMarketNoTitleDarkBinding((FrameLayout) rootView, flContainer, imgType, mcMarketContainer, sflSelection, tvMarketName, tvSelectionOdds, tvSelectionOriginalOdds);
    }
    // getResourceName expands the int id to a name such as
    // gr.valdelor.sportsbook:id/mc_market_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
