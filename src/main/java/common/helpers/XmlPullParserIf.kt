/*
 * Pull-parser contract: set the input string first, then step with next or nextToken and read the
 * name, text or attributes at the current event.
 */
package common.helpers

import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

interface XmlPullParserIf {
    @Throws(XmlPullParserException::class)
    fun getEventType(): Int
    fun getName(): String
    fun getText(): String?
    @Throws(XmlPullParserException::class)
    fun setXmlInput(xmlInput: String)
    @Throws(IOException::class, XmlPullParserException::class)
    fun next(): Int
    @Throws(IOException::class, XmlPullParserException::class)
    fun nextToken(): Int
    fun attributeValue(attributeName: String): String?
}
