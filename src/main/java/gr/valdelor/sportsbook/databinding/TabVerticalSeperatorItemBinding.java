/*
 * Wraps the tab_vertical_seperator_item layout, whose root is a single ImageView exposed both as
 * the root and as tabIcon. bind only checks that view for null and casts it, so there are no child
 * lookups and no missing-id error.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class TabVerticalSeperatorItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView tabIcon;

  private TabVerticalSeperatorItemBinding(@NonNull ImageView rootView, @NonNull ImageView tabIcon) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabVerticalSeperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabVerticalSeperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_vertical_seperator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabVerticalSeperatorItemBinding bind(@NonNull View rootView) {
    // A null root fails fast here with a message naming the parameter. A root that is not an
    // ImageView instead throws ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the tab icon.
    ImageView tabIcon = (ImageView) rootView;

    return new TabVerticalSeperatorItemBinding((ImageView) rootView, tabIcon);
  }
}
