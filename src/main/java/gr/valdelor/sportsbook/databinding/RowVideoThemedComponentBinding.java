/*
 * Binds a video-themed row holding a player, poster, title and one game row to typed fields.
 * inflate builds the tree from its layout and passes the root to bind. bind looks up each id below
 * the root, wraps both included views in their own binding classes, and throws if any of five
 * required views is missing. Only the guideline, avatar and separator may be null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import gr.valdelor.sportsbook.R;

public final class RowVideoThemedComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvComponent;

  /**
   * Null when the tree has no gl_middle; like ivAvatar and vSeparator, bind never checks it.
   */
  @Nullable
  public final Guideline glMiddle;

  @NonNull
  public final ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder;

  /**
   * A single included game row that is required here, so bind throws without it.
   */
  @NonNull
  public final ItemCasinoGameRowWithTitleAndSubtitleBinding incGameRow;

  @Nullable
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPoster;

  @Nullable
  public final View vSeparator;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Private, so instances come only from bind after its checks.
   */
  private RowVideoThemedComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvComponent, @Nullable Guideline glMiddle,
      @NonNull ItemCasinoLobbyCategoryTitleBinding incCategoryTitleHolder,
      @NonNull ItemCasinoGameRowWithTitleAndSubtitleBinding incGameRow,
      @Nullable ImageView ivAvatar, @NonNull ImageView ivPoster, @Nullable View vSeparator,
      @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.cvComponent = cvComponent;
    this.glMiddle = glMiddle;
    this.incCategoryTitleHolder = incCategoryTitleHolder;
    this.incGameRow = incGameRow;
    this.ivAvatar = ivAvatar;
    this.ivPoster = ivPoster;
    this.vSeparator = vSeparator;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoThemedComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoThemedComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_video_themed_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoThemedComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Only required views break out to the missing-id error; optional ones may be null.
    int id;
    // On a break, id names the missing view; the checks run cv_component,
    // inc_category_title_holder, inc_game_row, iv_poster, video_player, and only the first absent
    // one is reported.
    missingId: {
      id = R.id.cv_component;
      CardView cvComponent = ViewBindings.findChildViewById(rootView, id);
      if (cvComponent == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.inc_category_title_holder;
      View incCategoryTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (incCategoryTitleHolder == null) {
        break missingId;
      }
      // The title binding is built before inc_game_row is checked, so it is created even when a
      // later required view causes the throw.
      ItemCasinoLobbyCategoryTitleBinding binding_incCategoryTitleHolder = ItemCasinoLobbyCategoryTitleBinding.bind(incCategoryTitleHolder);

      id = R.id.inc_game_row;
      View incGameRow = ViewBindings.findChildViewById(rootView, id);
      if (incGameRow == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind never receives null.
      ItemCasinoGameRowWithTitleAndSubtitleBinding binding_incGameRow = ItemCasinoGameRowWithTitleAndSubtitleBinding.bind(incGameRow);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // This optional lookup leaves id alone, since it never feeds the error message.
      View vSeparator = ViewBindings.findChildViewById(rootView, R.id.v_separator);

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new RowVideoThemedComponentBinding((LinearLayout) rootView, cvComponent, glMiddle,
          binding_incCategoryTitleHolder, binding_incGameRow, ivAvatar, ivPoster, vSeparator,
          videoPlayer);
    }
    // The resource name of the missing id, of the form package:id/entry, completes the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
