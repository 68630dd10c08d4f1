/*
 * Binds a lobby category header: title and subtitle texts in a linear container, a label card and
 * a show-all element in a frame, all within a ConstraintLayout root. Two children are included
 * layouts, so bind wraps each in its own binding type before going on to the plain views. The root
 * is also exposed as llTitleHolder, so that field and getRoot return the same ConstraintLayout.
 * Children are resolved in a fixed order and the first missing one aborts binding with its ID in
 * the message.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ItemCasinoLobbyCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCasinoShowAllElementsBinding cvElements;

  @NonNull
  public final ItemCasinoCategoryLabelBinding cvLabel;

  @NonNull
  public final FrameLayout flElements;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout llTitleHolder;

  @NonNull
  public final TextView tvCategorySubtitle;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemCasinoLobbyCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCasinoShowAllElementsBinding cvElements,
      @NonNull ItemCasinoCategoryLabelBinding cvLabel, @NonNull FrameLayout flElements,
      @NonNull LinearLayout llTitle, @NonNull ConstraintLayout llTitleHolder,
      @NonNull TextView tvCategorySubtitle, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.cvElements = cvElements;
    this.cvLabel = cvLabel;
    this.flElements = flElements;
    this.llTitle = llTitle;
    this.llTitleHolder = llTitleHolder;
    this.tvCategorySubtitle = tvCategorySubtitle;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoLobbyCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoLobbyCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that container without attaching
    // it; addView below attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_casino_lobby_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoLobbyCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_elements;
      View cvElements = ViewBindings.findChildViewById(rootView, id);
      if (cvElements == null) {
        break missingId;
      }
      // If the included layout is found but its own children are missing, the nested bind throws
      // by itself and the lookups that follow never run.
      ItemCasinoShowAllElementsBinding binding_cvElements = ItemCasinoShowAllElementsBinding.bind(cvElements);

      id = R.id.cv_label;
      View cvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvLabel == null) {
        break missingId;
      }
      // ItemCasinoCategoryLabelBinding.bind casts the view found here to CardView, so cv_label
      // must name a CardView or binding fails with ClassCastException.
      ItemCasinoCategoryLabelBinding binding_cvLabel = ItemCasinoCategoryLabelBinding.bind(cvLabel);

      id = R.id.fl_elements;
      FrameLayout flElements = ViewBindings.findChildViewById(rootView, id);
      if (flElements == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // No lookup is made for the holder: the root view itself fills this field, so it cannot be
      // missing and id is left unchanged.
      ConstraintLayout llTitleHolder = (ConstraintLayout) rootView;

      id = R.id.tv_category_subtitle;
      TextView tvCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Both included layouts are passed as their binding objects, not as raw views, so callers
      // reach their inner views through those holders.
      return new ItemCasinoLobbyCategoryTitleBinding((ConstraintLayout) rootView,
          binding_cvElements, binding_cvLabel, flElements, llTitle, llTitleHolder,
          tvCategorySubtitle, tvCategoryTitle);
    }
    // id still holds the last ID assigned before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
