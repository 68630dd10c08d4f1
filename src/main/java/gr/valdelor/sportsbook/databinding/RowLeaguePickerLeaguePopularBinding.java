/*
 * Gives typed access to six views inside the row_league_picker_league_popular layout, whose root
 * is a MaterialCardView: a checkbox, a frame, two image views, a RelativeLayout container and a
 * title text. inflate creates the tree and delegates to bind, and bind looks up each child by id
 * in declaration order. The object is built only when all six are found; the first missing one
 * aborts the call with a NullPointerException naming it. Every field is set once in the private
 * constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowLeaguePickerLeaguePopularBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatCheckBox cbLeagueTitle;

  @NonNull
  public final FrameLayout flagContainer;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivCountryFlagOutline;

  @NonNull
  public final RelativeLayout popularLeagueContainer;

  @NonNull
  public final TextView tvLeagueTitle;

  private RowLeaguePickerLeaguePopularBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatCheckBox cbLeagueTitle, @NonNull FrameLayout flagContainer,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivCountryFlagOutline,
      @NonNull RelativeLayout popularLeagueContainer, @NonNull TextView tvLeagueTitle) {
    this.rootView = rootView;
    this.cbLeagueTitle = cbLeagueTitle;
    this.flagContainer = flagContainer;
    this.ivCountryFlag = ivCountryFlag;
    this.ivCountryFlagOutline = ivCountryFlagOutline;
    this.popularLeagueContainer = popularLeagueContainer;
    this.tvLeagueTitle = tvLeagueTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaguePickerLeaguePopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguePickerLeaguePopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false keeps parent-specific layout params but
    // defers the add to the explicit addView below.
    View root = inflater.inflate(R.layout.row_league_picker_league_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguePickerLeaguePopularBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so on any break id names exactly the view that was
    // not found. For example, if flag_container and iv_country_flag_outline are both missing, the
    // message names flag_container, since it is checked first.
    missingId: {
      id = R.id.cb_league_title;
      AppCompatCheckBox cbLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbLeagueTitle == null) {
        break missingId;
      }

      id = R.id.flag_container;
      FrameLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_country_flag_outline;
      ImageView ivCountryFlagOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlagOutline == null) {
        break missingId;
      }

      id = R.id.popular_league_container;
      RelativeLayout popularLeagueContainer = ViewBindings.findChildViewById(rootView, id);
      if (popularLeagueContainer == null) {
        break missingId;
      }

      id = R.id.tv_league_title;
      TextView tvLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; the children found above are
      // only ever searched for below that root.
      return new RowLeaguePickerLeaguePopularBinding((MaterialCardView) rootView, cbLeagueTitle,
          flagContainer, ivCountryFlag, ivCountryFlagOutline, popularLeagueContainer,
          tvLeagueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view; callers
    // catching it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
