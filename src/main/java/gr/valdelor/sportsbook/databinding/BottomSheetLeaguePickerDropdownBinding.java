/*
 * Binds the bottom_sheet_league_picker_dropdown layout: a LinearLayout root holding a top bar, a
 * change-league text, a RecyclerView of leagues and a spacer view. inflate builds the tree and
 * passes its root to bind. bind resolves four children in order and constructs the binding only if
 * all exist. The root doubles as clBottomSheetContainer, so getRoot() and that field are the same
 * object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BottomSheetLeaguePickerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBottomSheetContainer;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final RecyclerView rvLeagues;

  @NonNull
  public final AppCompatTextView tvChangeLeague;

  @NonNull
  public final View vSpace;

  private BottomSheetLeaguePickerDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheetContainer, @NonNull LinearLayout llTopbar,
      @NonNull RecyclerView rvLeagues, @NonNull AppCompatTextView tvChangeLeague,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.clBottomSheetContainer = clBottomSheetContainer;
    this.llTopbar = llTopbar;
    this.rvLeagues = rvLeagues;
    this.tvChangeLeague = tvChangeLeague;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLeaguePickerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLeaguePickerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; parent only shapes
    // layout params unless the explicit add below runs.
    View root = inflater.inflate(R.layout.bottom_sheet_league_picker_dropdown, parent, false);
    if (attachToParent) {
      // Executed for attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLeaguePickerDropdownBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root is taken as the container directly; if it is not a LinearLayout,
      // ClassCastException is thrown before any lookup.
      LinearLayout clBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.ll_topbar;
      // The four lookups stop at the first failure, so when rv_leagues and v_space are both
      // missing only rv_leagues is reported.
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.rv_leagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      id = R.id.tv_change_league;
      AppCompatTextView tvChangeLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLeague == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new BottomSheetLeaguePickerDropdownBinding((LinearLayout) rootView,
          clBottomSheetContainer, llTopbar, rvLeagues, tvChangeLeague, vSpace);
    }
    // id holds the last id tried, the one that failed; getResourceName turns it into
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
