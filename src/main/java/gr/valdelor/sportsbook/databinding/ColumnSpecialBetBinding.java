/*
 * Binds the column_special_bet layout, whose root is a LinearLayout holding two CardViews, an
 * ImageView, two plain Views and a TextView. inflate creates the tree and passes its root to bind.
 * bind finds each child by id in a fixed order and constructs the binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first id that was missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ColumnSpecialBetBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot. bind obtains it by casting the View it was given,
   * so no lookup is done for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdImageHolder;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView imgSpecialBetImage;

  /**
   * Typed only as View, so callers get no subclass-specific methods on the two margin views
   * without casting.
   */
  @NonNull
  public final View leftMarginView;

  @NonNull
  public final View rightMarginView;

  @NonNull
  public final TextView tvTitle;

  private ColumnSpecialBetBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdImageHolder, @NonNull CardView cvParent,
      @NonNull ImageView imgSpecialBetImage, @NonNull View leftMarginView,
      @NonNull View rightMarginView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdImageHolder = cdImageHolder;
    this.cvParent = cvParent;
    this.imgSpecialBetImage = imgSpecialBetImage;
    this.leftMarginView = leftMarginView;
    this.rightMarginView = rightMarginView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnSpecialBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent serves only for layout parameters. The
   * explicit addView then attaches when asked, which needs a non-null parent.
   */
  @NonNull
  public static ColumnSpecialBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_special_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnSpecialBetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out skips the return and lands on the throw, with id naming the view that failed.
    // If tv_title, the sixth lookup, is missing, the five earlier views were all found but the
    // result is still an exception.
    missingId: {
      id = R.id.cd_image_holder;
      CardView cdImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (cdImageHolder == null) {
        break missingId;
      }

      id = R.id.cv_parent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.img_special_bet_image;
      ImageView imgSpecialBetImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialBetImage == null) {
        break missingId;
      }

      id = R.id.leftMarginView;
      View leftMarginView = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginView == null) {
        break missingId;
      }

      id = R.id.rightMarginView;
      View rightMarginView = ViewBindings.findChildViewById(rootView, id);
      if (rightMarginView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have passed.
      return new ColumnSpecialBetBinding((LinearLayout) rootView, cdImageHolder, cvParent,
          imgSpecialBetImage, leftMarginView, rightMarginView, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
