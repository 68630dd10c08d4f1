/*
 * Binds the league title layout to typed fields for its expand arrow, title holder and title text,
 * with the ConstraintLayout root doubling as clLeagueTitleHolder. inflate builds the views without
 * attaching them, optionally adds them to the parent, and bind checks that each required child
 * exists before constructing the binding. A missing child ends bind with a NullPointerException
 * that carries that child's resource name.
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

public final class LeagueTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeagueTitleHolder;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final FrameLayout rlLeagueTitleHolder;

  @NonNull
  public final TextView tvLeagueTitle;

  private LeagueTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static LeagueTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters,
    // while attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.league_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is also public, so a view inflated elsewhere goes through the same checks as one
    // inflated here.
    return bind(root);
  }

  @NonNull
  public static LeagueTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The holder needs no lookup because it is the root cast to ConstraintLayout, so a different
      // root type throws ClassCastException before any child is checked.
      ConstraintLayout clLeagueTitleHolder = (ConstraintLayout) rootView;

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

      return new LeagueTitleBinding((ConstraintLayout) rootView, clLeagueTitleHolder, ivExpandArrow,
          rlLeagueTitleHolder, tvLeagueTitle);
    }
    // id still names the failed lookup here, for example R.id.rl_league_title_holder when only
    // that child is absent, and getResourceName turns it into the package-qualified name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
