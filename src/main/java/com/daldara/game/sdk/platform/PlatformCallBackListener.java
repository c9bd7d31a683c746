/*
 * Callback for a platform step: a result code, a message and a flag.
 */
package com.daldara.game.sdk.platform;

public interface PlatformCallBackListener {

    void callBack(int code, String message, boolean flag);
}
