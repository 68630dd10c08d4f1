/*
 * Declares the single operation that resolves an event's stream into a LiveStreamViewModel, given
 * an IP or a request to look one up, reporting through callbacks.
 */
package gr.valdelor.sportsbook.controllers;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;

import common.helpers.RunnableWithObject;

import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel;

public interface StreamControllerIf<T> {

    void resolveStreamUrlForEvent(final String eventId, final String requestIp, final int providerId, final boolean shouldAppendIp, @NonNull final RunnableWithObject<LiveStreamViewModel> success, @NonNull final RunnableWithObject<VolleyError> failure);

}
