/*
 * Binds the extra-markets toggle row: a LinearLayout root that holds a SwitchCompat and a title
 * TextView. inflate builds the row detached, attaches it only when asked, and passes the root to
 * bind. bind reuses the root as llExpandMarketsHolder and requires both the switch and the title,
 * checking the switch first. It throws with the resource name of whichever one is missing first.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncExtraMarketsSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpandMarketsHolder;

  /**
   * Typed as SwitchCompat, so the layout's switch_expand_markets view must be that class or a
   * subclass; otherwise the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchExpandMarkets;

  @NonNull
  public final TextView tvExtraMarketsTitle;

  private IncExtraMarketsSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpandMarketsHolder, @NonNull SwitchCompat switchExpandMarkets,
      @NonNull TextView tvExtraMarketsTitle) {
    this.rootView = rootView;
    this.llExpandMarketsHolder = llExpandMarketsHolder;
    this.switchExpandMarkets = switchExpandMarkets;
    this.tvExtraMarketsTitle = tvExtraMarketsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncExtraMarketsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncExtraMarketsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the returned
    // binding's root is not in any hierarchy.
    View root = inflater.inflate(R.layout.inc_extra_markets_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncExtraMarketsSwitchBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first missing child view.
    int id;
    missingId: {
      // The holder is the root itself, so getRoot and llExpandMarketsHolder return the same
      // object.
      LinearLayout llExpandMarketsHolder = (LinearLayout) rootView;

      SwitchCompat switchExpandMarkets = ViewBindings.findChildViewById(rootView, R.id.switch_expand_markets);
      if (switchExpandMarkets == null) {
        id = R.id.switch_expand_markets;
        break missingId;
      }
      // Checked after the switch, so if both views are absent the exception names
      // switch_expand_markets.
      TextView tvExtraMarketsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_extra_markets_title);
      if (tvExtraMarketsTitle == null) {
        id = R.id.tv_extra_markets_title;
        break missingId;
      }
      return new IncExtraMarketsSwitchBinding((LinearLayout) rootView, llExpandMarketsHolder,
          switchExpandMarkets, tvExtraMarketsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
