/*
 * Gives typed access to a layout whose root LinearLayout holds a RecyclerView. Both inflate
 * overloads build the view tree and then hand it to bind, and callers can also pass an already
 * inflated root straight to bind. bind looks up the RecyclerView by id beneath the root. If the
 * RecyclerView is absent, bind throws a NullPointerException that names the id, so any binding it
 * returns holds only non-null views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class HotTabRowCrossPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout crossPromotionsContainer;

  @NonNull
  public final RecyclerView rvCrossPromotions;

  private HotTabRowCrossPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout crossPromotionsContainer, @NonNull RecyclerView rvCrossPromotions) {
    this.rootView = rootView;
    this.crossPromotionsContainer = crossPromotionsContainer;
    this.rvCrossPromotions = rvCrossPromotions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTabRowCrossPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTabRowCrossPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching happens
    // in the next step, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hot_tab_row_cross_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTabRowCrossPromotionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id searched, so breaking out of this block leaves the id of the missing
    // view for the error message below.
    missingId: {
      LinearLayout crossPromotionsContainer = (LinearLayout) rootView;

      id = R.id.rv_cross_promotions;
      RecyclerView rvCrossPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossPromotions == null) {
        break missingId;
      }

      return new HotTabRowCrossPromotionsBinding((LinearLayout) rootView, crossPromotionsContainer,
          rvCrossPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
