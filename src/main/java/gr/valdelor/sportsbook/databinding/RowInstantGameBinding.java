/*
 * Gives typed access to a CardView root and the single ImageView inside it. inflate creates the
 * card and passes it to bind, which looks up iv_virtual_game and returns a binding, or throws a
 * NullPointerException with the resource name if that view is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowInstantGameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVirtualGame;

  private RowInstantGameBinding(@NonNull CardView rootView, @NonNull ImageView ivVirtualGame) {
    this.rootView = rootView;
    this.ivVirtualGame = ivVirtualGame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInstantGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInstantGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout parameters for the card without attaching; the
    // explicit addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_instant_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInstantGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivVirtualGame = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_virtual_game);
      if (ivVirtualGame == null) {
        id = R.id.iv_virtual_game;
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a CardView.
      return new RowInstantGameBinding((CardView) rootView, ivVirtualGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
