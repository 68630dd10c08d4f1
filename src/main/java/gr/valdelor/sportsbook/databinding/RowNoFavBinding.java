/*
 * Binds the row_no_fav layout, giving callers direct access to its image and text views through
 * final public fields. Inflation always goes through bind, which checks that both children exist
 * before the constructor runs. The first child that is missing ends the lookup with a
 * NullPointerException carrying that view's resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowNoFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView textView2;

  private RowNoFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_no_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoFavBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      // id is reassigned before each lookup so a failure here reports textView2 rather than the
      // image checked earlier.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // If the inflated root is some other view type, this cast fails before the binding is
      // created.
      return new RowNoFavBinding((ConstraintLayout) rootView, appCompatImageView2, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
