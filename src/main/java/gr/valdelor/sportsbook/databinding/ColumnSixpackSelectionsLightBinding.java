/*
 * Typed view access for the column_sixpack_selections_light layout. bind requires the same five
 * ids as the other column_sixpack bindings: two included rows, a lock image, a lock frame and a
 * LinearLayout. inflate hands the new root to bind, and bind stores the children only if every one
 * is present. Otherwise the first missing id is reported in a NullPointerException.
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

public final class ColumnSixpackSelectionsLightBinding implements ViewBinding {
  /**
   * Held only so that getRoot can return it; it is the same object bind received, cast to
   * FrameLayout.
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

  private ColumnSixpackSelectionsLightBinding(@NonNull FrameLayout rootView,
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
  public static ColumnSixpackSelectionsLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through a separate addView call after inflation, not by the
   * inflater. Passing true requires a non-null parent.
   */
  @NonNull
  public static ColumnSixpackSelectionsLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_sixpack_selections_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnSixpackSelectionsLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order, and leaving this block early skips the return. Suppose ll_lock
    // is missing: id equals R.id.ll_lock at the break, and getResourceName turns it into the text
    // appended to the message.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapping happens immediately, so the nested binding exists before include2 is even looked
      // up.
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

      // bind performs the cast to FrameLayout only at this point, so a root of another type passes
      // every lookup and then throws ClassCastException.
      return new ColumnSixpackSelectionsLightBinding((FrameLayout) rootView, binding_include,
          binding_include2, ivLock, llLock, llR1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
