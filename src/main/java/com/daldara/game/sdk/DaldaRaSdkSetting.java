/*
 * Options the platform adapter reads and writes, such as skipSplash; orientation has no setter and
 * stays 0.
 */
package com.daldara.game.sdk;

public class DaldaRaSdkSetting {

    private int orientation;
    private boolean skipSplash;

    public int getOrientation() {
        return orientation;
    }

    public boolean isSkipSplash() {
        return skipSplash;
    }

    public void setSkipSplash(boolean skipSplash) {
        this.skipSplash = skipSplash;
    }
}
