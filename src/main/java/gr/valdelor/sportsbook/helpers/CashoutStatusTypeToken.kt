/*
 * Subclasses Gson's TypeToken so CashoutStatusDto's type is captured for deserialization.
 */
package gr.valdelor.sportsbook.helpers

import com.google.gson.reflect.TypeToken
import gr.valdelor.sportsbook.models.CashoutStatusDto

class CashoutStatusTypeToken : TypeToken<CashoutStatusDto>()
