/*
 * Holds typed references to the views of the statistics_view layout: a card, an included loading
 * row wrapped in its own binding, and a ComposeView. Callers either inflate the layout through
 * this class or pass an already inflated root to bind. Both paths end in bind, which checks the
 * three IDs in order and builds the holder only when all of them are found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class StatisticsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView llDetailedStatsHolder;

  @NonNull
  public final LoadingRowBinding loading;

  @NonNull
  public final ComposeView statisticsHolderComposeView;

  private StatisticsViewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView llDetailedStatsHolder, @NonNull LoadingRowBinding loading,
      @NonNull ComposeView statisticsHolderComposeView) {
    this.rootView = rootView;
    this.llDetailedStatsHolder = llDetailedStatsHolder;
    this.loading = loading;
    this.statisticsHolderComposeView = statisticsHolderComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; the add happens by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.statistics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.ll_detailed_stats_holder;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself; a view under this ID that is not a MaterialCardView fails the assignment with a
      // ClassCastException.
      MaterialCardView llDetailedStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llDetailedStatsHolder == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included row is wrapped here, before the compose view is looked up.
      LoadingRowBinding binding_loading = LoadingRowBinding.bind(loading);

      id = R.id.statistics_holder_compose_view;
      ComposeView statisticsHolderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsHolderComposeView == null) {
        break missingId;
      }

      return new StatisticsViewBinding((FrameLayout) rootView, llDetailedStatsHolder,
          binding_loading, statisticsHolderComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
