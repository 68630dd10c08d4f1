/*
 * Binds the table_market_column_headers_layout layout, a LinearLayout root with nine required
 * children, one of which is a nested layout wrapped in its own TableMarketStandingsLayoutBinding.
 * Either inflate overload ends in bind, which resolves the ids in a fixed order and binds the
 * nested layout as soon as its view is found. This binding is constructed only when every lookup
 * has succeeded. A missing id ends the lookups and throws a NullPointerException naming it, so no
 * instance ever holds a null field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class TableMarketColumnHeadersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView flagImagePlaceholder;

  @NonNull
  public final LinearLayout headersContainerLl;

  /**
   * Typed as plain View, so any view type with id jersey_image_placeholder satisfies bind.
   */
  @NonNull
  public final View jerseyImagePlaceholder;

  /**
   * Holds the nested binding created in bind, not the raw placeholder view.
   */
  @NonNull
  public final TableMarketStandingsLayoutBinding leagueStandingsExtraInfoPlaceholder;

  @NonNull
  public final TextView leagueStandingsGroupName;

  @NonNull
  public final MaterialCardView mcvMarket;

  @NonNull
  public final TextView rowTitle;

  /**
   * Also typed as plain View, so bind accepts any view type under view_seperator.
   */
  @NonNull
  public final View viewSeperator;

  private TableMarketColumnHeadersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView flagImagePlaceholder,
      @NonNull LinearLayout headersContainerLl, @NonNull View jerseyImagePlaceholder,
      @NonNull TableMarketStandingsLayoutBinding leagueStandingsExtraInfoPlaceholder,
      @NonNull TextView leagueStandingsGroupName, @NonNull MaterialCardView mcvMarket,
      @NonNull TextView rowTitle, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.container = container;
    this.flagImagePlaceholder = flagImagePlaceholder;
    this.headersContainerLl = headersContainerLl;
    this.jerseyImagePlaceholder = jerseyImagePlaceholder;
    this.leagueStandingsExtraInfoPlaceholder = leagueStandingsExtraInfoPlaceholder;
    this.leagueStandingsGroupName = leagueStandingsGroupName;
    this.mcvMarket = mcvMarket;
    this.rowTitle = rowTitle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMarketColumnHeadersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMarketColumnHeadersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_market_column_headers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMarketColumnHeadersLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. With both container and row_title missing, id is
      // R.id.container at the break, and only that name appears in the message.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flag_image_placeholder;
      ImageView flagImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flagImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.headers_container_ll;
      LinearLayout headersContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (headersContainerLl == null) {
        break missingId;
      }

      id = R.id.jersey_image_placeholder;
      View jerseyImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (jerseyImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.league_standings_extra_info_placeholder;
      // Fetched as a plain View because it is only used to build the nested binding below.
      View leagueStandingsExtraInfoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (leagueStandingsExtraInfoPlaceholder == null) {
        break missingId;
      }
      // The nested layout is bound here, before the remaining ids are checked, so any exception it
      // raises propagates out of this bind first. For example, a broken nested layout surfaces
      // even if row_title is also missing.
      TableMarketStandingsLayoutBinding binding_leagueStandingsExtraInfoPlaceholder = TableMarketStandingsLayoutBinding.bind(leagueStandingsExtraInfoPlaceholder);

      id = R.id.league_standings_group_name;
      TextView leagueStandingsGroupName = ViewBindings.findChildViewById(rootView, id);
      if (leagueStandingsGroupName == null) {
        break missingId;
      }

      id = R.id.mcv_market;
      MaterialCardView mcvMarket = ViewBindings.findChildViewById(rootView, id);
      if (mcvMarket == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The nested binding, not the
      // placeholder view, is passed for leagueStandingsExtraInfoPlaceholder, and the root cast
      // requires a LinearLayout.
      return new TableMarketColumnHeadersLayoutBinding((LinearLayout) rootView, container,
          flagImagePlaceholder, headersContainerLl, jerseyImagePlaceholder,
          binding_leagueStandingsExtraInfoPlaceholder, leagueStandingsGroupName, mcvMarket, rowTitle,
          viewSeperator);
    }
    // Reached only via break, so id is the last id assigned. A failure inside the nested bind
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
