/*
 * Binds the fragment_special_competition_group layout's list and refresh views to typed fields.
 * The inflate overloads build the tree and call bind. bind looks up rv_teams_markets and then
 * srl_refresh, and throws NullPointerException naming the first one absent. When both are found,
 * it casts the root to ConstraintLayout for getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentJalriDexGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTeamsMarkets;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentJalriDexGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeamsMarkets, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvTeamsMarkets = rvTeamsMarkets;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalriDexGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalriDexGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that parent only shapes the LayoutParams. When attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_special_competition_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalriDexGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_teams_markets;
      // The lookup order decides which id is reported: if both views are missing, only
      // rv_teams_markets appears in the message.
      RecyclerView rvTeamsMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamsMarkets == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when both children were found.
      return new FragmentJalriDexGroupBinding((ConstraintLayout) rootView, rvTeamsMarkets,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
