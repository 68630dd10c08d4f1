/*
 * Binds the share-bet-code button layout: a FrameLayout root, also exposed as flGenerateBetCode,
 * with a badge typed only as View and a TextView. inflate forwards the new tree to bind. bind
 * casts the root, finds the two children by ID, and throws with the resource name of the first one
 * that is missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IncludeShareBetCodeButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; bind assigns it by casting rather than finding it by ID.
   */
  @NonNull
  public final FrameLayout flGenerateBetCode;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast,
   * and the layout may use any view class for this ID.
   */
  @NonNull
  public final View ivShareBetBadge;

  @NonNull
  public final TextView tvGenerateBetCode;

  private IncludeShareBetCodeButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGenerateBetCode, @NonNull View ivShareBetBadge,
      @NonNull TextView tvGenerateBetCode) {
    this.rootView = rootView;
    this.flGenerateBetCode = flGenerateBetCode;
    this.ivShareBetBadge = ivShareBetBadge;
    this.tvGenerateBetCode = tvGenerateBetCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareBetCodeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareBetCodeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the FrameLayout itself; if attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.include_share_bet_code_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareBetCodeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast because findChildViewById looks only at descendants; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout flGenerateBetCode = (FrameLayout) rootView;

      id = R.id.iv_share_bet_badge;
      View ivShareBetBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBetBadge == null) {
        break missingId;
      }

      id = R.id.tv_generate_bet_code;
      TextView tvGenerateBetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateBetCode == null) {
        break missingId;
      }

      return new IncludeShareBetCodeButtonBinding((FrameLayout) rootView, flGenerateBetCode,
          ivShareBetBadge, tvGenerateBetCode);
    }
    // Reached only through a break, so id names the first missing child: iv_share_bet_badge before
    // tv_generate_bet_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
