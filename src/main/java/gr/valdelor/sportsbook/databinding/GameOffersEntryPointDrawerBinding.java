/*
 * Binds the views of the game_offers_entry_point_drawer layout, whose root is a LinearLayout, into
 * public typed fields. inflate builds the tree and delegates to bind. bind looks up eight ids in
 * order, wraps the loader view in its own binding, and constructs this object only when every
 * lookup has succeeded. The first missing id ends the labeled block and is reported by name in a
 * NullPointerException, so a returned instance never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.valdelor.sportsbook.R;

public final class GameOffersEntryPointDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView bHowToPlay;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FragmentContainerView gameOffersEntryPointNavHostFragment;

  @NonNull
  public final View handleClose;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Holds the binding built from the view with id loader rather than that view itself, so its
   * inner views are reached through this field's members.
   */
  @NonNull
  public final CasinoEntryPointOffersSkeletonBinding loader;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topSpace;

  /**
   * Private; bind is the only caller and has null-checked each argument before this point.
   */
  private GameOffersEntryPointDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView bHowToPlay, @NonNull AppCompatImageView backButton,
      @NonNull FragmentContainerView gameOffersEntryPointNavHostFragment,
      @NonNull View handleClose, @NonNull ConstraintLayout header,
      @NonNull CasinoEntryPointOffersSkeletonBinding loader, @NonNull TextView title,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.bHowToPlay = bHowToPlay;
    this.backButton = backButton;
    this.gameOffersEntryPointNavHostFragment = gameOffersEntryPointNavHostFragment;
    this.handleClose = handleClose;
    this.header = header;
    this.loader = loader;
    this.title = title;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameOffersEntryPointDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied to any container, and
    // the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOffersEntryPointDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView explicitly below means a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.game_offers_entry_point_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOffersEntryPointDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.bHowToPlay;
      LottieAnimationView bHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (bHowToPlay == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The id uses snake_case while the field is camelCase; the lookup goes by id, so renaming
      // the field alone does not change which view is found.
      id = R.id.game_offers_entry_point_nav_host_fragment;
      FragmentContainerView gameOffersEntryPointNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (gameOffersEntryPointNavHostFragment == null) {
        break missingId;
      }

      id = R.id.handleClose;
      View handleClose = ViewBindings.findChildViewById(rootView, id);
      if (handleClose == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        // A null here stops before the nested bind, so the loader binding is created only over a
        // view that exists.
        break missingId;
      }
      // Any failure inside the nested bind surfaces before title and topSpace are checked.
      CasinoEntryPointOffersSkeletonBinding binding_loader = CasinoEntryPointOffersSkeletonBinding.bind(loader);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; handleClose and topSpace share
      // the View type, so swapping them would still compile.
      return new GameOffersEntryPointDrawerBinding((LinearLayout) rootView, bHowToPlay, backButton,
          gameOffersEntryPointNavHostFragment, handleClose, header, binding_loader, title,
          topSpace);
    }
    // id still holds the missing id, for example R.id.topSpace when only that view is absent, and
    // getResourceName turns it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
