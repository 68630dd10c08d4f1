/*
 * Gives typed access to the views of the bottom_sheet_league layout, among them a progress bar, a
 * RecyclerView and a sport icon. inflate creates the tree and passes its root to bind. bind looks
 * up eight children in a fixed order and builds the binding only when all of them exist, so no
 * public field is null. The root LinearLayout is reused as clBottomSheetContainer, and getRoot()
 * returns that same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BottomSheetLeagueBinding implements ViewBinding {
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
  public final ImageView sportIconIv;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View view4;

  private BottomSheetLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheetContainer, @NonNull TextView leagueTv,
      @NonNull LinearLayout llLeagueHolder, @NonNull LinearLayout llTopbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sportIconIv, @NonNull View vSpace, @NonNull View view4) {
    this.rootView = rootView;
    this.clBottomSheetContainer = clBottomSheetContainer;
    this.leagueTv = leagueTv;
    this.llLeagueHolder = llLeagueHolder;
    this.llTopbar = llTopbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.sportIconIv = sportIconIv;
    this.vSpace = vSpace;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind, while a non-null parent
    // still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_league, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLeagueBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Casting the root gives the container without a lookup; a non-LinearLayout root throws
      // ClassCastException here, before any child is checked.
      LinearLayout clBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.league_tv;
      // Lookups run in this fixed order, and that order decides which id the exception names when
      // several views are missing.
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

      id = R.id.sport_icon_iv;
      ImageView sportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIconIv == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Checked last: if both league_tv and view4 are missing, the loop stops at league_tv, so
      // only league_tv is reported.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new BottomSheetLeagueBinding((LinearLayout) rootView, clBottomSheetContainer,
          leagueTv, llLeagueHolder, llTopbar, progressBar, recyclerView, sportIconIv, vSpace,
          view4);
    }
    // The resource name, in package:id/entry form, names the first id whose lookup failed, e.g.
    // ll_topbar when league_tv and ll_league_holder were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
