/*
 * Wraps one inflated item layout whose root is a LinearLayout holding a single required TextView.
 * Either inflate overload builds the view tree and hands its root to bind, which finds the
 * TextView below the root. bind then returns a binding holding both views, or throws if the
 * TextView is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentMoreFragmentNameTv;

  private FragmentMoreItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentMoreFragmentNameTv) {
    this.rootView = rootView;
    this.fragmentMoreFragmentNameTv = fragmentMoreFragmentNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater take layout params from parent but
   * still return the layout's own root, which bind needs. Attaching is done separately through
   * addView, so a true flag with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_more_fragment_name_tv;
      TextView fragmentMoreFragmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreFragmentNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentMoreItemLayoutBinding((LinearLayout) rootView,
          fragmentMoreFragmentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
