/*
 * Volley error callback that discards every error it receives, so a failed request triggers
 * nothing.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError

import common.helpers.RunnableWithObject

class AddBetIdsToBetFriendErrorCallback : RunnableWithObject<VolleyError>() {

    override fun run(`object`: VolleyError?) {
        // Errors are ignored.
    }
}
