/*
 * Binds the timer layout's text and indicator views. inflate attaches the layout to the given
 * parent and binds that parent, and bind throws if either view is missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ViewTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vIndicator;

  private ViewTimerBinding(@NonNull View rootView, @NonNull TextView tvText,
      @NonNull View vIndicator) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent rather than returned as a new root.
    inflater.inflate(R.layout.view_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimerBinding bind(@NonNull View rootView) {
    int id;
    // If tvText is missing, control breaks out with id still R.id.tvText, and vIndicator is never
    // looked up.
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new ViewTimerBinding(rootView, tvText, vIndicator);
    }
    // Turns the failed int id into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
