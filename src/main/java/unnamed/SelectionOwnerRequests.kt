package unnamed

import com.normebex.emucorep.guest.internal.xconnector.XInputStream
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream
import java.io.IOException

/**
 * The X11 SetSelectionOwner and GetSelectionOwner requests of the display server.
 */
object SelectionOwnerRequests {
        @JvmStatic
        @Throws(ProtocolException::class)
        fun readRequest(
            connection: ClientConnection,
            stream: XInputStream
        ) {
            val key = stream.readInt()
            val slot = stream.readInt()
            val tag = stream.readInt()
            val connector = connection.server.windows.get(key)
            if (connector != null) {
                // Valid slots run from 1 to clientSlots.size - 1, so 0 is rejected. The size is
                // read under the ClientRegistry class lock.
                val valid = synchronized(ClientRegistry::class.java) {
                    slot > 0 && slot < ClientRegistry.clientSlots.size
                }
                if (!valid) {
                    throw ProtocolException(5, slot, false)
                }
                val activeMap = connection.server.selections.slots
                var activeClient = activeMap.get(slot) as SlotHolder?
                if (activeClient == null) {
                    // A slot holder is created on first use and kept in the map.
                    activeClient = SlotHolder()
                    activeMap.put(slot, activeClient)
                }
                if (activeClient.owner != null) {
                    val previousClient = activeClient.client
                    // The previous owner's client is notified only when a different connection
                    // takes the slot over.
                    if (previousClient !== connection) {
                        previousClient.sendEvent(OwnerChangedEvent(tag, slot, connector))
                    }
                }
                activeClient.owner = connector
                activeClient.client = connection
                return
            }
            ReportUnexpected.missingResource(key)
        }

        @JvmStatic
        @Throws(IOException::class, ProtocolException::class)
        fun replySelectionOwner(connection: ClientConnection, input: XInputStream, output: XOutputStream) {
            val slot = input.readInt()
            val valid = synchronized(ClientRegistry::class.java) {
                slot > 0 && slot < ClientRegistry.clientSlots.size
            }
            if (!valid) {
                throw ProtocolException(5, slot, false)
            }
            val activeMap = connection.server.selections.slots
            var activeClient = activeMap.get(slot) as SlotHolder?
            if (activeClient == null) {
                activeClient = SlotHolder()
                activeMap.put(slot, activeClient)
            }
            val owner: ServerResource? = activeClient.owner
            val lock = SharedUtils.lockFor(output, output)
            try {
                // The reply is 32 bytes in all: type 1, an unused byte, the sequence number, extra
                // length 0, the owner id and 20 padding bytes.
                output.writeByte(1.toByte())
                output.writeByte(0.toByte())
                output.writeShort(connection.sequenceNumber)
                output.writeInt(0)
                output.writeInt(owner?.id ?: 0)
                output.writePad(20)
            } catch (e: Throwable) {
                // The lock is released on both paths. A failure while releasing it is attached to
                // the original error.
                try {
                    lock.close()
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
                throw e
            }
            lock.close()
        }
}
