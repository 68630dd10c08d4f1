/*
 * Gives typed access to the two required views of the game_not_supported_on_portrait_dialog
 * layout, whose root is a FrameLayout. inflate creates the view tree and passes it to bind. bind
 * looks up button_positive and then pb_loading_progress and throws naming the first one missing,
 * so a returned binding always has both fields set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class GameNotSupportedOnPortraitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final CardView pbLoadingProgress;

  private GameNotSupportedOnPortraitDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonPositive, @NonNull CardView pbLoadingProgress) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.pbLoadingProgress = pbLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameNotSupportedOnPortraitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameNotSupportedOnPortraitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the explicit addView below is the only attachment; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.game_not_supported_on_portrait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameNotSupportedOnPortraitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.button_positive;
      // Looked up first, so if both views are missing the exception names button_positive.
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.pb_loading_progress;
      CardView pbLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingProgress == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException when bind is given a view
      // of another type.
      return new GameNotSupportedOnPortraitDialogBinding((FrameLayout) rootView, buttonPositive,
          pbLoadingProgress);
    }
    // getResourceName turns the leftover id into a readable name, for example one ending in
    // id/pb_loading_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
