/*
 * Gives typed access to the views of the row_league_name_filter layout: the root frame, two image
 * views and a title text. Callers either call inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already hold. bind looks up each required child by id and
 * throws if any is absent. Every field is assigned once in the private constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowLeagueNameFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the very same FrameLayout object as rootView, because bind casts the root itself rather
   * than searching among its children.
   */
  @NonNull
  public final FrameLayout clLeagueTitleDropdownHolder;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivDropdownArrow;

  @NonNull
  public final TextView tvLeagueTitle;

  private RowLeagueNameFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clLeagueTitleDropdownHolder, @NonNull ImageView ivCountryFlag,
      @NonNull ImageView ivDropdownArrow, @NonNull TextView tvLeagueTitle) {
    this.rootView = rootView;
    this.clLeagueTitleDropdownHolder = clLeagueTitleDropdownHolder;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDropdownArrow = ivDropdownArrow;
    this.tvLeagueTitle = tvLeagueTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeagueNameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeagueNameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent forced to false lets the inflater build layout params
    // from the parent without adding the view; the add happens just below, only on request.
    View root = inflater.inflate(R.layout.row_league_name_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeagueNameFilterBinding bind(@NonNull View rootView) {
    FrameLayout clLeagueTitleDropdownHolder = (FrameLayout) rootView;

    int id;
    // A failed lookup breaks out with id still naming that view, so when several are missing the
    // error names the first in this order: flag, arrow, title.
    missingId: {
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_dropdown_arrow;
      ImageView ivDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdownArrow == null) {
        break missingId;
      }

      id = R.id.tv_league_title;
      TextView tvLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTitle == null) {
        break missingId;
      }

      return new RowLeagueNameFilterBinding((FrameLayout) rootView, clLeagueTitleDropdownHolder,
          ivCountryFlag, ivDropdownArrow, tvLeagueTitle);
    }
    // getResourceName gives the package-qualified name, so a missing arrow yields a message ending
    // in id/iv_dropdown_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
