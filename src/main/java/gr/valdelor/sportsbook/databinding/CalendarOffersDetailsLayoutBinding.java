/*
 * Wraps the views of the calendar offer details layout as typed, non-null fields. Either inflate
 * method turns the layout resource into a view tree and hands its root to bind. bind looks up each
 * required child by id, wraps the two included sub-layouts in their own bindings, and stores
 * everything in final fields. A missing child makes bind throw instead of returning a partial
 * binding, so every field of an existing instance is set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class CalendarOffersDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView detailsTV;

  @NonNull
  public final NestedScrollView detailsView;

  /**
   * Holds a binding for an included sub-layout rather than a plain View, so its inner views are
   * reached through that object's fields.
   */
  @NonNull
  public final CalendarTimelineOfferLayoutBinding offerView;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final StatusOptinButtonLayoutBinding statusAndOptInBtnView;

  @NonNull
  public final MaterialButton viewMoreBtn;

  private CalendarOffersDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout details,
      @NonNull TextView detailsTV, @NonNull NestedScrollView detailsView,
      @NonNull CalendarTimelineOfferLayoutBinding offerView,
      @NonNull ConstraintLayout parentContainer,
      @NonNull StatusOptinButtonLayoutBinding statusAndOptInBtnView,
      @NonNull MaterialButton viewMoreBtn) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.details = details;
    this.detailsTV = detailsTV;
    this.detailsView = detailsView;
    this.offerView = offerView;
    this.parentContainer = parentContainer;
    this.statusAndOptInBtnView = statusAndOptInBtnView;
    this.viewMoreBtn = viewMoreBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarOffersDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarOffersDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so a given parent only supplies layout
    // parameters and attaching happens separately below. The parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.calendar_offers_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarOffersDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // still names the view that was not found. Lookups run in a fixed order and only the first
    // miss is reported: if both details and viewMoreBtn were absent, the message would name
    // details.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.detailsTV;
      TextView detailsTV = ViewBindings.findChildViewById(rootView, id);
      if (detailsTV == null) {
        break missingId;
      }

      id = R.id.detailsView;
      NestedScrollView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.offerView;
      View offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything this call throws
      // surfaces before later ids are checked.
      CalendarTimelineOfferLayoutBinding binding_offerView = CalendarTimelineOfferLayoutBinding.bind(offerView);

      id = R.id.parentContainer;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.statusAndOptInBtnView;
      View statusAndOptInBtnView = ViewBindings.findChildViewById(rootView, id);
      if (statusAndOptInBtnView == null) {
        break missingId;
      }
      StatusOptinButtonLayoutBinding binding_statusAndOptInBtnView = StatusOptinButtonLayoutBinding.bind(statusAndOptInBtnView);

      id = R.id.viewMoreBtn;
      MaterialButton viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new CalendarOffersDetailsLayoutBinding((CoordinatorLayout) rootView, buttonsContainer,
          details, detailsTV, detailsView, binding_offerView, parentContainer,
          binding_statusAndOptInBtnView, viewMoreBtn);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
