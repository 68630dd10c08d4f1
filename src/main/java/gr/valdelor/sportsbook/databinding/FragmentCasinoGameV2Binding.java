/*
 * Binds the fragment_casino_game_v2 layout, with a FrameLayout root, to six fields: two bottom-bar
 * containers, a card holding the game, an included legal-views layout, a loader and a WebView. The
 * inflate overloads create the tree and delegate to bind. bind resolves each view in a fixed order
 * and constructs the binding only when all are present; otherwise it throws, naming the first
 * missing ID. Here fl_game_container is typed as a MaterialCardView, so a tree whose view under
 * that ID is another class fails with ClassCastException during bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class FragmentCasinoGameV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout flBottomBarContainer;

  @NonNull
  public final MaterialCardView flGameContainer;

  /**
   * Nested binding for the included legal-views layout; its own views are read through this
   * object.
   */
  @NonNull
  public final LayoutGamePlayLegalViewsBinding incGamePlayLegalViews;

  @NonNull
  public final LinearLayout llBottomBarContainer;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final WebView wvFirst;

  private FragmentCasinoGameV2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flBottomBarContainer, @NonNull MaterialCardView flGameContainer,
      @NonNull LayoutGamePlayLegalViewsBinding incGamePlayLegalViews,
      @NonNull LinearLayout llBottomBarContainer, @NonNull FrameLayout loader,
      @NonNull WebView wvFirst) {
    this.rootView = rootView;
    this.flBottomBarContainer = flBottomBarContainer;
    this.flGameContainer = flGameContainer;
    this.incGamePlayLegalViews = incGamePlayLegalViews;
    this.llBottomBarContainer = llBottomBarContainer;
    this.loader = loader;
    this.wvFirst = wvFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoGameV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_casino_game_v2, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasinoGameV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bottom_bar_container;
      ConstraintLayout flBottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBarContainer == null) {
        break missingId;
      }

      id = R.id.fl_game_container;
      // Assigning to MaterialCardView casts whatever view carries this ID, so a different widget
      // class here throws rather than returning null.
      MaterialCardView flGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGameContainer == null) {
        break missingId;
      }

      id = R.id.inc_game_play_legal_views;
      // Only the include's root is fetched here; it must exist before its nested binding can be
      // created.
      View incGamePlayLegalViews = ViewBindings.findChildViewById(rootView, id);
      if (incGamePlayLegalViews == null) {
        break missingId;
      }
      // The nested bind runs before ll_bottom_bar_container, loader and wv_first are checked. A
      // fault inside the included layout is therefore reported by that binding's own error, ahead
      // of any later missing view.
      LayoutGamePlayLegalViewsBinding binding_incGamePlayLegalViews = LayoutGamePlayLegalViewsBinding.bind(incGamePlayLegalViews);

      id = R.id.ll_bottom_bar_container;
      LinearLayout llBottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBarContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.wv_first;
      WebView wvFirst = ViewBindings.findChildViewById(rootView, id);
      if (wvFirst == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed, and the root cast needs the
      // layout's top element to be a FrameLayout.
      return new FragmentCasinoGameV2Binding((FrameLayout) rootView, flBottomBarContainer,
          flGameContainer, binding_incGamePlayLegalViews, llBottomBarContainer, loader, wvFirst);
    }
    // id is still the one set by the failing step; if only wv_first is absent, the message names
    // R.id.wv_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
