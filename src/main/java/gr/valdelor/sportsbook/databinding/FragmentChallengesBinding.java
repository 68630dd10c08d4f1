/*
 * Gives typed access to the single ComposeView inside R.layout.fragment_challenges, whose root is
 * a FrameLayout. Either inflate builds the tree and passes it to bind, which looks up
 * challengesCompose among the root's descendants and throws NullPointerException naming that id
 * when it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentChallengesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView challengesCompose;

  private FragmentChallengesBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView challengesCompose) {
    this.rootView = rootView;
    this.challengesCompose = challengesCompose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.challengesCompose;
      ComposeView challengesCompose = ViewBindings.findChildViewById(rootView, id);
      if (challengesCompose == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a missing ComposeView is reported
      // before a root of the wrong type raises ClassCastException.
      return new FragmentChallengesBinding((FrameLayout) rootView, challengesCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
