package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The coupon list's vertical LinearLayoutManager. The list scrolls by itself, inside its refresh layout: the
 * coupon's load-more and back-to-top follow the list's own scrolling.
 */
class NonScrollableLinearManager(context: Context?) : LinearLayoutManager(context)
