/*
 * Binds the row_footer_links layout, whose root is a FlowLayout from the app's widgets package.
 * The binding exposes only that root and has no child fields, so callers add or read children
 * through getRoot().
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.FlowLayout;

public final class RowFooterLinksBinding implements ViewBinding {
  @NonNull
  private final FlowLayout rootView;

  private RowFooterLinksBinding(@NonNull FlowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFooterLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFooterLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. With attachToParent true and a
    // null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.row_footer_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFooterLinksBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowFooterLinksBinding((FlowLayout) rootView);
  }
}
