/*
 * Wraps an inflated live_event_incidents layout and exposes its nineteen required views. Eighteen
 * of them are found by id under the root, and the nineteenth is the root itself. inflate builds
 * the view tree and hands it to bind. bind walks the ids in a fixed order inside a labelled block,
 * so the first absent view aborts the walk and becomes the subject of the thrown exception.
 * Several fields use app-specific view classes, so each of those lookups also requires the layout
 * to declare that exact class or a subclass.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.TouchWebView;
import gr.valdelor.sportsbook.views.OnboardingImageButton;

public final class LiveEventIncidentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final ImageButton btnLiveStream;

  @NonNull
  public final ImageButton btnNotifications;

  /**
   * findChildViewById is generic, so the type is checked only at this field's assignment in bind;
   * a plain ImageButton with this id would throw ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final OnboardingImageButton btnPitch;

  @NonNull
  public final OnboardingImageButton btnStatistics;

  @NonNull
  public final ImageButton btnSybeMex;

  @NonNull
  public final FrameLayout flButtonHolder;

  @NonNull
  public final FrameLayout flIncidentsContainer;

  @NonNull
  public final FrameLayout flStatsHolder;

  @NonNull
  public final ImageButton ibScrollOnStats;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llIncidentContainer;

  @NonNull
  public final LinearLayout llScrollHolder;

  @NonNull
  public final LinearLayout llTabHolder;

  @NonNull
  public final BadgeTabLayout tlCashoutTabs;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvTutorialScroll;

  @NonNull
  public final LinearLayout sybeMexSection;

  @NonNull
  public final ProgressBar webViewLoader;

  @NonNull
  public final TouchWebView wvStats;

  /**
   * The positional order here must stay in step with the constructor call in bind. Many parameters
   * share a type, so a mismatch would compile silently and bind the wrong views.
   */
  private LiveEventIncidentsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnChat,
      @NonNull ImageButton btnLiveStream, @NonNull ImageButton btnNotifications,
      @NonNull OnboardingImageButton btnPitch, @NonNull OnboardingImageButton btnStatistics,
      @NonNull ImageButton btnSybeMex, @NonNull FrameLayout flButtonHolder,
      @NonNull FrameLayout flIncidentsContainer, @NonNull FrameLayout flStatsHolder,
      @NonNull ImageButton ibScrollOnStats, @NonNull LinearLayout llIncidentContainer,
      @NonNull LinearLayout llScrollHolder, @NonNull LinearLayout llTabHolder,
      @NonNull BadgeTabLayout tlCashoutTabs, @NonNull TextView tvExtraInfo,
      @NonNull TextView tvTutorialScroll, @NonNull LinearLayout sybeMexSection,
      @NonNull ProgressBar webViewLoader, @NonNull TouchWebView wvStats) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnLiveStream = btnLiveStream;
    this.btnNotifications = btnNotifications;
    this.btnPitch = btnPitch;
    this.btnStatistics = btnStatistics;
    this.btnSybeMex = btnSybeMex;
    this.flButtonHolder = flButtonHolder;
    this.flIncidentsContainer = flIncidentsContainer;
    this.flStatsHolder = flStatsHolder;
    this.ibScrollOnStats = ibScrollOnStats;
    this.llIncidentContainer = llIncidentContainer;
    this.llScrollHolder = llScrollHolder;
    this.llTabHolder = llTabHolder;
    this.tlCashoutTabs = tlCashoutTabs;
    this.tvExtraInfo = tvExtraInfo;
    this.tvTutorialScroll = tvTutorialScroll;
    this.sybeMexSection = sybeMexSection;
    this.webViewLoader = webViewLoader;
    this.wvStats = wvStats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout params from XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; attaching, if requested, is done
    // by the addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.live_event_incidents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventIncidentsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so on a null result the break carries the right
    // id to the code after the block. Adding a view requires the same write, search, check and
    // break pattern, or the error would name the wrong id.
    missingId: {
      id = R.id.btn_chat;
      ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_live_stream;
      ImageButton btnLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveStream == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      ImageButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btn_pitch;
      // The assignment casts to OnboardingImageButton; a mismatched class in the layout throws
      // ClassCastException instead of reaching the missing-view path.
      OnboardingImageButton btnPitch = ViewBindings.findChildViewById(rootView, id);
      if (btnPitch == null) {
        break missingId;
      }

      id = R.id.btn_statistics;
      OnboardingImageButton btnStatistics = ViewBindings.findChildViewById(rootView, id);
      if (btnStatistics == null) {
        break missingId;
      }

      id = R.id.btn_sybeMex;
      ImageButton btnSybeMex = ViewBindings.findChildViewById(rootView, id);
      if (btnSybeMex == null) {
        break missingId;
      }

      id = R.id.fl_button_holder;
      FrameLayout flButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (flButtonHolder == null) {
        break missingId;
      }

      id = R.id.fl_incidents_container;
      FrameLayout flIncidentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIncidentsContainer == null) {
        break missingId;
      }

      id = R.id.fl_stats_holder;
      FrameLayout flStatsHolder = ViewBindings.findChildViewById(rootView, id);
      if (flStatsHolder == null) {
        break missingId;
      }

      id = R.id.ib_scroll_on_stats;
      ImageButton ibScrollOnStats = ViewBindings.findChildViewById(rootView, id);
      if (ibScrollOnStats == null) {
        break missingId;
      }

      // No search is needed, because the root is the incident container. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llIncidentContainer = (LinearLayout) rootView;

      id = R.id.ll_scroll_holder;
      LinearLayout llScrollHolder = ViewBindings.findChildViewById(rootView, id);
      if (llScrollHolder == null) {
        break missingId;
      }

      id = R.id.ll_tab_holder;
      LinearLayout llTabHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTabHolder == null) {
        break missingId;
      }

      id = R.id.tl_cashout_tabs;
      // As with the onboarding buttons, the assignment enforces BadgeTabLayout, so a view with
      // this id but another class fails with a cast error.
      BadgeTabLayout tlCashoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlCashoutTabs == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_scroll;
      TextView tvTutorialScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialScroll == null) {
        break missingId;
      }

      id = R.id.sybeMexSection;
      LinearLayout sybeMexSection = ViewBindings.findChildViewById(rootView, id);
      if (sybeMexSection == null) {
        break missingId;
      }

      id = R.id.web_view_loader;
      ProgressBar webViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (webViewLoader == null) {
        break missingId;
      }

      id = R.id.wv_stats;
      // The last required view; a missing TouchWebView stops the build here, after all earlier
      // lookups have succeeded.
      TouchWebView wvStats = ViewBindings.findChildViewById(rootView, id);
      if (wvStats == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView, so rootView and
      // llIncidentContainer end up the same instance.
      return new LiveEventIncidentsBinding((LinearLayout) rootView, btnChat, btnLiveStream,
          btnNotifications, btnPitch, btnStatistics, btnSybeMex, flButtonHolder,
          flIncidentsContainer, flStatsHolder, ibScrollOnStats, llIncidentContainer, llScrollHolder,
          llTabHolder, tlCashoutTabs, tvExtraInfo, tvTutorialScroll, sybeMexSection,
          webViewLoader, wvStats);
    }
    // Example: if every view except web_view_loader is found, id holds R.id.web_view_loader, and
    // the message reads "Missing required view with ID: " followed by that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
