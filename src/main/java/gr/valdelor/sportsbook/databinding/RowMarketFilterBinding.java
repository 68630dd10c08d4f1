/*
 * Binds the row_market_filter layout, with a FrameLayout root, to four typed child fields. inflate
 * builds the tree, optionally adds it to a parent, and delegates to bind. bind resolves
 * iv_filter_image, ll_tab_container, tv_filter and tv_new_chip in that order. It stops at the
 * first ID that is absent and throws a NullPointerException naming it. A returned binding
 * therefore always has every field set, and the fields are final, so they keep pointing at the
 * same views for the binding's life.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowMarketFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilterImage;

  @NonNull
  public final LinearLayoutCompat llTabContainer;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNewChip;

  private RowMarketFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFilterImage, @NonNull LinearLayoutCompat llTabContainer,
      @NonNull TextView tvFilter, @NonNull TextView tvNewChip) {
    this.rootView = rootView;
    this.ivFilterImage = ivFilterImage;
    this.llTabContainer = llTabContainer;
    this.tvFilter = tvFilter;
    this.tvNewChip = tvNewChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use it for layout params
    // without adding the view. The explicit addView below does the attaching, and it needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_market_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. id always
    // holds the ID of the lookup that just ran, so the thrown message names the first missing view
    // rather than a later one.
    missingId: {
      id = R.id.iv_filter_image;
      AppCompatImageView ivFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImage == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayoutCompat llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_new_chip;
      TextView tvNewChip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewChip == null) {
        break missingId;
      }

      // The root must be a FrameLayout; if the layout's root is of another type, this cast throws
      // ClassCastException even though every child was found.
      return new RowMarketFilterBinding((FrameLayout) rootView, ivFilterImage, llTabContainer,
          tvFilter, tvNewChip);
    }
    // getResourceName returns the package:type/entry form, for example a message ending in
    // id/tv_new_chip when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
