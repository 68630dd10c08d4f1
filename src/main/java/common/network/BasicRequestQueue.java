/*
 * Wraps a Volley RequestQueue that is built and started once. It uses a 10 MB disk cache in
 * CommonUtils.getCacheDir() and a BasicNetwork over OkHttpStack. Both constructors build the queue
 * straight away, so the verifySSL flag chosen at construction is the one that stays in effect.
 */
package common.network;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import common.helpers.CommonUtils;

public class BasicRequestQueue
{
	private RequestQueue mRequestQueue;

	public static BasicRequestQueue createRequest()
	{
		return new BasicRequestQueue();
	}

	public static BasicRequestQueue createRequest(boolean verifySSL)
	{
		return new BasicRequestQueue(verifySSL);
	}

	BasicRequestQueue()
	{
		mRequestQueue = getRequestQueue(true);
	}

	public BasicRequestQueue(boolean verifySSL)
	{
		mRequestQueue = getRequestQueue(verifySSL);
	}

	/**
	 * Once mRequestQueue exists, any flag passed later is ignored, so this no-argument form
	 * returns the queue built with the constructor's flag.
	 */
	RequestQueue getRequestQueue()
	{
		return getRequestQueue(true);
	}

	RequestQueue getRequestQueue(boolean verifySSL)
	{
		if(mRequestQueue == null)
		{
			// Disk based cache with 10MB cache size
			DiskBasedCache cache = new DiskBasedCache(CommonUtils.getCacheDir(), 10*1024*1024);

			BasicNetwork network = new BasicNetwork(new OkHttpStack(verifySSL));

			// Instantiate the RequestQueue with the cache and network.
			mRequestQueue = new RequestQueue(cache, network);

			// Start the queue
			mRequestQueue.start();
		}

		return mRequestQueue;
	}
	
	/**
	 * Hands the request to that already started queue, which sends it or answers it from the
	 * cache.
	 */
	public void addToQueue(Request request)
	{
		getRequestQueue().add(request);
	}
}
