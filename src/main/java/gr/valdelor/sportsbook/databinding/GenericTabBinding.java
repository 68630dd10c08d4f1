/*
 * Binds the generic_tab layout, a LinearLayout holding a tab icon and a title, to typed fields.
 * inflate builds the tree and hands it to bind, which finds both children by ID. bind stops at the
 * first one absent and names it in a NullPointerException. A binding is returned only through the
 * private constructor, so both fields are always set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class GenericTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final TextView title;

  private GenericTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView tabIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so layout parameters still come from parent; passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.generic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTabBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, which after a break is the one not found.
    int id;
    missingId: {
      // tabIcon is checked before title, so if both are absent the error names tabIcon.
      id = R.id.tabIcon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new GenericTabBinding((LinearLayout) rootView, tabIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
