/*
 * Binds the three required children of the fragment_special_competition_matches layout, whose root
 * is a RelativeLayout, to typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds loader, rv_special_matches and srl_refresh in that order, then either
 * returns a binding or throws, naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentJalriDexMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LoadingFullBinding over the included loader view, created in bind once that view is found.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvSpecialMatches;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentJalriDexMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingFullBinding loader, @NonNull RecyclerView rvSpecialMatches,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvSpecialMatches = rvSpecialMatches;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalriDexMatchesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalriDexMatchesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent is used only for layout params
    // here; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_special_competition_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalriDexMatchesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check skips the return and lands on the throw; for example, with loader
    // present but rv_special_matches absent, the message names rv_special_matches.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rv_special_matches;
      RecyclerView rvSpecialMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialMatches == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a RelativeLayout.
      return new FragmentJalriDexMatchesBinding((RelativeLayout) rootView, binding_loader,
          rvSpecialMatches, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
