package com.normebex.emucorep.guest.internal.xconnector;

import java.io.IOException;

/**
 * Reads one request of a connected client from its input stream. Returns false when the buffered
 * input does not yet hold a whole request, so the connector waits for more data.
 */
public interface RequestHandler {
    boolean handleRequest(ConnectionBase client) throws IOException;
}
