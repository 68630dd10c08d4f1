/*
 * Binds the live overview league row. inflate creates the layout and passes its root to bind,
 * which collects five child views by ID and returns a binding with typed fields. The root
 * ConstraintLayout is used twice, as the value of getRoot and as the clLiveLeagueContainer field,
 * so it is never looked up. A missing child makes bind throw with that child's resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowLiveOverviewLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clLiveLeagueContainer;

  @NonNull
  public final FrameLayout flNflHolder;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ImageView ivNflLogo;

  @NonNull
  public final TextView tvLeague;

  private RowLiveOverviewLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveLeagueContainer, @NonNull FrameLayout flNflHolder,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivExpandCollapse,
      @NonNull ImageView ivNflLogo, @NonNull TextView tvLeague) {
    this.rootView = rootView;
    this.clLiveLeagueContainer = clLiveLeagueContainer;
    this.flNflHolder = flNflHolder;
    this.ivCountryFlag = ivCountryFlag;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivNflLogo = ivNflLogo;
    this.tvLeague = tvLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveOverviewLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveOverviewLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root, which bind needs; adding the row to
    // the parent happens separately below.
    View root = inflater.inflate(R.layout.row_live_overview_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveOverviewLeagueBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view breaks out with that ID.
    int id;
    missingId: {
      // The root is taken as the container without a lookup, because findChildViewById searches
      // only below the root and would not match the root's own ID.
      ConstraintLayout clLiveLeagueContainer = (ConstraintLayout) rootView;

      // Lookups run in field order, and the first one that returns null decides which ID the
      // exception names.
      id = R.id.fl_nfl_holder;
      FrameLayout flNflHolder = ViewBindings.findChildViewById(rootView, id);
      if (flNflHolder == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.iv_nfl_logo;
      ImageView ivNflLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNflLogo == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      return new RowLiveOverviewLeagueBinding((ConstraintLayout) rootView, clLiveLeagueContainer,
          flNflHolder, ivCountryFlag, ivExpandCollapse, ivNflLogo, tvLeague);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message;
    // the thrown type is NullPointerException even though the cause is a layout that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
