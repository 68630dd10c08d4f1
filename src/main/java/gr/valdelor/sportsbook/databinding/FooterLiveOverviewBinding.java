/*
 * Binds the live overview footer layout into typed fields. Its LinearLayout root holds logo and
 * sponsor containers, small print, login-time and sponsor texts, a flow layout, a legal frame and
 * an included upcoming-event row. The inflate overloads produce the root and delegate to bind.
 * bind looks up nine child IDs in declaration order and builds the binding only after all of them
 * succeed; the first missing ID aborts with a NullPointerException that names it. The included row
 * is not kept as a raw view: it is handed to RowUpcomingEventButtonBinding.bind and stored as that
 * nested binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.FlowLayout;

public final class FooterLiveOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's FlowLayout widget, so the view under flow_footer must be that class, or the
   * generic lookup fails with ClassCastException at the assignment.
   */
  @NonNull
  public final FlowLayout flowFooter;

  @NonNull
  public final LinearLayout footerAwardsContainer;

  /**
   * Same object as rootView; the root LinearLayout itself serves as the footer container.
   */
  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout footerOtherLogosContainer;

  @NonNull
  public final LinearLayout footerPaymentProvidersContainer;

  @NonNull
  public final TextView footerSmallPrint;

  @NonNull
  public final LinearLayout footerSponsorsLogosContainer;

  @NonNull
  public final FrameLayout legalContainer;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvSponsorLabel;

  /**
   * Holds a nested binding for the included row rather than the row's view itself.
   */
  @NonNull
  public final RowUpcomingEventButtonBinding upcomingEventButton;

  private FooterLiveOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowFooter, @NonNull LinearLayout footerAwardsContainer,
      @NonNull LinearLayout footerContainer, @NonNull LinearLayout footerOtherLogosContainer,
      @NonNull LinearLayout footerPaymentProvidersContainer, @NonNull TextView footerSmallPrint,
      @NonNull LinearLayout footerSponsorsLogosContainer, @NonNull FrameLayout legalContainer,
      @NonNull TextView tvLoginTime, @NonNull TextView tvSponsorLabel,
      @NonNull RowUpcomingEventButtonBinding upcomingEventButton) {
    this.rootView = rootView;
    this.flowFooter = flowFooter;
    this.footerAwardsContainer = footerAwardsContainer;
    this.footerContainer = footerContainer;
    this.footerOtherLogosContainer = footerOtherLogosContainer;
    this.footerPaymentProvidersContainer = footerPaymentProvidersContainer;
    this.footerSmallPrint = footerSmallPrint;
    this.footerSponsorsLogosContainer = footerSponsorsLogosContainer;
    this.legalContainer = legalContainer;
    this.tvLoginTime = tvLoginTime;
    this.tvSponsorLabel = tvSponsorLabel;
    this.upcomingEventButton = upcomingEventButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLiveOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLiveOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so bind receives the footer's
    // LinearLayout; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.footer_live_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLiveOverviewBinding bind(@NonNull View rootView) {

    // Tracks the ID under lookup; after a break it names the failing view.
    int id;
    missingId: {
      id = R.id.flow_footer;
      FlowLayout flowFooter = ViewBindings.findChildViewById(rootView, id);
      if (flowFooter == null) {
        break missingId;
      }

      id = R.id.footer_awards_container;
      LinearLayout footerAwardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerAwardsContainer == null) {
        break missingId;
      }

      // This root cast sits mid-block but needs no ID and cannot break the block; a root that is
      // not a LinearLayout throws ClassCastException here, after two lookups have succeeded.
      LinearLayout footerContainer = (LinearLayout) rootView;

      id = R.id.footer_other_logos_container;
      LinearLayout footerOtherLogosContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerOtherLogosContainer == null) {
        break missingId;
      }

      id = R.id.footer_payment_providers_container;
      LinearLayout footerPaymentProvidersContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerPaymentProvidersContainer == null) {
        break missingId;
      }

      id = R.id.footer_small_print;
      TextView footerSmallPrint = ViewBindings.findChildViewById(rootView, id);
      if (footerSmallPrint == null) {
        break missingId;
      }

      id = R.id.footer_sponsors_logos_container;
      LinearLayout footerSponsorsLogosContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerSponsorsLogosContainer == null) {
        break missingId;
      }

      id = R.id.legal_container;
      FrameLayout legalContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalContainer == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_label;
      TextView tvSponsorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorLabel == null) {
        break missingId;
      }

      id = R.id.upcoming_event_button;
      // Found as a plain View, since the included row is bound separately below; a null still
      // breaks out with id set to R.id.upcoming_event_button.
      View upcomingEventButton = ViewBindings.findChildViewById(rootView, id);
      if (upcomingEventButton == null) {
        break missingId;
      }
      // The nested bind runs only after the include is found. Any exception it throws propagates
      // unchanged rather than through the missing-view message below.
      RowUpcomingEventButtonBinding binding_upcomingEventButton = RowUpcomingEventButtonBinding.bind(upcomingEventButton);

      return new FooterLiveOverviewBinding((LinearLayout) rootView, flowFooter,
          footerAwardsContainer, footerContainer, footerOtherLogosContainer,
          footerPaymentProvidersContainer, footerSmallPrint, footerSponsorsLogosContainer,
          legalContainer, tvLoginTime, tvSponsorLabel, binding_upcomingEventButton);
    }
    // Example: if tv_login_time is absent, the seven earlier lookups pass, id holds
    // R.id.tv_login_time, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
