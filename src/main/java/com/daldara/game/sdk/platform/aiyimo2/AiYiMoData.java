/*
 * Reads the signing key for payments from the assets file ailequ2.ini into a static field, and the
 * payment code reads it from there. Blank lines and lines starting with ';' are skipped. Any read
 * error is only printed and leaves the key as it was.
 */
package com.daldara.game.sdk.platform.aiyimo2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AiYiMoData {

    /**
     * Stays null until initData sees a line containing pay_key; when several lines match, the last
     * one wins.
     */
    public static String pay_key;

    public static void initData(Context context) {
        InputStream is = null;
        BufferedReader in = null;
        try {
            is = context.getAssets().open("ailequ2.ini");
            in = new BufferedReader(new InputStreamReader(is));
            String temp;
            while ((temp = in.readLine()) != null) {
                if (TextUtils.isEmpty(temp) || temp.startsWith(";")) continue;
                if (temp.contains("pay_key")) {
                    // Keeps everything after the first '='; a line with no '=' makes indexOf
                    // return -1, so the whole line is kept.
                    pay_key = temp.substring(temp.indexOf("=") + 1);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in, is);
        }
    }

    private static void closeQuietly(Closeable... closeables) {
        // If the open failed, an entry is still null, and closing it throws; that error is
        // swallowed like any other close error.
        for (Closeable closeable : closeables) {
            try {
                closeable.close();
            } catch (Throwable e) {
            }
        }
    }

}
