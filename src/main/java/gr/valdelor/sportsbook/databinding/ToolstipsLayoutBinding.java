/*
 * Binds the toolstips_layout resource, whose only bound view is its LinearLayout root. bind casts
 * the root and stores it twice, as rootView and as tooltipsLinear, so no child lookup can fail.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class ToolstipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tooltipsLinear;

  private ToolstipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tooltipsLinear) {
    this.rootView = rootView;
    this.tooltipsLinear = tooltipsLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolstipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolstipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolstips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolstipsLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose
    // @NonNull fields are null. Failing here names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tooltipsLinear is the root itself, so any root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout tooltipsLinear = (LinearLayout) rootView;

    return new ToolstipsLayoutBinding((LinearLayout) rootView, tooltipsLinear);
  }
}
