/*
 * Two-argument callback, code and message, for logout, authentication and exit.
 */
package com.daldara.game.sdk;

public interface SDKCallBackListener {

    void callBack(int code, String message);
}
