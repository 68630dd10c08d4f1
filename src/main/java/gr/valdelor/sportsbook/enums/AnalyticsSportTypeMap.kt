package gr.valdelor.sportsbook.enums

/**
 * sportType is not unique: VMAD and FOOT both hold "FOOT", so mapping a string back to a constant
 * cannot tell them apart.
 */
enum class AnalyticsSportTypeMap(val sportType: String) {
    FOOT("FOOT"), //Football
    BASK("BASK"), //Basketball
    TENN("TENN"), //Tennis
    VOLL("VOLL"), //Volleyball
    BCHV("BCHV"), //Beach Volley
    ICEH("ICEH"), //Ice Hockey
    FRM1("FRM1"), //Formula 1
    SPED("SPED"), //Speedway
    HAND("HAND"), //Handball
    WTPL("WTPL"), //Water Polo
    TABL("TABL"), //Table Tennis
    CYCL("CYCL"), //Cycling
    DART("DART"), //Darts
    BADM("BADM"), //Badminton
    HORS("HORS"), //Horse Racing
    SNOO("SNOO"), //Snooker
    ESPS("ESPS"), //E-sports
    GREY("GREY"), //Greyhounds Racing
    VMAD("FOOT"), //VMad Football - reported as FOOT type
}
