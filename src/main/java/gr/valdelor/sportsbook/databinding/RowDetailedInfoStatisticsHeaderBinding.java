/*
 * Binds the row_detailed_info_statistics_header layout, a MaterialCardView root that holds one
 * ComposeView. bind needs only that single lookup, and the root card is exposed both through
 * getRoot and through llDetailedStatsHolder.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowDetailedInfoStatisticsHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView. bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final MaterialCardView llDetailedStatsHolder;

  @NonNull
  public final ComposeView statisticsHolderComposeView;

  private RowDetailedInfoStatisticsHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView llDetailedStatsHolder,
      @NonNull ComposeView statisticsHolderComposeView) {
    this.rootView = rootView;
    this.llDetailedStatsHolder = llDetailedStatsHolder;
    this.statisticsHolderComposeView = statisticsHolderComposeView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailedInfoStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailedInfoStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own card. Attaching, if asked,
    // happens on the next line and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_detailed_info_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailedInfoStatisticsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root without a lookup, so this step can fail only by ClassCastException
      // when the root is not a MaterialCardView.
      MaterialCardView llDetailedStatsHolder = (MaterialCardView) rootView;

      id = R.id.statistics_holder_compose_view;
      ComposeView statisticsHolderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsHolderComposeView == null) {
        break missingId;
      }

      return new RowDetailedInfoStatisticsHeaderBinding((MaterialCardView) rootView,
          llDetailedStatsHolder, statisticsHolderComposeView);
    }
    // With a single lookup, this message can only name statistics_holder_compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
