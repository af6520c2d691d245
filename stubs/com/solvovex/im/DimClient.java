// Stand-in for the IM client library, which is not served. There is no IM server here: connect
// keeps the settings, send needs a connection, close drops it and is safe when none is open.
package com.solvovex.im;

public class DimClient {
    private static volatile DimConfig connected;

    private DimClient() {
    }

    public static void connect(DimConfig config) {
        connected = config;
    }

    public static void send(Message message) {
        if (connected == null) {
            throw new IllegalStateException("not connected");
        }
    }

    public static void close() {
        connected = null;
    }
}
