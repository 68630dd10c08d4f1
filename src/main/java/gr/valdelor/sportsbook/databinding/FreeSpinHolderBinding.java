/*
 * Binds the free_spin_holder layout: a FrameLayout root that holds two included sub-layouts, the
 * free spin list and the reminder. bind finds each included child as a plain View and wraps it
 * with FreeSpinListBinding.bind or FreeSpinReminderBinding.bind. So one call here also checks the
 * list's close button, RecyclerView and title, and the reminder's four views. A missing child
 * throws an error with its resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FreeSpinHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding whose root is the child with id free_spin_list. That child must be a
   * CardView, because FreeSpinListBinding.bind casts it to one.
   */
  @NonNull
  public final FreeSpinListBinding freeSpinList;

  @NonNull
  public final FreeSpinReminderBinding freeSpinReminder;

  private FreeSpinHolderBinding(@NonNull FrameLayout rootView,
      @NonNull FreeSpinListBinding freeSpinList,
      @NonNull FreeSpinReminderBinding freeSpinReminder) {
    this.rootView = rootView;
    this.freeSpinList = freeSpinList;
    this.freeSpinReminder = freeSpinReminder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeSpinHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeSpinHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.free_spin_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeSpinHolderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.free_spin_list;
      View freeSpinList = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinList == null) {
        break missingId;
      }
      // Runs FreeSpinListBinding's own checks at once. A missing btn_list_close therefore throws
      // from there, naming btn_list_close, before free_spin_reminder is looked up.
      FreeSpinListBinding binding_freeSpinList = FreeSpinListBinding.bind(freeSpinList);

      id = R.id.free_spin_reminder;
      View freeSpinReminder = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinReminder == null) {
        break missingId;
      }
      FreeSpinReminderBinding binding_freeSpinReminder = FreeSpinReminderBinding.bind(freeSpinReminder);

      // Cast to FrameLayout; a root of another type throws ClassCastException.
      return new FreeSpinHolderBinding((FrameLayout) rootView, binding_freeSpinList,
          binding_freeSpinReminder);
    }
    // id still holds the lookup that broke out, so the name reported is free_spin_list or
    // free_spin_reminder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
