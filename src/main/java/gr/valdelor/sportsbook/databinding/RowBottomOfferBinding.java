/*
 * Gives typed access to the views of the row_bottom_offer layout: a FrameLayout root with a button
 * and four text views. inflate creates the layout and passes its root to bind, which can also wrap
 * an existing root. Bind checks the five children in order and throws on the first missing one.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowBottomOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same view as rootView, set by casting the root in bind.
   */
  @NonNull
  public final FrameLayout offerContainer;

  @NonNull
  public final AppCompatButton tvOfferCtaText;

  @NonNull
  public final TextView tvOfferDate;

  @NonNull
  public final TextView tvOfferDay;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOfferMessage;

  private RowBottomOfferBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout offerContainer, @NonNull AppCompatButton tvOfferCtaText,
      @NonNull TextView tvOfferDate, @NonNull TextView tvOfferDay,
      @NonNull TextView tvOfferDescription, @NonNull TextView tvOfferMessage) {
    this.rootView = rootView;
    this.offerContainer = offerContainer;
    this.tvOfferCtaText = tvOfferCtaText;
    this.tvOfferDate = tvOfferDate;
    this.tvOfferDay = tvOfferDay;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferMessage = tvOfferMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBottomOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBottomOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the result is the layout root, then attaches by hand when
    // asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.row_bottom_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBottomOfferBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, since findChildViewById only searches
      // below the root.
      FrameLayout offerContainer = (FrameLayout) rootView;

      id = R.id.tv_offer_cta_text;
      // findChildViewById casts without checking, so a view with this ID but of another type
      // throws ClassCastException when assigned.
      AppCompatButton tvOfferCtaText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCtaText == null) {
        break missingId;
      }

      id = R.id.tv_offer_date;
      TextView tvOfferDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDate == null) {
        break missingId;
      }

      id = R.id.tv_offer_day;
      TextView tvOfferDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDay == null) {
        break missingId;
      }

      id = R.id.tv_offer_description;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_offer_message;
      TextView tvOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferMessage == null) {
        break missingId;
      }

      return new RowBottomOfferBinding((FrameLayout) rootView, offerContainer, tvOfferCtaText,
          tvOfferDate, tvOfferDay, tvOfferDescription, tvOfferMessage);
    }
    // Example: with every view present except tv_offer_message, id is R.id.tv_offer_message here
    // and the exception message ends with package:id/tv_offer_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
