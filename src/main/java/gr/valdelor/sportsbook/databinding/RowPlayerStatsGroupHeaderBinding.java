/*
 * Wraps the row_player_stats_group_header layout, a LinearLayout root containing a
 * ConstraintLayout, an ImageView and a TextView found by id. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves the three children and fails with
 * NullPointerException on the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowPlayerStatsGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEnhancedOddsBlockTitleHolder;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final TextView tvHeaderTitle;

  private RowPlayerStatsGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEnhancedOddsBlockTitleHolder, @NonNull ImageView ivExpandArrow,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.clEnhancedOddsBlockTitleHolder = clEnhancedOddsBlockTitleHolder;
    this.ivExpandArrow = ivExpandArrow;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlayerStatsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only, because the inflater's attach flag is false.
   * addView attaches the view when requested and needs a non-null parent for that.
   */
  @NonNull
  public static RowPlayerStatsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_player_stats_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not assigned to any field other than rootView. It is cast only in the constructor
   * call, so a root of the wrong type is detected only after all three children are found.
   */
  @NonNull
  public static RowPlayerStatsGroupHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searched first, so its id is the one reported when several children are missing.
      id = R.id.cl_enhanced_odds_block_title_holder;
      ConstraintLayout clEnhancedOddsBlockTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (clEnhancedOddsBlockTitleHolder == null) {
        break missingId;
      }

      id = R.id.iv_expand_arrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new RowPlayerStatsGroupHeaderBinding((LinearLayout) rootView,
          clEnhancedOddsBlockTitleHolder, ivExpandArrow, tvHeaderTitle);
    }
    // The id still holds the failed lookup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
