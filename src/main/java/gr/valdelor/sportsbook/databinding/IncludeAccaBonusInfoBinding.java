/*
 * Holds an accumulator-bonus info card whose root is a MaterialCardView, with references to one
 * image and one text view. The inflate overloads feed into bind, which resolves both children or
 * fails with the id of the first one missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

/**
 * ViewBinding for {@code include_acca_bonus_info.xml}.
 *
 */
public final class IncludeAccaBonusInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView; it is the view handed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAccaBonusBetInfo;

  @NonNull
  public final TextView tvAccaBonusBetInfo;

  /**
   * Private, so instances are built only by bind once both views exist.
   */
  private IncludeAccaBonusInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivAccaBonusBetInfo, @NonNull TextView tvAccaBonusBetInfo) {
    this.rootView = rootView;
    this.ivAccaBonusBetInfo = ivAccaBonusBetInfo;
    this.tvAccaBonusBetInfo = tvAccaBonusBetInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccaBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccaBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_acca_bonus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccaBonusInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The image is checked first, so if both views are missing the error names
    // iv_acca_bonus_bet_info.
    missingId: {
      id = R.id.iv_acca_bonus_bet_info;
      ImageView ivAccaBonusBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccaBonusBetInfo == null) {
        break missingId;
      }

      id = R.id.tv_acca_bonus_bet_info;
      TextView tvAccaBonusBetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccaBonusBetInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is any other type than
      // MaterialCardView.
      return new IncludeAccaBonusInfoBinding((MaterialCardView) rootView, ivAccaBonusBetInfo,
          tvAccaBonusBetInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
