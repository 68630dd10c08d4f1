/*
 * Holds the row_no_instant_games layout together with its background image and a holder field. The
 * holder is the root view itself, so only the image needs a lookup in bind. Any inflate call hands
 * the new view to bind, which either returns a complete binding or throws naming the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowNoInstantGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final FrameLayout llNoGamesHolder;

  private RowNoInstantGamesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
      @NonNull FrameLayout llNoGamesHolder) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.llNoGamesHolder = llNoGamesHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoInstantGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoInstantGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; it is added to parent below only if the flag is set, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.row_no_instant_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoInstantGamesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // id is set just once, so a failure here always reports iv_background.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // No search is done for the holder: it is the root view, so llNoGamesHolder and getRoot
      // return the same object.
      FrameLayout llNoGamesHolder = (FrameLayout) rootView;

      return new RowNoInstantGamesBinding((FrameLayout) rootView, ivBackground, llNoGamesHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
