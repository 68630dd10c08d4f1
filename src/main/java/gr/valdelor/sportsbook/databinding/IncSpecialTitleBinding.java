/*
 * Binds the inc_special_title layout, a ConstraintLayout with two images and three text views, to
 * typed fields. inflate builds the layout and hands it to bind. bind casts the root first and then
 * searches for the five children in a fixed order. The first child not found stops the search and
 * is named in a NullPointerException, so a binding is only ever built with every field set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Binding for inc_special_title. clJalriDexTitleHolder is the root, and the five other
 * fields are looked up below it.
 */
public final class IncSpecialTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJalriDexTitleHolder;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final TextView tvRedirection;

  /**
   * Despite its name, this field is filled from the view with id
   * tv_special_competition_container_title, as bind shows.
   */
  @NonNull
  public final TextView tvJalriDexContainerTitle;

  @NonNull
  public final TextView tvSpecialHeaderDate;

  private IncSpecialTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJalriDexTitleHolder, @NonNull ImageView imgTitle,
      @NonNull ImageView ivExpandArrow, @NonNull TextView tvRedirection,
      @NonNull TextView tvJalriDexContainerTitle,
      @NonNull TextView tvSpecialHeaderDate) {
    this.rootView = rootView;
    this.clJalriDexTitleHolder = clJalriDexTitleHolder;
    this.imgTitle = imgTitle;
    this.ivExpandArrow = ivExpandArrow;
    this.tvRedirection = tvRedirection;
    this.tvJalriDexContainerTitle = tvJalriDexContainerTitle;
    this.tvSpecialHeaderDate = tvSpecialHeaderDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncSpecialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncSpecialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is passed so the root gets that
    // container's layout parameters. attachToParent true then adds it explicitly, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.inc_special_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncSpecialTitleBinding bind(@NonNull View rootView) {
    // The root cast comes before the lookups, so a wrong root type throws ClassCastException
    // rather than the missing-view error.
    ConstraintLayout clJalriDexTitleHolder = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup so a break leaves the failing id behind. For example, if
    // img_title exists but iv_expand_arrow does not, the second check breaks and the message names
    // iv_expand_arrow. The later ids are never tried in that case.
    missingId: {
      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.iv_expand_arrow;
      ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandArrow == null) {
        break missingId;
      }

      id = R.id.tv_redirection;
      TextView tvRedirection = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirection == null) {
        break missingId;
      }

      // The lookup id here differs from the field name it fills, so renaming the id in the layout
      // means changing this line, not the field.
      id = R.id.tv_special_competition_container_title;
      TextView tvJalriDexContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJalriDexContainerTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_header_date;
      TextView tvSpecialHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialHeaderDate == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clJalriDexTitleHolder, so both fields and
      // getRoot() refer to one ConstraintLayout.
      return new IncSpecialTitleBinding((ConstraintLayout) rootView, clJalriDexTitleHolder,
          imgTitle, ivExpandArrow, tvRedirection, tvJalriDexContainerTitle,
          tvSpecialHeaderDate);
    }
    // getResourceName converts the stored id into its resource name so the exception says which
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
