/*
 * Binds the views of the bet_info_fragment layout to typed fields, so callers reach them without
 * their own id lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind can also be called on a root that is already inflated. It checks that the container, title
 * and handle children are present and then builds a holder whose fields never change. The root
 * FrameLayout also serves as the background field, so getRoot and betInfoFragmentBg return the
 * same view.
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

public final class BetInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout betInfoContainer;

  @NonNull
  public final FrameLayout betInfoFragmentBg;

  @NonNull
  public final TextView betInfoTitle;

  @NonNull
  public final View handle;

  private BetInfoFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout betInfoContainer,
      @NonNull FrameLayout betInfoFragmentBg, @NonNull TextView betInfoTitle,
      @NonNull View handle) {
    this.rootView = rootView;
    this.betInfoContainer = betInfoContainer;
    this.betInfoFragmentBg = betInfoFragmentBg;
    this.betInfoTitle = betInfoTitle;
    this.handle = handle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // by hand below. This way inflate returns the layout's own root rather than the parent, and
    // bind receives the FrameLayout it casts.
    View root = inflater.inflate(R.layout.bet_info_fragment, parent, false);
    // When this is true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetInfoFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first one missing,
    // control leaves the labelled block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bet_info_container;
      FrameLayout betInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (betInfoContainer == null) {
        break missingId;
      }

      FrameLayout betInfoFragmentBg = (FrameLayout) rootView;

      id = R.id.bet_info_title;
      TextView betInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (betInfoTitle == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      return new BetInfoFragmentBinding((FrameLayout) rootView, betInfoContainer,
          betInfoFragmentBg, betInfoTitle, handle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
