/*
 * Builds four lookup tables, one per enum, that turn a constant's ordinal into a small case
 * number, so code elsewhere can branch on these enums by indexing an int array. Each table is
 * sized to its enum's values() length at load time and filled once in the static initializer. Any
 * slot for a constant not listed here stays 0.
 */
package app.chat;

import ag.obraria.virtualstadium.datasdk.model.Sport;
import ag.obraria.virtualstadium.datasdk.network.models.MessageStatusDTO;
import ag.obraria.virtualstadium.datasdk.network.models.MessageTypeDTO;
import ag.obraria.virtualstadium.datasdk.network.models.TeamType;

public final class EnumSwitchMaps {
  public static final int[] $SwitchMap$ag$obraria$virtualstadium$datasdk$network$models$MessageTypeDTO;

  public static final int[] $SwitchMap$ag$obraria$virtualstadium$datasdk$network$models$MessageStatusDTO;

  public static final int[] $SwitchMap$ag$obraria$virtualstadium$datasdk$model$Sport;

  public static final int[] $SwitchMap$ag$obraria$virtualstadium$datasdk$network$models$TeamType;

  static {
    // MessageTypeDTO table: MATCH_EVENT gives 1, BET_SHARE gives 2, UNKNOWN gives 3, and every
    // other ordinal gives 0, so a reader should treat 0 as an unmatched case.
    int[] messageTypes = new int[MessageTypeDTO.values().length];
    // Each assignment sits in its own try, so a constant missing from the enum at run time
    // (NoSuchFieldError) leaves only its slot at 0 and class loading still succeeds. For example,
    // if BET_SHARE had ordinal 4, slot 4 would hold 2.
    try {
      messageTypes[MessageTypeDTO.MATCH_EVENT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      messageTypes[MessageTypeDTO.BET_SHARE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      messageTypes[MessageTypeDTO.UNKNOWN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ag$obraria$virtualstadium$datasdk$network$models$MessageTypeDTO = messageTypes;
    int[] messageStatuses = new int[MessageStatusDTO.values().length];
    try {
      messageStatuses[MessageStatusDTO.VALID.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      messageStatuses[MessageStatusDTO.DELETED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ag$obraria$virtualstadium$datasdk$network$models$MessageStatusDTO = messageStatuses;
    int[] sports = new int[Sport.values().length];
    try {
      sports[Sport.SOCCER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      sports[Sport.BASKETBALL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      sports[Sport.TENNIS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ag$obraria$virtualstadium$datasdk$model$Sport = sports;
    int[] teamTypes = new int[TeamType.values().length];
    try {
      teamTypes[TeamType.HOME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      teamTypes[TeamType.AWAY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ag$obraria$virtualstadium$datasdk$network$models$TeamType = teamTypes;
  }
}
