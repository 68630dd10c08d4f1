/*
 * Binds mission_invisible_step and keeps its root as a plain View with no typed children. bind
 * therefore does no cast and accepts a root of any view type.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class MissionInvisibleStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MissionInvisibleStepBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionInvisibleStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionInvisibleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives only layout params; attaching is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mission_invisible_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionInvisibleStepBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind reports; any non-null View is wrapped as is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MissionInvisibleStepBinding(rootView);
  }
}
