/*
 * Wraps the generic_compose_view_holder layout, whose whole tree is one ComposeView, so
 * composeHolder and getRoot refer to the same view. inflate builds the view and passes it to bind.
 * bind checks only for null and for the root's type, because there are no children to find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class GenericComposeViewHolderBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeHolder;

  private GenericComposeViewHolderBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeHolder) {
    this.rootView = rootView;
    this.composeHolder = composeHolder;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericComposeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericComposeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_compose_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericComposeViewHolderBinding bind(@NonNull View rootView) {
    // No ID lookup can fail here, so the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is anything other than a ComposeView.
    ComposeView composeHolder = (ComposeView) rootView;

    return new GenericComposeViewHolderBinding((ComposeView) rootView, composeHolder);
  }
}
