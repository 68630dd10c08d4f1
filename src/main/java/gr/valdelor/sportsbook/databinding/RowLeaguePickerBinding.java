/*
 * Gives typed access to the single BadgeTabLayout inside the row_league_picker layout, alongside
 * its FrameLayout root. inflate builds the tree and delegates to bind, and bind fails if the tab
 * layout is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class RowLeaguePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BadgeTabLayout tlLeagueTabs;

  private RowLeaguePickerBinding(@NonNull FrameLayout rootView,
      @NonNull BadgeTabLayout tlLeagueTabs) {
    this.rootView = rootView;
    this.tlLeagueTabs = tlLeagueTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaguePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_league_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguePickerBinding bind(@NonNull View rootView) {
    // With only one required view, the check is a plain if and needs no labeled block; the id is
    // already known when the error is built.
    int id = R.id.tl_league_tabs;
    // findChildViewById searches below the root, so a root that carried this id itself would not
    // count as a match.
    BadgeTabLayout tlLeagueTabs = ViewBindings.findChildViewById(rootView, id);
    if (tlLeagueTabs == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RowLeaguePickerBinding((FrameLayout) rootView, tlLeagueTabs);
  }
}
