/*
 * Binds the goal_view layout, a FrameLayout holding a CircleView, a DotsView and a TextView.
 * inflate builds the tree and passes it to bind. bind finds the three children by ID in order and
 * throws a NullPointerException naming the first one absent. ivStar is held as a TextView, the
 * type bind asks for under R.id.ivStar.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.CircleView;
import gr.valdelor.sportsbook.ui.widgets.DotsView;

public final class GoalViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleView cvCircle;

  @NonNull
  public final DotsView dvDots;

  @NonNull
  public final TextView ivStar;

  private GoalViewBinding(@NonNull FrameLayout rootView, @NonNull CircleView cvCircle,
      @NonNull DotsView dvDots, @NonNull TextView ivStar) {
    this.rootView = rootView;
    this.cvCircle = cvCircle;
    this.dvDots = dvDots;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the add below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID the error names: if cv_circle and dv_dots are both
      // absent, cv_circle is reported.
      id = R.id.cv_circle;
      CircleView cvCircle = ViewBindings.findChildViewById(rootView, id);
      if (cvCircle == null) {
        break missingId;
      }

      id = R.id.dv_dots;
      DotsView dvDots = ViewBindings.findChildViewById(rootView, id);
      if (dvDots == null) {
        break missingId;
      }

      id = R.id.ivStar;
      // findChildViewById is generic, so the TextView type comes from this variable; a view of
      // another class under this ID throws ClassCastException.
      TextView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of a different class throws ClassCastException.
      return new GoalViewBinding((FrameLayout) rootView, cvCircle, dvDots, ivStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
