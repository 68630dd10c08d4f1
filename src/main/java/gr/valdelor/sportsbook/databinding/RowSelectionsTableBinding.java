/*
 * Binds the selection-table row layout to typed references, so callers can reach its title,
 * subtitle, rank, image, holder and indicator views without repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child by id in a
 * fixed order and either returns a fully populated instance or throws. bind can also be called
 * directly on a tree built elsewhere. No state is kept beyond the final references set once in the
 * private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSelectionsTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectionHolder;

  @NonNull
  public final AppCompatImageView imgSelectionImage;

  @NonNull
  public final LinearLayout llMarketHolder;

  @NonNull
  public final LinearLayout llRowIndicatorsHolder;

  @NonNull
  public final LinearLayout llSelectionHolder;

  @NonNull
  public final LinearLayout llSelectionRowInfo;

  @NonNull
  public final LinearLayout llStatsHolder;

  @NonNull
  public final AppCompatTextView tvRowRank;

  @NonNull
  public final AppCompatTextView tvSelectionSubtitle;

  @NonNull
  public final AppCompatTextView tvSelectionTitle;

  @NonNull
  public final View viewColorIndicator;

  @NonNull
  public final View viewSeperator;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private RowSelectionsTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectionHolder, @NonNull AppCompatImageView imgSelectionImage,
      @NonNull LinearLayout llMarketHolder, @NonNull LinearLayout llRowIndicatorsHolder,
      @NonNull LinearLayout llSelectionHolder, @NonNull LinearLayout llSelectionRowInfo,
      @NonNull LinearLayout llStatsHolder, @NonNull AppCompatTextView tvRowRank,
      @NonNull AppCompatTextView tvSelectionSubtitle, @NonNull AppCompatTextView tvSelectionTitle,
      @NonNull View viewColorIndicator, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.clSelectionHolder = clSelectionHolder;
    this.imgSelectionImage = imgSelectionImage;
    this.llMarketHolder = llMarketHolder;
    this.llRowIndicatorsHolder = llRowIndicatorsHolder;
    this.llSelectionHolder = llSelectionHolder;
    this.llSelectionRowInfo = llSelectionRowInfo;
    this.llStatsHolder = llStatsHolder;
    this.tvRowRank = tvRowRank;
    this.tvSelectionSubtitle = tvSelectionSubtitle;
    this.tvSelectionTitle = tvSelectionTitle;
    this.viewColorIndicator = viewColorIndicator;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectionsTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent can still supply
    // layout parameters for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.row_selections_table, parent, false);
    // When attachToParent is true, parent must be non-null: inflate(inflater, null, true) throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectionsTableBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout clSelectionHolder = (ConstraintLayout) rootView;

      id = R.id.img_selection_image;
      // findChildViewById is generic, so this assignment checks the found view's class; a view
      // with this id but of another type throws ClassCastException instead of taking the
      // missing-view path.
      AppCompatImageView imgSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionImage == null) {
        // Leaves the labeled block while id still holds this lookup's id, which is then turned
        // into the error message.
        break missingId;
      }

      id = R.id.ll_market_holder;
      LinearLayout llMarketHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMarketHolder == null) {
        break missingId;
      }

      id = R.id.ll_row_indicators_holder;
      LinearLayout llRowIndicatorsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llRowIndicatorsHolder == null) {
        break missingId;
      }

      id = R.id.ll_selection_holder;
      LinearLayout llSelectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionHolder == null) {
        break missingId;
      }

      id = R.id.ll_selection_row_info;
      LinearLayout llSelectionRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionRowInfo == null) {
        break missingId;
      }

      id = R.id.ll_stats_holder;
      LinearLayout llStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llStatsHolder == null) {
        break missingId;
      }

      id = R.id.tv_row_rank;
      AppCompatTextView tvRowRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRowRank == null) {
        break missingId;
      }

      id = R.id.tv_selection_subtitle;
      AppCompatTextView tvSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_selection_title;
      AppCompatTextView tvSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTitle == null) {
        break missingId;
      }

      id = R.id.view_color_indicator;
      View viewColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewColorIndicator == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is passed twice, once as the root
      // and once as clSelectionHolder.
      return new RowSelectionsTableBinding((ConstraintLayout) rootView, clSelectionHolder,
          imgSelectionImage, llMarketHolder, llRowIndicatorsHolder, llSelectionHolder,
          llSelectionRowInfo, llStatsHolder, tvRowRank, tvSelectionSubtitle, tvSelectionTitle,
          viewColorIndicator, viewSeperator);
    }
    // Each check sets id just before its lookup, so this names the first failure; for example, if
    // ll_market_holder is absent, the message names it and tv_row_rank is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
