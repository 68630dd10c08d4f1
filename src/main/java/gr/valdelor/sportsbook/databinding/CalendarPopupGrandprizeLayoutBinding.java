/*
 * Binds the grand prize layout of the calendar popup: an icon, a reward item container, and price
 * and type texts under a ConstraintLayout root. inflate turns the layout resource into views and
 * passes the root to bind. bind resolves the four children in a fixed order and either returns a
 * binding with every field set or throws naming the first absent id.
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

import gr.valdelor.sportsbook.R;

public final class CalendarPopupGrandprizeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final LinearLayout rewardItem;

  @NonNull
  public final TextView rewardPrice;

  @NonNull
  public final TextView rewardType;

  private CalendarPopupGrandprizeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardIcon, @NonNull LinearLayout rewardItem,
      @NonNull TextView rewardPrice, @NonNull TextView rewardType) {
    this.rootView = rootView;
    this.rewardIcon = rewardIcon;
    this.rewardItem = rewardItem;
    this.rewardPrice = rewardPrice;
    this.rewardType = rewardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupGrandprizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupGrandprizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked, so a caller can get parent layout
    // parameters without attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_popup_grandprize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupGrandprizeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes its id first, so a break exits with id naming the missing view. If
    // rewardItem and rewardType were both absent, only rewardItem would be reported, because it is
    // checked first.
    missingId: {
      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardItem;
      LinearLayout rewardItem = ViewBindings.findChildViewById(rootView, id);
      if (rewardItem == null) {
        break missingId;
      }

      id = R.id.rewardPrice;
      TextView rewardPrice = ViewBindings.findChildViewById(rootView, id);
      if (rewardPrice == null) {
        break missingId;
      }

      id = R.id.rewardType;
      TextView rewardType = ViewBindings.findChildViewById(rootView, id);
      if (rewardType == null) {
        break missingId;
      }

      return new CalendarPopupGrandprizeLayoutBinding((ConstraintLayout) rootView, rewardIcon,
          rewardItem, rewardPrice, rewardType);
    }
    // The leftover id becomes a resource name for the exception message, so the failure names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
