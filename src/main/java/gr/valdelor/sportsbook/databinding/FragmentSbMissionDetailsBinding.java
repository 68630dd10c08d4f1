/*
 * Binds the fragment_sb_mission_details layout to typed fields. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up every required child by id, wraps
 * each included sub-layout in its own binding class, and passes the results to the private
 * constructor. Instances are only created in bind, after every lookup has succeeded, so callers
 * can read any public field without a null check. A missing view stops binding with a
 * NullPointerException that names the absent id, and getRoot returns the top ConstraintLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.views.headers.CommonHeaderView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.views.HeroOfferCardView;
import gr.valdelor.sportsbook.views.OfferBetsView;
import gr.valdelor.sportsbook.views.OfferCardView;
import gr.valdelor.sportsbook.views.OfferInfoMessageView;
import gr.valdelor.sportsbook.views.OfferTermsView;

/**
 * Holds one reference per id-bearing view of the mission details screen. View fields point
 * straight at widgets; fields typed as other bindings expose the children of included layouts
 * through those bindings' own fields.
 */
public final class FragmentSbMissionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OfferInfoMessageView betPlacementInfoMessage;

  @NonNull
  public final OfferCardView chainedMission;

  @NonNull
  public final TextView chainedMissionTitle;

  /**
   * A binding object built from the view found under R.id.errorView rather than that view itself,
   * so its widgets are reached through its own fields.
   */
  @NonNull
  public final SbMissionFullScreenErrorBinding errorView;

  @NonNull
  public final TextView howToPlayTitle;

  @NonNull
  public final AppCompatImageView missionBackgroundImage;

  @NonNull
  public final HeroOfferCardView missionBanner;

  @NonNull
  public final OfferBetsView missionBetsView;

  @NonNull
  public final View missionBottomSpace;

  @NonNull
  public final SbMissionsConditionalsBinding missionConditionalRewards;

  @NonNull
  public final SbMissionsFooterBinding missionFooter;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so a set of views can be shown or hidden with one call.
   */
  @NonNull
  public final Group missionFooterGroup;

  @NonNull
  public final View missionFooterShadow;

  @NonNull
  public final View missionGradientBackground;

  @NonNull
  public final CommonHeaderView missionHeaderView;

  @NonNull
  public final SbMissionsHowToPlayBinding missionHowToPlay;

  @NonNull
  public final SbMissionsProgressBinding missionProgress;

  @NonNull
  public final SbMissionsRewardsBinding missionRewards;

  @NonNull
  public final ScrollView missionScrollView;

  @NonNull
  public final OfferTermsView missionTerms;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final SkeletonSbMissionDetailsBinding skeletonLoader;

  /**
   * Private, so that instances come only from bind after every argument has passed its null check;
   * it only stores references and does no view work.
   */
  private FragmentSbMissionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OfferInfoMessageView betPlacementInfoMessage,
      @NonNull OfferCardView chainedMission, @NonNull TextView chainedMissionTitle,
      @NonNull SbMissionFullScreenErrorBinding errorView, @NonNull TextView howToPlayTitle,
      @NonNull AppCompatImageView missionBackgroundImage,
      @NonNull HeroOfferCardView missionBanner, @NonNull OfferBetsView missionBetsView,
      @NonNull View missionBottomSpace, @NonNull SbMissionsConditionalsBinding missionConditionalRewards,
      @NonNull SbMissionsFooterBinding missionFooter, @NonNull Group missionFooterGroup,
      @NonNull View missionFooterShadow, @NonNull View missionGradientBackground,
      @NonNull CommonHeaderView missionHeaderView,
      @NonNull SbMissionsHowToPlayBinding missionHowToPlay,
      @NonNull SbMissionsProgressBinding missionProgress,
      @NonNull SbMissionsRewardsBinding missionRewards, @NonNull ScrollView missionScrollView,
      @NonNull OfferTermsView missionTerms, @NonNull TextView progressTitle,
      @NonNull SkeletonSbMissionDetailsBinding skeletonLoader) {
    this.rootView = rootView;
    this.betPlacementInfoMessage = betPlacementInfoMessage;
    this.chainedMission = chainedMission;
    this.chainedMissionTitle = chainedMissionTitle;
    this.errorView = errorView;
    this.howToPlayTitle = howToPlayTitle;
    this.missionBackgroundImage = missionBackgroundImage;
    this.missionBanner = missionBanner;
    this.missionBetsView = missionBetsView;
    this.missionBottomSpace = missionBottomSpace;
    this.missionConditionalRewards = missionConditionalRewards;
    this.missionFooter = missionFooter;
    this.missionFooterGroup = missionFooterGroup;
    this.missionFooterShadow = missionFooterShadow;
    this.missionGradientBackground = missionGradientBackground;
    this.missionHeaderView = missionHeaderView;
    this.missionHowToPlay = missionHowToPlay;
    this.missionProgress = missionProgress;
    this.missionRewards = missionRewards;
    this.missionScrollView = missionScrollView;
    this.missionTerms = missionTerms;
    this.progressTitle = progressTitle;
    this.skeletonLoader = skeletonLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbMissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbMissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false but still passes the parent, so the inflater can
    // build layout params that suit that parent. Attaching is done separately below, so root is
    // the layout's own top view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_sb_mission_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSbMissionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before searching. When a lookup fails and
    // breaks out of this block, id still names the missing view, and the code after the block can
    // report it. Lookups run in a fixed order, so the first absent view in that order is the one
    // reported.
    missingId: {
      id = R.id.betPlacementInfoMessage;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing has that id. A view of another class makes this typed assignment throw
      // ClassCastException instead.
      OfferInfoMessageView betPlacementInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (betPlacementInfoMessage == null) {
        break missingId;
      }

      id = R.id.chainedMission;
      OfferCardView chainedMission = ViewBindings.findChildViewById(rootView, id);
      if (chainedMission == null) {
        break missingId;
      }

      id = R.id.chainedMissionTitle;
      TextView chainedMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (chainedMissionTitle == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Included layouts are fetched as a plain View, and only this null check is done here before
      // the view is wrapped at once by its own binding class's bind.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      SbMissionFullScreenErrorBinding binding_errorView = SbMissionFullScreenErrorBinding.bind(errorView);

      id = R.id.howToPlayTitle;
      TextView howToPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToPlayTitle == null) {
        break missingId;
      }

      id = R.id.missionBackgroundImage;
      AppCompatImageView missionBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (missionBackgroundImage == null) {
        break missingId;
      }

      id = R.id.missionBanner;
      HeroOfferCardView missionBanner = ViewBindings.findChildViewById(rootView, id);
      if (missionBanner == null) {
        break missingId;
      }

      id = R.id.missionBetsView;
      OfferBetsView missionBetsView = ViewBindings.findChildViewById(rootView, id);
      if (missionBetsView == null) {
        break missingId;
      }

      id = R.id.missionBottomSpace;
      View missionBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (missionBottomSpace == null) {
        break missingId;
      }

      id = R.id.missionConditionalRewards;
      View missionConditionalRewards = ViewBindings.findChildViewById(rootView, id);
      if (missionConditionalRewards == null) {
        break missingId;
      }
      SbMissionsConditionalsBinding binding_missionConditionalRewards = SbMissionsConditionalsBinding.bind(missionConditionalRewards);

      id = R.id.missionFooter;
      View missionFooter = ViewBindings.findChildViewById(rootView, id);
      if (missionFooter == null) {
        break missingId;
      }
      SbMissionsFooterBinding binding_missionFooter = SbMissionsFooterBinding.bind(missionFooter);

      id = R.id.missionFooterGroup;
      Group missionFooterGroup = ViewBindings.findChildViewById(rootView, id);
      if (missionFooterGroup == null) {
        break missingId;
      }

      id = R.id.missionFooterShadow;
      View missionFooterShadow = ViewBindings.findChildViewById(rootView, id);
      if (missionFooterShadow == null) {
        break missingId;
      }

      id = R.id.missionGradientBackground;
      View missionGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (missionGradientBackground == null) {
        break missingId;
      }

      id = R.id.missionHeaderView;
      CommonHeaderView missionHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (missionHeaderView == null) {
        break missingId;
      }

      id = R.id.missionHowToPlay;
      View missionHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (missionHowToPlay == null) {
        break missingId;
      }
      SbMissionsHowToPlayBinding binding_missionHowToPlay = SbMissionsHowToPlayBinding.bind(missionHowToPlay);

      id = R.id.missionProgress;
      View missionProgress = ViewBindings.findChildViewById(rootView, id);
      if (missionProgress == null) {
        break missingId;
      }
      SbMissionsProgressBinding binding_missionProgress = SbMissionsProgressBinding.bind(missionProgress);

      id = R.id.missionRewards;
      View missionRewards = ViewBindings.findChildViewById(rootView, id);
      if (missionRewards == null) {
        break missingId;
      }
      SbMissionsRewardsBinding binding_missionRewards = SbMissionsRewardsBinding.bind(missionRewards);

      id = R.id.missionScrollView;
      ScrollView missionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (missionScrollView == null) {
        break missingId;
      }

      id = R.id.missionTerms;
      OfferTermsView missionTerms = ViewBindings.findChildViewById(rootView, id);
      if (missionTerms == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.skeletonLoader;
      View skeletonLoader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoader == null) {
        break missingId;
      }
      SkeletonSbMissionDetailsBinding binding_skeletonLoader = SkeletonSbMissionDetailsBinding.bind(skeletonLoader);

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise. The argument order must match
      // the constructor, because several parameters share a type such as View or TextView, and a
      // swap would still compile.
      return new FragmentSbMissionDetailsBinding((ConstraintLayout) rootView,
          betPlacementInfoMessage, chainedMission, chainedMissionTitle, binding_errorView,
          howToPlayTitle, missionBackgroundImage, missionBanner, missionBetsView,
          missionBottomSpace, binding_missionConditionalRewards, binding_missionFooter,
          missionFooterGroup, missionFooterShadow, missionGradientBackground, missionHeaderView,
          binding_missionHowToPlay, binding_missionProgress, binding_missionRewards,
          missionScrollView, missionTerms, progressTitle, binding_skeletonLoader);
    }
    // Reached only via break. It turns the numeric id into its resource name, of the form
    // package:id/entry, so a missing chainedMission view gives a message ending in
    // id/chainedMission.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
