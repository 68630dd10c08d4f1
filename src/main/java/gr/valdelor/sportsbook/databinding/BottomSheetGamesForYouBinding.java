/*
 * Holds the views of the games-for-you bottom sheet: a LinearLayout root with a handle image, a
 * header text, a RecyclerView and a spacer. inflate creates the layout and passes its root to
 * bind. bind checks the four children in order and throws naming the first absent id.
 * clBottomSheetContainer is the root itself.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BottomSheetGamesForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the root by cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout clBottomSheetContainer;

  @NonNull
  public final AppCompatImageView ivHandle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View vSpace;

  private BottomSheetGamesForYouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheetContainer, @NonNull AppCompatImageView ivHandle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeader, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clBottomSheetContainer = clBottomSheetContainer;
    this.ivHandle = ivHandle;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGamesForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGamesForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attaching is done by the addView below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_games_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGamesForYouBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break id names the missing view; e.g. with
    // tv_header and v_space both missing, tv_header is reported.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child is
      // looked up.
      LinearLayout clBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.iv_handle;
      AppCompatImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new BottomSheetGamesForYouBinding((LinearLayout) rootView, clBottomSheetContainer,
          ivHandle, recyclerView, tvHeader, vSpace);
    }
    // Resolves the stored id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
