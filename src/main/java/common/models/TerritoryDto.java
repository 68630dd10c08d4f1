/*
 * Models a territory: country, company id, code and name, locale, host, a resolved flag, kzn and
 * Play Store flags, a locale-to-subdomain map and per-product paths. Both locale getters cut any
 * suffix from the first hyphen on, leaving only the language part.
 */
package common.models;

import java.util.HashMap;
import java.util.Map;

public class TerritoryDto extends BaseModelDto {

    private String c, cc, l, cn, h;
    private Integer ci;
    private boolean r, kzn, iap;

    private HashMap<String, String> spl;
    private PathPerProductDto ppp;

    public TerritoryDto() {
    }

    public String getCountry() {
        return c;
    }

    public void setCountry(String country) {
        this.c = country;
    }

    public Integer getCompanyId() {
        return ci;
    }

    public void setCompanyId(Integer id) {
        this.ci = id;
    }

    public String getLocale() {
        // Returns the text before the first '-'. For example, "el-GR" gives "el", and a locale
        // with no hyphen comes back unchanged. A null l throws NullPointerException.
        return l.contains("-")?l.substring(0, l.indexOf("-")) : l;
    }

    public void setLocale(String locale) {
        this.l = locale;
    }

    public String getHost() {
        return h;
    }

    public void setHost(String host) {
        this.h = host;
    }

    public boolean isResolved() {
        return r;
    }

    public void setResolved(boolean resolved) {
        this.r = resolved;
    }

    public HashMap<String, String> getSubdomainPerLocale() {
        // Builds a new map on each call, keyed by the language part of each key. "en-GB" and
        // "en-US" both become "en", so the entry iterated last wins, and HashMap order is not
        // defined. A null spl throws.
        HashMap<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> source : spl.entrySet()) {
            map.put(source.getKey().contains("-")?source.getKey().substring(0, source.getKey().indexOf("-")) : source.getKey(), source.getValue());
        }
        return map;
    }

    public void setSubdomainPerLocale(HashMap<String, String> subdomainPerLocale) {
        this.spl = subdomainPerLocale;
    }

    public HashMap<String, String> getSubdomainPerLocaleWithCountry() {
        // Returns the stored map itself with full keys, so changes to it change this object.
        return spl;
    }

    public PathPerProductDto getPathPerProduct() {
        return ppp;
    }

    public void setPathPerProduct(PathPerProductDto pathPerProduct) {
        this.ppp = pathPerProduct;
    }

    public boolean isKzn() {
        return kzn;
    }

    public void setKzn(boolean kzn) {
        this.kzn = kzn;
    }

    public String getCompanyCode() {
        return cc;
    }

    public void setCompanyCode(String companyCode) {
        this.cc = companyCode;
    }

    public String getCompanyName() {
        return cn;
    }

    public void setCompanyName(String companyName) {
        this.cn = companyName;
    }

    public boolean isAvailableOnPlayStore() {
        return iap;
    }

    public void setIsAvailableOnPlayStore(boolean availableOnPlayStore) {
        this.iap = availableOnPlayStore;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
