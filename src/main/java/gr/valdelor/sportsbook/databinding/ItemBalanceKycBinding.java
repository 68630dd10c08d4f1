/*
 * Gives typed access to the item_balance_kyc layout: a background image, a clock icon and three
 * text views. The inflate overloads build the tree and call bind, which checks each child in order
 * and then calls the private constructor. The root ConstraintLayout also serves as balanceKyc, so
 * that field and getRoot return the same object.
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

public final class ItemBalanceKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout balanceKyc;

  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final TextView kycActionMessage;

  @NonNull
  public final AppCompatImageView kycBackground;

  @NonNull
  public final TextView kycDaysCount;

  @NonNull
  public final TextView kycMainMessage;

  private ItemBalanceKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceKyc, @NonNull AppCompatImageView clockIcon,
      @NonNull TextView kycActionMessage, @NonNull AppCompatImageView kycBackground,
      @NonNull TextView kycDaysCount, @NonNull TextView kycMainMessage) {
    this.rootView = rootView;
    this.balanceKyc = balanceKyc;
    this.clockIcon = clockIcon;
    this.kycActionMessage = kycActionMessage;
    this.kycBackground = kycBackground;
    this.kycDaysCount = kycDaysCount;
    this.kycMainMessage = kycMainMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceKycBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      // The root is cast up front instead of being looked up, and a non-ConstraintLayout root
      // throws ClassCastException before any child is checked.
      ConstraintLayout balanceKyc = (ConstraintLayout) rootView;

      id = R.id.clockIcon;
      // Returns null if no view below the root has this id, which breaks out and reports
      // clockIcon.
      AppCompatImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.kycActionMessage;
      TextView kycActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (kycActionMessage == null) {
        break missingId;
      }

      id = R.id.kycBackground;
      AppCompatImageView kycBackground = ViewBindings.findChildViewById(rootView, id);
      if (kycBackground == null) {
        break missingId;
      }

      id = R.id.kycDaysCount;
      TextView kycDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (kycDaysCount == null) {
        break missingId;
      }

      id = R.id.kycMainMessage;
      TextView kycMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (kycMainMessage == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ItemBalanceKycBinding((ConstraintLayout) rootView, balanceKyc, clockIcon,
          kycActionMessage, kycBackground, kycDaysCount, kycMainMessage);
    }
    // Builds a message such as package:id/kycDaysCount from the last id tried and throws; no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
