package common.helpers

interface XmlParserHelperIf {
    /**
     * The text inside each [tag] element of [text], in document order; only the first when
     * [firstOnly] is true. Markup that cannot be parsed ends the search with what was found.
     */
    fun searchTextForTag(text: String, tag: String, firstOnly: Boolean): List<XmlParserHelper.SearchResult>
}
