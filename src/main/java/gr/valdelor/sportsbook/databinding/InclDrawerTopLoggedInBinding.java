/*
 * Binds the incl_drawer_top_logged_in layout, a FrameLayout with one TextView child, to typed
 * fields. inflate builds the layout and passes it to bind. bind finds tv_drawer_username below the
 * root, throws with that id's resource name if it is absent, and only then casts the root to
 * FrameLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class InclDrawerTopLoggedInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDrawerUsername;

  private InclDrawerTopLoggedInBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDrawerUsername) {
    this.rootView = rootView;
    this.tvDrawerUsername = tvDrawerUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDrawerTopLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDrawerTopLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false so parent only provides layout parameters. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.incl_drawer_top_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDrawerTopLoggedInBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean tv_drawer_username was not found, and id still
    // holds it for the message.
    missingId: {
      id = R.id.tv_drawer_username;
      TextView tvDrawerUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerUsername == null) {
        break missingId;
      }

      return new InclDrawerTopLoggedInBinding((FrameLayout) rootView, tvDrawerUsername);
    }
    // Turns the id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
