/*
 * Binds the sixpack league title layout: a ConstraintLayout root with an expand arrow, a
 * FrameLayout holder and a title text view. The layout is inflated detached, the root is
 * optionally added to the parent, and bind then resolves the three children in order. bind stops
 * at the first missing child and names it in a NullPointerException. The field set and lookup
 * order match LeagueTitleBinding; only the inflated layout differs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class LeagueSixpackTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout clLeagueTitleHolder;

  @NonNull
  public final ImageView ivExpandArrow;

  /**
   * Declared as a FrameLayout, so the view carrying rl_league_title_holder must be a FrameLayout
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlLeagueTitleHolder;

  @NonNull
  public final TextView tvLeagueTitle;

  private LeagueSixpackTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeagueTitleHolder, @NonNull ImageView ivExpandArrow,
      @NonNull FrameLayout rlLeagueTitleHolder, @NonNull TextView tvLeagueTitle) {
    this.rootView = rootView;
    this.clLeagueTitleHolder = clLeagueTitleHolder;
    this.ivExpandArrow = ivExpandArrow;
    this.rlLeagueTitleHolder = rlLeagueTitleHolder;
    this.tvLeagueTitle = tvLeagueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueSixpackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueSixpackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.league_sixpack_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueSixpackTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      ConstraintLayout clLeagueTitleHolder = (ConstraintLayout) rootView;

      // Lookups run arrow, holder, title; if both the arrow and the title are absent, only
      // iv_expand_arrow is reported, because the first break ends the block.
      id = R.id.iv_expand_arrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.rl_league_title_holder;
      FrameLayout rlLeagueTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlLeagueTitleHolder == null) {
        break missingId;
      }

      id = R.id.tv_league_title;
      TextView tvLeagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTitle == null) {
        break missingId;
      }

      return new LeagueSixpackTitleBinding((ConstraintLayout) rootView, clLeagueTitleHolder,
          ivExpandArrow, rlLeagueTitleHolder, tvLeagueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
