/*
 * Wraps the inflated fragment_play_something layout under a ConstraintLayout root, holding a close
 * button image, a Lottie animation view used as a loader, a panic-button container, a LinearLayout
 * of buttons and a Space. The inflate overloads create the layout and both pass it to bind, the
 * single place where children are resolved. bind searches the ids in a fixed order and throws on
 * the first missing one, naming it, so the constructor only ever receives non-null views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class FragmentPlaySomethingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LottieAnimationView lottieLoader;

  @NonNull
  public final FrameLayout panicButtonContainer;

  @NonNull
  public final LinearLayout rlPortraitButtons;

  @NonNull
  public final Space tvGameTitle;

  private FragmentPlaySomethingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LottieAnimationView lottieLoader,
      @NonNull FrameLayout panicButtonContainer, @NonNull LinearLayout rlPortraitButtons,
      @NonNull Space tvGameTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lottieLoader = lottieLoader;
    this.panicButtonContainer = panicButtonContainer;
    this.rlPortraitButtons = rlPortraitButtons;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaySomethingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached, and the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaySomethingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned root is always the layout root;
    // when attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_play_something, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaySomethingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one stores its id first; if, say, btnClose and
      // lottieLoader are found but panic_button_container is not, the block exits with id set to
      // that container's id.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lottie_loader;
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.panic_button_container;
      FrameLayout panicButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonContainer == null) {
        break missingId;
      }

      id = R.id.rl_portrait_buttons;
      LinearLayout rlPortraitButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlPortraitButtons == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      // The field is typed as the androidx.legacy Space class, so the view with this id in the
      // layout must be of that type.
      Space tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentPlaySomethingBinding((ConstraintLayout) rootView, btnClose, lottieLoader,
          panicButtonContainer, rlPortraitButtons, tvGameTitle);
    }
    // Converts the id left by the failed lookup into its resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
