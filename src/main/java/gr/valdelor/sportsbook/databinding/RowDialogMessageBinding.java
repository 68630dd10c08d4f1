/*
 * Binds the row_dialog_message layout, whose root is itself a single TextView. bind therefore does
 * no child lookup and has no missing-id path; it only casts the view and stores it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowDialogMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private RowDialogMessageBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogMessageBinding bind(@NonNull View rootView) {
    // Explicit null check with the message rootView; besides this, the only way bind fails is a
    // ClassCastException when the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView text1 = (TextView) rootView;

    // The same object is passed as both root and text1, so getRoot() and text1 refer to one view,
    // and a change made through either is seen through both.
    return new RowDialogMessageBinding(text1, text1);
  }
}
