/*
 * Gives typed access to the icon and three text views of the col_casino_rules_example_tile layout,
 * whose root is a ConstraintLayout. The one-argument inflate delegates to the three-argument one,
 * which inflates and then calls bind. bind resolves the four child ids one after another and
 * either returns a fully filled instance or throws a NullPointerException that names the missing
 * id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class ColCasinoRulesExampleTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExampleIcon;

  @NonNull
  public final TextView tvText1Light;

  @NonNull
  public final TextView tvText2Bold;

  @NonNull
  public final TextView tvText3Light;

  private ColCasinoRulesExampleTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExampleIcon, @NonNull TextView tvText1Light,
      @NonNull TextView tvText2Bold, @NonNull TextView tvText3Light) {
    this.rootView = rootView;
    this.imgExampleIcon = imgExampleIcon;
    this.tvText1Light = tvText1Light;
    this.tvText2Bold = tvText2Bold;
    this.tvText3Light = tvText3Light;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColCasinoRulesExampleTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColCasinoRulesExampleTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.col_casino_rules_example_tile, parent, false);
    // The inflater is always told not to attach, so the view is added by hand only when asked. A
    // null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColCasinoRulesExampleTileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor call while id still holds the
    // view that was not found. For example, if tv_text2_bold is missing, the first two lookups
    // succeed and the throw reports tv_text2_bold.
    missingId: {
      id = R.id.img_example_icon;
      ImageView imgExampleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExampleIcon == null) {
        break missingId;
      }

      id = R.id.tv_text1_light;
      TextView tvText1Light = ViewBindings.findChildViewById(rootView, id);
      if (tvText1Light == null) {
        break missingId;
      }

      id = R.id.tv_text2_bold;
      TextView tvText2Bold = ViewBindings.findChildViewById(rootView, id);
      if (tvText2Bold == null) {
        break missingId;
      }

      id = R.id.tv_text3_light;
      TextView tvText3Light = ViewBindings.findChildViewById(rootView, id);
      if (tvText3Light == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ColCasinoRulesExampleTileBinding((ConstraintLayout) rootView, imgExampleIcon,
          tvText1Light, tvText2Bold, tvText3Light);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
