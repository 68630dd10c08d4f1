// Stand-in for Google Pay's AutoResolveHelper (payment service, not served): hands a payment task's outcome to the activity's onActivityResult.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    private static final String EXTRA_STATUS_CODE = "com.google.android.gms.wallet.STATUS_CODE";
    private static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.wallet.STATUS_MESSAGE";

    private AutoResolveHelper() {
    }

    /** Sends RESULT_OK with the payment data, or RESULT_ERROR with the failure's status, to requestCode. */
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isSuccessful() && completed.getResult() != null) {
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, completed.getResult().toJson());
                resultCode = Activity.RESULT_OK;
            } else {
                // Every failure, even one that carries a resolution, ends here as RESULT_ERROR.
                // The Play services helper instead starts a resolvable failure's resolution UI,
                // such as the payment sheet, and its result arrives later.
                Exception error = completed.getException();
                Status status = error instanceof ApiException
                        ? ((ApiException) error).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, error == null ? null : error.getMessage());
                data.putExtra(EXTRA_STATUS_CODE, status.getStatusCode());
                data.putExtra(EXTRA_STATUS_MESSAGE, status.getStatusMessage());
                resultCode = RESULT_ERROR;
            }
            PendingIntent result = activity.createPendingResult(requestCode, data,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            try {
                result.send(activity, resultCode, data);
            } catch (PendingIntent.CanceledException e) {
                // the activity is gone, so nobody waits for the result
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_CODE)) {
            return null;
        }
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.ERROR),
                data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
