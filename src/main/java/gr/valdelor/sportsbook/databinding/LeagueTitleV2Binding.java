/*
 * Binds the second league title layout, which has the same arrow, holder and title as
 * LeagueTitleBinding plus a MaterialDivider. inflate creates the views detached from the parent
 * and optionally adds them, then bind resolves the four children in a fixed order against the
 * ConstraintLayout root. The first child not found ends bind with a NullPointerException naming
 * its resource id, so no binding is ever built with a null field.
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

import com.google.android.material.divider.MaterialDivider;

import gr.valdelor.sportsbook.R;

public final class LeagueTitleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeagueTitleHolder;

  @NonNull
  public final ImageView ivExpandArrow;

  /**
   * Typed as the Material components divider, so the view with md_special_divider must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialDivider mdSpecialDivider;

  @NonNull
  public final FrameLayout rlLeagueTitleHolder;

  @NonNull
  public final TextView tvLeagueTitle;

  private LeagueTitleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeagueTitleHolder, @NonNull ImageView ivExpandArrow,
      @NonNull MaterialDivider mdSpecialDivider, @NonNull FrameLayout rlLeagueTitleHolder,
      @NonNull TextView tvLeagueTitle) {
    this.rootView = rootView;
    this.clLeagueTitleHolder = clLeagueTitleHolder;
    this.ivExpandArrow = ivExpandArrow;
    this.mdSpecialDivider = mdSpecialDivider;
    this.rlLeagueTitleHolder = rlLeagueTitleHolder;
    this.tvLeagueTitle = tvLeagueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the parent only supplies layout
    // parameters and the single attach is the addView below; attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.league_title_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueTitleV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      ConstraintLayout clLeagueTitleHolder = (ConstraintLayout) rootView;

      id = R.id.iv_expand_arrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      // Checked second, so if the layout lacks both the divider and the title, the message names
      // md_special_divider, since the block exits at the first failure.
      id = R.id.md_special_divider;
      MaterialDivider mdSpecialDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdSpecialDivider == null) {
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

      return new LeagueTitleV2Binding((ConstraintLayout) rootView, clLeagueTitleHolder,
          ivExpandArrow, mdSpecialDivider, rlLeagueTitleHolder, tvLeagueTitle);
    }
    // Only reached through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
