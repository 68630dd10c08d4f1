/*
 * Volley error subclass that carries the failing NetworkResponse and adds no behaviour.
 */
package common.models.captcha

import com.android.volley.NetworkResponse
import com.android.volley.VolleyError

class CaptchaVolleyError(response: NetworkResponse) : VolleyError(response) {
}
