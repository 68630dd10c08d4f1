/*
 * Holds typed references to the views of the missions_fragment layout, so callers can reach them
 * without repeated id lookups. A caller either uses one of the inflate methods, which create the
 * root and pass it to bind, or passes an already inflated root straight to bind. bind looks up
 * each of the seventeen required children by resource id in a fixed order. Only when all are found
 * does it build the holder, whose fields are final. The first missing child aborts the bind with
 * an exception that names its id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class MissionsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the interface's
   * View to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView headerBgImage;

  @NonNull
  public final ConstraintLayout headerUi;

  @NonNull
  public final ConstraintLayout headerVideoContainer;

  @NonNull
  public final LinearLayout howToPlayButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final LinearLayout labelsHolder;

  @NonNull
  public final RecyclerView missionFragmentHistoryRecycler;

  /**
   * An app-level tab widget, found by id like every other child and stored without any further
   * setup.
   */
  @NonNull
  public final BadgeTabLayout missionTabs;

  @NonNull
  public final FrameLayout missionsFragmentProgress;

  @NonNull
  public final RecyclerView missionsFragmentRecycler;

  @NonNull
  public final AppCompatImageView missionsRecyclerBg;

  @NonNull
  public final FrameLayout noHistory;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final LinearLayout termsButton;

  /**
   * The binding only stores this player view; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout; each field is set once here.
   */
  private MissionsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView headerBgImage,
      @NonNull ConstraintLayout headerUi, @NonNull ConstraintLayout headerVideoContainer,
      @NonNull LinearLayout howToPlayButton, @NonNull ImageView image, @NonNull TextView labelTv,
      @NonNull LinearLayout labelsHolder, @NonNull RecyclerView missionFragmentHistoryRecycler,
      @NonNull BadgeTabLayout missionTabs, @NonNull FrameLayout missionsFragmentProgress,
      @NonNull RecyclerView missionsFragmentRecycler, @NonNull AppCompatImageView missionsRecyclerBg,
      @NonNull FrameLayout noHistory, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull LinearLayout termsButton, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerBgImage = headerBgImage;
    this.headerUi = headerUi;
    this.headerVideoContainer = headerVideoContainer;
    this.howToPlayButton = howToPlayButton;
    this.image = image;
    this.labelTv = labelTv;
    this.labelsHolder = labelsHolder;
    this.missionFragmentHistoryRecycler = missionFragmentHistoryRecycler;
    this.missionTabs = missionTabs;
    this.missionsFragmentProgress = missionsFragmentProgress;
    this.missionsFragmentRecycler = missionsFragmentRecycler;
    this.missionsRecyclerBg = missionsRecyclerBg;
    this.noHistory = noHistory;
    this.srlRefresh = srlRefresh;
    this.termsButton = termsButton;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, the layout's outermost view.
    return rootView;
  }

  @NonNull
  public static MissionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from and the root stays
    // detached, so the caller must put it into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static MissionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still builds layout params from the parent, and
    // it returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.missions_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the new view; it is added after
      // the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource ID.
    int id;
    // id is set before every lookup, so when a lookup fails and the block is left, id still holds
    // the missing resource. Lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.app_bar_layout;
      // Each lookup searches below rootView for the id and yields null when nothing matches, which
      // triggers the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header_bg_image;
      ImageView headerBgImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBgImage == null) {
        break missingId;
      }

      id = R.id.header_ui;
      ConstraintLayout headerUi = ViewBindings.findChildViewById(rootView, id);
      if (headerUi == null) {
        break missingId;
      }

      id = R.id.header_video_container;
      ConstraintLayout headerVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerVideoContainer == null) {
        break missingId;
      }

      id = R.id.how_to_play_button;
      LinearLayout howToPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (howToPlayButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.labels_holder;
      LinearLayout labelsHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelsHolder == null) {
        break missingId;
      }

      id = R.id.mission_fragment_history_recycler;
      RecyclerView missionFragmentHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (missionFragmentHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.mission_tabs;
      BadgeTabLayout missionTabs = ViewBindings.findChildViewById(rootView, id);
      if (missionTabs == null) {
        break missingId;
      }

      id = R.id.missions_fragment_progress;
      FrameLayout missionsFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (missionsFragmentProgress == null) {
        break missingId;
      }

      id = R.id.missions_fragment_recycler;
      RecyclerView missionsFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (missionsFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.missions_recycler_bg;
      AppCompatImageView missionsRecyclerBg = ViewBindings.findChildViewById(rootView, id);
      if (missionsRecyclerBg == null) {
        break missingId;
      }

      id = R.id.no_history;
      FrameLayout noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.terms_button;
      LinearLayout termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new MissionsFragmentBinding((CoordinatorLayout) rootView, appBarLayout, headerBgImage,
          headerUi, headerVideoContainer, howToPlayButton, image, labelTv, labelsHolder,
          missionFragmentHistoryRecycler, missionTabs, missionsFragmentProgress,
          missionsFragmentRecycler, missionsRecyclerBg, noHistory, srlRefresh, termsButton,
          videoPlayer);
    }
    // getResourceName gives the full package:type/entry form, so a missing swipe layout is
    // reported as ending in :id/srl_refresh rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
