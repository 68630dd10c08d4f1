/*
 * Lists the downloadable JavaScript projects. Each entry has mutable production and staging URLs,
 * two preference key strings and an asset filename.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

enum class JsProject(
    var prodUrl: String,
    var stagingUrl: String,
    val sharedPrefsKey: String,
    val sharedPrefsLastModified: String,
    val assetFilename: String,
) {

    /**
     * The asset filename is taken from DeepLinkJavascriptImpl's constant.
     */
    PHERMINA(
    "https://static.sportsapp.example/mobile/phermina.js",
    "https://staging-static.sportsapp.example/mobile/phermina.js",
    "JSfile",
    "Last-Modified-JS-file",
    DeepLinkJavascriptImpl.PHERMINA_FILE_NAME
    ),
    PYTHIA(
        "https://static.sportsapp.example/pythia/pythia.js",
        "https://staging-static.sportsapp.example/pythia/pythia.js",
        "Pythiafile",
        "Last-Modified-Pythia-file",
        "pythiaJavascript"
    );

}
