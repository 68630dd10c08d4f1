package common.network;

import com.android.volley.Request;

import common.interfaces.UserHelperIf;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom wrapper/helper class for Volley to manage the RequestQueue
 *
 */
public class CustomRequestQueue extends BasicRequestQueue
{
	private static CustomRequestQueue mInstance;

	private HashMap<Object, Request> mQueueMap;
	private HashMap<Object, Request> mUnauthorizedQueue;

	public static synchronized CustomRequestQueue getInstance()
	{
		if(mInstance == null)
			mInstance = new CustomRequestQueue();
		return mInstance;
	}

	public CustomRequestQueue()
	{
		mQueueMap = new HashMap<Object, Request>();
	}

	/**
	 * Adds the given request object to a HashMap queue and to the Volley RequestQueue,
	 * or holds it back until login if it cannot be sent anonymously
	 */
	public boolean addToQueue(UserHelperIf userHelper, Request request)
	{
	    mQueueMap.put(request.getTag(), request);

	    // && binds tighter than ||, so a null userHelper counts as logged out instead of throwing.
	    if( userHelper != null && userHelper.isLoggedIn() ||
	    	!(request instanceof ExtendedRequest) ||
	        ((ExtendedRequest) request).canUseAnonymous())
		{
	    	addToQueue(request);

	    	return true;
		}
		else
		{
			if (mUnauthorizedQueue == null)
				mUnauthorizedQueue = new HashMap<>();

			// Only the first held request per tag is kept.
			if (!mUnauthorizedQueue.containsKey(request.getTag()))
				mUnauthorizedQueue.put(request.getTag(), request);
		}

    	return false;
	}

	/**
	 * Removes the given request by its tag from HashMap queue
	 */
	public void removeFromQueue(Request request)
	{
	    if(mQueueMap.containsKey(request.getTag()))
	        mQueueMap.remove(request.getTag());
	}

	/**
	 * Re-submits the held back requests, then clears all queues
	 */
	public void executePendingRequests(UserHelperIf userHelper)
	{
		// mQueueMap is emptied first, so only resent requests are tracked. Held tags are already
		// present, so resubmitting never changes the map being iterated. clearAllRequests
		// afterwards drops held requests even if the user is still anonymous.
		if(mUnauthorizedQueue != null && !mUnauthorizedQueue.isEmpty())
		{
			if (mQueueMap != null && !mQueueMap.isEmpty())
                mQueueMap.clear();

			for (Map.Entry<Object, Request> objectRequestEntry : mUnauthorizedQueue.entrySet())
				addToQueue(userHelper, objectRequestEntry.getValue());

			clearAllRequests();
		}
	}

	private void clearPendingRequests()
	{
		if(mUnauthorizedQueue != null && !mUnauthorizedQueue.isEmpty())
			mUnauthorizedQueue.clear();
	}

	/**
	 * Resets the pending requests, the Volley cache and the HashMap queue
	 */
	public void clearAllRequests()
	{
		clearPendingRequests();
		// Clears the disk cache of the queue built in the constructor.
		getRequestQueue().getCache().clear();

		if(mQueueMap != null && !mQueueMap.isEmpty())
			mQueueMap.clear();
	}
}
