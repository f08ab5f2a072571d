/*
 * Closes any number of streams or other Closeables in one call, without throwing.
 */
package com.velratix.company.utils;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {

    public static void closeIO(Closeable... closeables) {
        for (Closeable c : closeables) {
            // Null entries are skipped. An IOException is caught for each item, so one failing
            // close does not stop the rest from being closed.
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
