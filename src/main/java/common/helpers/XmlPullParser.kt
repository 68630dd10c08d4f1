/*
 * Wraps a library XML pull parser behind XmlPullParserIf so callers depend only on the interface.
 * One underlying parser is created at construction and shared by every method. setXmlInput must
 * run before reading events. After that, next and nextToken advance the parser, and the other
 * getters read its current event.
 */
package common.helpers

import java.io.IOException
import org.xmlpull.v1.XmlPullParserException

class XmlPullParser @Throws(XmlPullParserException::class) constructor() : XmlPullParserIf {
    /**
     * Created in the property initializer, so a factory failure surfaces as an
     * XmlPullParserException from the constructor.
     */
    private var parser: org.xmlpull.v1.XmlPullParser = createPullParser()

    companion object {
        // These mirror the library event codes so callers can compare next() results without
        // importing the library type.
        const val START_TAG: Int = org.xmlpull.v1.XmlPullParser.START_TAG
        const val TEXT: Int = org.xmlpull.v1.XmlPullParser.TEXT
        const val END_TAG: Int = org.xmlpull.v1.XmlPullParser.END_TAG
        const val END_DOCUMENT: Int = org.xmlpull.v1.XmlPullParser.END_DOCUMENT
    }

    @Throws(XmlPullParserException::class)
    override fun getEventType(): Int = parser.eventType

    override fun getName(): String = parser.name

    override fun getText(): String? = parser.text

    @Throws(XmlPullParserException::class)
    override fun setXmlInput(xmlInput: String) {
        configXmlInput(parser, xmlInput)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun next(): Int = parser.next()

    @Throws(IOException::class, XmlPullParserException::class)
    override fun nextToken(): Int = parser.nextToken()

    /**
     * Passes a null namespace because namespace processing is switched off in configXmlInput, so
     * the attribute is matched by its literal name.
     */
    override fun attributeValue(attributeName: String): String? =
        parser.getAttributeValue(null, attributeName)

    @Throws(XmlPullParserException::class)
    private fun configXmlInput(parser: org.xmlpull.v1.XmlPullParser, xml: String) {
        // Namespace processing is turned off before input is attached, so element and attribute
        // names are reported as written.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false)
        // The string is encoded with Kotlin's default UTF-8, and the null encoding lets the parser
        // detect it from the bytes.
        parser.setInput(xml.byteInputStream(), null)
    }

    @Throws(XmlPullParserException::class)
    private fun createPullParser(): org.xmlpull.v1.XmlPullParser =
        org.xmlpull.v1.XmlPullParserFactory.newInstance().newPullParser()
}
