package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Utils;

import java.util.List;
import java.util.Map;

/**
 * Catalogue server addresses, and the settings the splash screen loads: the ad placements and the
 * map of item lists. Singleton.getConstant() holds the one instance.
 */
public class Constant {
    public static final String BASEURL = "http://localhost:8080/catalogue.json";
    public static final String IMGURL = "http://localhost:8080/images/";
    public static final String PAGE = "http://localhost:8080/item.html?id=";

    private String bannerId;
    private String intertitialId;
    private int counter;
    private int timer;
    private String nativeId;
    private Map<String, List<Object>> mapList;

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getIntertitialId() {
        return intertitialId;
    }

    public void setIntertitialId(String intertitialId) {
        this.intertitialId = intertitialId;
    }

    /**
     * Every counter-th item tap shows the interstitial; 0 shows none.
     */
    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public Map<String, List<Object>> getMapList() {
        return mapList;
    }

    public void setMapList(Map<String, List<Object>> mapList) {
        this.mapList = mapList;
    }
}
