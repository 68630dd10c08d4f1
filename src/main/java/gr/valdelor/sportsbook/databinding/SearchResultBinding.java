/*
 * Binds one search result row: a clickable root holding a sport icon, date-time text and label
 * text. inflate builds R.layout.search_result, and bind looks up the three children in a fixed
 * order. bind returns the binding when all three are found, or throws naming the first one absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class SearchResultBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike some sibling layouts, no public field repeats the root.
   */
  @NonNull
  private final ClickableFrameLayout rootView;

  @NonNull
  public final ImageView ivSportIcon;

  @NonNull
  public final TextView tvResultDatetime;

  @NonNull
  public final TextView tvResultLabel;

  private SearchResultBinding(@NonNull ClickableFrameLayout rootView, @NonNull ImageView ivSportIcon,
      @NonNull TextView tvResultDatetime, @NonNull TextView tvResultLabel) {
    this.rootView = rootView;
    this.ivSportIcon = ivSportIcon;
    this.tvResultDatetime = tvResultDatetime;
    this.tvResultLabel = tvResultLabel;
  }

  @Override
  @NonNull
  public ClickableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself, not the parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_sport_icon, tv_result_datetime, tv_result_label, and id always
    // holds the one being tried.
    missingId: {
      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.tv_result_datetime;
      TextView tvResultDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDatetime == null) {
        break missingId;
      }

      id = R.id.tv_result_label;
      TextView tvResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a
      // ClickableFrameLayout raises ClassCastException only once all three children are found.
      return new SearchResultBinding((ClickableFrameLayout) rootView, ivSportIcon, tvResultDatetime,
          tvResultLabel);
    }
    // For example, if only the label is missing, the message ends with the resource name for
    // tv_result_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
