/*
 * Binds the tax_breakdown layout, a CardView root with four FrameLayout holders, nine text views
 * and one separator view. The inflate overloads create the hierarchy, optionally attach it to a
 * parent, and pass the root to bind. bind looks up all fourteen children by id in a fixed order
 * and builds the holder only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id. The returned object keeps these references so callers reach each
 * view without further lookups.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TaxBreakdownBinding implements ViewBinding {
  /**
   * rootView is private; callers reach the card through getRoot, which narrows the return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and set only by the private constructor, using views that bind has
   * already checked for null, so none is null or replaceable after bind returns.
   */
  @NonNull
  public final FrameLayout flPotentialGrossHolder;

  @NonNull
  public final FrameLayout flPotentialNetHolder;

  @NonNull
  public final FrameLayout flTaxHolder;

  @NonNull
  public final FrameLayout flTaxbackHolder;

  /**
   * Each text view is found by its own id in bind; nothing in this class links a title to its
   * value or a text view to a holder, so any such pairing lives only in the layout.
   */
  @NonNull
  public final AppCompatTextView tvBonusTaxInfo;

  @NonNull
  public final AppCompatTextView tvPotentialGrossTitle;

  @NonNull
  public final AppCompatTextView tvPotentialGrossValue;

  @NonNull
  public final AppCompatTextView tvPotentialNetTitle;

  @NonNull
  public final AppCompatTextView tvPotentialNetValue;

  @NonNull
  public final AppCompatTextView tvTaxTitle;

  @NonNull
  public final AppCompatTextView tvTaxValue;

  @NonNull
  public final AppCompatTextView tvTaxbackTitle;

  @NonNull
  public final AppCompatTextView tvTaxbackValue;

  /**
   * The separator is typed as a plain View, so bind accepts any view class under that id without a
   * cast.
   */
  @NonNull
  public final View vBonusTaxInfoSeparator;

  /**
   * The constructor is private, so instances come only from bind, which passes the found views in
   * the same order as these parameters.
   */
  private TaxBreakdownBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flPotentialGrossHolder, @NonNull FrameLayout flPotentialNetHolder,
      @NonNull FrameLayout flTaxHolder, @NonNull FrameLayout flTaxbackHolder,
      @NonNull AppCompatTextView tvBonusTaxInfo, @NonNull AppCompatTextView tvPotentialGrossTitle,
      @NonNull AppCompatTextView tvPotentialGrossValue,
      @NonNull AppCompatTextView tvPotentialNetTitle,
      @NonNull AppCompatTextView tvPotentialNetValue, @NonNull AppCompatTextView tvTaxTitle,
      @NonNull AppCompatTextView tvTaxValue, @NonNull AppCompatTextView tvTaxbackTitle,
      @NonNull AppCompatTextView tvTaxbackValue, @NonNull View vBonusTaxInfoSeparator) {
    this.rootView = rootView;
    this.flPotentialGrossHolder = flPotentialGrossHolder;
    this.flPotentialNetHolder = flPotentialNetHolder;
    this.flTaxHolder = flTaxHolder;
    this.flTaxbackHolder = flTaxbackHolder;
    this.tvBonusTaxInfo = tvBonusTaxInfo;
    this.tvPotentialGrossTitle = tvPotentialGrossTitle;
    this.tvPotentialGrossValue = tvPotentialGrossValue;
    this.tvPotentialNetTitle = tvPotentialNetTitle;
    this.tvPotentialNetValue = tvPotentialNetValue;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTaxValue = tvTaxValue;
    this.tvTaxbackTitle = tvTaxbackTitle;
    this.tvTaxbackValue = tvTaxbackValue;
    this.vBonusTaxInfoSeparator = vBonusTaxInfoSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CardView root rather than parent, which bind needs
    // for its cast. Attaching is done by hand in the next step and throws if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.tax_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not build a partial binding: either all fourteen lookups succeed and the constructor
   * runs, or the method throws.
   */
  @NonNull
  public static TaxBreakdownBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The checks stop at the first absent id. If both tv_tax_value (the eleventh check) and
    // v_bonus_tax_info_separator (the fourteenth) are absent, only tv_tax_value is reported, and
    // the separator appears in the message only once that id exists.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that was just
      // not found.
      id = R.id.fl_potential_gross_holder;
      FrameLayout flPotentialGrossHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPotentialGrossHolder == null) {
        break missingId;
      }

      id = R.id.fl_potential_net_holder;
      FrameLayout flPotentialNetHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPotentialNetHolder == null) {
        break missingId;
      }

      id = R.id.fl_tax_holder;
      FrameLayout flTaxHolder = ViewBindings.findChildViewById(rootView, id);
      if (flTaxHolder == null) {
        break missingId;
      }

      id = R.id.fl_taxback_holder;
      FrameLayout flTaxbackHolder = ViewBindings.findChildViewById(rootView, id);
      if (flTaxbackHolder == null) {
        break missingId;
      }

      id = R.id.tv_bonus_tax_info;
      AppCompatTextView tvBonusTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTaxInfo == null) {
        break missingId;
      }

      id = R.id.tv_potential_gross_title;
      AppCompatTextView tvPotentialGrossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPotentialGrossTitle == null) {
        break missingId;
      }

      id = R.id.tv_potential_gross_value;
      AppCompatTextView tvPotentialGrossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPotentialGrossValue == null) {
        break missingId;
      }

      id = R.id.tv_potential_net_title;
      AppCompatTextView tvPotentialNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPotentialNetTitle == null) {
        break missingId;
      }

      id = R.id.tv_potential_net_value;
      AppCompatTextView tvPotentialNetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPotentialNetValue == null) {
        break missingId;
      }

      id = R.id.tv_tax_title;
      AppCompatTextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_tax_value;
      AppCompatTextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.tv_taxback_title;
      AppCompatTextView tvTaxbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_taxback_value;
      AppCompatTextView tvTaxbackValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxbackValue == null) {
        break missingId;
      }

      id = R.id.v_bonus_tax_info_separator;
      View vBonusTaxInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBonusTaxInfoSeparator == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after every child has
      // been found.
      return new TaxBreakdownBinding((CardView) rootView, flPotentialGrossHolder,
          flPotentialNetHolder, flTaxHolder, flTaxbackHolder, tvBonusTaxInfo, tvPotentialGrossTitle,
          tvPotentialGrossValue, tvPotentialNetTitle, tvPotentialNetValue, tvTaxTitle, tvTaxValue,
          tvTaxbackTitle, tvTaxbackValue, vBonusTaxInfoSeparator);
    }
    // getResourceName converts the failing integer id into its package:type/entry form, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
