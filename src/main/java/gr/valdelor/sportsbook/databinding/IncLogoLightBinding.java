/*
 * Wraps the inc_logo_light layout, whose root is an AppCompatImageView, in a typed holder. Both
 * inflate overloads build the view and pass it to bind, which can also wrap a view that was
 * inflated elsewhere. getRoot returns that same view.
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

public final class IncLogoLightBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  private IncLogoLightBinding(@NonNull AppCompatImageView rootView,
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
  public static IncLogoLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLogoLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching is
    // done by hand below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.inc_logo_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLogoLightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This layout has no children to look up, so ivLogo is the root itself and ivLogo and
    // getRoot() are the same object. A root of any other type fails this cast with
    // ClassCastException.
    AppCompatImageView ivLogo = (AppCompatImageView) rootView;

    return new IncLogoLightBinding((AppCompatImageView) rootView, ivLogo);
  }
}
