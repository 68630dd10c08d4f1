/*
 * Wraps the calendar_timeline_navigation_button_layout view tree in a holder for its FrameLayout
 * root and three required children: an arrow ImageView, a TextView and the LinearLayout
 * timelineButton. The inflate overloads pass the inflated root to bind, which resolves the
 * children in order and throws on the first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarTimelineNavigationButtonLayoutBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ImageView arrowIcon;

@NonNull
public final TextView buttonText;

@NonNull
public final LinearLayout timelineButton;

private CalendarTimelineNavigationButtonLayoutBinding(@NonNull FrameLayout rootView,
@NonNull ImageView arrowIcon, @NonNull TextView buttonText,
@NonNull LinearLayout timelineButton) {
this.rootView = rootView;
this.arrowIcon = arrowIcon;
this.buttonText = buttonText;
this.timelineButton = timelineButton;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static CalendarTimelineNavigationButtonLayoutBinding inflate(
@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static CalendarTimelineNavigationButtonLayoutBinding inflate(
@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Not attached here, so inflate returns this layout's own root for bind. addView attaches it
// afterwards, so parent must be non-null in that case.
View root = inflater.inflate(R.layout.calendar_timeline_navigation_button_layout, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static CalendarTimelineNavigationButtonLayoutBinding bind(@NonNull View rootView) {
// The first missing child view breaks out so its ID can be reported.
int id;
missingId: {
// Each id is set before its lookup, so the failure path can name the view that was missing.
id = R.id.arrowIcon;
ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
if (arrowIcon == null) {
break missingId;
}

id = R.id.buttonText;
TextView buttonText = ViewBindings.findChildViewById(rootView, id);
if (buttonText == null) {
break missingId;
}

id = R.id.timelineButton;
LinearLayout timelineButton = ViewBindings.findChildViewById(rootView, id);
if (timelineButton == null) {
break missingId;
}

// The root is cast rather than looked up, so the layout's top element must be a FrameLayout or
// this throws ClassCastException.
return new CalendarTimelineNavigationButtonLayoutBinding((FrameLayout) rootView, arrowIcon,
buttonText, timelineButton);
}
// Example: if arrowIcon and buttonText resolve but timelineButton does not, the message carries
// the resource name of R.id.timelineButton.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
