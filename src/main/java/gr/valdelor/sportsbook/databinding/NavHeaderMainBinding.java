/*
 * Binds the nav_header_main layout, a FrameLayout root with two drawer headers. One is a
 * LinearLayout for the logged-in state; the other is an included logged-out layout wrapped in
 * InclDrawerTopLoggedOutBinding. Both are required. The binding does not choose which header
 * shows; it exposes both to the caller.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout drawerLoggedIn;

  /**
   * Nested binding for the include, created in bind from the view found under
   * R.id.drawer_logged_out.
   */
  @NonNull
  public final InclDrawerTopLoggedOutBinding drawerLoggedOut;

  private NavHeaderMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout drawerLoggedIn,
      @NonNull InclDrawerTopLoggedOutBinding drawerLoggedOut) {
    this.rootView = rootView;
    this.drawerLoggedIn = drawerLoggedIn;
    this.drawerLoggedOut = drawerLoggedOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the FrameLayout itself is returned to bind; a requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource ID.
    int id;
    missingId: {
      id = R.id.drawer_logged_in;
      LinearLayout drawerLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoggedIn == null) {
        break missingId;
      }

      id = R.id.drawer_logged_out;
      // Looked up as a plain View and then passed to the include's own bind, since the field holds
      // a binding.
      View drawerLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoggedOut == null) {
        break missingId;
      }
      InclDrawerTopLoggedOutBinding binding_drawerLoggedOut = InclDrawerTopLoggedOutBinding.bind(drawerLoggedOut);

      // Both headers were found at this point; the root must be a FrameLayout or the cast throws.
      return new NavHeaderMainBinding((FrameLayout) rootView, drawerLoggedIn,
          binding_drawerLoggedOut);
    }
    // If the logged-in header is missing, the logged-out one is never looked up, and
    // drawer_logged_in is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
