/*
 * Wraps the footer article text layout, a lone TextView, in a binding that exposes it both through
 * getRoot and as articleText. inflate builds the view and passes it to bind, which only
 * null-checks it and casts it.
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

public final class FooterArticleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, since the layout's root carries this ID.
   */
  @NonNull
  public final TextView articleText;

  private FooterArticleTextBinding(@NonNull TextView rootView, @NonNull TextView articleText) {
    this.rootView = rootView;
    this.articleText = articleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand when asked, so the value bound is always the
    // TextView, not parent.
    View root = inflater.inflate(R.layout.footer_article_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterArticleTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView articleText = (TextView) rootView;
    return new FooterArticleTextBinding((TextView) rootView, articleText);
  }
}
