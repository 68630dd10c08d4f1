/*
 * Holds references into the more/less row: a clickable root, a separator view and a label. inflate
 * builds R.layout.search_more_less and hands the root to bind. bind finds both children by id and
 * returns the binding, or throws naming the first id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class SearchMoreLessBinding implements ViewBinding {
  @NonNull
  private final ClickableFrameLayout rootView;

  /**
   * Holds the same object as rootView; bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final ClickableFrameLayout cflMoreLess;

  @NonNull
  public final View moreLessSeparator;

  @NonNull
  public final TextView tvMoreLess;

  private SearchMoreLessBinding(@NonNull ClickableFrameLayout rootView,
      @NonNull ClickableFrameLayout cflMoreLess, @NonNull View moreLessSeparator,
      @NonNull TextView tvMoreLess) {
    this.rootView = rootView;
    this.cflMoreLess = cflMoreLess;
    this.moreLessSeparator = moreLessSeparator;
    this.tvMoreLess = tvMoreLess;
  }

  @Override
  @NonNull
  public ClickableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMoreLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMoreLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_more_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMoreLessBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id searched, so when both children are absent the exception names
    // more_less_separator, not tv_more_less.
    missingId: {
      // A root of any other type fails here with ClassCastException, before either lookup runs.
      ClickableFrameLayout cflMoreLess = (ClickableFrameLayout) rootView;

      id = R.id.more_less_separator;
      View moreLessSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreLessSeparator == null) {
        break missingId;
      }

      id = R.id.tv_more_less;
      TextView tvMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLess == null) {
        break missingId;
      }

      return new SearchMoreLessBinding((ClickableFrameLayout) rootView, cflMoreLess,
          moreLessSeparator, tvMoreLess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
