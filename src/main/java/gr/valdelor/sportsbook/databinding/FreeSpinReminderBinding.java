/*
 * Binds the free_spin_reminder layout: a CardView root with a close ImageButton, an
 * AppCompatButton, an ImageView and a title TextView. bind looks up the four children in a fixed
 * order and builds the binding only when all exist. The first missing child ends the search, and
 * its resource name goes into a NullPointerException. FreeSpinHolderBinding runs this bind on its
 * included reminder child, right after binding the list.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FreeSpinReminderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * The lookup in bind casts to AppCompatButton, so the view with id btn_show must be that class
   * or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatButton btnShow;

  @NonNull
  public final ImageView ivFreespinsImage;

  @NonNull
  public final TextView tvFreespinReminderTitle;

  private FreeSpinReminderBinding(@NonNull CardView rootView, @NonNull ImageButton btnClose,
      @NonNull AppCompatButton btnShow, @NonNull ImageView ivFreespinsImage,
      @NonNull TextView tvFreespinReminderTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShow = btnShow;
    this.ivFreespinsImage = ivFreespinsImage;
    this.tvFreespinReminderTitle = tvFreespinReminderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeSpinReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeSpinReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and addView attaches afterwards. A null parent
    // with attachToParent set to true throws a NullPointerException.
    View root = inflater.inflate(R.layout.free_spin_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeSpinReminderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each step records its id before searching. If iv_freespins_image is missing, btn_close and
    // btn_show are found, the break leaves id at R.id.iv_freespins_image, and
    // tv_freespin_reminder_title is never checked.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_show;
      AppCompatButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.iv_freespins_image;
      ImageView ivFreespinsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFreespinsImage == null) {
        break missingId;
      }

      id = R.id.tv_freespin_reminder_title;
      TextView tvFreespinReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreespinReminderTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a CardView.
      return new FreeSpinReminderBinding((CardView) rootView, btnClose, btnShow, ivFreespinsImage,
          tvFreespinReminderTitle);
    }
    // Turns the int id into its full resource name, so the message reads as the view's id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
