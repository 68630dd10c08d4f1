/*
 * Binds the racing variant of the results event header. It uses the same ids as the non-racing
 * header for the card, expand arrow, market container, start time and dividers, but has a single
 * event name text view instead of participants and scores. bind resolves the seven children in the
 * listed order and returns an instance only when all are present; otherwise it throws, naming the
 * first missing id. Both inflate overloads end in bind, so every path yields a binding with every
 * field set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualResultsEventHeaderRacingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMarketContainer;

  @NonNull
  public final ImageView ivExpandResultsArrow;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventStartTime;

  @NonNull
  public final View vEndDivider;

  @NonNull
  public final View vStartDivider;

  private VirtualResultsEventHeaderRacingItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvMarketContainer, @NonNull ImageView ivExpandResultsArrow,
      @NonNull LinearLayout llMarket, @NonNull TextView tvEventName,
      @NonNull TextView tvEventStartTime, @NonNull View vEndDivider,
      @NonNull View vStartDivider) {
    this.rootView = rootView;
    this.cvMarketContainer = cvMarketContainer;
    this.ivExpandResultsArrow = ivExpandResultsArrow;
    this.llMarket = llMarket;
    this.tvEventName = tvEventName;
    this.tvEventStartTime = tvEventStartTime;
    this.vEndDivider = vEndDivider;
    this.vStartDivider = vStartDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultsEventHeaderRacingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultsEventHeaderRacingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over with false gives the root layout params from parent without attaching
    // it; attachment is done below. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.virtual_results_event_header_racing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultsEventHeaderRacingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. For example, if only tv_event_name is missing,
    // cv_market_container, iv_expand_results_arrow and ll_market are found, the block breaks with
    // id set to tv_event_name, and the remaining lookups never run.
    missingId: {
      id = R.id.cv_market_container;
      CardView cvMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketContainer == null) {
        break missingId;
      }

      id = R.id.iv_expand_results_arrow;
      ImageView ivExpandResultsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandResultsArrow == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_start_time;
      TextView tvEventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartTime == null) {
        break missingId;
      }

      id = R.id.v_end_divider;
      View vEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEndDivider == null) {
        break missingId;
      }

      id = R.id.v_start_divider;
      View vStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (vStartDivider == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a non-FrameLayout root with
      // every child present fails here with ClassCastException rather than with the missing-view
      // error.
      return new VirtualResultsEventHeaderRacingItemBinding((FrameLayout) rootView,
          cvMarketContainer, ivExpandResultsArrow, llMarket, tvEventName, tvEventStartTime,
          vEndDivider, vStartDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
