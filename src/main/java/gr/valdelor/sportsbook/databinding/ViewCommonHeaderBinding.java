/*
 * Binds the view_common_header layout into a caller-supplied parent and holds typed references to
 * its leading and trailing icons and labels, their two Guidelines, and the main title. inflate
 * adds the layout's views straight into the parent and then calls bind on the parent, so the
 * parent becomes the binding's root. bind finds the seven children by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ViewCommonHeaderBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so bind accepts any root. When created through inflate, this is
   * the parent passed in, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final TextView leadingLabel;

  @NonNull
  public final Guideline leadingLabelGuideLine;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final TextView trailingLabel;

  @NonNull
  public final Guideline trailingLabelGuideLine;

  private ViewCommonHeaderBinding(@NonNull View rootView, @NonNull AppCompatImageView leadingIcon,
      @NonNull TextView leadingLabel, @NonNull Guideline leadingLabelGuideLine,
      @NonNull TextView mainTitle, @NonNull AppCompatImageView trailingIcon,
      @NonNull TextView trailingLabel, @NonNull Guideline trailingLabelGuideLine) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.leadingLabel = leadingLabel;
    this.leadingLabelGuideLine = leadingLabelGuideLine;
    this.mainTitle = mainTitle;
    this.trailingIcon = trailingIcon;
    this.trailingLabel = trailingLabel;
    this.trailingLabelGuideLine = trailingLabelGuideLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, and a null parent is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. bind then searches all of parent's children in
    // order, so a child already in parent carrying one of these ids would be matched before the
    // newly inflated one.
    inflater.inflate(R.layout.view_common_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leadingIcon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.leadingLabel;
      TextView leadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (leadingLabel == null) {
        break missingId;
      }

      id = R.id.leadingLabelGuideLine;
      // Guidelines are looked up like any other view, so a layout without leadingLabelGuideLine
      // fails here just as a missing label would.
      Guideline leadingLabelGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leadingLabelGuideLine == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.trailingLabel;
      TextView trailingLabel = ViewBindings.findChildViewById(rootView, id);
      if (trailingLabel == null) {
        break missingId;
      }

      id = R.id.trailingLabelGuideLine;
      Guideline trailingLabelGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (trailingLabelGuideLine == null) {
        break missingId;
      }

      return new ViewCommonHeaderBinding(rootView, leadingIcon, leadingLabel, leadingLabelGuideLine,
          mainTitle, trailingIcon, trailingLabel, trailingLabelGuideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
