/*
 * Binds the row_recently_searched_games layout, a FrameLayout root around one RecyclerView.
 * inflate builds the tree and hands the root to bind, which looks up rv_games and throws a
 * NullPointerException naming its ID if it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowRecentlySearchedGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGames;

  /**
   * Private; bind creates instances only after rv_games has been found.
   */
  private RowRecentlySearchedGamesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvGames) {
    this.rootView = rootView;
    this.rvGames = rvGames;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentlySearchedGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentlySearchedGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done by hand so bind gets this row's root.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.row_recently_searched_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentlySearchedGamesBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be rv_games's ID when the block is left by the break.
    int id;
    missingId: {
      id = R.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      // The root is cast only after rv_games is found, so it must be a FrameLayout or this throws
      // ClassCastException.
      return new RowRecentlySearchedGamesBinding((FrameLayout) rootView, rvGames);
    }
    // The ID is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
