/*
 * Tracks one client's requests, drawable event handlers and shared-memory buffers, and writes
 * reply packets to its output stream. Construction holds every ManagerType lock while it allocates
 * a session id and registers with the window, pixmap, graphic-context and cursor managers.
 * inputMark and pendingMark describe the request being read, and flushOutput uses them to skip
 * what remains of it.
 */
package unnamed;

import com.normebex.emucorep.guest.internal.sysvshm.SysVSharedMemory;
import com.normebex.emucorep.guest.internal.xconnector.XInputStream;
import com.normebex.emucorep.guest.internal.xconnector.XOutputStream;
import com.normebex.emucorep.guest.internal.xserver.Drawable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.locks.ReentrantLock;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.normebex.emucorep.guest.internal.xconnector.ConnectionBase;

public final class ClientConnection extends ConnectionBase implements ResourceListener {
   public final ArrayList buffers;
   public boolean closed;
   public final ArrayMap drawableHandlers;
   public int inputMark;
   public final KeyboardHandler manager;
   public final ArrayList requests;
   public final Integer sessionId;
   public int pendingMark;
   public short sequenceNumber;
   public byte flags, opcode;

   public ClientConnection(long handle, int id, KeyboardHandler manager) {
      super(id, handle);
      this.closed = false;
      this.sequenceNumber = 0;
      this.drawableHandlers = new ArrayMap(0);
      this.requests = new ArrayList();
      this.buffers = new ArrayList();
      this.manager = manager;
      manager.getClass();
      EnumMap locks = manager.locks;
      ManagerType[] types = ManagerType.values();

      // Locks are taken in ManagerType declaration order and released in reverse, so every
      // connection takes them in one fixed order.
      for (ManagerType type : types) {
         ((ReentrantLock)locks.get(type)).lock();
      }

      try {
         this.sessionId = manager.idAllocator.allocate();
         manager.windowTree.register(this);
         manager.pixmaps.register(this);
         manager.graphicContexts.register(this);
         manager.cursors.register(this);
      } catch (Throwable e) {
         try {
            for (int index = types.length - 1; index >= 0; --index) {
               ((ReentrantLock)locks.get(types[index])).unlock();
            }
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }

         throw e;
      }

      for (int index = types.length - 1; index >= 0; --index) {
         ((ReentrantLock)locks.get(types[index])).unlock();
      }

   }

   /**
    * Example: inputMark 40 and position 100 give 60 consumed, and pendingMark 80 then leaves 20.
    */
   public final int getPendingBytes() {
      int consumed = this.inputStream.getPosition() - this.inputMark;
      return this.pendingMark - consumed;
   }

   @Override
   public final void release() {
      super.release();
      ArrayList buffers = this.buffers;
      int size = buffers.size();
      int index = 0;

      // Each buffer is cast to Drawable, and its data segment is unmapped using its full capacity.
      while (index < size) {
         Object buffer = buffers.get(index);
         ++index;
         ((Drawable)buffer).getClass();
         ByteBuffer data = ((Drawable)buffer).data;
         SysVSharedMemory.unmapSHMSegment(data, data.capacity());
      }

   }

   @Override
   public final void removeRequest(ServerResource request) {
      // Only window resources have handler entries, so only they are removed from
      // drawableHandlers.
      if (request instanceof WindowNode) {
         this.drawableHandlers.remove(request);
      }

      this.requests.remove(request);
   }

   public final void setDrawableBuffer(WindowNode window, IntBitSet mask) {
      ArrayList handlers = window.handlers;
      SimpleArrayMap map = this.drawableHandlers;
      // This client keeps at most one entry per window: any old entry leaves the window's list
      // before a new one is added.
      HandlerEntry existing = (HandlerEntry)map.get(window);
      if (existing != null) {
         handlers.remove(existing);
      }

      // An empty mask only removes the entry and adds nothing back.
      if (mask.isEmpty()) {
         map.remove(window);
         return;
      }

      HandlerEntry entry = new HandlerEntry(this, mask);
      map.put(window, entry);
      handlers.add(entry);
   }

   @Override
   public final XInputStream getInputStream() {
      return inputStream;
   }

   @Override
   public final XOutputStream getOutputStream() {
      return outputStream;
   }

   public final boolean matchesSession(int id) {
      ResourceIdAllocator allocator = this.manager.idAllocator;
      int session = this.sessionId;
      int mask = allocator.mask;
      // Bits set in the allocator mask are ignored. Example: with mask 0xFFFF, session 0x200000
      // and id 0x201234 both give 0x20FFFF, so the id matches.
      return (id | mask) == (session | mask);
   }

   public final void writeTo(PacketBase packet) {
      try {
         // An IOException is printed and is not passed to the caller.
         packet.write(this.sequenceNumber, this.outputStream);
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public final void flushOutput() {
      // Skips the unread rest of the current request in the input stream, by the count
      // getPendingBytes returns.
      this.inputStream.skip(this.getPendingBytes());
   }
}
