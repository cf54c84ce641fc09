package unnamed;

public interface ConnectionHandler {
    void handleConnectionShutdown(ClientConnection clientConnection);

    void handleNewConnection(ClientConnection clientConnection);

    default ClientConnection newConnectedClient(long peerId, int connId) {
        return new ClientConnection(connId, peerId);
    }
}
