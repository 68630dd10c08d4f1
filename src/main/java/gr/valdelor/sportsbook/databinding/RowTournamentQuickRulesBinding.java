/*
 * Binds the row_tournament_quick_rules layout: a LinearLayout root, one TextView and six tiles,
 * each tile being a child view wrapped in its own nested binding. Five tiles use
 * CasinoQuickRulesElementDisabledBinding, and tile_real_money alone uses
 * CasinoQuickRulesElementEnabledBinding, so each field's type follows the binding class its tile
 * is bound with. bind walks the ids in a fixed order and creates each nested binding as soon as
 * its view is found. It throws on the first id that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowTournamentQuickRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five tile fields typed CasinoQuickRulesElementDisabledBinding share one binding class, so
   * code can treat them alike; only tileRealMoney has a different type.
   */
  @NonNull
  public final CasinoQuickRulesElementDisabledBinding tileBonusMoney;

  @NonNull
  public final CasinoQuickRulesElementDisabledBinding tileBonusRounds;

  @NonNull
  public final CasinoQuickRulesElementDisabledBinding tileCanceledRounds;

  @NonNull
  public final CasinoQuickRulesElementDisabledBinding tileFreeSpins;

  @NonNull
  public final CasinoQuickRulesElementDisabledBinding tileGoldenChips;

  @NonNull
  public final CasinoQuickRulesElementEnabledBinding tileRealMoney;

  @NonNull
  public final TextView tvQuickRulesDescription;

  /**
   * Private; only bind calls it, after every tile view has been found and wrapped.
   */
  private RowTournamentQuickRulesBinding(@NonNull LinearLayout rootView,
      @NonNull CasinoQuickRulesElementDisabledBinding tileBonusMoney,
      @NonNull CasinoQuickRulesElementDisabledBinding tileBonusRounds,
      @NonNull CasinoQuickRulesElementDisabledBinding tileCanceledRounds,
      @NonNull CasinoQuickRulesElementDisabledBinding tileFreeSpins,
      @NonNull CasinoQuickRulesElementDisabledBinding tileGoldenChips,
      @NonNull CasinoQuickRulesElementEnabledBinding tileRealMoney,
      @NonNull TextView tvQuickRulesDescription) {
    this.rootView = rootView;
    this.tileBonusMoney = tileBonusMoney;
    this.tileBonusRounds = tileBonusRounds;
    this.tileCanceledRounds = tileCanceledRounds;
    this.tileFreeSpins = tileFreeSpins;
    this.tileGoldenChips = tileGoldenChips;
    this.tileRealMoney = tileRealMoney;
    this.tvQuickRulesDescription = tvQuickRulesDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTournamentQuickRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTournamentQuickRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tournament_quick_rules, parent, false);
    // The inflater does not attach; addView does it on request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTournamentQuickRulesBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, including each tile id, so a break names the exact view
    // that was missing.
    int id;
    missingId: {
      id = R.id.tile_bonus_money;
      // Each tile is fetched as a plain View and checked for null before its nested binding is
      // built, so the nested bind call only receives a found view.
      View tileBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tileBonusMoney == null) {
        break missingId;
      }
      CasinoQuickRulesElementDisabledBinding binding_tileBonusMoney = CasinoQuickRulesElementDisabledBinding.bind(tileBonusMoney);

      id = R.id.tile_bonus_rounds;
      View tileBonusRounds = ViewBindings.findChildViewById(rootView, id);
      if (tileBonusRounds == null) {
        break missingId;
      }
      CasinoQuickRulesElementDisabledBinding binding_tileBonusRounds = CasinoQuickRulesElementDisabledBinding.bind(tileBonusRounds);

      id = R.id.tile_canceled_rounds;
      View tileCanceledRounds = ViewBindings.findChildViewById(rootView, id);
      if (tileCanceledRounds == null) {
        break missingId;
      }
      CasinoQuickRulesElementDisabledBinding binding_tileCanceledRounds = CasinoQuickRulesElementDisabledBinding.bind(tileCanceledRounds);

      id = R.id.tile_free_spins;
      View tileFreeSpins = ViewBindings.findChildViewById(rootView, id);
      if (tileFreeSpins == null) {
        break missingId;
      }
      CasinoQuickRulesElementDisabledBinding binding_tileFreeSpins = CasinoQuickRulesElementDisabledBinding.bind(tileFreeSpins);

      id = R.id.tile_golden_chips;
      View tileGoldenChips = ViewBindings.findChildViewById(rootView, id);
      if (tileGoldenChips == null) {
        break missingId;
      }
      CasinoQuickRulesElementDisabledBinding binding_tileGoldenChips = CasinoQuickRulesElementDisabledBinding.bind(tileGoldenChips);

      id = R.id.tile_real_money;
      View tileRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tileRealMoney == null) {
        break missingId;
      }
      // tile_real_money is the only tile wrapped with CasinoQuickRulesElementEnabledBinding; this
      // call and the tileRealMoney field type must stay matched.
      CasinoQuickRulesElementEnabledBinding binding_tileRealMoney = CasinoQuickRulesElementEnabledBinding.bind(tileRealMoney);

      id = R.id.tv_quick_rules_description;
      TextView tvQuickRulesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRulesDescription == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw tile views, into the constructor; the root cast
      // requires a LinearLayout and throws ClassCastException otherwise.
      return new RowTournamentQuickRulesBinding((LinearLayout) rootView, binding_tileBonusMoney,
          binding_tileBonusRounds, binding_tileCanceledRounds, binding_tileFreeSpins,
          binding_tileGoldenChips, binding_tileRealMoney, tvQuickRulesDescription);
    }
    // Only reached by a break; for example, if tile_free_spins is missing, the first three tiles
    // are already bound, id is R.id.tile_free_spins, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
