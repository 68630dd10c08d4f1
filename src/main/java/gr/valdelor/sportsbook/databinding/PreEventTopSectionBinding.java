/*
 * Holds typed references to every view with an id that the pre-event top section layout needs, so
 * callers reach its text, image, container and list views without looking them up themselves. Both
 * inflate overloads build the view tree from that layout and pass it to bind. bind looks up each
 * id below the root in a fixed order, and it builds an instance only once all 31 views are found.
 * A missing id stops the lookup and becomes a NullPointerException that names that resource, so a
 * layout edit that drops or renames an id fails on the first bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

/**
 * Only bind can create instances, because the constructor is private. Every public field is final
 * and set at construction, so a binding always refers to the one view tree it was bound from.
 */
public final class PreEventTopSectionBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, kept private and exposed through getRoot. bind casts the
   * root it receives to LinearLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final AppCompatImageButton btnStats;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final LinearLayout clScoretimeholder;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView headerOfferBadge;

  @NonNull
  public final ImageView imLeagueBackground;

  @NonNull
  public final AppCompatImageView imgAwayLogo;

  @NonNull
  public final ImageView imgAwayLogoStoke;

  @NonNull
  public final AppCompatImageView imgHomeLogo;

  @NonNull
  public final ImageView imgHomeLogoStoke;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ImageView leagueDdIv;

  @NonNull
  public final TextView leagueTv;

  @NonNull
  public final ImageView liveBadge;

  @NonNull
  public final LinearLayout llAwayTeam;

  @NonNull
  public final LinearLayout llHomeTeam;

  @NonNull
  public final LinearLayout llLeagueHolder;

  /**
   * This field is typed as RelativeLayout, unlike the LinearLayout holders around it, so its
   * children are positioned by RelativeLayout rules.
   */
  @NonNull
  public final RelativeLayout llScoreholder;

  @NonNull
  public final MaterialCardView mcTopSectionContainer;

  /**
   * This class only finds the list. Nothing here sets an adapter or layout manager on it, so the
   * caller has to supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rvPromoMarkets;

  /**
   * This field is held as a plain View, so only View methods such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView specialNoteTv;

  @NonNull
  public final ImageView sportIconIv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView streamBadge;

  /**
   * This field is typed as ImageView, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView tvAmericanAt;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventVenue;

  @NonNull
  public final TextView tvHomeTeam;

  /**
   * Only bind calls this, after it has checked that each argument is non-null. The arguments
   * arrive in the same order as the field declarations.
   */
  private PreEventTopSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnNotifications, @NonNull AppCompatImageButton btnStats,
      @NonNull TextView channelTv, @NonNull LinearLayout clScoretimeholder,
      @NonNull TextView dateTv, @NonNull ImageView headerOfferBadge,
      @NonNull ImageView imLeagueBackground, @NonNull AppCompatImageView imgAwayLogo,
      @NonNull ImageView imgAwayLogoStoke, @NonNull AppCompatImageView imgHomeLogo,
      @NonNull ImageView imgHomeLogoStoke, @NonNull ImageView ivVs, @NonNull ImageView leagueDdIv,
      @NonNull TextView leagueTv, @NonNull ImageView liveBadge, @NonNull LinearLayout llAwayTeam,
      @NonNull LinearLayout llHomeTeam, @NonNull LinearLayout llLeagueHolder,
      @NonNull RelativeLayout llScoreholder, @NonNull MaterialCardView mcTopSectionContainer,
      @NonNull RecyclerView rvPromoMarkets, @NonNull View seperator,
      @NonNull TextView specialNoteTv, @NonNull ImageView sportIconIv, @NonNull TextView startTime,
      @NonNull ImageView streamBadge, @NonNull ImageView tvAmericanAt,
      @NonNull TextView tvAwayTeam, @NonNull TextView tvEventName, @NonNull TextView tvEventVenue,
      @NonNull TextView tvHomeTeam) {
    this.rootView = rootView;
    this.btnNotifications = btnNotifications;
    this.btnStats = btnStats;
    this.channelTv = channelTv;
    this.clScoretimeholder = clScoretimeholder;
    this.dateTv = dateTv;
    this.headerOfferBadge = headerOfferBadge;
    this.imLeagueBackground = imLeagueBackground;
    this.imgAwayLogo = imgAwayLogo;
    this.imgAwayLogoStoke = imgAwayLogoStoke;
    this.imgHomeLogo = imgHomeLogo;
    this.imgHomeLogoStoke = imgHomeLogoStoke;
    this.ivVs = ivVs;
    this.leagueDdIv = leagueDdIv;
    this.leagueTv = leagueTv;
    this.liveBadge = liveBadge;
    this.llAwayTeam = llAwayTeam;
    this.llHomeTeam = llHomeTeam;
    this.llLeagueHolder = llLeagueHolder;
    this.llScoreholder = llScoreholder;
    this.mcTopSectionContainer = mcTopSectionContainer;
    this.rvPromoMarkets = rvPromoMarkets;
    this.seperator = seperator;
    this.specialNoteTv = specialNoteTv;
    this.sportIconIv = sportIconIv;
    this.startTime = startTime;
    this.streamBadge = streamBadge;
    this.tvAmericanAt = tvAmericanAt;
    this.tvAwayTeam = tvAwayTeam;
    this.tvEventName = tvEventName;
    this.tvEventVenue = tvEventVenue;
    this.tvHomeTeam = tvHomeTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root's layout_ attributes get no parent
   * LayoutParams. Use the three-argument overload when the view is headed for a known container.
   */
  @NonNull
  public static PreEventTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreEventTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the right LayoutParams for the root
    // without attaching it. Attaching with true would make inflate return parent instead. Here
    // addView attaches the root only when asked, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.pre_event_top_section, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any tree already inflated from this layout, not only on one from inflate. The
   * lookups run in field order, and the first null aborts.
   */
  @NonNull
  public static PreEventTopSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a break leaves this block, id still holds the id
    // that was not found. For example, if both btn_stats and date_tv are absent, btn_stats is
    // checked first and is the one reported.
    missingId: {
      id = R.id.btn_notifications;
      ImageView btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btn_stats;
      AppCompatImageButton btnStats = ViewBindings.findChildViewById(rootView, id);
      if (btnStats == null) {
        break missingId;
      }

      id = R.id.channel_tv;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.cl_scoretimeholder;
      LinearLayout clScoretimeholder = ViewBindings.findChildViewById(rootView, id);
      if (clScoretimeholder == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.header_offer_badge;
      ImageView headerOfferBadge = ViewBindings.findChildViewById(rootView, id);
      if (headerOfferBadge == null) {
        break missingId;
      }

      id = R.id.im_league_background;
      ImageView imLeagueBackground = ViewBindings.findChildViewById(rootView, id);
      if (imLeagueBackground == null) {
        break missingId;
      }

      id = R.id.img_away_logo;
      AppCompatImageView imgAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAwayLogo == null) {
        break missingId;
      }

      id = R.id.img_away_logo_stoke;
      ImageView imgAwayLogoStoke = ViewBindings.findChildViewById(rootView, id);
      if (imgAwayLogoStoke == null) {
        break missingId;
      }

      id = R.id.img_home_logo;
      AppCompatImageView imgHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeLogo == null) {
        break missingId;
      }

      id = R.id.img_home_logo_stoke;
      ImageView imgHomeLogoStoke = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeLogoStoke == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.league_dd_iv;
      ImageView leagueDdIv = ViewBindings.findChildViewById(rootView, id);
      if (leagueDdIv == null) {
        break missingId;
      }

      id = R.id.league_tv;
      TextView leagueTv = ViewBindings.findChildViewById(rootView, id);
      if (leagueTv == null) {
        break missingId;
      }

      id = R.id.live_badge;
      ImageView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.ll_away_team;
      LinearLayout llAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (llAwayTeam == null) {
        break missingId;
      }

      id = R.id.ll_home_team;
      LinearLayout llHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeam == null) {
        break missingId;
      }

      id = R.id.ll_league_holder;
      LinearLayout llLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueHolder == null) {
        break missingId;
      }

      id = R.id.ll_scoreholder;
      RelativeLayout llScoreholder = ViewBindings.findChildViewById(rootView, id);
      if (llScoreholder == null) {
        break missingId;
      }

      id = R.id.mc_top_section_container;
      MaterialCardView mcTopSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcTopSectionContainer == null) {
        break missingId;
      }

      id = R.id.rv_promo_markets;
      RecyclerView rvPromoMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoMarkets == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.special_note_tv;
      TextView specialNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (specialNoteTv == null) {
        break missingId;
      }

      id = R.id.sport_icon_iv;
      ImageView sportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sportIconIv == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stream_badge;
      ImageView streamBadge = ViewBindings.findChildViewById(rootView, id);
      if (streamBadge == null) {
        break missingId;
      }

      id = R.id.tv_american_at;
      ImageView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_away_team;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tv_eventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_venue;
      TextView tvEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      // This line is reached only when all 31 lookups returned non-null views.
      return new PreEventTopSectionBinding((LinearLayout) rootView, btnNotifications, btnStats,
          channelTv, clScoretimeholder, dateTv, headerOfferBadge, imLeagueBackground, imgAwayLogo,
          imgAwayLogoStoke, imgHomeLogo, imgHomeLogoStoke, ivVs, leagueDdIv, leagueTv, liveBadge,
          llAwayTeam, llHomeTeam, llLeagueHolder, llScoreholder, mcTopSectionContainer,
          rvPromoMarkets, seperator, specialNoteTv, sportIconIv, startTime, streamBadge,
          tvAmericanAt, tvAwayTeam, tvEventName, tvEventVenue, tvHomeTeam);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as the layout does rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers get no compile-time prompt to handle a layout
    // that lacks one of the views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
