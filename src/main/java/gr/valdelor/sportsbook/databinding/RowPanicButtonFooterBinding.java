/*
 * Wraps the row_panic_button_footer layout, whose root is a LinearLayout holding two text views
 * and two image views. The inflate overloads create the view tree and pass its root to bind, which
 * resolves each child by id and returns a holder of fixed references. The row field and getRoot
 * both point at the root view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowPanicButtonFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excludedTxt;

  @NonNull
  public final TextView exclusionTxt;

  @NonNull
  public final AppCompatImageView lockImg;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final AppCompatImageView supportBtn;

  private RowPanicButtonFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView excludedTxt,
      @NonNull TextView exclusionTxt, @NonNull AppCompatImageView lockImg,
      @NonNull LinearLayout row, @NonNull AppCompatImageView supportBtn) {
    this.rootView = rootView;
    this.excludedTxt = excludedTxt;
    this.exclusionTxt = exclusionTxt;
    this.lockImg = lockImg;
    this.row = row;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPanicButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, and the view is added by hand
   * afterward. If attachToParent is true, the parent must be non-null.
   */
  @NonNull
  public static RowPanicButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_panic_button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order excluded_txt, exclusion_txt, lock_img, support_btn. The
   * first null stops the search, and id keeps that view's id for the error message.
   */
  @NonNull
  public static RowPanicButtonFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.excluded_txt;
      // The lookup result is cast to the declared type at this assignment. A view found under this
      // id but of another class throws ClassCastException instead of the missing-view exception.
      TextView excludedTxt = ViewBindings.findChildViewById(rootView, id);
      if (excludedTxt == null) {
        break missingId;
      }

      id = R.id.exclusion_txt;
      TextView exclusionTxt = ViewBindings.findChildViewById(rootView, id);
      if (exclusionTxt == null) {
        break missingId;
      }

      id = R.id.lock_img;
      AppCompatImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a LinearLayout throws here, after the
      // first three children have already been found.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.support_btn;
      AppCompatImageView supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      return new RowPanicButtonFooterBinding((LinearLayout) rootView, excludedTxt, exclusionTxt,
          lockImg, row, supportBtn);
    }
    // Only a break reaches this line, and id then holds the absent view's id, which is converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
