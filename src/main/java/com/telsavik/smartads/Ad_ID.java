/*
 * Pairs an ad unit ID with a PRELOAD flag. AdManager checks both before preloading or showing that
 * unit.
 */
package com.telsavik.smartads;

public class Ad_ID {
    /**
     * Null after the no-argument constructor until setID is called.
     */
    private String ID;
    private boolean PRELOAD;

    public Ad_ID() {
    }

    public Ad_ID(String ID, boolean PRELOAD) {
        this.ID = ID;
        this.PRELOAD = PRELOAD;
    }

    public String getID() {
        return ID;
    }

    public boolean isPRELOAD() {
        return PRELOAD;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPRELOAD(boolean PRELOAD) {
        this.PRELOAD = PRELOAD;
    }
}
