/*
 * Wraps an inflated popular-league row, whose root is a ConstraintLayout, and exposes its eleven
 * child views as typed final fields. There are two ways in: inflate one of the two overloads, or
 * hand an existing view to bind. Both routes end in bind, which looks up every child by ID before
 * the private constructor runs. A binding is therefore only built with all fields set, and getRoot
 * returns the same root view that was passed to bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowPopularLeagueBinding implements ViewBinding {
  /**
   * The row's root, exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flagContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivCountryFlagOutline;

  @NonNull
  public final ImageView ivLeagueName;

  @NonNull
  public final ImageView ivSponsor;

  @NonNull
  public final ImageView ivSportIcon;

  @NonNull
  public final AppCompatImageView ivSportIconOutline;

  @NonNull
  public final Barrier leagueNameBarrier;

  @NonNull
  public final FrameLayout sponsorContainer;

  @NonNull
  public final TextView tvLeagueName;

  /**
   * Only bind calls this, after every lookup has returned a view, so each argument is already
   * non-null.
   */
  private RowPopularLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flagContainer, @NonNull ImageView ivBackground,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivCountryFlagOutline,
      @NonNull ImageView ivLeagueName, @NonNull ImageView ivSponsor, @NonNull ImageView ivSportIcon,
      @NonNull AppCompatImageView ivSportIconOutline, @NonNull Barrier leagueNameBarrier,
      @NonNull FrameLayout sponsorContainer, @NonNull TextView tvLeagueName) {
    this.rootView = rootView;
    this.flagContainer = flagContainer;
    this.ivBackground = ivBackground;
    this.ivCountryFlag = ivCountryFlag;
    this.ivCountryFlagOutline = ivCountryFlagOutline;
    this.ivLeagueName = ivLeagueName;
    this.ivSponsor = ivSponsor;
    this.ivSportIcon = ivSportIcon;
    this.ivSportIconOutline = ivSportIconOutline;
    this.leagueNameBarrier = leagueNameBarrier;
    this.sponsorContainer = sponsorContainer;
    this.tvLeagueName = tvLeagueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPopularLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopularLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still build layout
    // params from it. Attaching is done separately below, so the same path works whether or not a
    // parent is given.
    View root = inflater.inflate(R.layout.row_popular_league, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopularLeagueBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup below runs in a fixed order and breaks out of this labeled block on the first
    // miss, leaving id set to that view's ID. For example, if iv_sponsor is absent, the five
    // earlier lookups succeed and id holds R.id.iv_sponsor when control reaches the throw.
    missingId: {
      id = R.id.flag_container;
      FrameLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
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

      id = R.id.iv_league_name;
      ImageView ivLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueName == null) {
        break missingId;
      }

      id = R.id.iv_sponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.iv_sport_icon_outline;
      AppCompatImageView ivSportIconOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIconOutline == null) {
        break missingId;
      }

      id = R.id.league_name_barrier;
      Barrier leagueNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameBarrier == null) {
        break missingId;
      }

      id = R.id.sponsor_container;
      FrameLayout sponsorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsorContainer == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and fails with ClassCastException otherwise.
      return new RowPopularLeagueBinding((ConstraintLayout) rootView, flagContainer, ivBackground,
          ivCountryFlag, ivCountryFlagOutline, ivLeagueName, ivSponsor, ivSportIcon,
          ivSportIconOutline, leagueNameBarrier, sponsorContainer, tvLeagueName);
    }
    // Turns the numeric ID into its resource name, so the error names the missing view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
