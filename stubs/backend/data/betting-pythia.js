// The calculation script that the backend stand-in serves at pythia/pythia.js (routes/AccaRoutes.kt),
// which the app runs on its slip (helpers/CustomCalculationJavascript): getAccaBonusResult(d) answers,
// as a JSON string, the acca bonus (models/betslipBonus/AccaBonusResultModel) of the accumulator d.bet
// under the rules d.config (api/configuration's accaBonus): the legs priced at minOdds or more, of the
// configured leagues and market types (all when none are listed), count; fewer than minSelections get
// 0; the bet type's percentage is the sport's (all legs of one sport) or the default one, capped at
// that of the largest listed bet type, and the next leg's percentage is told beside it.
var pythia = {
  getAccaBonusResult: function (d) {
    var c = d.config || {}, bet = d.bet || {};
    var has = function (list, v) { return !list || list.length === 0 || list.indexOf(v) >= 0; };
    var legs = (bet.legItems || []).filter(function (l) {
      return l.odds >= (c.minOdds || 0) && has(c.leagues, l.leagueId) && has(c.marketTypes, l.marketTypeId);
    });
    var sports = legs.map(function (l) { return l.sportId; });
    var rewards = c.defaultPercentages || [];
    (c.percentagesPerSport || []).forEach(function (s) {
      if (sports.length > 0 && sports.every(function (id) { return id === s.sportId; })) rewards = s.rewardsByBetType || rewards;
    });
    var typeOf = function (n) { return n === 2 ? "DBL" : n === 3 ? "TBL" : "ACC" + n; };
    var percentageOf = function (n) {
      if (n < (c.minSelections || 2) || n > (c.maxSelections || 1e9)) return 0;
      var found = rewards.filter(function (r) { return r.betType === typeOf(n); })[0];
      return found ? found.percentage : (rewards.length > 0 ? rewards[rewards.length - 1].percentage : 0);
    };
    var max = rewards.reduce(function (m, r) { return Math.max(m, r.percentage); }, 0);
    return JSON.stringify({ percentage: percentageOf(legs.length), nextBetTypePercentage: percentageOf(legs.length + 1), maxPercentage: max });
  },
  getBetBuilderBoosterEligibility: function (d) { return null; },
  getBetBuilderBoosterAmount: function (d) { return null; }
};
