/*
 * Collects the inputs of a login request: installation id, user and password or social key, a
 * session id, a multifactor code and a numeric login type. The type is stored only as an int.
 * setLoginType turns a string into a LoginType through LoginType.Companion.fromType, and getType
 * then maps that enum to its id.
 */
package common.models.options;

import common.enums.LoginType;

public class LoginOptions
{
    String uniqueInstallationId;

    String user;
    String pass;
    String socialKey;
    int type;

    String sid;
    
    String multifactorAuthenticationCode;

    public String getUniqueInstallationId()
    {
        return uniqueInstallationId;
    }

    public void setUniqueInstallationId(String uniqueInstallationId)
    {
        this.uniqueInstallationId = uniqueInstallationId;
    }

    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    public String getPass()
    {
        return pass;
    }

    public void setPass(String pass)
    {
        this.pass = pass;
    }

    public String getSocialKey()
    {
        return socialKey;
    }

    public void setSocialKey(String socialKey)
    {
        this.socialKey = socialKey;
    }

    public int getLoginType()
    {
        return type;
    }

    /**
     * Any constant fromType returns outside the five listed in getType is stored as the id of
     * UNKNOWN.
     */
    public void setLoginType(String loginType)
    {
        this.type = getType(LoginType.Companion.fromType(loginType));
    }

    /**
     * The guid accessors read and write the sid field.
     */
    public void setGuid(String guid)
    {
        this.sid = guid;
    }

    public String getGuid()
    {
        return sid;
    }

    /**
     * Each named case returns that constant's own id, and the default branch covers every other
     * constant by returning UNKNOWN's id.
     */
    private int getType(LoginType loginType)
    {
		int type;

        switch ( loginType )
        {
            case FORM:
                type =  LoginType.FORM.getId();
                break;
            case AUTO:
                type =  LoginType.AUTO.getId();
                break;
            case BIOMETRICS:
                type =  LoginType.BIOMETRICS.getId();
                break;
            case SOCIAL:
                type =  LoginType.SOCIAL.getId();
                break;
            case PASSWORD_VERIFICATION:
                type =  LoginType.PASSWORD_VERIFICATION.getId();
                break;
            default:
                type =  LoginType.UNKNOWN.getId();
                break;
        }

		return type;
	}

    public String getMultifactorAuthenticationCode()
    {
        return multifactorAuthenticationCode;
    }

    public void setMultifactorAuthenticationCode(String multifactorAuthenticationCode)
    {
        this.multifactorAuthenticationCode = multifactorAuthenticationCode;
    }
}
