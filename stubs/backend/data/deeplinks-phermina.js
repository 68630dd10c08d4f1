// The deep-link script that the backend stand-in serves at mobile/phermina.js (routes/DeepLinksRoutes.kt):
// phermina.resolveAction({url, companyId}) answers, as a JSON string, the navigation model that the
// app reads (helpers/deeplinks/models/NavigationModel: type, data, drawer), from the link's path:
//   /sports/event/<id>                       a pre-match event (EVENT, data.id)
//   /live/<id>                               a live event (LIVEEVENT, data.id)
//   /sports/<sport>/leagues/<id>[,<id>...]   leagues of a sport (LEAGUES, data.sid, data.ids)
//   /casino[/live][/<category>]              the casino's lobby or a category (CASINO, data.slug, data.isLive)
//   /casino/lotto                            the lotto (LOTTO)
//   /betslip/<selection>[,<selection>...]    picks put on the betslip (MYBET, data.sids)
//   /casino/game/<id>                        a casino game (CASINOGAME, data.gameId)
//   the site's home (no path)                the app's start (APPLAUNCH)
// Any other path is UNKNOWN, which the app hands to its redirect lookup.
var phermina = {
  resolveAction: function (p) {
    var path = String(p.url).replace(/^[a-z]+:\/\/[^\/]*/i, "").replace(/[?#].*$/, "");
    var parts = path.split("/").filter(function (s) { return s.length > 0; }).map(decodeURIComponent);
    var type = "UNKNOWN", data = {};
    if (parts.length === 0) {
      type = "APPLAUNCH";
    } else if (parts[0] === "sports" && parts[1] === "event" && parts.length === 3) {
      type = "EVENT"; data = { id: parts[2] };
    } else if (parts[0] === "live" && parts.length === 2) {
      type = "LIVEEVENT"; data = { id: parts[1] };
    } else if (parts[0] === "sports" && parts[2] === "leagues" && parts.length === 4) {
      type = "LEAGUES"; data = { sid: parts[1], ids: parts[3].split(",") };
    } else if (parts[0] === "betslip" && parts.length === 2) {
      type = "MYBET"; data = { sids: parts[1].split(",") };
    } else if (parts[0] === "casino" && parts[1] === "game" && parts.length === 3) {
      type = "CASINOGAME"; data = { gameId: Number(parts[2]) };
    } else if (parts[0] === "casino" && parts[1] === "lotto") {
      type = "LOTTO";
    } else if (parts[0] === "casino" && parts[1] !== "game") {
      var live = parts[1] === "live";
      var slug = parts.slice(live ? 2 : 1).join("/");
      if (parts.length <= (live ? 3 : 2)) { type = "CASINO"; data = { slug: slug, isLive: live }; }
    }
    return JSON.stringify({ type: type, data: data, drawer: {} });
  }
};
