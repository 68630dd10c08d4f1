/*
 * Wraps the calendar_timeline_offer_layout view tree in a holder for its FrameLayout root and
 * eighteen required children. Three of those children are included layouts exposed as nested
 * bindings: offerClock as a TimeDetailsLayoutBinding, and rewardFirst and rewardSecond as two
 * separate CalendarRewardRowLayoutBinding instances. Both inflate overloads hand the inflated root
 * to bind. bind looks up each child by ID in a fixed order, wraps each included layout right after
 * finding it, and throws on the first ID it cannot find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarTimelineOfferLayoutBinding implements ViewBinding {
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
public final TimeDetailsLayoutBinding offerClock;

@NonNull
public final CardView offerContainer;

@NonNull
public final ImageView offerImage;

@NonNull
public final CardView offerImageCard;

@NonNull
public final LinearLayout outerLl;

@NonNull
public final CalendarRewardRowLayoutBinding rewardFirst;

@NonNull
public final CalendarRewardRowLayoutBinding rewardSecond;

@NonNull
public final ConstraintLayout rewardsContainer;

@NonNull
public final AppCompatImageView statusIcon;

@NonNull
public final TextView statusText;

@NonNull
public final LinearLayout statusView;

@NonNull
public final TextView subtitle;

@NonNull
public final TextView title;

private CalendarTimelineOfferLayoutBinding(@NonNull FrameLayout rootView,
@NonNull ConstraintLayout detailsCL, @NonNull RelativeLayout detailsRl,
@NonNull FrameLayout gradientView, @NonNull Guideline guideline,
@NonNull LinearLayout infoLinear, @NonNull TimeDetailsLayoutBinding offerClock,
@NonNull CardView offerContainer, @NonNull ImageView offerImage,
@NonNull CardView offerImageCard, @NonNull LinearLayout outerLl,
@NonNull CalendarRewardRowLayoutBinding rewardFirst,
@NonNull CalendarRewardRowLayoutBinding rewardSecond,
@NonNull ConstraintLayout rewardsContainer, @NonNull AppCompatImageView statusIcon,
@NonNull TextView statusText, @NonNull LinearLayout statusView, @NonNull TextView subtitle,
@NonNull TextView title) {
this.rootView = rootView;
this.detailsCL = detailsCL;
this.detailsRl = detailsRl;
this.gradientView = gradientView;
this.guideline = guideline;
this.infoLinear = infoLinear;
this.offerClock = offerClock;
this.offerContainer = offerContainer;
this.offerImage = offerImage;
this.offerImageCard = offerImageCard;
this.outerLl = outerLl;
this.rewardFirst = rewardFirst;
this.rewardSecond = rewardSecond;
this.rewardsContainer = rewardsContainer;
this.statusIcon = statusIcon;
this.statusText = statusText;
this.statusView = statusView;
this.subtitle = subtitle;
this.title = title;
}

@Override
@NonNull
public FrameLayout getRoot() {
return rootView;
}

@NonNull
public static CalendarTimelineOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent, so the root gets no container layout params and must be added to a
// parent by the caller.
return inflate(inflater, null, false);
}

@NonNull
public static CalendarTimelineOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Kept unattached so inflate returns this layout's root rather than parent. When attachToParent is
// true, parent must be non-null because addView is then called on it.
View root = inflater.inflate(R.layout.calendar_timeline_offer_layout, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static CalendarTimelineOfferLayoutBinding bind(@NonNull View rootView) {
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

id = R.id.offerClock;
// Found as a plain View because it is an included layout's root; it is wrapped in a nested binding
// before the next lookup.
View offerClock = ViewBindings.findChildViewById(rootView, id);
if (offerClock == null) {
break missingId;
}
TimeDetailsLayoutBinding binding_offerClock = TimeDetailsLayoutBinding.bind(offerClock);

id = R.id.offerContainer;
CardView offerContainer = ViewBindings.findChildViewById(rootView, id);
if (offerContainer == null) {
break missingId;
}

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

id = R.id.outerLl;
LinearLayout outerLl = ViewBindings.findChildViewById(rootView, id);
if (outerLl == null) {
break missingId;
}

id = R.id.rewardFirst;
// The reward rows are bound one at a time. If rewardFirst is found and bound but rewardSecond is
// missing, the method still throws, and the rewardFirst binding is dropped with the rest.
View rewardFirst = ViewBindings.findChildViewById(rootView, id);
if (rewardFirst == null) {
break missingId;
}
CalendarRewardRowLayoutBinding binding_rewardFirst = CalendarRewardRowLayoutBinding.bind(rewardFirst);

id = R.id.rewardSecond;
View rewardSecond = ViewBindings.findChildViewById(rootView, id);
if (rewardSecond == null) {
break missingId;
}
CalendarRewardRowLayoutBinding binding_rewardSecond = CalendarRewardRowLayoutBinding.bind(rewardSecond);

id = R.id.rewardsContainer;
ConstraintLayout rewardsContainer = ViewBindings.findChildViewById(rootView, id);
if (rewardsContainer == null) {
break missingId;
}

id = R.id.statusIcon;
AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
if (statusIcon == null) {
break missingId;
}

id = R.id.statusText;
TextView statusText = ViewBindings.findChildViewById(rootView, id);
if (statusText == null) {
break missingId;
}

id = R.id.statusView;
LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
if (statusView == null) {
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

// Reached only after all eighteen lookups succeed; the root cast throws ClassCastException if the
// layout's top element is not a FrameLayout.
return new CalendarTimelineOfferLayoutBinding((FrameLayout) rootView, detailsCL, detailsRl,
gradientView, guideline, infoLinear, binding_offerClock, offerContainer, offerImage,
offerImageCard, outerLl, binding_rewardFirst, binding_rewardSecond, rewardsContainer,
statusIcon, statusText, statusView, subtitle, title);
}
// Example: if every view through rewardSecond is found but rewardsContainer is not, id holds
// R.id.rewardsContainer, and its full resource name ends the exception message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
