/*
 * Wraps the row_popular_event layout, whose RelativeLayout root is exposed both by getRoot and as
 * rlPopularRow. The inflate overloads build the view tree and hand its root to bind. bind resolves
 * seven required descendants by id, including a checkbox, three text views, an inner LinearLayout
 * and two plain views. It throws on the first id it cannot find, and otherwise returns one holder
 * with fixed references to every view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowPopularEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPopularEvent;

  @NonNull
  public final TextView popEvOdds;

  @NonNull
  public final LinearLayout popularEvText;

  @NonNull
  public final TextView popularMarketName;

  @NonNull
  public final TextView popularSelectionTitle;

  @NonNull
  public final RelativeLayout rlPopularRow;

  @NonNull
  public final View seperator1;

  @NonNull
  public final View seperator2;

  private RowPopularEventBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbPopularEvent, @NonNull TextView popEvOdds,
      @NonNull LinearLayout popularEvText, @NonNull TextView popularMarketName,
      @NonNull TextView popularSelectionTitle, @NonNull RelativeLayout rlPopularRow,
      @NonNull View seperator1, @NonNull View seperator2) {
    this.rootView = rootView;
    this.cbPopularEvent = cbPopularEvent;
    this.popEvOdds = popEvOdds;
    this.popularEvText = popularEvText;
    this.popularMarketName = popularMarketName;
    this.popularSelectionTitle = popularSelectionTitle;
    this.rlPopularRow = rlPopularRow;
    this.seperator1 = seperator1;
    this.seperator2 = seperator2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPopularEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag off so the parent contributes only layout parameters, then adds
   * the root to it manually. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static RowPopularEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_popular_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each search. For example, if
   * popular_market_name and seperator2 are both absent, the check on popular_market_name breaks
   * first. seperator2 is never searched, and the message names popular_market_name.
   */
  @NonNull
  public static RowPopularEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cb_popular_event;
      // The generic lookup is cast to AppCompatCheckBox at this assignment. A view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      AppCompatCheckBox cbPopularEvent = ViewBindings.findChildViewById(rootView, id);
      if (cbPopularEvent == null) {
        break missingId;
      }

      id = R.id.pop_ev_odds;
      TextView popEvOdds = ViewBindings.findChildViewById(rootView, id);
      if (popEvOdds == null) {
        break missingId;
      }

      id = R.id.popular_ev_text;
      LinearLayout popularEvText = ViewBindings.findChildViewById(rootView, id);
      if (popularEvText == null) {
        break missingId;
      }

      id = R.id.popular_market_name;
      TextView popularMarketName = ViewBindings.findChildViewById(rootView, id);
      if (popularMarketName == null) {
        break missingId;
      }

      id = R.id.popular_selection_title;
      TextView popularSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularSelectionTitle == null) {
        break missingId;
      }

      // The root is cast between lookups. A non-RelativeLayout root throws here, after the first
      // five children were found and before the two remaining views are searched.
      RelativeLayout rlPopularRow = (RelativeLayout) rootView;

      id = R.id.seperator1;
      // Declared as plain View, so any view class with this id satisfies the check.
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlPopularRow, so both fields hold
      // the same object.
      return new RowPopularEventBinding((RelativeLayout) rootView, cbPopularEvent, popEvOdds,
          popularEvText, popularMarketName, popularSelectionTitle, rlPopularRow, seperator1,
          seperator2);
    }
    // Only a break leads here. The stored id is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
