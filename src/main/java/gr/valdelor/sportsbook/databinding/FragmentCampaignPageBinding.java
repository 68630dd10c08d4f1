/*
 * Holds typed references to the fragment_campaign_page layout, whose root is a SwipeRefreshLayout
 * holding a header, prediction panels, a list, a Compose view and loaders. Several entries are
 * included sub-layouts. For these, bind finds the included root as a plain View and wraps it in
 * that sub-layout's own binding type, so callers reach their inner views through nested fields.
 * bind checks eighteen children one at a time in a fixed order and stops at the first one absent,
 * naming it in a NullPointerException. The refresh layout is the root itself and is taken by cast.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentCampaignPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView campaignRecycler;

  /**
   * A nested binding, not a view; leaderboardButton has the same type, and currentStreak and
   * maxStreak share SeriStatsItemBinding, so only the field name tells each pair apart.
   */
  @NonNull
  public final SeriHeaderNavButtonBinding challengesButton;

  @NonNull
  public final SeriStatsItemBinding currentStreak;

  @NonNull
  public final ComposeView guestViewComp;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final SeriToolbarBinding headerToolbar;

  @NonNull
  public final SeriHeaderNavButtonBinding leaderboardButton;

  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final SeriPredictionLockedBinding lockedPrediction;

  @NonNull
  public final SeriStatsItemBinding maxStreak;

  @NonNull
  public final SeriPredictionOpenBinding openPrediction;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final LinearLayout predictionLayout;

  @NonNull
  public final FrameLayout proccessLoader;

  @NonNull
  public final SeriPredictionResultBinding resultPrediction;

  /**
   * Same object as rootView and getRoot(), because bind fills both from the root.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ConstraintLayout viewLayout;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has passed
   * its null check.
   */
  private FragmentCampaignPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RecyclerView campaignRecycler,
      @NonNull SeriHeaderNavButtonBinding challengesButton,
      @NonNull SeriStatsItemBinding currentStreak, @NonNull ComposeView guestViewComp,
      @NonNull LinearLayout header, @NonNull SeriToolbarBinding headerToolbar,
      @NonNull SeriHeaderNavButtonBinding leaderboardButton, @NonNull LoadingFullBinding loader,
      @NonNull SeriPredictionLockedBinding lockedPrediction, @NonNull SeriStatsItemBinding maxStreak,
      @NonNull SeriPredictionOpenBinding openPrediction,
      @NonNull ConstraintLayout parentConstraint, @NonNull LinearLayout predictionLayout,
      @NonNull FrameLayout proccessLoader, @NonNull SeriPredictionResultBinding resultPrediction,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull View toolbarShadow,
      @NonNull ConstraintLayout viewLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.campaignRecycler = campaignRecycler;
    this.challengesButton = challengesButton;
    this.currentStreak = currentStreak;
    this.guestViewComp = guestViewComp;
    this.header = header;
    this.headerToolbar = headerToolbar;
    this.leaderboardButton = leaderboardButton;
    this.loader = loader;
    this.lockedPrediction = lockedPrediction;
    this.maxStreak = maxStreak;
    this.openPrediction = openPrediction;
    this.parentConstraint = parentConstraint;
    this.predictionLayout = predictionLayout;
    this.proccessLoader = proccessLoader;
    this.resultPrediction = resultPrediction;
    this.srlRefresh = srlRefresh;
    this.toolbarShadow = toolbarShadow;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent can still size the layout params, then adds the root
   * by hand; attachToParent true needs a non-null parent or addView throws.
   */
  @NonNull
  public static FragmentCampaignPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order of the fields; any absent view ends the search there, so later
    // views are never checked and only the first gap is reported.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.campaignRecycler;
      RecyclerView campaignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecycler == null) {
        break missingId;
      }

      id = R.id.challengesButton;
      // Found as a plain View because it is the root of an included layout; its typed binding is
      // built from it right after the null check.
      View challengesButton = ViewBindings.findChildViewById(rootView, id);
      if (challengesButton == null) {
        break missingId;
      }
      // Runs only after the null check, so it never gets null; an exception thrown inside it ends
      // bind before any later lookup.
      SeriHeaderNavButtonBinding binding_challengesButton = SeriHeaderNavButtonBinding.bind(challengesButton);

      id = R.id.currentStreak;
      View currentStreak = ViewBindings.findChildViewById(rootView, id);
      if (currentStreak == null) {
        break missingId;
      }
      SeriStatsItemBinding binding_currentStreak = SeriStatsItemBinding.bind(currentStreak);

      id = R.id.guestViewComp;
      ComposeView guestViewComp = ViewBindings.findChildViewById(rootView, id);
      if (guestViewComp == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      View headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }
      SeriToolbarBinding binding_headerToolbar = SeriToolbarBinding.bind(headerToolbar);

      id = R.id.leaderboardButton;
      View leaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButton == null) {
        break missingId;
      }
      // A second, separate SeriHeaderNavButtonBinding over a different included view, independent
      // of binding_challengesButton.
      SeriHeaderNavButtonBinding binding_leaderboardButton = SeriHeaderNavButtonBinding.bind(leaderboardButton);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.lockedPrediction;
      View lockedPrediction = ViewBindings.findChildViewById(rootView, id);
      if (lockedPrediction == null) {
        break missingId;
      }
      SeriPredictionLockedBinding binding_lockedPrediction = SeriPredictionLockedBinding.bind(lockedPrediction);

      id = R.id.maxStreak;
      View maxStreak = ViewBindings.findChildViewById(rootView, id);
      if (maxStreak == null) {
        break missingId;
      }
      // Wraps the second SeriStatsItemBinding instance; it and binding_currentStreak bind
      // different views of the same sub-layout type.
      SeriStatsItemBinding binding_maxStreak = SeriStatsItemBinding.bind(maxStreak);

      id = R.id.openPrediction;
      View openPrediction = ViewBindings.findChildViewById(rootView, id);
      if (openPrediction == null) {
        break missingId;
      }
      SeriPredictionOpenBinding binding_openPrediction = SeriPredictionOpenBinding.bind(openPrediction);

      id = R.id.parentConstraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      id = R.id.predictionLayout;
      LinearLayout predictionLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionLayout == null) {
        break missingId;
      }

      id = R.id.proccessLoader;
      FrameLayout proccessLoader = ViewBindings.findChildViewById(rootView, id);
      if (proccessLoader == null) {
        break missingId;
      }

      id = R.id.resultPrediction;
      View resultPrediction = ViewBindings.findChildViewById(rootView, id);
      if (resultPrediction == null) {
        break missingId;
      }
      SeriPredictionResultBinding binding_resultPrediction = SeriPredictionResultBinding.bind(resultPrediction);

      // Cast, not lookup, since findChildViewById never returns the root; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here, after sixteen lookups succeeded.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolbarShadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      ConstraintLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // rootView and srlRefresh receive the same object, and every nested binding is passed in
      // place of its plain view.
      return new FragmentCampaignPageBinding((SwipeRefreshLayout) rootView, backgroundImage,
          campaignRecycler, binding_challengesButton, binding_currentStreak, guestViewComp, header,
          binding_headerToolbar, binding_leaderboardButton, binding_loader,
          binding_lockedPrediction, binding_maxStreak, binding_openPrediction, parentConstraint,
          predictionLayout, proccessLoader, binding_resultPrediction, srlRefresh, toolbarShadow,
          viewLayout);
    }
    // Example: if lockedPrediction is absent, the nine lookups before it pass, the break leaves id
    // at R.id.lockedPrediction, and the message names only that view even if later ones are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
