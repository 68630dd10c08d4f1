/*
 * Holds the views of the casino filters bottom sheet under a LinearLayout root: a header area
 * (close card and icon, title, barrier, separator), a RecyclerView, a spacer, and a footer with
 * primary and secondary buttons plus their barrier and separator. Both inflate overloads end in
 * bind, which looks up the eleven child views in a fixed order. It builds the binding only when
 * every one is present, and otherwise throws with the name of the first missing id.
 * clBottomSheetContainer is the root itself, not a looked-up child.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class BottomSheetCasinoFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final View buttonSeparator;

  /**
   * Bound to the root LinearLayout by cast, so it is the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout clBottomSheetContainer;

  @NonNull
  public final MaterialCardView cvClose;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View vSpace;

  private BottomSheetCasinoFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull MaterialButton buttonPrimary,
      @NonNull MaterialButton buttonSecondary, @NonNull View buttonSeparator,
      @NonNull LinearLayout clBottomSheetContainer, @NonNull MaterialCardView cvClose,
      @NonNull Barrier headerBarrier, @NonNull View headerSeparator, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeader, @NonNull View vSpace) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonSeparator = buttonSeparator;
    this.clBottomSheetContainer = clBottomSheetContainer;
    this.cvClose = cvClose;
    this.headerBarrier = headerBarrier;
    this.headerSeparator = headerSeparator;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCasinoFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCasinoFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attachment, if asked for, is the addView below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_casino_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCasinoFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id on the view
    // that was not found; e.g. if button_secondary and cv_close are both missing, the footer
    // buttons are checked first and the message names button_secondary.
    missingId: {
      id = R.id.button_barrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.button_primary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.button_separator;
      View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      // The root cast sits after the four button lookups, so a missing button is reported before a
      // non-LinearLayout root would raise ClassCastException.
      LinearLayout clBottomSheetContainer = (LinearLayout) rootView;

      id = R.id.cv_close;
      MaterialCardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.header_separator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view, so none of the constructor's
      // arguments is null.
      return new BottomSheetCasinoFiltersBinding((LinearLayout) rootView, buttonBarrier,
          buttonPrimary, buttonSecondary, buttonSeparator, clBottomSheetContainer, cvClose,
          headerBarrier, headerSeparator, ivClose, recyclerView, tvHeader, vSpace);
    }
    // Maps the id of the missing view back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
