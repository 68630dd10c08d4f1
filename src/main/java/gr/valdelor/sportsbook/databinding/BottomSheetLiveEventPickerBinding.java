/*
 * Gives typed access to the bottom_sheet_live_event_picker layout: a LinearLayout root with a top
 * bar, a league holder and title, a progress bar, a RecyclerView and two plain views. inflate
 * creates the tree and hands its root to bind. bind looks up seven children in a fixed order and
 * builds the binding only when every one exists, so each public field is non-null. The root is
 * reused as clBottomSheetContainer, so getRoot() returns that same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BottomSheetLiveEventPickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); the same object as clBottomSheetContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBottomSheetContainer;

  @NonNull
  public final TextView leagueTv;

  @NonNull
  public final LinearLayout llLeagueHolder;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View view4;

  private BottomSheetLiveEventPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheetContainer, @NonNull TextView leagueTv,
      @NonNull LinearLayout llLeagueHolder, @NonNull LinearLayout llTopbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull View vSpace,
      @NonNull View view4) {
    this.rootView = rootView;
    this.clBottomSheetContainer = clBottomSheetContainer;
    this.leagueTv = leagueTv;
    this.llLeagueHolder = llLeagueHolder;
    this.llTopbar = llTopbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.vSpace = vSpace;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLiveEventPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiveEventPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the returned view is the layout root that bind expects; parent, when present,
    // only supplies layout params before the explicit add below.
    View root = inflater.inflate(R.layout.bottom_sheet_live_event_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiveEventPickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // No lookup for the container: the root is cast, so a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout clBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.league_tv;
      // The first of seven lookups; the order fixes which id is reported when more than one view
      // is missing.
      TextView leagueTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueTv == null) {
        break missingId;
      }

      id = R.id.ll_league_holder;
      LinearLayout llLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueHolder == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Checked last, so a missing view4 is reported only if all six earlier views were found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new BottomSheetLiveEventPickerBinding((LinearLayout) rootView, clBottomSheetContainer,
          leagueTv, llLeagueHolder, llTopbar, progressBar, recyclerView, vSpace, view4);
    }
    // Example: if league_tv, ll_league_holder and ll_topbar exist but progressBar does not, id
    // holds the progressBar id and the message ends with its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
