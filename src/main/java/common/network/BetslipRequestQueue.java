/*
 * Singleton queue for betslip calls that records every request by its tag and holds back those
 * that need a logged-in user. addToQueue sends a request at once when the user is logged in, the
 * request is not an ExtendedRequest, or it allows anonymous use; otherwise the request is parked
 * in mUnauthorizedQueue. executePendingRequests retries the parked requests, which are sent once
 * the user is logged in, and clearAllRequests empties both maps.
 */
package common.network;

import com.android.volley.Request;

import common.interfaces.UserHelperIf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BetslipRequestQueue extends BasicRequestQueue
{
	private static BetslipRequestQueue mInstance;

	private HashMap<Object, Request> mQueueMap;
	private HashMap<Object, Request> mUnauthorizedQueue;

	public static synchronized BetslipRequestQueue getInstance()
	{
		if(mInstance == null)
			mInstance = new BetslipRequestQueue();
		return mInstance;
	}

	public BetslipRequestQueue()
	{
		mQueueMap = new HashMap<>();
	}

	public boolean addToQueue(UserHelperIf userHelper, Request request)
	{
		// The request is recorded before the login check, so held requests also appear in
		// mQueueMap; a repeated tag replaces the earlier entry.
		mQueueMap.put(request.getTag(), request);

		// userHelper must not be null, because isLoggedIn is called on it first.
		if( userHelper.isLoggedIn() ||
			!(request instanceof ExtendedRequest) ||
			((ExtendedRequest) request).canUseAnonymous() )
		{
			addToQueue(request);

			return true;
		}
		else
		{
			// Hold back requests that need a logged-in user
			if (mUnauthorizedQueue == null)
				mUnauthorizedQueue = new HashMap<>();

			// A later request whose tag is already held is dropped here, so the first request held
			// for that tag is the one retried.
			if (!mUnauthorizedQueue.containsKey(request.getTag()))
				mUnauthorizedQueue.put(request.getTag(), request);
		}

		return false;
	}

	public void removeFromQueue(Request request)
	{
		if(mQueueMap.containsKey(request.getTag()))
			mQueueMap.remove(request.getTag());
	}

	public void executePendingRequests(UserHelperIf userHelper)
	{
		// Removes each held request from mUnauthorizedQueue once it has been submitted.
		// Iterating is safe from modification because every held tag is already present.
		if(mUnauthorizedQueue != null && !mUnauthorizedQueue.isEmpty())
			for (Iterator<Map.Entry<Object, Request>> it = mUnauthorizedQueue.entrySet().iterator(); it.hasNext(); )
				if (addToQueue(userHelper, it.next().getValue()))
					it.remove();
	}

	private void clearPendingRequests()
	{
		if(mUnauthorizedQueue != null && !mUnauthorizedQueue.isEmpty())
			mUnauthorizedQueue.clear();
	}

	/**
	 * Only the two maps are emptied; requests already handed to Volley are not cancelled.
	 */
	public void clearAllRequests()
	{
		clearPendingRequests();

		if(mQueueMap != null && !mQueueMap.isEmpty())
			mQueueMap.clear();
	}
}
