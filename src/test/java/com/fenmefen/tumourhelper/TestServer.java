package com.fenmefen.tumourhelper;

import com.fenmefen.server.Server;

/**
 * The server replacement (stubs/com/fenmefen/server) for a run under Robolectric: started once, and the app's one
 * server setting (the system property tumourhelper.server) pointed at it before the app reads it.
 */
public final class TestServer {
    private static Server server;

    private TestServer() {
    }

    public static synchronized Server get() {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("tumourhelper.server", server.url());
        }
        return server;
    }
}
