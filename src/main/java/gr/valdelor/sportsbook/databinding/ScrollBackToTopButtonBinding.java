/*
 * Binds the scroll_back_to_top_button layout, a FrameLayout root that holds one floating action
 * button. Both inflate overloads end in bind. bind finds the button by ID or throws with that ID's
 * resource name, and flBackToTopButtonContainer is the root itself rather than a separate child.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gr.valdelor.sportsbook.R;

public final class ScrollBackToTopButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabBackToTop;

  @NonNull
  public final FrameLayout flBackToTopButtonContainer;

  private ScrollBackToTopButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabBackToTop,
      @NonNull FrameLayout flBackToTopButtonContainer) {
    this.rootView = rootView;
    this.fabBackToTop = fabBackToTop;
    this.flBackToTopButtonContainer = flBackToTopButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollBackToTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollBackToTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so the returned view is this layout's root. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.scroll_back_to_top_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollBackToTopButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_back_to_top;
      FloatingActionButton fabBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabBackToTop == null) {
        break missingId;
      }

      // Cast from rootView, so it is the same object as getRoot(). A non-FrameLayout root fails
      // with ClassCastException, but only after the button was found.
      FrameLayout flBackToTopButtonContainer = (FrameLayout) rootView;

      return new ScrollBackToTopButtonBinding((FrameLayout) rootView, fabBackToTop,
          flBackToTopButtonContainer);
    }
    // Reachable only when fab_back_to_top is absent, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
