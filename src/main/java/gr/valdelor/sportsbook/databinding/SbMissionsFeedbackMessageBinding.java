/*
 * Binds the message icon, text and title views of the sb_missions_feedback_message layout. The
 * layout's views are inflated directly into a parent the caller supplies. That parent, not a view
 * of the layout's own, is stored as the root, so getRoot returns the container the caller passed
 * in.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SbMissionsFeedbackMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTitle;

  private SbMissionsFeedbackMessageBinding(@NonNull View rootView,
      @NonNull AppCompatImageView messageIcon, @NonNull TextView messageText,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SbMissionsFeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null with a NullPointerException whose message is "parent", before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sb_missions_feedback_message, parent);
    // Binding parent works because the two-argument inflate has already attached the new views to
    // it, so findChildViewById finds them inside parent.
    return bind(parent);
  }

  @NonNull
  public static SbMissionsFeedbackMessageBinding bind(@NonNull View rootView) {
    // Holds the last id looked up; after a break it names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.messageIcon;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new SbMissionsFeedbackMessageBinding(rootView, messageIcon, messageText, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
