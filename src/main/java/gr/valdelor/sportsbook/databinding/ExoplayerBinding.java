/*
 * Gives typed access to the views of the exoplayer layout: a PlayerView, bet and replays buttons,
 * a markets pager with its tab strip and container, a replays list, a splash animation, a logo,
 * two speedbet frames and an included media header. inflate creates the layout and hands its root
 * to bind. bind resolves thirteen child ids in a fixed order and binds the included header through
 * MediaHeaderBinding.bind. It builds the binding only if every lookup succeeds, and a missing id
 * ends in a NullPointerException that names it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class ExoplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton betButton;

  @NonNull
  public final PlayerView exoplayer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout exoplayerContainer;

  /**
   * Binding for the included header layout, built from the view found under inc_media_header
   * rather than stored as a plain view reference.
   */
  @NonNull
  public final MediaHeaderBinding incMediaHeader;

  @NonNull
  public final AppCompatImageView ivExclusivityLogo;

  @NonNull
  public final LottieAnimationView laSplash;

  @NonNull
  public final ViewPager2 marketsViewPager;

  @NonNull
  public final LinearLayout marketsViewPagerContainer;

  @NonNull
  public final TabLayout marketsViewPagerTabLayout;

  @NonNull
  public final ExtendedFloatingActionButton replaysButton;

  /**
   * Typed as a plain View, so any view class under replays_button_onboarding_view satisfies bind.
   */
  @NonNull
  public final View replaysButtonOnboardingView;

  @NonNull
  public final RecyclerView rvReplays;

  @NonNull
  public final FrameLayout speedbetContainer;

  @NonNull
  public final FrameLayout speedbetOverlay;

  private ExoplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton betButton, @NonNull PlayerView exoplayer,
      @NonNull ConstraintLayout exoplayerContainer, @NonNull MediaHeaderBinding incMediaHeader,
      @NonNull AppCompatImageView ivExclusivityLogo, @NonNull LottieAnimationView laSplash,
      @NonNull ViewPager2 marketsViewPager, @NonNull LinearLayout marketsViewPagerContainer,
      @NonNull TabLayout marketsViewPagerTabLayout,
      @NonNull ExtendedFloatingActionButton replaysButton,
      @NonNull View replaysButtonOnboardingView, @NonNull RecyclerView rvReplays,
      @NonNull FrameLayout speedbetContainer, @NonNull FrameLayout speedbetOverlay) {
    this.rootView = rootView;
    this.betButton = betButton;
    this.exoplayer = exoplayer;
    this.exoplayerContainer = exoplayerContainer;
    this.incMediaHeader = incMediaHeader;
    this.ivExclusivityLogo = ivExclusivityLogo;
    this.laSplash = laSplash;
    this.marketsViewPager = marketsViewPager;
    this.marketsViewPagerContainer = marketsViewPagerContainer;
    this.marketsViewPagerTabLayout = marketsViewPagerTabLayout;
    this.replaysButton = replaysButton;
    this.replaysButtonOnboardingView = replaysButtonOnboardingView;
    this.rvReplays = rvReplays;
    this.speedbetContainer = speedbetContainer;
    this.speedbetOverlay = speedbetOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout params, and it
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order; if la_splash and rv_replays are both absent, the break comes at
    // la_splash with id still holding it, so only that name appears in the error.
    missingId: {
      id = R.id.bet_button;
      ExtendedFloatingActionButton betButton = ViewBindings.findChildViewById(rootView, id);
      if (betButton == null) {
        break missingId;
      }

      id = R.id.exoplayer;
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps its previous value; this throws ClassCastException if
      // the layout root is not a ConstraintLayout, before any later id is checked.
      ConstraintLayout exoplayerContainer = (ConstraintLayout) rootView;

      id = R.id.inc_media_header;
      View incMediaHeader = ViewBindings.findChildViewById(rootView, id);
      if (incMediaHeader == null) {
        break missingId;
      }
      // Delegates to the header's own binding, so that class checks the header's children, and its
      // checks run before the remaining ids here.
      MediaHeaderBinding binding_incMediaHeader = MediaHeaderBinding.bind(incMediaHeader);

      id = R.id.iv_exclusivity_logo;
      AppCompatImageView ivExclusivityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusivityLogo == null) {
        break missingId;
      }

      id = R.id.la_splash;
      LottieAnimationView laSplash = ViewBindings.findChildViewById(rootView, id);
      if (laSplash == null) {
        break missingId;
      }

      id = R.id.markets_view_pager;
      ViewPager2 marketsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (marketsViewPager == null) {
        break missingId;
      }

      id = R.id.markets_view_pager_container;
      LinearLayout marketsViewPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketsViewPagerContainer == null) {
        break missingId;
      }

      id = R.id.markets_view_pager_tab_layout;
      TabLayout marketsViewPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketsViewPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.replays_button;
      ExtendedFloatingActionButton replaysButton = ViewBindings.findChildViewById(rootView, id);
      if (replaysButton == null) {
        break missingId;
      }

      id = R.id.replays_button_onboarding_view;
      View replaysButtonOnboardingView = ViewBindings.findChildViewById(rootView, id);
      if (replaysButtonOnboardingView == null) {
        break missingId;
      }

      id = R.id.rv_replays;
      RecyclerView rvReplays = ViewBindings.findChildViewById(rootView, id);
      if (rvReplays == null) {
        break missingId;
      }

      id = R.id.speedbet_container;
      FrameLayout speedbetContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedbetContainer == null) {
        break missingId;
      }

      id = R.id.speedbet_overlay;
      FrameLayout speedbetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (speedbetOverlay == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every public field is non-null as
      // annotated.
      return new ExoplayerBinding((ConstraintLayout) rootView, betButton, exoplayer,
          exoplayerContainer, binding_incMediaHeader, ivExclusivityLogo, laSplash, marketsViewPager,
          marketsViewPagerContainer, marketsViewPagerTabLayout, replaysButton,
          replaysButtonOnboardingView, rvReplays, speedbetContainer, speedbetOverlay);
    }
    // Reached only through a break; id holds the first missing view in lookup order, and
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
