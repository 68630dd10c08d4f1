/*
 * Binds the children of the row_regular_event layout to typed, final fields so that callers can
 * reach each view without repeating lookups. The inflate overloads build the hierarchy from the
 * layout and pass its root to bind. bind finds each required child by id, wraps one nested row in
 * its own RowRegularLeagueMarketBinding, and only then calls the private constructor. If any
 * lookup comes back null, bind throws a NullPointerException that names the missing resource, and
 * no holder is created. Each field is assigned once, so a holder always points at the hierarchy it
 * was bound to.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowRegularEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cflEvent;

  @NonNull
  public final LinearLayout flMainMarketHolder;

  @NonNull
  public final View horizontalSeperator;

  @NonNull
  public final AppCompatImageButton ibEventOptions;

  @NonNull
  public final AppCompatImageView ivAwayFlag;

  @NonNull
  public final AppCompatImageView ivEnchancedIcon;

  @NonNull
  public final AppCompatImageView ivHomeFlag;

  @NonNull
  public final AppCompatImageView ivStreamIcon;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  @NonNull
  public final LinearLayout llExtraInfoHolder;

  @NonNull
  public final LinearLayout llMarketContainer;

  /**
   * This field is never looked up by id. bind fills it with the root view cast to LinearLayout, so
   * it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout llRegularContainer;

  @NonNull
  public final ConstraintLayout llTeamsHolder;

  @NonNull
  public final LinearLayout rowEnhancedOddsContainer;

  @NonNull
  public final LinearLayout rowPerPlayerMarket;

  /**
   * This field holds a binding rather than a plain View, so callers reach the inner row's children
   * through its own fields.
   */
  @NonNull
  public final RowRegularLeagueMarketBinding rowRegularLeagueMarket;

  @NonNull
  public final LinearLayout timeLn;

  @NonNull
  public final TextView tvAmericanAt;

  @NonNull
  public final TextView tvAwayParticipant;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaySeparator;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final TextView tvEventVenue;

  @NonNull
  public final TextView tvHomeParticipant;

  @NonNull
  public final TextView tvMarketNotAvailable;

  @NonNull
  public final TextView tvOpId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vActionsSeperator;

  @NonNull
  public final View vSubscribed;

  @NonNull
  public final View verticalSeperator;

  private RowRegularEventBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cflEvent, @NonNull LinearLayout flMainMarketHolder,
      @NonNull View horizontalSeperator, @NonNull AppCompatImageButton ibEventOptions,
      @NonNull AppCompatImageView ivAwayFlag, @NonNull AppCompatImageView ivEnchancedIcon,
      @NonNull AppCompatImageView ivHomeFlag, @NonNull AppCompatImageView ivStreamIcon,
      @NonNull AppCompatImageView ivZeroRake, @NonNull LinearLayout llExtraInfoHolder,
      @NonNull LinearLayout llMarketContainer, @NonNull LinearLayout llRegularContainer,
      @NonNull ConstraintLayout llTeamsHolder, @NonNull LinearLayout rowEnhancedOddsContainer,
      @NonNull LinearLayout rowPerPlayerMarket,
      @NonNull RowRegularLeagueMarketBinding rowRegularLeagueMarket, @NonNull LinearLayout timeLn,
      @NonNull TextView tvAmericanAt, @NonNull TextView tvAwayParticipant, @NonNull TextView tvDate,
      @NonNull TextView tvDaySeparator, @NonNull TextView tvEventInfo,
      @NonNull TextView tvEventVenue, @NonNull TextView tvHomeParticipant,
      @NonNull TextView tvMarketNotAvailable, @NonNull TextView tvOpId, @NonNull TextView tvTime,
      @NonNull View vActionsSeperator, @NonNull View vSubscribed, @NonNull View verticalSeperator) {
    this.rootView = rootView;
    this.cflEvent = cflEvent;
    this.flMainMarketHolder = flMainMarketHolder;
    this.horizontalSeperator = horizontalSeperator;
    this.ibEventOptions = ibEventOptions;
    this.ivAwayFlag = ivAwayFlag;
    this.ivEnchancedIcon = ivEnchancedIcon;
    this.ivHomeFlag = ivHomeFlag;
    this.ivStreamIcon = ivStreamIcon;
    this.ivZeroRake = ivZeroRake;
    this.llExtraInfoHolder = llExtraInfoHolder;
    this.llMarketContainer = llMarketContainer;
    this.llRegularContainer = llRegularContainer;
    this.llTeamsHolder = llTeamsHolder;
    this.rowEnhancedOddsContainer = rowEnhancedOddsContainer;
    this.rowPerPlayerMarket = rowPerPlayerMarket;
    this.rowRegularLeagueMarket = rowRegularLeagueMarket;
    this.timeLn = timeLn;
    this.tvAmericanAt = tvAmericanAt;
    this.tvAwayParticipant = tvAwayParticipant;
    this.tvDate = tvDate;
    this.tvDaySeparator = tvDaySeparator;
    this.tvEventInfo = tvEventInfo;
    this.tvEventVenue = tvEventVenue;
    this.tvHomeParticipant = tvHomeParticipant;
    this.tvMarketNotAvailable = tvMarketNotAvailable;
    this.tvOpId = tvOpId;
    this.tvTime = tvTime;
    this.vActionsSeperator = vActionsSeperator;
    this.vSubscribed = vSubscribed;
    this.verticalSeperator = verticalSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegularEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent container. The
    // caller must set them, or rely on the container it later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegularEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned root is the layout's own root
    // and not the parent. The parent, when given, only supplies layout params. Attaching is then
    // done by hand in the next step. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_regular_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been added to the parent. If a required child is missing,
    // the exception is thrown while the root is already attached.
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout twice below, so any other root type fails with a
   * ClassCastException and not with the missing-view message. Lookups search rootView and its
   * descendants by id.
   */
  @NonNull
  public static RowRegularEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return and falls
    // through to the throw, with id still holding the failing id. For example, if cfl_event and
    // the next six children are found but iv_home_flag is not, id equals R.id.iv_home_flag when
    // the block exits. The message then names that resource, and later ids are never tried.
    missingId: {
      id = R.id.cfl_event;
      // The result type comes from the variable it is assigned to. A view that has the right id
      // but a different class is therefore not caught by the null check.
      MaterialCardView cflEvent = ViewBindings.findChildViewById(rootView, id);
      if (cflEvent == null) {
        break missingId;
      }

      id = R.id.fl_main_market_holder;
      LinearLayout flMainMarketHolder = ViewBindings.findChildViewById(rootView, id);
      if (flMainMarketHolder == null) {
        break missingId;
      }

      id = R.id.horizontal_seperator;
      View horizontalSeperator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeperator == null) {
        break missingId;
      }

      id = R.id.ib_event_options;
      AppCompatImageButton ibEventOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibEventOptions == null) {
        break missingId;
      }

      id = R.id.iv_away_flag;
      AppCompatImageView ivAwayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayFlag == null) {
        break missingId;
      }

      id = R.id.iv_enchanced_icon;
      AppCompatImageView ivEnchancedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEnchancedIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_flag;
      AppCompatImageView ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
        break missingId;
      }

      id = R.id.iv_stream_icon;
      AppCompatImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.iv_zero_rake;
      AppCompatImageView ivZeroRake = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroRake == null) {
        break missingId;
      }

      id = R.id.ll_extra_info_holder;
      LinearLayout llExtraInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (llExtraInfoHolder == null) {
        break missingId;
      }

      id = R.id.ll_market_container;
      LinearLayout llMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMarketContainer == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, because the container is the root itself. If
      // the cast fails, id still holds R.id.ll_market_container, but the error is a
      // ClassCastException.
      LinearLayout llRegularContainer = (LinearLayout) rootView;

      id = R.id.ll_teams_holder;
      ConstraintLayout llTeamsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTeamsHolder == null) {
        break missingId;
      }

      id = R.id.row_enhanced_odds_container;
      LinearLayout rowEnhancedOddsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowEnhancedOddsContainer == null) {
        break missingId;
      }

      id = R.id.row_per_player_market;
      LinearLayout rowPerPlayerMarket = ViewBindings.findChildViewById(rootView, id);
      if (rowPerPlayerMarket == null) {
        break missingId;
      }

      id = R.id.row_regular_league_market;
      // The nested row is first fetched as a plain View so that its presence can be checked the
      // same way as the other children.
      View rowRegularLeagueMarket = ViewBindings.findChildViewById(rootView, id);
      if (rowRegularLeagueMarket == null) {
        break missingId;
      }
      // The nested binding is built from the view found above. This lookup only proved that the
      // view exists; any checks on its own children belong to the nested bind.
      RowRegularLeagueMarketBinding binding_rowRegularLeagueMarket = RowRegularLeagueMarketBinding.bind(rowRegularLeagueMarket);

      id = R.id.time_ln;
      LinearLayout timeLn = ViewBindings.findChildViewById(rootView, id);
      if (timeLn == null) {
        break missingId;
      }

      id = R.id.tv_american_at;
      TextView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_away_participant;
      TextView tvAwayParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayParticipant == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_separator;
      TextView tvDaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySeparator == null) {
        break missingId;
      }

      id = R.id.tv_event_info;
      TextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tv_event_venue;
      TextView tvEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue == null) {
        break missingId;
      }

      id = R.id.tv_home_participant;
      TextView tvHomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeParticipant == null) {
        break missingId;
      }

      id = R.id.tv_market_not_available;
      TextView tvMarketNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_op_id;
      TextView tvOpId = ViewBindings.findChildViewById(rootView, id);
      if (tvOpId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_actions_seperator;
      View vActionsSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vActionsSeperator == null) {
        break missingId;
      }

      id = R.id.v_subscribed;
      View vSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (vSubscribed == null) {
        break missingId;
      }

      id = R.id.vertical_seperator;
      View verticalSeperator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeperator == null) {
        break missingId;
      }

      // Reaching this point means every lookup returned non-null. The root is cast a second time
      // for the rootView field, and the holder is created in one step.
      return new RowRegularEventBinding((LinearLayout) rootView, cflEvent, flMainMarketHolder,
          horizontalSeperator, ibEventOptions, ivAwayFlag, ivEnchancedIcon, ivHomeFlag,
          ivStreamIcon, ivZeroRake, llExtraInfoHolder, llMarketContainer, llRegularContainer,
          llTeamsHolder, rowEnhancedOddsContainer, rowPerPlayerMarket, binding_rowRegularLeagueMarket,
          timeLn, tvAmericanAt, tvAwayParticipant, tvDate, tvDaySeparator, tvEventInfo,
          tvEventVenue, tvHomeParticipant, tvMarketNotAvailable, tvOpId, tvTime, vActionsSeperator,
          vSubscribed, verticalSeperator);
    }
    // This is only reached through a break, so id is the last id tried. getResourceName turns that
    // numeric id into its full resource name, such as the package, the type id, and the entry
    // name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers of bind and inflate
    // need no throws clause. A layout that does not match this binding fails as soon as it is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
