/*
 * Binds a layout whose root view is itself a RecyclerView, exposing that same RecyclerView both as
 * the root and as rvPopularLeaguesHot. Both inflate overloads build the view and defer to bind,
 * which needs no child lookups and so never fails on a missing ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowPopularLeaguesHotBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPopularLeaguesHot;

  private RowPopularLeaguesHotBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPopularLeaguesHot) {
    this.rootView = rootView;
    this.rvPopularLeaguesHot = rvPopularLeaguesHot;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPopularLeaguesHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopularLeaguesHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; the addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.row_popular_leagues_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopularLeaguesHotBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs here. A null root fails at once,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done because the root is the list itself. Both fields reference one object, and
    // the cast fails if the root is any other view type.
    RecyclerView rvPopularLeaguesHot = (RecyclerView) rootView;

    return new RowPopularLeaguesHotBinding((RecyclerView) rootView, rvPopularLeaguesHot);
  }
}
