/*
 * Gives typed access to a text-only instruction item: a LinearLayout root with a body text and a
 * title text. The inflate overloads create the view tree and pass it to bind. bind finds the body
 * first and then the title below the root, and throws a NullPointerException naming the first
 * missing id. It uses the same R.id constants as the image item binding, so both bindings share
 * the lookups for these two views.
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

public final class HowToPlayCarouselTextInstructionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view and tvInstructionTitle are found by id under the root.
   */
  @NonNull
  public final TextView tvInstructionBody;

  @NonNull
  public final TextView tvInstructionTitle;

  private HowToPlayCarouselTextInstructionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInstructionBody, @NonNull TextView tvInstructionTitle) {
    this.rootView = rootView;
    this.tvInstructionBody = tvInstructionBody;
    this.tvInstructionTitle = tvInstructionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToPlayCarouselTextInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToPlayCarouselTextInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.how_to_play_carousel_text_instruction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToPlayCarouselTextInstructionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, the break happens after the body lookup, so the message names
    // tvInstructionBody and the title lookup never runs.
    missingId: {
      id = R.id.tvInstructionBody;
      TextView tvInstructionBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionBody == null) {
        break missingId;
      }

      id = R.id.tvInstructionTitle;
      TextView tvInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new HowToPlayCarouselTextInstructionItemBinding((LinearLayout) rootView,
          tvInstructionBody, tvInstructionTitle);
    }
    // The numeric id left by the failed lookup is turned into its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
