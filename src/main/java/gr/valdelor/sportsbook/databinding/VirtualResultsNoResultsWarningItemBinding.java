/*
 * Wraps the no-results warning item layout, whose FrameLayout root holds a CardView and a title
 * TextView. Both inflate overloads end in bind. bind looks up the two children by id in a fixed
 * order. It either returns a holder of all three views or throws an exception that names the first
 * view it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class VirtualResultsNoResultsWarningItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvWarningContainer;

  @NonNull
  public final TextView tvNoResultsTitle;

  private VirtualResultsNoResultsWarningItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvWarningContainer, @NonNull TextView tvNoResultsTitle) {
    this.rootView = rootView;
    this.cvWarningContainer = cvWarningContainer;
    this.tvNoResultsTitle = tvNoResultsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultsNoResultsWarningItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultsNoResultsWarningItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens on the next
    // lines so that bind always receives the new root.
    View root = inflater.inflate(R.layout.virtual_results_no_results_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultsNoResultsWarningItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the single throw below, with id
    // still holding the id that was being searched for.
    missingId: {
      id = R.id.cv_warning_container;
      // findChildViewById searches the root's descendants, so a null here means no view with this
      // id exists inside the inflated tree.
      CardView cvWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvWarningContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_results_title;
      TextView tvNoResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultsTitle == null) {
        break missingId;
      }

      return new VirtualResultsNoResultsWarningItemBinding((FrameLayout) rootView,
          cvWarningContainer, tvNoResultsTitle);
    }
    // Reached only through a break. For example, if the card is found but the title is missing, id
    // equals R.id.tv_no_results_title, and that resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
