/*
 * Binds the mission_details_rules_item layout, a LinearLayout root whose single required child is
 * the html_rules text view. The inflate overloads create the tree and pass it to bind. bind either
 * returns a binding holding both views or throws with the resource name of the missing child.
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

public final class MissionDetailsRulesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView htmlRules;

  private MissionDetailsRulesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView htmlRules) {
    this.rootView = rootView;
    this.htmlRules = htmlRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionDetailsRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionDetailsRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params in this call. The root is added afterwards when
    // attachToParent is true, so a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.mission_details_rules_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionDetailsRulesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.html_rules;
      TextView htmlRules = ViewBindings.findChildViewById(rootView, id);
      if (htmlRules == null) {
        break missingId;
      }

      // html_rules was found, so the returned binding never holds a null child; the cast requires
      // a LinearLayout root.
      return new MissionDetailsRulesItemBinding((LinearLayout) rootView, htmlRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
