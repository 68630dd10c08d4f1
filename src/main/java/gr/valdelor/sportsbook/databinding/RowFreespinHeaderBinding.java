/*
 * Binds the row_freespin_header layout: a FrameLayout root with four TextViews, for the expiry
 * date, the spin count and their two titles. bind looks up the four ids in a fixed order, setting
 * id before each lookup. The first null result breaks out of the labeled block, and the code after
 * the block turns that id into a resource name for a NullPointerException message. bind reaches
 * the private constructor only when all four are found. Both inflate overloads end in bind.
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

public final class RowFreespinHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFreeSpinCount;

  @NonNull
  public final TextView tvFreeSpinCountTitle;

  @NonNull
  public final TextView tvFreeSpinUntilTitle;

  private RowFreespinHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvExpireDate, @NonNull TextView tvFreeSpinCount,
      @NonNull TextView tvFreeSpinCountTitle, @NonNull TextView tvFreeSpinUntilTitle) {
    this.rootView = rootView;
    this.tvExpireDate = tvExpireDate;
    this.tvFreeSpinCount = tvFreeSpinCount;
    this.tvFreeSpinCountTitle = tvFreeSpinCountTitle;
    this.tvFreeSpinUntilTitle = tvFreeSpinUntilTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFreespinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFreespinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the inflater returns the row root itself rather
    // than the parent; bind needs that root to cast it to FrameLayout. Attaching then happens
    // explicitly.
    View root = inflater.inflate(R.layout.row_freespin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFreespinHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. For example, if tv_expire_date is absent, the
      // count and title views are never searched and the message names tv_expire_date.
      id = R.id.tv_free_spin_count;
      TextView tvFreeSpinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpinCount == null) {
        break missingId;
      }

      id = R.id.tv_free_spin_count_title;
      TextView tvFreeSpinCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpinCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_spin_until_title;
      TextView tvFreeSpinUntilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpinUntilTitle == null) {
        break missingId;
      }

      return new RowFreespinHeaderBinding((FrameLayout) rootView, tvExpireDate, tvFreeSpinCount,
          tvFreeSpinCountTitle, tvFreeSpinUntilTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
