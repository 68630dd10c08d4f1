/*
 * Returns a fresh XmlPullParser on each call, so callers never share parser state.
 */
package common.helpers

import org.xmlpull.v1.XmlPullParserException

class XmlPullParserFactory : XmlPullParserFactoryIf {
    @Throws(XmlPullParserException::class)
    override fun newInstance(): XmlPullParserIf {
        return XmlPullParser()
    }
}
