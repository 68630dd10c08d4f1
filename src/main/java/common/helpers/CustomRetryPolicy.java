package common.helpers;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Volley retry policy whose retries can be switched off per instance, and for all instances
 * through the static RETRY flag.
 */
public class CustomRetryPolicy implements RetryPolicy {
	/**
	 * The current timeout in milliseconds.
	 */
	private int mCurrentTimeoutMs;

	/**
	 * The current retry count.
	 */
	private int mCurrentRetryCount;

	/**
	 * The maximum number of retries.
	 */
	private final int mMaxNumRetries;

	/**
	 * The default backoff multiplier.
	 */
	
	public static final float DEFAULT_BACKOFF_MULT = 1f;

	
	private final float mBackoffMultiplier;

	/** The default socket timeout in milliseconds */
	public static final int DEFAULT_TIMEOUT_MS = 2500;

	/** The default number of retries */
	public static final int DEFAULT_MAX_RETRIES = 1;

	/**
	 * Shared by every instance and false by default, so retry rethrows at once until some code
	 * sets it to true.
	 */
	public static boolean RETRY;

	/**
	 * Constructs a new retry policy using the default timeouts.
	 */
	public CustomRetryPolicy() {
		this(true, DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
	}
	
	public CustomRetryPolicy(boolean allowRetry) {
		this(allowRetry, DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
	}

	/**
	 * Constructs a new retry policy.
	 * 
	 * @param initialTimeoutMs
	 *            The initial timeout for the policy.
	 * @param maxNumRetries
	 *            The maximum number of retries.
	 * @param backoffMultiplier
	 *            Backoff multiplier for the policy.
	 */
	public CustomRetryPolicy(boolean allowRetry, int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
		mCurrentTimeoutMs = initialTimeoutMs;
		
		// With allowRetry false the retry budget is zero, so the first retry call fails.
		mMaxNumRetries = allowRetry ? maxNumRetries : 0;
		mBackoffMultiplier = backoffMultiplier;
	}

	/**
	 * Returns the current timeout.
	 */
	@Override
	public int getCurrentTimeout() {
		return mCurrentTimeoutMs;
	}

	/**
	 * Returns the current retry count.
	 */
	@Override
	public int getCurrentRetryCount() {
		return mCurrentRetryCount;
	}

	/**
	 * Returns the backoff multiplier for the policy.
	 */
	public float getBackoffMultiplier() {
		return mBackoffMultiplier;
	}

	/**
	 * Prepares for the next retry by applying a backoff to the timeout.
	 * 
	 * @param error
	 *            The error of the last attempt.
	 */
	@Override
	public void retry(VolleyError error) throws VolleyError {
		
		if(!RETRY)
			throw error;
		
		mCurrentRetryCount++;
		// Grows the timeout by itself times the multiplier, truncated to int: 2500 ms with
		// multiplier 1 becomes 5000.
		mCurrentTimeoutMs += (mCurrentTimeoutMs * mBackoffMultiplier);
		if (!hasAttemptRemaining()) {
			throw error;
		}
	}

	/**
	 * Returns true if this policy has attempts remaining, false otherwise.
	 */
	protected boolean hasAttemptRemaining() {
		// Uses <=, so maxNumRetries 1 allows exactly one retry after the first attempt.
		return mCurrentRetryCount <= mMaxNumRetries;
	}

}
