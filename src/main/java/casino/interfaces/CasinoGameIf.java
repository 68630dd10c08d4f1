package casino.interfaces;

/**
 * Basic game data that the UI needs from every casino game model.
 */
public interface CasinoGameIf {
    String getId();
    /**
     * An int, like the provider field in BaseCasinoGameDto.
     */
    int getProvider();
    int getProviderId();
    String getProviderName();
    int getTableId();
    boolean isLive();
    String getTitle();
}
