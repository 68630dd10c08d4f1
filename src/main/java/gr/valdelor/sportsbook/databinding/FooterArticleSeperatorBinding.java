/*
 * Wraps the footer article separator layout, whose whole content is one TextView root, in a
 * binding that exposes only that root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class FooterArticleSeperatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FooterArticleSeperatorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterArticleSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterArticleSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so bind gets the TextView itself rather
    // than parent; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.footer_article_seperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterArticleSeperatorBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this explicit check is the only null guard; any non-null root
    // that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterArticleSeperatorBinding((TextView) rootView);
  }
}
