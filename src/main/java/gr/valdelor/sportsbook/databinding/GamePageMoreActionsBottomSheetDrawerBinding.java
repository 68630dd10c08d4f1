/*
 * Binds the game_page_more_actions_bottom_sheet_drawer layout, whose ConstraintLayout root is also
 * exposed as storyBottomSheetDrawer alongside a Flow helper, a TextView and a View. inflate
 * creates the tree and calls bind. bind checks flow, tv_more and v_handle in that order and throws
 * naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class GamePageMoreActionsBottomSheetDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  /**
   * Refers to the same object that getRoot() returns, not to a child view.
   */
  @NonNull
  public final ConstraintLayout storyBottomSheetDrawer;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View vHandle;

  private GamePageMoreActionsBottomSheetDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow, @NonNull ConstraintLayout storyBottomSheetDrawer,
      @NonNull TextView tvMore, @NonNull View vHandle) {
    this.rootView = rootView;
    this.flow = flow;
    this.storyBottomSheetDrawer = storyBottomSheetDrawer;
    this.tvMore = tvMore;
    this.vHandle = vHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePageMoreActionsBottomSheetDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the root's layout parameters be built, while addView below is the only
   * attachment and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static GamePageMoreActionsBottomSheetDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_page_more_actions_bottom_sheet_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePageMoreActionsBottomSheetDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is reused, so this step can never break
      // out of the block.
      ConstraintLayout storyBottomSheetDrawer = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_handle;
      View vHandle = ViewBindings.findChildViewById(rootView, id);
      if (vHandle == null) {
        break missingId;
      }

      return new GamePageMoreActionsBottomSheetDrawerBinding((ConstraintLayout) rootView, flow,
          storyBottomSheetDrawer, tvMore, vHandle);
    }
    // Only flow, tv_more or v_handle can reach here; getResourceName turns that id into its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
