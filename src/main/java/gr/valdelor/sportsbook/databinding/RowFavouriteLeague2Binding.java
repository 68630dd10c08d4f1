/*
 * Binds row_favourite_league2, a LinearLayout row holding a checkbox, a sport icon, a title, a
 * separator view and a ClickableFrameLayout content area. bind looks up the five children in field
 * order and returns a binding only if all are present. The first absent child stops the lookups,
 * and its resource name goes into the thrown NullPointerException. Callers then read the public
 * final fields directly; they stay fixed for the life of the binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowFavouriteLeague2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFavorite;

  /**
   * Typed as common.widgets.ClickableFrameLayout, so the view under this id must be that class or
   * a subclass; the generic lookup casts it on assignment.
   */
  @NonNull
  public final ClickableFrameLayout flFavouriteLeagueContent;

  @NonNull
  public final ImageView imgFavoriteSportIcon;

  /**
   * Plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvFavouriteLeagueTitle;

  /**
   * Private; bind is the only place that constructs it.
   */
  private RowFavouriteLeague2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFavorite, @NonNull ClickableFrameLayout flFavouriteLeagueContent,
      @NonNull ImageView imgFavoriteSportIcon, @NonNull View separator,
      @NonNull TextView tvFavouriteLeagueTitle) {
    this.rootView = rootView;
    this.cbFavorite = cbFavorite;
    this.flFavouriteLeagueContent = flFavouriteLeagueContent;
    this.imgFavoriteSportIcon = imgFavoriteSportIcon;
    this.separator = separator;
    this.tvFavouriteLeagueTitle = tvFavouriteLeagueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavouriteLeague2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavouriteLeague2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind cast it to LinearLayout; the manual addView means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_favourite_league2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavouriteLeague2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cb_favorite;
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = R.id.fl_favourite_league_content;
      ClickableFrameLayout flFavouriteLeagueContent = ViewBindings.findChildViewById(rootView, id);
      if (flFavouriteLeagueContent == null) {
        break missingId;
      }

      id = R.id.img_favorite_sport_icon;
      ImageView imgFavoriteSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteSportIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_favourite_league_title;
      TextView tvFavouriteLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteLeagueTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails only after all five
      // children were found.
      return new RowFavouriteLeague2Binding((LinearLayout) rootView, cbFavorite,
          flFavouriteLeagueContent, imgFavoriteSportIcon, separator, tvFavouriteLeagueTitle);
    }
    // For a missing separator, the message reads "Missing required view with ID:
    // <package>:id/separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
