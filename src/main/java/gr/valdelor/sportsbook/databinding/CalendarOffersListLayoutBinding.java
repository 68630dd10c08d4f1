/*
 * Binds the offers list layout, whose only required child is a RecyclerView, to a typed field on
 * top of a ConstraintLayout root. inflate creates the view tree and delegates to bind, which
 * either returns a fully populated binding or throws naming the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarOffersListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView offersRV;

  private CalendarOffersListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView offersRV) {
    this.rootView = rootView;
    this.offersRV = offersRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarOffersListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarOffersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the addView below attaches it only on request; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_offers_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarOffersListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the search so that the code after the block can report it if the
      // RecyclerView is absent.
      id = R.id.offersRV;
      RecyclerView offersRV = ViewBindings.findChildViewById(rootView, id);
      if (offersRV == null) {
        break missingId;
      }

      // Fails with a ClassCastException rather than the missing-view message if the root is not a
      // ConstraintLayout.
      return new CalendarOffersListLayoutBinding((ConstraintLayout) rootView, offersRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
