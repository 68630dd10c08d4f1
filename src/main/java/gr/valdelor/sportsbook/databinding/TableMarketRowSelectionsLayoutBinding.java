/*
 * Builds one object that holds the views of the card-based selections row of a table market, read
 * from table_market_row_selections_layout. inflate creates the tree and passes it to bind. bind
 * looks up each child by id in declaration order, wraps the two included sub-layouts in their own
 * binding objects, and takes the root card as mcvMarket. The first null lookup ends the chain with
 * a NullPointerException that names that id. Exceptions from the nested binds pass through this
 * bind uncaught.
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

public final class TableMarketRowSelectionsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout chipContainer;

  /**
   * A ConstraintLayout found below the root card. In the v2 row binding, by contrast, the root
   * itself fills this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final LinearLayout flagJerseyContainer;

  @NonNull
  public final ImageView ivChipImage;

  /**
   * Holds the included jerseys sub-layout through its own binding, so its children are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final TableMarketJerseysLayoutBinding leagueJerseysLayout;

  /**
   * Binding for the included standings sub-layout, whose root is the view found under
   * league_standings_extra_info. Its own bind checks the qualifying marker and the position text.
   */
  @NonNull
  public final TableMarketStandingsLayoutBinding leagueStandingsExtraInfo;

  /**
   * Same view as getRoot(): bind assigns the root card here without any lookup.
   */
  @NonNull
  public final MaterialCardView mcvMarket;

  @NonNull
  public final TextView rowSubtitle;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final LinearLayout selectionsContainerLl;

  @NonNull
  public final LinearLayout titleContainerLl;

  @NonNull
  public final TextView tvChipTitle;

  @NonNull
  public final View viewSeperator;

  private TableMarketRowSelectionsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout chipContainer, @NonNull ConstraintLayout container,
      @NonNull ImageView flagImage, @NonNull LinearLayout flagJerseyContainer,
      @NonNull ImageView ivChipImage, @NonNull TableMarketJerseysLayoutBinding leagueJerseysLayout,
      @NonNull TableMarketStandingsLayoutBinding leagueStandingsExtraInfo,
      @NonNull MaterialCardView mcvMarket, @NonNull TextView rowSubtitle,
      @NonNull TextView rowTitle, @NonNull LinearLayout selectionsContainerLl,
      @NonNull LinearLayout titleContainerLl, @NonNull TextView tvChipTitle,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.container = container;
    this.flagImage = flagImage;
    this.flagJerseyContainer = flagJerseyContainer;
    this.ivChipImage = ivChipImage;
    this.leagueJerseysLayout = leagueJerseysLayout;
    this.leagueStandingsExtraInfo = leagueStandingsExtraInfo;
    this.mcvMarket = mcvMarket;
    this.rowSubtitle = rowSubtitle;
    this.rowTitle = rowTitle;
    this.selectionsContainerLl = selectionsContainerLl;
    this.titleContainerLl = titleContainerLl;
    this.tvChipTitle = tvChipTitle;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMarketRowSelectionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMarketRowSelectionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching happens below through addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.table_market_row_selections_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMarketRowSelectionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.chip_container;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flag_image;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.flag_jersey_container;
      LinearLayout flagJerseyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagJerseyContainer == null) {
        break missingId;
      }

      id = R.id.iv_chip_image;
      ImageView ivChipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChipImage == null) {
        break missingId;
      }

      id = R.id.league_jerseys_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View leagueJerseysLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueJerseysLayout == null) {
        break missingId;
      }
      // Runs the jerseys binding's own checks on this subtree; any exception it throws passes out
      // of this method uncaught.
      TableMarketJerseysLayoutBinding binding_leagueJerseysLayout = TableMarketJerseysLayoutBinding.bind(leagueJerseysLayout);

      id = R.id.league_standings_extra_info;
      View leagueStandingsExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (leagueStandingsExtraInfo == null) {
        break missingId;
      }
      // The standings bind shown in this package casts the subtree to LinearLayout. It throws a
      // NullPointerException naming table_market_standings_is_qualifying or
      // table_market_standings_layout_position if either is absent, so the error then names a
      // nested id, not league_standings_extra_info.
      TableMarketStandingsLayoutBinding binding_leagueStandingsExtraInfo = TableMarketStandingsLayoutBinding.bind(leagueStandingsExtraInfo);

      // The root card is reused, not searched for. A root that is not a MaterialCardView throws
      // ClassCastException here, after the earlier lookups have already passed.
      MaterialCardView mcvMarket = (MaterialCardView) rootView;

      id = R.id.row_subtitle;
      TextView rowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitle == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.selections_container_ll;
      LinearLayout selectionsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (selectionsContainerLl == null) {
        break missingId;
      }

      id = R.id.title_container_ll;
      LinearLayout titleContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLl == null) {
        break missingId;
      }

      id = R.id.tv_chip_title;
      TextView tvChipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChipTitle == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new TableMarketRowSelectionsLayoutBinding((MaterialCardView) rootView, chipContainer,
          container, flagImage, flagJerseyContainer, ivChipImage, binding_leagueJerseysLayout,
          binding_leagueStandingsExtraInfo, mcvMarket, rowSubtitle, rowTitle, selectionsContainerLl,
          titleContainerLl, tvChipTitle, viewSeperator);
    }
    // For example, if every earlier child is present but row_title is absent, id is R.id.row_title
    // here and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
