/*
 * Holds the views of the all-casino-categories bottom sheet: a LinearLayout root with a close card
 * and icon, a header text with a barrier and separator, a RecyclerView and a spacer view. inflate
 * creates the layout and passes its root to bind. bind checks the seven required children in
 * declaration order and throws naming the first missing id; only when all are present does it
 * build the binding with its final fields. clBottomSheetContainer is not looked up but is the root
 * itself.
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

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class BottomSheetAllCasinoCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout instance as rootView and getRoot, since bind assigns it by casting the root.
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

  private BottomSheetAllCasinoCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomSheetContainer, @NonNull MaterialCardView cvClose,
      @NonNull Barrier headerBarrier, @NonNull View headerSeparator, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHeader, @NonNull View vSpace) {
    this.rootView = rootView;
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
  public static BottomSheetAllCasinoCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAllCasinoCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params for that parent
    // without attaching. A true attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_all_casino_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAllCasinoCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id on the missing view; e.g. if
    // header_barrier and tv_header are both absent, only header_barrier is reported because it is
    // checked earlier.
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view NullPointerException.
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

      return new BottomSheetAllCasinoCategoriesBinding((LinearLayout) rootView,
          clBottomSheetContainer, cvClose, headerBarrier, headerSeparator, ivClose, recyclerView,
          tvHeader, vSpace);
    }
    // The numeric id is mapped back to its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
