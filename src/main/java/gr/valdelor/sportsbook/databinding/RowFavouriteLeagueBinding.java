/*
 * Wraps the row_favourite_league layout: it either inflates the layout or takes an already
 * inflated root, finds the single title TextView by id, and keeps both as final fields so callers
 * never look them up again. Both inflate overloads lead into bind. Only bind does the lookup and
 * the cast, and it fails fast with a NullPointerException that names the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowFavouriteLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFavouriteLeagueTitle;

  private RowFavouriteLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFavouriteLeagueTitle) {
    this.rootView = rootView;
    this.tvFavouriteLeagueTitle = tvFavouriteLeagueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavouriteLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavouriteLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for it, but the inflater never
    // attaches the view. Attaching happens below only when asked, and then parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_favourite_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavouriteLeagueBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tv_favourite_league_title;
      TextView tvFavouriteLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteLeagueTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new RowFavouriteLeagueBinding((LinearLayout) rootView, tvFavouriteLeagueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
