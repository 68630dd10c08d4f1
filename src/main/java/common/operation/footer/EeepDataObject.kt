package common.operation.footer

import common.models.FooterDto

// Obj to wrap local cached footer data, used for EEEP actions
object EeepDataObject {
    /**
     * Null until the first footer fetch succeeds; each later successful fetch overwrites it.
     */
    var data: FooterDto? = null
}
