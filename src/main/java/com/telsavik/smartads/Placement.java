/*
 * Holds per-placement settings that AdManager looks up by name. AD_NETWORK is compared, ignoring
 * case, with "admob", "applovin" or "facebook" to pick a network. RELOAD and SHOW_LOADING are
 * passed to the chosen show call.
 */
package com.telsavik.smartads;

public class Placement {
    private String AD_NETWORK;
    /**
     * Stored as a String and never read by AdManager.
     */
    private String CTR;
    private boolean SHOW_LOADING;
    private boolean RELOAD;

    public Placement() {
    }

    public Placement(String AD_NETWORK, String CTR, boolean SHOW_LOADING, boolean RELOAD) {
        this.AD_NETWORK = AD_NETWORK;
        this.CTR = CTR;
        this.SHOW_LOADING = SHOW_LOADING;
        this.RELOAD = RELOAD;
    }

    public String getAD_NETWORK() {
        return AD_NETWORK;
    }

    public String getCTR() {
        return CTR;
    }

    public boolean isRELOAD() {
        return RELOAD;
    }

    public boolean isSHOW_LOADING() {
        return SHOW_LOADING;
    }

    public void setAD_NETWORK(String AD_NETWORK) {
        this.AD_NETWORK = AD_NETWORK;
    }

    public void setCTR(String CTR) {
        this.CTR = CTR;
    }

    public void setRELOAD(boolean RELOAD) {
        this.RELOAD = RELOAD;
    }

    public void setSHOW_LOADING(boolean SHOW_LOADING) {
        this.SHOW_LOADING = SHOW_LOADING;
    }
}
