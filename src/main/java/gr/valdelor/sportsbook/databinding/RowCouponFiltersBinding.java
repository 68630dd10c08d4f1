/*
 * Binds the row_coupon_filters layout, a LinearLayout root with eleven required children: a
 * MaterialCardView, a SwitchCompat, two LinearLayout containers, four AppCompatSpinners, a
 * BadgeTabLayout, a FrameLayout and a TextView. Both inflate overloads route the inflated tree to
 * bind, which looks up the eleven ids one after another. It constructs the binding only if every
 * lookup succeeds. The fields are final and public, so the binding is a fixed set of references
 * that callers read but cannot reassign.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;

public final class RowCouponFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as MaterialCardView, so callers can use card-specific APIs on it without casting.
   */
  @NonNull
  public final MaterialCardView expandMarketsContainer;

  @NonNull
  public final LinearLayout llFrontrunnersFilters;

  @NonNull
  public final LinearLayout llGreekCouponFilters;

  /**
   * The four spinners are separate required views, so a layout that drops any one of them fails
   * bind even if the others are present.
   */
  @NonNull
  public final AppCompatSpinner spFrontrunnerOdds;

  @NonNull
  public final AppCompatSpinner spFrontrunnerSport;

  @NonNull
  public final AppCompatSpinner spGreekCouponDate;

  @NonNull
  public final AppCompatSpinner spGreekCouponSport;

  @NonNull
  public final SwitchCompat switchExpandMarkets;

  @NonNull
  public final BadgeTabLayout tabs;

  @NonNull
  public final FrameLayout tabsBackground;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eleven children in the same order bind looks them up. Swapping two arguments of the
   * same type, such as two spinners, would still compile but wire the wrong views to the fields.
   */
  private RowCouponFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView expandMarketsContainer, @NonNull LinearLayout llFrontrunnersFilters,
      @NonNull LinearLayout llGreekCouponFilters, @NonNull AppCompatSpinner spFrontrunnerOdds,
      @NonNull AppCompatSpinner spFrontrunnerSport, @NonNull AppCompatSpinner spGreekCouponDate,
      @NonNull AppCompatSpinner spGreekCouponSport, @NonNull SwitchCompat switchExpandMarkets,
      @NonNull BadgeTabLayout tabs, @NonNull FrameLayout tabsBackground, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expandMarketsContainer = expandMarketsContainer;
    this.llFrontrunnersFilters = llFrontrunnersFilters;
    this.llGreekCouponFilters = llGreekCouponFilters;
    this.spFrontrunnerOdds = spFrontrunnerOdds;
    this.spFrontrunnerSport = spFrontrunnerSport;
    this.spGreekCouponDate = spGreekCouponDate;
    this.spGreekCouponSport = spGreekCouponSport;
    this.switchExpandMarkets = switchExpandMarkets;
    this.tabs = tabs;
    this.tabsBackground = tabsBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCouponFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCouponFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the inflater's
    // return value as the inflated row itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.row_coupon_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponFiltersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      id = R.id.expand_markets_container;
      MaterialCardView expandMarketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandMarketsContainer == null) {
        break missingId;
      }

      id = R.id.ll_frontrunners_filters;
      LinearLayout llFrontrunnersFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFrontrunnersFilters == null) {
        break missingId;
      }

      id = R.id.ll_greek_coupon_filters;
      LinearLayout llGreekCouponFilters = ViewBindings.findChildViewById(rootView, id);
      if (llGreekCouponFilters == null) {
        break missingId;
      }

      id = R.id.sp_frontrunner_odds;
      AppCompatSpinner spFrontrunnerOdds = ViewBindings.findChildViewById(rootView, id);
      if (spFrontrunnerOdds == null) {
        break missingId;
      }

      id = R.id.sp_frontrunner_sport;
      AppCompatSpinner spFrontrunnerSport = ViewBindings.findChildViewById(rootView, id);
      if (spFrontrunnerSport == null) {
        break missingId;
      }

      id = R.id.sp_greek_coupon_date;
      AppCompatSpinner spGreekCouponDate = ViewBindings.findChildViewById(rootView, id);
      if (spGreekCouponDate == null) {
        break missingId;
      }

      id = R.id.sp_greek_coupon_sport;
      AppCompatSpinner spGreekCouponSport = ViewBindings.findChildViewById(rootView, id);
      if (spGreekCouponSport == null) {
        break missingId;
      }

      id = R.id.switch_expand_markets;
      SwitchCompat switchExpandMarkets = ViewBindings.findChildViewById(rootView, id);
      if (switchExpandMarkets == null) {
        break missingId;
      }

      // tabs is checked before tabsBackground, so with both absent the error names tabs.
      id = R.id.tabs;
      BadgeTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsBackground;
      FrameLayout tabsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabsBackground == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the root element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new RowCouponFiltersBinding((LinearLayout) rootView, expandMarketsContainer,
          llFrontrunnersFilters, llGreekCouponFilters, spFrontrunnerOdds, spFrontrunnerSport,
          spGreekCouponDate, spGreekCouponSport, switchExpandMarkets, tabs, tabsBackground, tvTitle);
    }
    // For example, a layout without sp_greek_coupon_date passes the first five checks and breaks
    // at the sixth, and the message ends with the resource name of sp_greek_coupon_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
