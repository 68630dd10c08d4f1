/*
 * Binds the fragment_more_casino layout, whose FrameLayout root doubles as the
 * moreFragmentCasinoContainer field. bind needs only one lookup, the more_nav_view NavigationView,
 * and throws naming that id when it is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import gr.valdelor.sportsbook.R;

public final class FragmentMoreCasinoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout moreFragmentCasinoContainer;

  @NonNull
  public final NavigationView moreNavView;

  private FragmentMoreCasinoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout moreFragmentCasinoContainer, @NonNull NavigationView moreNavView) {
    this.rootView = rootView;
    this.moreFragmentCasinoContainer = moreFragmentCasinoContainer;
    this.moreNavView = moreNavView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_more_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreCasinoBinding bind(@NonNull View rootView) {
    // No lookup here: the root itself is the container, so this cast fails unless the root is a
    // FrameLayout.
    FrameLayout moreFragmentCasinoContainer = (FrameLayout) rootView;

    int id = R.id.more_nav_view;
    NavigationView moreNavView = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; the exception is thrown right here.
    if (moreNavView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed as both rootView and moreFragmentCasinoContainer, so getRoot and that
    // field return the same object.
    return new FragmentMoreCasinoBinding((FrameLayout) rootView, moreFragmentCasinoContainer,
        moreNavView);
  }
}
