// Stand-in for the channel SDK com.bstsdk.usrcck, which can't be had.
package com.bstsdk.usrcck.units;

public class BstConfig {

    /** The app id that the channel assigns to the game; a placeholder here. */
    public static final String APP_ID = "PLACEHOLDER_APP_ID";
}
