/*
 * Wraps the bracket layout, a RelativeLayout root with a FrameLayout container and a ProgressBar.
 * inflate creates the tree and delegates to bind, which resolves container and then pBar by ID.
 * Reaching the constructor means both exist; otherwise bind throws NullPointerException naming the
 * first absent ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LayoutBracketViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Resolved from R.id.pBar, which is looked up only after container was found.
   */
  @NonNull
  public final ProgressBar pBar;

  private LayoutBracketViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar pBar) {
    this.rootView = rootView;
    this.container = container;
    this.pBar = pBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBracketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBracketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment, when requested, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bracket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBracketViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout root is of another
      // type.
      return new LayoutBracketViewBinding((RelativeLayout) rootView, container, pBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
