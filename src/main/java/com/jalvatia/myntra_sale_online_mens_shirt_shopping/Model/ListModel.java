/*
 * Holds one listing entry as plain strings: an ID, a name, ten store-specific URL fields, a
 * general other_url, an image value, and category and app identifiers. The 17-argument constructor
 * fills every field at once, and each field has a getter and a setter that store values as given,
 * nulls included. The fragments read getID, getName and getOther_url to build banner links and to
 * choose between in-app and external opening.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Model;

public class ListModel {
    /**
     * Appended to Constant.PAGE by the fragments to form the link for a tapped banner.
     */
    private String ID;
    /**
     * Checked against "chrome" by the fragments to decide whether a banner opens outside the app.
     */
    private String name;
    private String ajio_url;
    private String amazon_url;
    private String firstcry_url;
    private String flipkart_url;
    private String jabong_url;
    private String limeroad_url;
    private String myntra_url;
    private String paytm_url;
    private String shopclues_url;
    private String tatacliq_url;
    /**
     * HomeFragment opens this URL in WebViewActivity and checks it for a Play Store address.
     */
    private String other_url;
    private String img;
    private String cat_id;
    private String cat_name;
    private String app_id;

    /**
     * All 17 parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order; a swapped pair such as other_url and img would be stored silently under the wrong
     * fields.
     */
    public ListModel(String ID, String name, String ajio_url, String amazon_url, String firstcry_url, String flipkart_url, String jabong_url, String limeroad_url, String myntra_url, String paytm_url, String shopclues_url, String tatacliq_url, String other_url, String img, String cat_id, String cat_name, String app_id) {
        this.ID = ID;
        this.name = name;
        this.ajio_url = ajio_url;
        this.amazon_url = amazon_url;
        this.firstcry_url = firstcry_url;
        this.flipkart_url = flipkart_url;
        this.jabong_url = jabong_url;
        this.limeroad_url = limeroad_url;
        this.myntra_url = myntra_url;
        this.paytm_url = paytm_url;
        this.shopclues_url = shopclues_url;
        this.tatacliq_url = tatacliq_url;
        this.other_url = other_url;
        this.img = img;
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.app_id = app_id;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAjio_url() {
        return ajio_url;
    }

    public void setAjio_url(String ajio_url) {
        this.ajio_url = ajio_url;
    }

    public String getAmazon_url() {
        return amazon_url;
    }

    public void setAmazon_url(String amazon_url) {
        this.amazon_url = amazon_url;
    }

    public String getFirstcry_url() {
        return firstcry_url;
    }

    public void setFirstcry_url(String firstcry_url) {
        this.firstcry_url = firstcry_url;
    }

    public String getFlipkart_url() {
        return flipkart_url;
    }

    public void setFlipkart_url(String flipkart_url) {
        this.flipkart_url = flipkart_url;
    }

    public String getJabong_url() {
        return jabong_url;
    }

    public void setJabong_url(String jabong_url) {
        this.jabong_url = jabong_url;
    }

    public String getLimeroad_url() {
        return limeroad_url;
    }

    public void setLimeroad_url(String limeroad_url) {
        this.limeroad_url = limeroad_url;
    }

    public String getMyntra_url() {
        return myntra_url;
    }

    public void setMyntra_url(String myntra_url) {
        this.myntra_url = myntra_url;
    }

    public String getPaytm_url() {
        return paytm_url;
    }

    public void setPaytm_url(String paytm_url) {
        this.paytm_url = paytm_url;
    }

    public String getShopclues_url() {
        return shopclues_url;
    }

    public void setShopclues_url(String shopclues_url) {
        this.shopclues_url = shopclues_url;
    }

    public String getTatacliq_url() {
        return tatacliq_url;
    }

    public void setTatacliq_url(String tatacliq_url) {
        this.tatacliq_url = tatacliq_url;
    }

    public String getOther_url() {
        return other_url;
    }

    /**
     * Stored as given; the fragments call contains on this value when a banner is tapped.
     */
    public void setOther_url(String other_url) {
        this.other_url = other_url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
