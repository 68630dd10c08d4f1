/*
 * Wraps the views of the item_missions_upcoming layout in one object whose public fields hold the
 * date and time text, the date icon, the vertical line and the offer card. Callers get an instance
 * from either inflate overload, which builds the layout and hands its root to bind, or from bind
 * alone when the layout is already inflated. bind looks up every child once, so later code reads
 * the fields instead of searching the tree again. The fields are final and set only in the private
 * constructor, so an instance keeps the views it was bound with.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.views.SmallOfferCardView;

public final class ItemMissionsUpcomingBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot and kept private so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final SmallOfferCardView offerCardView;

  @NonNull
  public final TextView time;

  @NonNull
  public final View verticalLine;

  private ItemMissionsUpcomingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull AppCompatImageView dateIcon, @NonNull SmallOfferCardView offerCardView,
      @NonNull TextView time, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.date = date;
    this.dateIcon = dateIcon;
    this.offerCardView = offerCardView;
    this.time = time;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root
   * gets no layout params from a container.
   */
  @NonNull
  public static ItemMissionsUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false so it can size the root's layout
   * params, and the root is then attached by hand. attachToParent true needs a non-null parent,
   * since addView is called on it directly.
   */
  @NonNull
  public static ItemMissionsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_missions_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionsUpcomingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it names
    // exactly the first child that was not found.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateIcon;
      AppCompatImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.offerCardView;
      SmallOfferCardView offerCardView = ViewBindings.findChildViewById(rootView, id);
      if (offerCardView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMissionsUpcomingBinding((ConstraintLayout) rootView, date, dateIcon,
          offerCardView, time, verticalLine);
    }
    // Reached only by a break, and turns the failing numeric id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
