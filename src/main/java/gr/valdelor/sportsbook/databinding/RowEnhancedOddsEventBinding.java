/*
 * Binds the row_enhanced_odds_event layout: a LinearLayout root with a nested LinearLayout
 * container and two text views. Both inflate overloads inflate without attaching, optionally add
 * the root to parent, and then call bind. bind finds the children in a fixed order and either
 * returns a full holder or throws, naming the first absent id. bind also works on a view that was
 * inflated elsewhere from the same layout.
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

public final class RowEnhancedOddsEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout, separate from rootView; callers hold it as a container they can fill,
   * while rootView stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout llEnhancedOddsMarketsHolder;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  private RowEnhancedOddsEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnhancedOddsMarketsHolder, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.llEnhancedOddsMarketsHolder = llEnhancedOddsMarketsHolder;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEnhancedOddsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEnhancedOddsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_enhanced_odds_event, parent, false);
    // attachToParent with a null parent fails here with NullPointerException, so callers that
    // attach must pass a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEnhancedOddsEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block used as a shared exit: any failed lookup breaks out, with id left on the
    // resource that failed.
    missingId: {
      id = R.id.ll_enhanced_odds_markets_holder;
      LinearLayout llEnhancedOddsMarketsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llEnhancedOddsMarketsHolder == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      // Example: if the holder and tv_event_date are found but tv_event_name is not, id now holds
      // tv_event_name, the lookup returns null, and the message names tv_event_name.
      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RowEnhancedOddsEventBinding((LinearLayout) rootView, llEnhancedOddsMarketsHolder,
          tvEventDate, tvEventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
