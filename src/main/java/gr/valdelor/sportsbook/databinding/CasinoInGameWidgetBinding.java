/*
 * Binds the casino_in_game_widget layout, whose root is a MovableInGameWidgetCardView, to its
 * top-row views, a screen container and two included sub-layouts. inflate expands the layout and
 * passes the root to bind. bind resolves each child by id in declaration order. For details_view
 * and homepage_view it hands the found view to that sub-layout's own binding class and stores the
 * resulting binding rather than the raw view. The root itself fills both getRoot and the widget
 * field, and any missing id stops binding with an exception.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.views.movable_view_groups.MovableInGameWidgetCardView;

import gr.valdelor.sportsbook.R;

public final class CasinoInGameWidgetBinding implements ViewBinding {
  @NonNull
  private final MovableInGameWidgetCardView rootView;

  @NonNull
  public final Barrier barrierTopRow;

  /**
   * Holds the binding of the included layout, not a View; that binding was built from the view
   * with id details_view.
   */
  @NonNull
  public final UctWidgetEventDetailsViewBinding detailsView;

  @NonNull
  public final FrameLayout flLogoHolder;

  /**
   * Same scheme as detailsView: the binding built from the view with id homepage_view.
   */
  @NonNull
  public final UctWidgetHomepageViewBinding homepageView;

  @NonNull
  public final ImageView imgExpandCollapse;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoNotificationBadge;

  @NonNull
  public final LinearLayout llTopSection;

  @NonNull
  public final TextView tvTournamentTitle;

  @NonNull
  public final View vSeparatorTop;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final MovableInGameWidgetCardView widget;

  @NonNull
  public final FrameLayout widgetScreenContainer;

  /**
   * Private; only bind calls it, after every lookup and both nested binds have succeeded.
   */
  private CasinoInGameWidgetBinding(@NonNull MovableInGameWidgetCardView rootView,
      @NonNull Barrier barrierTopRow, @NonNull UctWidgetEventDetailsViewBinding detailsView,
      @NonNull FrameLayout flLogoHolder, @NonNull UctWidgetHomepageViewBinding homepageView,
      @NonNull ImageView imgExpandCollapse, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoNotificationBadge, @NonNull LinearLayout llTopSection,
      @NonNull TextView tvTournamentTitle, @NonNull View vSeparatorTop,
      @NonNull MovableInGameWidgetCardView widget, @NonNull FrameLayout widgetScreenContainer) {
    this.rootView = rootView;
    this.barrierTopRow = barrierTopRow;
    this.detailsView = detailsView;
    this.flLogoHolder = flLogoHolder;
    this.homepageView = homepageView;
    this.imgExpandCollapse = imgExpandCollapse;
    this.imgLogo = imgLogo;
    this.imgLogoNotificationBadge = imgLogoNotificationBadge;
    this.llTopSection = llTopSection;
    this.tvTournamentTitle = tvTournamentTitle;
    this.vSeparatorTop = vSeparatorTop;
    this.widget = widget;
    this.widgetScreenContainer = widgetScreenContainer;
  }

  @Override
  @NonNull
  public MovableInGameWidgetCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoInGameWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoInGameWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.casino_in_game_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoInGameWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id being looked up, so the break reports the first view of this layout that is
    // missing.
    missingId: {
      id = R.id.barrier_top_row;
      Barrier barrierTopRow = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopRow == null) {
        break missingId;
      }

      id = R.id.details_view;
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      // Any exception from UctWidgetEventDetailsViewBinding.bind propagates from here before the
      // remaining lookups run. So later missing views of this layout go unreported in that case.
      UctWidgetEventDetailsViewBinding binding_detailsView = UctWidgetEventDetailsViewBinding.bind(detailsView);

      id = R.id.fl_logo_holder;
      FrameLayout flLogoHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLogoHolder == null) {
        break missingId;
      }

      id = R.id.homepage_view;
      View homepageView = ViewBindings.findChildViewById(rootView, id);
      if (homepageView == null) {
        break missingId;
      }
      // Nested bind for homepage_view, done at this point in the order; anything it throws leaves
      // bind before img_expand_collapse is checked.
      UctWidgetHomepageViewBinding binding_homepageView = UctWidgetHomepageViewBinding.bind(homepageView);

      id = R.id.img_expand_collapse;
      ImageView imgExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandCollapse == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_notification_badge;
      ImageView imgLogoNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoNotificationBadge == null) {
        break missingId;
      }

      id = R.id.ll_top_section;
      LinearLayout llTopSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.id.tv_tournament_title;
      TextView tvTournamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentTitle == null) {
        break missingId;
      }

      id = R.id.v_separator_top;
      View vSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorTop == null) {
        break missingId;
      }

      // The root is cast to the widget type; a root of another class throws ClassCastException
      // here, not the missing-view exception.
      MovableInGameWidgetCardView widget = (MovableInGameWidgetCardView) rootView;

      id = R.id.widget_screen_container;
      FrameLayout widgetScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetScreenContainer == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as widget.
      return new CasinoInGameWidgetBinding((MovableInGameWidgetCardView) rootView, barrierTopRow,
          binding_detailsView, flLogoHolder, binding_homepageView, imgExpandCollapse, imgLogo,
          imgLogoNotificationBadge, llTopSection, tvTournamentTitle, vSeparatorTop, widget,
          widgetScreenContainer);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
