/*
 * Binds a thumbnail reward row whose LinearLayout root holds an amount text, an icon and an added
 * text. inflate delegates to bind, which takes the container straight from the root and looks up
 * only the three children by id. The first child not found ends binding with a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.story_enhanced_thumbnail_reward_row. The root itself carries the id
 * thumbnailRewardContainer, so that field is the root view.
 */
public final class StoryEnhancedThumbnailRewardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's id so callers can reach it like any other
   * child.
   */
  @NonNull
  public final LinearLayout thumbnailRewardContainer;

  @NonNull
  public final TextView thumbnailsRewardAmount;

  @NonNull
  public final ImageView thumbnailsRewardIcon;

  @NonNull
  public final TextView thumbnailsTextAddition;

  private StoryEnhancedThumbnailRewardRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout thumbnailRewardContainer, @NonNull TextView thumbnailsRewardAmount,
      @NonNull ImageView thumbnailsRewardIcon, @NonNull TextView thumbnailsTextAddition) {
    this.rootView = rootView;
    this.thumbnailRewardContainer = thumbnailRewardContainer;
    this.thumbnailsRewardAmount = thumbnailsRewardAmount;
    this.thumbnailsRewardIcon = thumbnailsRewardIcon;
    this.thumbnailsTextAddition = thumbnailsTextAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryEnhancedThumbnailRewardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryEnhancedThumbnailRewardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_enhanced_thumbnail_reward_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryEnhancedThumbnailRewardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById searches only below rootView
      // and would not find the root's own id; a root that is not a LinearLayout fails here with
      // ClassCastException before any child is searched.
      LinearLayout thumbnailRewardContainer = (LinearLayout) rootView;

      // From here on each failed lookup leaves id set to that child, e.g. a missing icon leaves
      // R.id.thumbnailsRewardIcon.
      id = R.id.thumbnailsRewardAmount;
      TextView thumbnailsRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsRewardAmount == null) {
        break missingId;
      }

      id = R.id.thumbnailsRewardIcon;
      ImageView thumbnailsRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsRewardIcon == null) {
        break missingId;
      }

      id = R.id.thumbnailsTextAddition;
      TextView thumbnailsTextAddition = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsTextAddition == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as thumbnailRewardContainer.
      return new StoryEnhancedThumbnailRewardRowBinding((LinearLayout) rootView,
          thumbnailRewardContainer, thumbnailsRewardAmount, thumbnailsRewardIcon,
          thumbnailsTextAddition);
    }
    // Never reports thumbnailRewardContainer, since only the three children can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
