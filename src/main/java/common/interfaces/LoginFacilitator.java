/*
 * Most members return a callback for the login flow to run later, typed by the object it carries:
 * territory data for the change-territory cases, a message string for error and message cases,
 * nothing for plain Runnables; loginSuccess alone acts directly with the credentials.
 */
package common.interfaces;

import common.helpers.RunnableWithObject;
import common.models.TerritoryDto;

/**
 * Provides the various callbacks for a login action.
 */

public interface LoginFacilitator
{
    RunnableWithObject<TerritoryDto> changeTerritoryAfterSocialLogin(String msg);
    RunnableWithObject<TerritoryDto> changeTerritoryAfterBiometricsLogin();
    RunnableWithObject<TerritoryDto> changeTerritoryAfterFormLogin(String username, String password);
    RunnableWithObject<String> validationError();
    RunnableWithObject<String> genericLoginError();
    Runnable accountLocked();
    RunnableWithObject<String> showLoginAttemptsMessage();
    RunnableWithObject<String> twoFactorAuthNeededError(String msg);
    void loginSuccess(String username, String password, boolean isLithiumLogin);
    Runnable isKaizenCase();
}
