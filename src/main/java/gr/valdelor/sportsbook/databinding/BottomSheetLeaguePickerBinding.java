/*
 * Binds the bottom_sheet_league_picker layout, whose root is a FrameLayout holding a drawer
 * handle, a sport icon, two TabLayouts, a RecyclerView of events and an embedded no-results
 * section. inflate produces the tree and passes its root to bind. bind resolves seven children in
 * a fixed order, wraps the no_results view in its own IncludeNoResultsBinding, and constructs the
 * binding only after every lookup succeeds. Unlike the LinearLayout-rooted bindings, no public
 * field aliases the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class BottomSheetLeaguePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDrawerHandle;

  @NonNull
  public final AppCompatImageView ivLeagueHoursSport;

  /**
   * A nested binding, not a view; it is built from the view found under the no_results id.
   */
  @NonNull
  public final IncludeNoResultsBinding noResults;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TabLayout tlSorting;

  @NonNull
  public final TabLayout tlTimespan;

  @NonNull
  public final AppCompatTextView tvLeagueHoursTitle;

  private BottomSheetLeaguePickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDrawerHandle, @NonNull AppCompatImageView ivLeagueHoursSport,
      @NonNull IncludeNoResultsBinding noResults, @NonNull RecyclerView rvEvents,
      @NonNull TabLayout tlSorting, @NonNull TabLayout tlTimespan,
      @NonNull AppCompatTextView tvLeagueHoursTitle) {
    this.rootView = rootView;
    this.flDrawerHandle = flDrawerHandle;
    this.ivLeagueHoursSport = ivLeagueHoursSport;
    this.noResults = noResults;
    this.rvEvents = rvEvents;
    this.tlSorting = tlSorting;
    this.tlTimespan = tlTimespan;
    this.tvLeagueHoursTitle = tvLeagueHoursTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLeaguePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLeaguePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the value handed to bind; parent, if given, only contributes
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_league_picker, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLeaguePickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The drawer handle is searched for below the root, not taken from the root itself.
      id = R.id.fl_drawer_handle;
      FrameLayout flDrawerHandle = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerHandle == null) {
        break missingId;
      }

      id = R.id.iv_league_hours_sport;
      AppCompatImageView ivLeagueHoursSport = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueHoursSport == null) {
        break missingId;
      }

      id = R.id.no_results;
      // Fetched as a plain View because only IncludeNoResultsBinding.bind consumes it.
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      // The nested bind runs before rv_events and later ids are checked, so anything it throws
      // surfaces ahead of those lookups.
      IncludeNoResultsBinding binding_noResults = IncludeNoResultsBinding.bind(noResults);

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tl_sorting;
      TabLayout tlSorting = ViewBindings.findChildViewById(rootView, id);
      if (tlSorting == null) {
        break missingId;
      }

      id = R.id.tl_timespan;
      TabLayout tlTimespan = ViewBindings.findChildViewById(rootView, id);
      if (tlTimespan == null) {
        break missingId;
      }

      id = R.id.tv_league_hours_title;
      AppCompatTextView tvLeagueHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueHoursTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child was found.
      return new BottomSheetLeaguePickerBinding((FrameLayout) rootView, flDrawerHandle,
          ivLeagueHoursSport, binding_noResults, rvEvents, tlSorting, tlTimespan,
          tvLeagueHoursTitle);
    }
    // For example, with fl_drawer_handle and iv_league_hours_sport present but no_results absent,
    // id holds the no_results id and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
