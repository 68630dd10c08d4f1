/*
 * Binds item_pre_event_eo_block_header, which has a LinearLayout root holding a ConstraintLayout
 * holder, an ImageView arrow and a header TextView. inflate builds the layout, optionally adds it
 * to a parent and passes the root to bind. bind looks the three children up in a fixed order and
 * either returns an instance holding all of them or throws, naming the first one missing. Callers
 * then reach the views through the public final fields without further lookups.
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

public final class ItemPreEventEoBlockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEnhancedOddsBlockTitleHolder;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final TextView tvHeaderTitle;

  private ItemPreEventEoBlockHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ItemPreEventEoBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreEventEoBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because the root is added by
    // addView next. Inflating with attach true would return the parent rather than the layout
    // root, which bind could not use.
    View root = inflater.inflate(R.layout.item_pre_event_eo_block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreEventEoBlockHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. A failed lookup breaks out to the throw below,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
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

      return new ItemPreEventEoBlockHeaderBinding((LinearLayout) rootView,
          clEnhancedOddsBlockTitleHolder, ivExpandArrow, tvHeaderTitle);
    }
    // getResourceName turns the numeric id into a readable name, so the message identifies the
    // layout child and not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
