/*
 * Binds a second form of the extra-markets toggle. Its root is a MaterialCardView instead of a
 * LinearLayout, but it exposes the same field names and looks up the same switch and title IDs.
 * inflate builds it detached, adds it to parent only if attachToParent is true, and then calls
 * bind on the new root. bind reuses the card as llExpandMarketsHolder and throws naming the first
 * required child it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class IncExtraMarketsSwitchV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same MaterialCardView as rootView, assigned from it in bind.
   */
  @NonNull
  public final MaterialCardView llExpandMarketsHolder;

  @NonNull
  public final SwitchCompat switchExpandMarkets;

  @NonNull
  public final TextView tvExtraMarketsTitle;

  private IncExtraMarketsSwitchV2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView llExpandMarketsHolder, @NonNull SwitchCompat switchExpandMarkets,
      @NonNull TextView tvExtraMarketsTitle) {
    this.rootView = rootView;
    this.llExpandMarketsHolder = llExpandMarketsHolder;
    this.switchExpandMarkets = switchExpandMarkets;
    this.tvExtraMarketsTitle = tvExtraMarketsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncExtraMarketsSwitchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncExtraMarketsSwitchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching, so root is always the card itself and never the parent.
    View root = inflater.inflate(R.layout.inc_extra_markets_switch_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncExtraMarketsSwitchV2Binding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast runs before the lookups, so a root that is not a MaterialCardView throws
      // ClassCastException instead of a missing-view error.
      MaterialCardView llExpandMarketsHolder = (MaterialCardView) rootView;

      // Uses the same ID and type as the LinearLayout form of this toggle, so the switch and title
      // are reached by the same field names in both bindings.
      SwitchCompat switchExpandMarkets = ViewBindings.findChildViewById(rootView, R.id.switch_expand_markets);
      if (switchExpandMarkets == null) {
        id = R.id.switch_expand_markets;
        break missingId;
      }
      TextView tvExtraMarketsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_extra_markets_title);
      if (tvExtraMarketsTitle == null) {
        id = R.id.tv_extra_markets_title;
        break missingId;
      }
      return new IncExtraMarketsSwitchV2Binding((MaterialCardView) rootView,
          llExpandMarketsHolder, switchExpandMarkets, tvExtraMarketsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
