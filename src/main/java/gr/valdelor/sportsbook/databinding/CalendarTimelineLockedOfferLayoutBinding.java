/*
 * Wraps the calendar_timeline_locked_offer_layout view tree in a holder whose fields are its
 * eleven required child views, with offerClock exposed as a nested TimeDetailsLayoutBinding rather
 * than a raw view. Both inflate overloads end in bind. bind looks up every child by ID in a fixed
 * order, then either returns the filled holder or throws on the first ID it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarTimelineLockedOfferLayoutBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final ConstraintLayout detailsCL;

@NonNull
public final RelativeLayout detailsRl;

@NonNull
public final FrameLayout gradientView;

@NonNull
public final Guideline guideline;

@NonNull
public final LinearLayout infoLinear;

@NonNull
public final ImageView lockIcon;

@NonNull
public final TimeDetailsLayoutBinding offerClock;

@NonNull
public final ImageView offerImage;

@NonNull
public final CardView offerImageCard;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView title;

private CalendarTimelineLockedOfferLayoutBinding(@NonNull FrameLayout rootView,
@NonNull ConstraintLayout detailsCL, @NonNull RelativeLayout detailsRl,
@NonNull FrameLayout gradientView, @NonNull Guideline guideline,
@NonNull LinearLayout infoLinear, @NonNull ImageView lockIcon,
@NonNull TimeDetailsLayoutBinding offerClock, @NonNull ImageView offerImage,
@NonNull CardView offerImageCard, @NonNull TextView subtitle, @NonNull TextView title) {
this.rootView = rootView;
this.detailsCL = detailsCL;
this.detailsRl = detailsRl;
this.gradientView = gradientView;
this.guideline = guideline;
this.infoLinear = infoLinear;
this.lockIcon = lockIcon;
this.offerClock = offerClock;
this.offerImage = offerImage;
this.offerImageCard = offerImageCard;
this.subtitle = subtitle;
this.title = title;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static CalendarTimelineLockedOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent, so the root gets no layout params from a container and the caller must
// add it to one.
return inflate(inflater, null, false);
}

@NonNull
public static CalendarTimelineLockedOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Passes false even when attachToParent is true, because with true inflate returns the parent
// rather than the layout root that bind needs. The parent still supplies layout params for the
// root. Parent must be non-null whenever attachToParent is true, since addView is called on it.
View root = inflater.inflate(R.layout.calendar_timeline_locked_offer_layout, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static CalendarTimelineLockedOfferLayoutBinding bind(@NonNull View rootView) {
// The first missing child view breaks out so its ID can be reported.
int id;
missingId: {
id = R.id.detailsCL;
ConstraintLayout detailsCL = ViewBindings.findChildViewById(rootView, id);
if (detailsCL == null) {
break missingId;
}

id = R.id.detailsRl;
RelativeLayout detailsRl = ViewBindings.findChildViewById(rootView, id);
if (detailsRl == null) {
break missingId;
}

id = R.id.gradientView;
FrameLayout gradientView = ViewBindings.findChildViewById(rootView, id);
if (gradientView == null) {
break missingId;
}

id = R.id.guideline;
Guideline guideline = ViewBindings.findChildViewById(rootView, id);
if (guideline == null) {
break missingId;
}

id = R.id.infoLinear;
LinearLayout infoLinear = ViewBindings.findChildViewById(rootView, id);
if (infoLinear == null) {
break missingId;
}

id = R.id.lockIcon;
ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
if (lockIcon == null) {
break missingId;
}

id = R.id.offerClock;
// Found as a plain View because it is the root of an included layout;
// TimeDetailsLayoutBinding.bind then wraps it.
View offerClock = ViewBindings.findChildViewById(rootView, id);
if (offerClock == null) {
break missingId;
}
TimeDetailsLayoutBinding binding_offerClock = TimeDetailsLayoutBinding.bind(offerClock);

id = R.id.offerImage;
ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
if (offerImage == null) {
break missingId;
}

id = R.id.offerImageCard;
CardView offerImageCard = ViewBindings.findChildViewById(rootView, id);
if (offerImageCard == null) {
break missingId;
}

id = R.id.subtitle;
TextView subtitle = ViewBindings.findChildViewById(rootView, id);
if (subtitle == null) {
break missingId;
}

id = R.id.title;
TextView title = ViewBindings.findChildViewById(rootView, id);
if (title == null) {
break missingId;
}

// Reached only when all eleven lookups succeed; the cast throws ClassCastException if the view
// passed in is not a FrameLayout.
return new CalendarTimelineLockedOfferLayoutBinding((FrameLayout) rootView, detailsCL,
detailsRl, gradientView, guideline, infoLinear, lockIcon, binding_offerClock, offerImage,
offerImageCard, subtitle, title);
}
// Example: if detailsCL and detailsRl are found but gradientView is not, id still holds
// R.id.gradientView. The message then ends with its resource name, of the form
// package:id/gradientView.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
