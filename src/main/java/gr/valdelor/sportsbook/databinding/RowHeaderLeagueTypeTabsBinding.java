/*
 * Binds the row_header_league_type_tabs layout: a LinearLayout root holding a Material TabLayout.
 * bind looks up the TabLayout by id; if it is absent, bind leaves the labeled block and throws a
 * NullPointerException with the id's resource name. Otherwise it casts the root to LinearLayout
 * and returns a binding holding both views. inflate creates the view unattached and optionally
 * adds it to the given parent before binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class RowHeaderLeagueTypeTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlLeagueTypeTabs;

  private RowHeaderLeagueTypeTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlLeagueTypeTabs) {
    this.rootView = rootView;
    this.tlLeagueTypeTabs = tlLeagueTypeTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderLeagueTypeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload has no parent, so the row gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderLeagueTypeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_header_league_type_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderLeagueTypeTabsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tl_league_type_tabs;
      // The lookup result is typed as TabLayout through generic inference, so a view with this id
      // but of another type fails here with ClassCastException.
      TabLayout tlLeagueTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlLeagueTypeTabs == null) {
        break missingId;
      }

      return new RowHeaderLeagueTypeTabsBinding((LinearLayout) rootView, tlLeagueTypeTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
