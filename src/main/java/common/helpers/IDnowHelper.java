/*
 * Implements IDnowHelperIf with empty bodies: initialisation and starting an ident do nothing, and
 * this class never calls the listener.
 */
package common.helpers;

import android.app.Activity;

import common.interfaces.IDnowHelperIf;

import javax.inject.Inject;

public class IDnowHelper implements IDnowHelperIf {

    @Inject
    public IDnowHelper() {}

    @Override
    public void initializeIdNow(Activity activity) {}

    @Override
    public void startIdent(String transactionToken, IDnowHelperListener listener) {}
}
