/*
 * Binds the betad_betofday_upcoming_virtuals layout. It gives callers the root FrameLayout and ten
 * child views as typed final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds each ID in a fixed order and either builds the binding or throws naming the
 * first ID it could not find. No field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class BetadBetofdayUpcomingVirtualsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView betofdayMarketName;

  /**
   * bind's lookup is generic, so the view with ID fl_image_container must really be a
   * ClickableFrameLayout. Any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ClickableFrameLayout flImageContainer;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final ImageView ivVirtualsBadge;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvTeamSeperator;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRemaining;

  /**
   * Private, so instances come only from bind after all ten views have been found.
   */
  private BetadBetofdayUpcomingVirtualsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView betofdayMarketName, @NonNull ClickableFrameLayout flImageContainer,
      @NonNull ImageView ivMainImage, @NonNull ImageView ivVirtualsBadge,
      @NonNull LinearLayout topSection, @NonNull TextView tvAwayTeam,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvTeamSeperator, @NonNull TextView tvTime,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.betofdayMarketName = betofdayMarketName;
    this.flImageContainer = flImageContainer;
    this.ivMainImage = ivMainImage;
    this.ivVirtualsBadge = ivVirtualsBadge;
    this.topSection = topSection;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvTeamSeperator = tvTeamSeperator;
    this.tvTime = tvTime;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static BetadBetofdayUpcomingVirtualsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied. The caller must set
    // layout params when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetadBetofdayUpcomingVirtualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and attachment happens
    // explicitly below.
    View root = inflater.inflate(R.layout.betad_betofday_upcoming_virtuals, parent, false);
    // Requesting attachment with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetadBetofdayUpcomingVirtualsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out of this block with id naming the absent view. Success returns from inside
    // the block, so the code after it handles only failure.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing ID is ever
      // reported.
      id = R.id.betofday_market_name;
      TextView betofdayMarketName = ViewBindings.findChildViewById(rootView, id);
      if (betofdayMarketName == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      ClickableFrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.iv_virtuals_badge;
      ImageView ivVirtualsBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualsBadge == null) {
        break missingId;
      }

      id = R.id.top_section;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.tv_away_team;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tv_team_seperator;
      TextView tvTeamSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamSeperator == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_remaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed. A non-FrameLayout root therefore throws
      // ClassCastException instead of the missing-view message.
      return new BetadBetofdayUpcomingVirtualsBinding((FrameLayout) rootView, betofdayMarketName,
          flImageContainer, ivMainImage, ivVirtualsBadge, topSection, tvAwayTeam, tvHomeTeam,
          tvTeamSeperator, tvTime, tvTimeRemaining);
    }
    // For example, if tv_time is the first absent view, the message ends with its resource name,
    // of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
