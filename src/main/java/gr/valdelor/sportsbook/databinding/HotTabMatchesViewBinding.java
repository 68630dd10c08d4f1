/*
 * Wraps the hot_tab_matches_view layout, whose root is itself a RecyclerView with no children
 * looked up by id. inflate builds the layout and passes the root to bind. bind casts that root and
 * stores it both as the root and as rvMatches.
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

public final class HotTabMatchesViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMatches;

  private HotTabMatchesViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMatches) {
    this.rootView = rootView;
    this.rvMatches = rvMatches;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTabMatchesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTabMatchesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RecyclerView itself rather than the parent.
    View root = inflater.inflate(R.layout.hot_tab_matches_view, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTabMatchesViewBinding bind(@NonNull View rootView) {
    // Checked at runtime because the @NonNull annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvMatches and the root are the same object. The cast throws ClassCastException if the root
    // is not a RecyclerView.
    RecyclerView rvMatches = (RecyclerView) rootView;

    return new HotTabMatchesViewBinding((RecyclerView) rootView, rvMatches);
  }
}
