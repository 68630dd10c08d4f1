/*
 * Binds the live event picker dialog to a close button, a full-size loader, a RecyclerView of
 * event incidents and a title. The dialog's FrameLayout root doubles as the dialog holder. The
 * loader is an included layout: bind finds its root view by id and hands it to
 * LoadingFullBinding.bind. Any failure inside that call surfaces from there rather than through
 * this class's missing-id message.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class DialogLiveEventPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDialogHolder;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvEventIncidents;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveEventPickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flDialogHolder, @NonNull ImageButton ibCloseDialog,
      @NonNull LoadingFullBinding loader, @NonNull RecyclerView rvEventIncidents,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flDialogHolder = flDialogHolder;
    this.ibCloseDialog = ibCloseDialog;
    this.loader = loader;
    this.rvEventIncidents = rvEventIncidents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEventPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEventPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when asked. The parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_live_event_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEventPickerBinding bind(@NonNull View rootView) {
    // The root view itself is the dialog holder.
    FrameLayout flDialogHolder = (FrameLayout) rootView;

    // id tracks the view currently being looked up. For example, with the loader absent, id holds
    // R.id.loader when the block is left, and the incidents list and title are never searched.
    int id;
    missingId: {
      id = R.id.ib_close_dialog;
      ImageButton ibCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseDialog == null) {
        break missingId;
      }

      id = R.id.loader;
      // Found as a plain View because it is the root of the included layout.
      // LoadingFullBinding.bind then wraps it.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before rv_event_incidents and tv_title are checked, so the loader is already bound
      // when a later lookup fails.
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

      id = R.id.rv_event_incidents;
      RecyclerView rvEventIncidents = ViewBindings.findChildViewById(rootView, id);
      if (rvEventIncidents == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as flDialogHolder, so both fields
      // refer to the same FrameLayout.
      return new DialogLiveEventPickerBinding((FrameLayout) rootView, flDialogHolder, ibCloseDialog,
          binding_loader, rvEventIncidents, tvTitle);
    }
    // Reached only when a lookup breaks out. The message names the resource id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
