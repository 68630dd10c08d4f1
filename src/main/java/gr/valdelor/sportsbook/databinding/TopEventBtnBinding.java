/*
 * Binds the top_event_btn resource, a CardView root with three required children: a
 * SelectableFrameLayout, an ImageView and a TextView. Either inflate overload builds the tree and
 * hands it to bind. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first absent one. Fields are final and assigned once in the
 * private constructor, so the binding keeps its views for its whole life.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.SelectableFrameLayout;

import gr.valdelor.sportsbook.R;

public final class TopEventBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed with the app's own SelectableFrameLayout, so a view of another class under this id fails
   * at the assignment from findChildViewById.
   */
  @NonNull
  public final SelectableFrameLayout sflTopEventSelection;

  @NonNull
  public final ImageView tvSportImg;

  @NonNull
  public final TextView tvTopEventTitle;

  private TopEventBtnBinding(@NonNull CardView rootView,
      @NonNull SelectableFrameLayout sflTopEventSelection, @NonNull ImageView tvSportImg,
      @NonNull TextView tvTopEventTitle) {
    this.rootView = rootView;
    this.sflTopEventSelection = sflTopEventSelection;
    this.tvSportImg = tvSportImg;
    this.tvTopEventTitle = tvTopEventTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopEventBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopEventBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_event_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEventBtnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run selection, image, then title, and id keeps the id last tried. If tv_sport_img
    // and tv_top_event_title are both absent, only tv_sport_img is reported.
    missingId: {
      id = R.id.sfl_top_event_selection;
      SelectableFrameLayout sflTopEventSelection = ViewBindings.findChildViewById(rootView, id);
      if (sflTopEventSelection == null) {
        break missingId;
      }

      id = R.id.tv_sport_img;
      ImageView tvSportImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSportImg == null) {
        break missingId;
      }

      id = R.id.tv_top_event_title;
      TextView tvTopEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopEventTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root is cast to CardView, which
      // throws ClassCastException for any other root class.
      return new TopEventBtnBinding((CardView) rootView, sflTopEventSelection, tvSportImg,
          tvTopEventTitle);
    }
    // The message ends with the package:id/name of the absent view, e.g.
    // :id/sfl_top_event_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
