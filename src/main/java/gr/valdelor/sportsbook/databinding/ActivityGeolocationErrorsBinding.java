/*
 * Holds typed references to the fourteen child views of the activity_geolocation_errors layout,
 * which has a RelativeLayout at its root. Callers get an instance in one of two ways: through
 * inflate, which inflates the layout and passes its root to bind, or by calling bind directly on a
 * view that is already inflated. bind looks up every child by id before it constructs anything, so
 * an instance exists only when all of them were found. Otherwise bind fails with an exception that
 * names the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ActivityGeolocationErrorsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRel;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RecyclerView errorsRv;

  @NonNull
  public final FrameLayout flPlaceholder;

  @NonNull
  public final ImageView flPlaceholderIv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView numOfRetriesTv;

  @NonNull
  public final TextView secDescriptionTv;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument has
   * already been checked against null there.
   */
  private ActivityGeolocationErrorsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRel, @NonNull TextView descriptionTv,
      @NonNull RecyclerView errorsRv, @NonNull FrameLayout flPlaceholder,
      @NonNull ImageView flPlaceholderIv, @NonNull Guideline guideline,
      @NonNull ImageButton ibClose, @NonNull RelativeLayout mainRel, @NonNull TextView mainTitle,
      @NonNull TextView numOfRetriesTv, @NonNull TextView secDescriptionTv,
      @NonNull TextView supportTv, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomRel = bottomRel;
    this.descriptionTv = descriptionTv;
    this.errorsRv = errorsRv;
    this.flPlaceholder = flPlaceholder;
    this.flPlaceholderIv = flPlaceholderIv;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.mainRel = mainRel;
    this.mainTitle = mainTitle;
    this.numOfRetriesTv = numOfRetriesTv;
    this.secDescriptionTv = secDescriptionTv;
    this.supportTv = supportTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Declares RelativeLayout rather than plain View as the return type, which narrows the
   * ViewBinding contract so callers need no cast to use the root as its real type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated layout is not attached anywhere.
   */
  @NonNull
  public static ActivityGeolocationErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeolocationErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added with addView afterwards
    // when requested. That way the returned view is the layout's own root and never the parent,
    // which is what bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_geolocation_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeolocationErrorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the shared error path below. Lookups run in the order written, so if both
    // description_tv and toolbar are missing, the message names description_tv.
    missingId: {
      id = R.id.bottom_rel;
      LinearLayout bottomRel = ViewBindings.findChildViewById(rootView, id);
      if (bottomRel == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.errors_rv;
      RecyclerView errorsRv = ViewBindings.findChildViewById(rootView, id);
      if (errorsRv == null) {
        break missingId;
      }

      id = R.id.fl_placeholder;
      FrameLayout flPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flPlaceholder == null) {
        break missingId;
      }

      id = R.id.fl_placeholder_iv;
      ImageView flPlaceholderIv = ViewBindings.findChildViewById(rootView, id);
      if (flPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.num_of_retries_tv;
      TextView numOfRetriesTv = ViewBindings.findChildViewById(rootView, id);
      if (numOfRetriesTv == null) {
        break missingId;
      }

      id = R.id.sec_description_tv;
      TextView secDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (secDescriptionTv == null) {
        break missingId;
      }

      id = R.id.support_tv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other view type makes
      // this line throw ClassCastException even when every child was found.
      return new ActivityGeolocationErrorsBinding((RelativeLayout) rootView, bottomRel,
          descriptionTv, errorsRv, flPlaceholder, flPlaceholderIv, guideline, ibClose, mainRel,
          mainTitle, numOfRetriesTv, secDescriptionTv, supportTv, titleTv, toolbar);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into the package:type/entry form, so a missing guideline is reported with a name
    // ending in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
