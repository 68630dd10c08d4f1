/*
 * Binds R.layout.row_jalri_dex_popular_bet, a ConstraintLayout row with an included odds
 * selection, an image and four text views. bind resolves the included selection first and wraps it
 * through SelectionOddsWithLockerBinding.bind, then finds the image and the texts in a fixed
 * order. Every lookup must succeed. The first missing id stops the search and its resource name is
 * thrown in a NullPointerException, so callers never get a binding with an unset field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_jalri_dex_popular_bet. Every field is a required view, so bind() throws
 * instead of leaving any field null.
 */
public final class RowJalriDexPopularBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectionOddsWithLockerBinding incSelection;

  @NonNull
  public final ImageView ivPopularBetImage;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPopularBetSubtitle;

  @NonNull
  public final TextView tvPopularBetTitle;

  private RowJalriDexPopularBetBinding(@NonNull ConstraintLayout rootView, @NonNull SelectionOddsWithLockerBinding incSelection, @NonNull ImageView ivPopularBetImage, @NonNull TextView tvMarketTitle, @NonNull TextView tvNumber, @NonNull TextView tvPopularBetSubtitle, @NonNull TextView tvPopularBetTitle) {
    this.rootView = rootView;
    this.incSelection = incSelection;
    this.ivPopularBetImage = ivPopularBetImage;
    this.tvMarketTitle = tvMarketTitle;
    this.tvNumber = tvNumber;
    this.tvPopularBetSubtitle = tvPopularBetSubtitle;
    this.tvPopularBetTitle = tvPopularBetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJalriDexPopularBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJalriDexPopularBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is false so the returned view is the row
    // root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.row_jalri_dex_popular_bet, parent, false);
    // When attachToParent is true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJalriDexPopularBetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the break path knows which view was missing. For
    // example, a layout lacking tv_number leaves id as R.id.tv_number after the selection, image
    // and market title were found.
    missingId: {
      id = R.id.inc_selection;
      View incSelection = ViewBindings.findChildViewById(rootView, id);
      if (incSelection == null) {
        break missingId;
      }
      // incSelection stores the result of SelectionOddsWithLockerBinding.bind on the found view,
      // not the view itself.
      SelectionOddsWithLockerBinding binding_incSelection = SelectionOddsWithLockerBinding.bind(incSelection);

      id = R.id.iv_popular_bet_image;
      ImageView ivPopularBetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularBetImage == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_popular_bet_subtitle;
      TextView tvPopularBetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_popular_bet_title;
      TextView tvPopularBetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBetTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new RowJalriDexPopularBetBinding((ConstraintLayout) rootView, binding_incSelection, ivPopularBetImage, tvMarketTitle, tvNumber, tvPopularBetSubtitle, tvPopularBetTitle);
    }
    // Produces a name of the form gr.valdelor.sportsbook:id/tv_number for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
