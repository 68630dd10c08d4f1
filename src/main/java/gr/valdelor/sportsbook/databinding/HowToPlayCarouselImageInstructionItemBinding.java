/*
 * Gives typed access to an instruction item layout: a LinearLayout root with an image, a body text
 * and a title text. inflate creates the view tree and hands it to bind. bind looks up the three
 * children below the root in a fixed order, first the image, then the body, then the title. It
 * stops at the first one missing and throws a NullPointerException naming that id. A returned
 * binding therefore always holds all three views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class HowToPlayCarouselImageInstructionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the two TextViews are descendants that bind finds by id; only the root is taken
   * from the argument.
   */
  @NonNull
  public final ImageView ivInstructionImage;

  @NonNull
  public final TextView tvInstructionBody;

  @NonNull
  public final TextView tvInstructionTitle;

  private HowToPlayCarouselImageInstructionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInstructionImage, @NonNull TextView tvInstructionBody,
      @NonNull TextView tvInstructionTitle) {
    this.rootView = rootView;
    this.ivInstructionImage = ivInstructionImage;
    this.tvInstructionBody = tvInstructionBody;
    this.tvInstructionTitle = tvInstructionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToPlayCarouselImageInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToPlayCarouselImageInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params while attachment stays off. The view is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.how_to_play_carousel_image_instruction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToPlayCarouselImageInstructionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten before each lookup, the error names only the first missing view.
    // For example, if body and title are both missing, the break happens after the body lookup
    // with id set to R.id.tvInstructionBody, and the title is reported only once the body exists.
    missingId: {
      id = R.id.ivInstructionImage;
      ImageView ivInstructionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructionImage == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only here, after all three lookups succeed. A root of
      // another type that still contains the three views fails with a ClassCastException.
      return new HowToPlayCarouselImageInstructionItemBinding((LinearLayout) rootView,
          ivInstructionImage, tvInstructionBody, tvInstructionTitle);
    }
    // getResourceName converts the numeric id of the missing view into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
