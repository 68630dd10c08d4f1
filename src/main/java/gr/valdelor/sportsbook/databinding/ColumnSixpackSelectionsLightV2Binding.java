/*
 * Binds the column_sixpack_selections_light_v2 layout to final fields. inflate creates the tree
 * and always finishes through bind. bind searches for each required child by id, creates a
 * SixPackSelectionBinding for each of the two includes, and builds the instance only once all five
 * are found. A single missing view aborts the whole bind, so callers never receive a partly filled
 * object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ColumnSixpackSelectionsLightV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is only set through the private constructor, whose sole caller is
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SixPackSelectionBinding include;

  @NonNull
  public final SixPackSelectionBinding include2;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final FrameLayout llLock;

  @NonNull
  public final LinearLayout llR1;

  private ColumnSixpackSelectionsLightV2Binding(@NonNull FrameLayout rootView,
      @NonNull SixPackSelectionBinding include, @NonNull SixPackSelectionBinding include2,
      @NonNull AppCompatImageView ivLock, @NonNull FrameLayout llLock,
      @NonNull LinearLayout llR1) {
    this.rootView = rootView;
    this.include = include;
    this.include2 = include2;
    this.ivLock = ivLock;
    this.llLock = llLock;
    this.llR1 = llR1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnSixpackSelectionsLightV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. When attachToParent is true the root is added afterwards
   * with addView, which needs parent to be non-null.
   */
  @NonNull
  public static ColumnSixpackSelectionsLightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_sixpack_selections_light_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnSixpackSelectionsLightV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The break target is this label, and falling out of it leads straight to the exception. If
    // include2 is the missing view, id was last set to R.id.include2, so the error names that id,
    // not include.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The first include is wrapped before include2 is checked, so it is built even when a later
      // lookup fails.
      SixPackSelectionBinding binding_include = SixPackSelectionBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      SixPackSelectionBinding binding_include2 = SixPackSelectionBinding.bind(include2);

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      FrameLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_r1;
      LinearLayout llR1 = ViewBindings.findChildViewById(rootView, id);
      if (llR1 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout is rejected only here, by ClassCastException, after all
      // five lookups have succeeded.
      return new ColumnSixpackSelectionsLightV2Binding((FrameLayout) rootView, binding_include,
          binding_include2, ivLock, llLock, llR1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
