/*
 * Content for a page footer: article links, payment methods, sponsor image URLs, awards, a law
 * text, logos, about us items and an optional regulatory footer. Items are modelled by the inner
 * classes EeepItem, FooterLogo, FooterArticle, FooterPaymentMethod and RegulatoryFooter. None of
 * them extends BaseModelDto, so the base class walk never calls initModelMap on them. The
 * regulatory footer pairs one EeepItem for tablet with one for phone; the footer and both of its
 * parts may be null.
 */
package common.models;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FooterDto extends BaseModelDto {
    ArrayList<FooterArticle> a;
    ArrayList<FooterPaymentMethod> pm;
    ArrayList<String> s;
    ArrayList<String> aw;
    String t;
    ArrayList<FooterLogo> l;
    ArrayList<EeepItem> au;
    /**
     * Marked Nullable, so callers must check getRegulatoryFooter for null before reading the
     * tablet or phone item.
     */
    @Nullable
    RegulatoryFooter rf;




    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public ArrayList<EeepItem> getAboutUs() {
        return au;
    }

    public void setAboutUs(ArrayList<EeepItem> aboutUs) {
        this.au = aboutUs;
    }

    public ArrayList<String> getSponsorImageUrls() {
        return s;
    }

    public void setSponsorImageUrls(ArrayList<String> sponsorImageUrls) {
        this.s = sponsorImageUrls;
    }

    public String getLawText() {
        return t;
    }

    public void setLawText(String lawText) {
        this.t = lawText;
    }

    public ArrayList<FooterLogo> getFooterLogos() {
        return l;
    }

    public void setFooterLogos(ArrayList<FooterLogo> footerLogos) {
        this.l = footerLogos;
    }

    public ArrayList<FooterArticle> getFooterArticles() {
        return a;
    }

    public void setFooterArticles(ArrayList<FooterArticle> footerArticles) {
        this.a = footerArticles;
    }

    public ArrayList<FooterPaymentMethod> getPaymentMethods() {
        return pm;
    }

    public void setPaymentMethods(ArrayList<FooterPaymentMethod> paymentMethods) {
        this.pm = paymentMethods;
    }

    public ArrayList<String> getAwardsList() {
        return aw;
    }

    public void setAwardsList(ArrayList<String> awardsList) {
        this.aw = awardsList;
    }

    @Nullable
    public RegulatoryFooter getRegulatoryFooter(){
        return this.rf;
    }

    /**
     * Private, so code outside this class cannot replace the regulatory footer through a setter.
     */
    private void setRegulatoryFooter(RegulatoryFooter regulatoryFooter){
        this.rf = regulatoryFooter;
    }

    /**
     * Non static inner class, as are the other item types here, so each instance needs an
     * enclosing FooterDto.
     */
    public class RegulatoryFooter {
        @Nullable
        EeepItem tablet;
        @Nullable
        EeepItem phone;

        @Nullable
        public EeepItem getPhone(){
            return this.phone;
        }
        public void setPhone(EeepItem phone){
            this.phone = phone;
        }
        @Nullable
        public EeepItem getTablet() {
            return this.tablet;
        }
        public void setTablet(EeepItem tablet){
            this.tablet = tablet;
        }
    }

    /**
     * Generic item with an image, a description and a link, used for the about us list and both
     * regulatory footer slots; field d backs getDescription and u backs getExternalUrl.
     */
    public class EeepItem{
        String img;
        String d;
        String u;

        public String getImageUrl() {
            return this.img;
        }
        public void setImageUrl(String imageUrl) {
            this.img = imageUrl;
        }
        public String getExternalUrl() {
            return this.u;
        }
        public void setExternalUrl(String externalUrl) {
            this.u = externalUrl;
        }
        public String getDescription() {
            return this.d;
        }
        public void setDescription(String description) {
            this.d = description;
        }
    }

    /**
     * Logo with an image, an external link and an article link; here the image sits in bi, while
     * EeepItem uses img.
     */
    public class FooterLogo {
        String bi;
        String u;
        String a;

        public String getImageUrl() {
            return bi;
        }

        public void setImageUrl(String imageUrl) {
            this.bi = imageUrl;
        }

        public String getExternalUrl() {
            return u;
        }

        public void setExternalUrl(String externalUrl) {
            this.u = externalUrl;
        }

        public String getArticleUrl() {
            return a;
        }

        public void setArticleUrl(String articleUrl) {
            this.a = articleUrl;
        }
    }

    /**
     * Footer link entry; both flags are boxed Booleans, so code that unboxes them must handle
     * null.
     */
    public class FooterArticle {
        String t;
        String a;
        Boolean e;
        Boolean l;

        public String getTitle() {
            return t;
        }

        public void setTitle(String title) {
            this.t = title;
        }

        public String getArticleUrl() {
            return a;
        }

        public void setArticleUrl(String articleUrl) {
            this.a = articleUrl;
        }

        public Boolean getExternalCall() {
            return e;
        }

        public void setExternalCall(Boolean externalCall) {
            this.e = externalCall;
        }

        /**
         * Returns the raw Boolean, so null means the flag was not set.
         */
        public Boolean getIsLoggedIn() {
            return l;
        }

        public void setIsLoggedIn(Boolean loggedIn) {
            l = loggedIn;
        }
    }

    /**
     * Payment method entry with an icon and a provider name, held in img and d as in EeepItem.
     */
    public class FooterPaymentMethod {
        String img;
        String d;

        public String getPaymentIcon() {
            return img;
        }

        public void setPaymentIcon(String img) {
            this.img = img;
        }

        public String getProviderName() {
            return d;
        }

        public void setProviderName(String providerName) {
            this.d = providerName;
        }
    }
}
