/*
 * Wraps the views of the empty-missions layout so callers can reach its description text and
 * header without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and then delegates to bind, or through bind on a view that is already inflated, because
 * the constructor is private. bind checks the one child it needs and reuses the root as the
 * header. If that child is absent, it throws NullPointerException naming the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class EmptyMissionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout upcomingMissionsHeader;

  private EmptyMissionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ConstraintLayout upcomingMissionsHeader) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.upcomingMissionsHeader = upcomingMissionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMissionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMissionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching is left to
    // the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.empty_missions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMissionsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      ConstraintLayout upcomingMissionsHeader = (ConstraintLayout) rootView;

      return new EmptyMissionsLayoutBinding((ConstraintLayout) rootView, descriptionTv,
          upcomingMissionsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
