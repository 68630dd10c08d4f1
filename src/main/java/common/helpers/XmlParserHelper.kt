/*
 * Collects the text inside every element with a given tag name by walking the events of a pull
 * parser that the injected factory creates; text is only gathered between a matching start tag and
 * its end tag, and each closed match becomes one trimmed result.
 */
package common.helpers

import org.xmlpull.v1.XmlPullParser.END_DOCUMENT
import org.xmlpull.v1.XmlPullParser.END_TAG
import org.xmlpull.v1.XmlPullParser.START_TAG
import org.xmlpull.v1.XmlPullParser.TEXT

class XmlParserHelper(private val parserFactory: XmlPullParserFactoryIf) : XmlParserHelperIf {

    data class SearchResult(val tag: String, val result: String)

    override fun searchTextForTag(text: String, tag: String, firstOnly: Boolean): List<SearchResult> {
        val results = mutableListOf<SearchResult>()
        try {
            val parser = parserFactory.newInstance()
            parser.setXmlInput(text)
            var insideTag = false
            val content = StringBuilder()
            var event = parser.getEventType()
            while (event != END_DOCUMENT) {
                when (event) {
                    START_TAG -> if (parser.getName() == tag) {
                        insideTag = true
                        // A new match starts with empty text.
                        content.setLength(0)
                    }
                    TEXT -> if (insideTag) content.append(parser.getText().orEmpty())
                    // Text of nested child elements is joined in too, since only an end tag with
                    // the same name closes the match; e.g. <a>x<b>y</b></a> searched for "a" gives
                    // "xy".
                    END_TAG -> if (insideTag && parser.getName() == tag) {
                        insideTag = false
                        results.add(SearchResult(tag, content.toString().trim()))
                        // Returning here stops parsing after the first match.
                        if (firstOnly) return results
                    }
                }
                event = parser.next()
            }
        } catch (e: Exception) {
            H.handleEx(e)
        }
        return results
    }
}
