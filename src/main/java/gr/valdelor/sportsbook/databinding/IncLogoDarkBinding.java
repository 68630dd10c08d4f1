/*
 * Wraps a layout that consists of a single AppCompatImageView, exposing it both as the root and as
 * ivLogo. inflate creates the view detached, attaches it only on request, and passes it to bind.
 * Because there are no children to search, bind only checks for null and casts.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class IncLogoDarkBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  private IncLogoDarkBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivLogo) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLogoDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLogoDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the whole layout, so root is the image itself.
    View root = inflater.inflate(R.layout.inc_logo_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLogoDarkBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; a null rootView is the only failure
    // reported here, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    AppCompatImageView ivLogo = (AppCompatImageView) rootView;

    return new IncLogoDarkBinding((AppCompatImageView) rootView, ivLogo);
  }
}
