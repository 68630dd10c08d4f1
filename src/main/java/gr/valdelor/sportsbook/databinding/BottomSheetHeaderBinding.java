/*
 * Wraps an inflated bottom_sheet_header view tree and exposes its parts as typed final fields.
 * Either inflate overload builds the tree and hands its root to bind. bind looks up each required
 * child and calls the private constructor only when all are found, so every public field is
 * non-null. The root LinearLayout is both what getRoot() returns and bottomSheetHeaderContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class BottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetHeaderContainer;

  @NonNull
  public final View bottomSheetHeaderSeparator;

  @NonNull
  public final LinearLayout bottomSheetHeaderTitleContainer;

  @NonNull
  public final ImageView bottomSheetHeaderTitleImage;

  @NonNull
  public final TextView bottomSheetHeaderTitleText;

  @NonNull
  public final View view4;

  private BottomSheetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetHeaderContainer, @NonNull View bottomSheetHeaderSeparator,
      @NonNull LinearLayout bottomSheetHeaderTitleContainer,
      @NonNull ImageView bottomSheetHeaderTitleImage, @NonNull TextView bottomSheetHeaderTitleText,
      @NonNull View view4) {
    this.rootView = rootView;
    this.bottomSheetHeaderContainer = bottomSheetHeaderContainer;
    this.bottomSheetHeaderSeparator = bottomSheetHeaderSeparator;
    this.bottomSheetHeaderTitleContainer = bottomSheetHeaderTitleContainer;
    this.bottomSheetHeaderTitleImage = bottomSheetHeaderTitleImage;
    this.bottomSheetHeaderTitleText = bottomSheetHeaderTitleText;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent only supplies layout params; adding the
    // view explicitly below means bind gets the layout root, not the parent that inflate(…, true)
    // would return.
    View root = inflater.inflate(R.layout.bottom_sheet_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root itself is the container, so it needs no lookup; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout bottomSheetHeaderContainer = (LinearLayout) rootView;

      id = R.id.bottom_sheet_header_separator;
      // Children are searched below the root in the order written, and the first missing one ends
      // the sequence.
      View bottomSheetHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header_title_container;
      LinearLayout bottomSheetHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header_title_image;
      ImageView bottomSheetHeaderTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderTitleImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header_title_text;
      TextView bottomSheetHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new BottomSheetHeaderBinding((LinearLayout) rootView, bottomSheetHeaderContainer,
          bottomSheetHeaderSeparator, bottomSheetHeaderTitleContainer, bottomSheetHeaderTitleImage,
          bottomSheetHeaderTitleText, view4);
    }
    // For example, if only bottom_sheet_header_title_image is absent, id still holds that value
    // here, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
