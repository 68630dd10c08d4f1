/*
 * Creates XmlPullParserIf instances so callers can swap the parser source.
 */
package common.helpers

import org.xmlpull.v1.XmlPullParserException

interface XmlPullParserFactoryIf {
    @Throws(XmlPullParserException::class)
    fun newInstance(): XmlPullParserIf
}
