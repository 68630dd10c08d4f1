/*
 * Binds the textview_lg_white layout, whose root is a single TextView that is also exposed as
 * tvWhite, so both references point to one view. inflate creates it, may attach it to a parent,
 * and returns through bind.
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

public final class TextviewLgWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWhite;

  private TextviewLgWhiteBinding(@NonNull TextView rootView, @NonNull TextView tvWhite) {
    this.rootView = rootView;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewLgWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewLgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred because an inflate call with attachToRoot true would return parent
    // rather than the TextView; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.textview_lg_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewLgWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWhite is the same object as the root, cast again; a root of another class throws
    // ClassCastException here.
    TextView tvWhite = (TextView) rootView;

    return new TextviewLgWhiteBinding((TextView) rootView, tvWhite);
  }
}
