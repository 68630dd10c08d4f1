/*
 * Binds the row_leagues_selected_filters layout, whose root is itself the TabLayout, so there are
 * no child lookups: the root and tlLeaguesSelectedTabs are the same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class RowLeaguesSelectedFiltersBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tlLeaguesSelectedTabs;

  private RowLeaguesSelectedFiltersBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout tlLeaguesSelectedTabs) {
    this.rootView = rootView;
    this.tlLeaguesSelectedTabs = tlLeaguesSelectedTabs;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaguesSelectedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguesSelectedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the root itself; addView follows only on request.
    View root = inflater.inflate(R.layout.row_leagues_selected_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguesSelectedFiltersBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null but still checked, giving an exception whose message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabLayout fails here with ClassCastException; the cast below repeats it
    // on the same object.
    TabLayout tlLeaguesSelectedTabs = (TabLayout) rootView;

    return new RowLeaguesSelectedFiltersBinding((TabLayout) rootView, tlLeaguesSelectedTabs);
  }
}
