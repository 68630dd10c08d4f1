/*
 * Binds the seri_toolbar layout: a ConstraintLayout root containing a Toolbar, a title text and a
 * menu image. The inflate overloads create the root and delegate to bind, which finds the three
 * children by id in order and only builds the holder when all exist, so callers can use
 * fragmentTitle, seriMenuButton and toolbar without null checks.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView seriMenuButton;

  @NonNull
  public final Toolbar toolbar;

  private SeriToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fragmentTitle,
      @NonNull ImageView seriMenuButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.seriMenuButton = seriMenuButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps the return value the new root,
    // which bind needs; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.seri_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is fragmentTitle, seriMenuButton, toolbar, so if both the menu image and the
    // toolbar are absent the error names seriMenuButton.
    missingId: {
      id = R.id.fragmentTitle;
      TextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.seriMenuButton;
      ImageView seriMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (seriMenuButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws a ClassCastException for any other root type.
      return new SeriToolbarBinding((ConstraintLayout) rootView, fragmentTitle, seriMenuButton,
          toolbar);
    }
    // The message ends with the absent view's resource name, for example id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
