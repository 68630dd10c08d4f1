/*
 * Binds the leaderboard layout, a FrameLayout root with three ComposeView hosts and two
 * ConstraintLayout containers, to typed final fields. inflate creates the view tree and passes it
 * to bind; bind resolves each of the five children by id in declaration order and builds the
 * holder only when all are found. If any is absent it stops at that one and throws a
 * NullPointerException naming its resource, so callers never see a partly filled instance.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as compose_view; like the other fields, it is guaranteed non-null once construction
   * succeeds.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintModal;

  @NonNull
  public final ComposeView userDetailsComposeView;

  @NonNull
  public final ComposeView userHeaderComposeView;

  /**
   * Found by its id inside the root, like constraintModal, not taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout userHeaderModal;

  private FragmentLeaderboardBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout constraintModal,
      @NonNull ComposeView userDetailsComposeView, @NonNull ComposeView userHeaderComposeView,
      @NonNull ConstraintLayout userHeaderModal) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.constraintModal = constraintModal;
    this.userDetailsComposeView = userDetailsComposeView;
    this.userHeaderComposeView = userHeaderComposeView;
    this.userHeaderModal = userHeaderModal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container; same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps the returned root the layout's own
    // FrameLayout even when a parent is given; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup: if
    // userHeaderComposeView is missing, the later userHeaderModal check is skipped and the error
    // names userHeaderComposeView.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraintModal;
      ConstraintLayout constraintModal = ViewBindings.findChildViewById(rootView, id);
      if (constraintModal == null) {
        break missingId;
      }

      id = R.id.userDetailsComposeView;
      ComposeView userDetailsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsComposeView == null) {
        break missingId;
      }

      id = R.id.userHeaderComposeView;
      ComposeView userHeaderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderComposeView == null) {
        break missingId;
      }

      id = R.id.userHeaderModal;
      ConstraintLayout userHeaderModal = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderModal == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentLeaderboardBinding((FrameLayout) rootView, composeView, constraintModal,
          userDetailsComposeView, userHeaderComposeView, userHeaderModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/name form of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
