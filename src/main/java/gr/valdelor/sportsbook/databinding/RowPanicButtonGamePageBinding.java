/*
 * Wraps the row_panic_button_game_page layout, whose root is a MaterialCardView exposed both by
 * getRoot and as actionView. The inflate overloads build the view tree and delegate to bind. bind
 * resolves eight required descendants by id, in declaration order, and stops at the first one that
 * is absent. Callers then hold one fixed set of references to the row's views instead of searching
 * for them again.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowPanicButtonGamePageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, so changes made through either name affect the same card.
   */
  @NonNull
  public final MaterialCardView actionView;

  @NonNull
  public final FrameLayout clExclusionTextContainer;

  @NonNull
  public final ConstraintLayout clSelfExclusionParent;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final AppCompatImageView lockImg;

  @NonNull
  public final ProgressBar pbLock;

  @NonNull
  public final ProgressBar pbLockBg;

  @NonNull
  public final TextView tvExclusion;

  @NonNull
  public final View vSupportBg;

  private RowPanicButtonGamePageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView actionView, @NonNull FrameLayout clExclusionTextContainer,
      @NonNull ConstraintLayout clSelfExclusionParent, @NonNull FrameLayout flLock,
      @NonNull AppCompatImageView lockImg, @NonNull ProgressBar pbLock,
      @NonNull ProgressBar pbLockBg, @NonNull TextView tvExclusion, @NonNull View vSupportBg) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.clExclusionTextContainer = clExclusionTextContainer;
    this.clSelfExclusionParent = clSelfExclusionParent;
    this.flLock = flLock;
    this.lockImg = lockImg;
    this.pbLock = pbLock;
    this.pbLockBg = pbLockBg;
    this.tvExclusion = tvExclusion;
    this.vSupportBg = vSupportBg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPanicButtonGamePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPanicButtonGamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the parent only supplies
    // layout parameters. The addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_panic_button_game_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the order listed, and id is reassigned before each search. On a null
   * result, the break leaves id holding the absent view's id. For example, with pb_lock missing,
   * the four earlier lookups succeed, the searches for pb_lock_bg and the rest are skipped, and
   * the exception names pb_lock.
   */
  @NonNull
  public static RowPanicButtonGamePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup.
      MaterialCardView actionView = (MaterialCardView) rootView;

      id = R.id.cl_exclusion_text_container;
      FrameLayout clExclusionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clExclusionTextContainer == null) {
        break missingId;
      }

      id = R.id.cl_self_exclusion_parent;
      ConstraintLayout clSelfExclusionParent = ViewBindings.findChildViewById(rootView, id);
      if (clSelfExclusionParent == null) {
        break missingId;
      }

      id = R.id.fl_lock;
      FrameLayout flLock = ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      // lock_img is also resolved by the footer and header bindings. The search is limited to this
      // root's subtree, so each row binds its own view.
      id = R.id.lock_img;
      AppCompatImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.pb_lock;
      ProgressBar pbLock = ViewBindings.findChildViewById(rootView, id);
      if (pbLock == null) {
        break missingId;
      }

      id = R.id.pb_lock_bg;
      ProgressBar pbLockBg = ViewBindings.findChildViewById(rootView, id);
      if (pbLockBg == null) {
        break missingId;
      }

      id = R.id.tv_exclusion;
      TextView tvExclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusion == null) {
        break missingId;
      }

      id = R.id.v_support_bg;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View vSupportBg = ViewBindings.findChildViewById(rootView, id);
      if (vSupportBg == null) {
        break missingId;
      }

      return new RowPanicButtonGamePageBinding((MaterialCardView) rootView, actionView,
          clExclusionTextContainer, clSelfExclusionParent, flLock, lockImg, pbLock, pbLockBg,
          tvExclusion, vSupportBg);
    }
    // Reached only by a break out of the labeled block. The stored id is turned into its resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
