/*
 * Binds the opt-in dialog layout: a CardView root holding a title, a subtitle, and cancel and
 * participate buttons inside a button container. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up the five children in a fixed order and either returns a
 * binding with all of them set or throws naming the first absent id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class CalendarOptInDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton participateButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private CalendarOptInDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton participateButton, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.participateButton = participateButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarOptInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarOptInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the parent's layout parameters on the root
    // while letting the caller choose whether it is added. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.calendar_opt_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarOptInDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump past the constructor call to the shared error path,
    // with id holding the last id tried. Example: if cancelButton is absent, the buttonContainer
    // lookup succeeds and id becomes cancelButton's id. The exception then names cancelButton even
    // when later views are also absent.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.participateButton;
      MaterialButton participateButton = ViewBindings.findChildViewById(rootView, id);
      if (participateButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the root must be a CardView or this cast
      // throws.
      return new CalendarOptInDialogBinding((CardView) rootView, buttonContainer, cancelButton,
          participateButton, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
