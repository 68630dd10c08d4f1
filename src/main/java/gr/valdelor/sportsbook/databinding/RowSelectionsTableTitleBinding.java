/*
 * Binds the selections-table title layout to typed references for its titles, toggle image,
 * holders and separator. Either inflate overload builds the tree and passes its root to bind. bind
 * casts the root to ConstraintLayout, then resolves six children in a fixed order. It returns a
 * complete instance only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing id. All references are final and set once in the private constructor.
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

public final class RowSelectionsTableTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMarketsTitleHolder;

  @NonNull
  public final AppCompatImageView imgSelectionsTitleToggle;

  @NonNull
  public final LinearLayout llSelectionsTitle;

  @NonNull
  public final LinearLayout llStatsHolder;

  @NonNull
  public final AppCompatTextView tvMarketsTitle;

  @NonNull
  public final AppCompatTextView tvSelectionsTitle;

  @NonNull
  public final View viewSeperator;

  /**
   * Private, so construction goes through bind, which has already verified every argument.
   */
  private RowSelectionsTableTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMarketsTitleHolder,
      @NonNull AppCompatImageView imgSelectionsTitleToggle,
      @NonNull LinearLayout llSelectionsTitle, @NonNull LinearLayout llStatsHolder,
      @NonNull AppCompatTextView tvMarketsTitle, @NonNull AppCompatTextView tvSelectionsTitle,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.clMarketsTitleHolder = clMarketsTitleHolder;
    this.imgSelectionsTitleToggle = imgSelectionsTitleToggle;
    this.llSelectionsTitle = llSelectionsTitle;
    this.llStatsHolder = llStatsHolder;
    this.tvMarketsTitle = tvMarketsTitle;
    this.tvSelectionsTitle = tvSelectionsTitle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectionsTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectionsTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true, addView below runs
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_selections_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectionsTableTitleBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clMarketsTitleHolder = (ConstraintLayout) rootView;

      id = R.id.img_selections_title_toggle;
      // A view with this id that is not an AppCompatImageView throws ClassCastException on
      // assignment, not the missing-view error.
      AppCompatImageView imgSelectionsTitleToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionsTitleToggle == null) {
        break missingId;
      }

      id = R.id.ll_selections_title;
      LinearLayout llSelectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionsTitle == null) {
        break missingId;
      }

      id = R.id.ll_stats_holder;
      // ll_stats_holder also appears in the selection row layout; no clash arises, because each
      // lookup searches only within the given root.
      LinearLayout llStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llStatsHolder == null) {
        break missingId;
      }

      id = R.id.tv_markets_title;
      AppCompatTextView tvMarketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketsTitle == null) {
        break missingId;
      }

      id = R.id.tv_selections_title;
      AppCompatTextView tvSelectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionsTitle == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root fills both the root slot and
      // clMarketsTitleHolder.
      return new RowSelectionsTableTitleBinding((ConstraintLayout) rootView, clMarketsTitleHolder,
          imgSelectionsTitleToggle, llSelectionsTitle, llStatsHolder, tvMarketsTitle,
          tvSelectionsTitle, viewSeperator);
    }
    // id holds the failed lookup; for example, if tv_markets_title is absent, the message names it
    // and the later two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
