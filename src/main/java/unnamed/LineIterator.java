/*
 * Reads lines lazily from the BufferedReader held in the adapter's payload, keeping one line of
 * lookahead. hasNext reads and caches the next line, next hands it out and clears the cache, and
 * the exhausted flag remembers end of stream so the reader is not read again.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
   public final IterableAdapter reader;
   public String pendingLine;
   public boolean exhausted;

   public LineIterator(IterableAdapter reader) {
      this.reader = reader;
   }

   public final boolean hasNext() {
      try {
         String readLine = this.pendingLine;
         // Reads only when no line is cached and the end has not yet been seen, so repeated
         // hasNext calls don't consume lines.
         if (readLine == null && !this.exhausted) {
            readLine = ((BufferedReader)this.reader.payload).readLine();
            this.pendingLine = readLine;
            if (readLine == null) {
               this.exhausted = true;
            }
         }

         return readLine != null;
      } catch (Throwable thrown) {
         // Exceptions from readLine, including IOException, propagate unchanged without being
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public final Object next() {
      if (this.hasNext()) {
         String line = this.pendingLine;
         // Clearing the cache makes the following hasNext read a fresh line.
         this.pendingLine = null;
         line.getClass();
         return line;
      } else {
         Logger2.noNextElement();
         return null;
      }
   }

   public final void remove() {
      UnsupportedOperationException exception = new UnsupportedOperationException("Operation is not supported for read-only collection");
      throw exception;
   }

   // Rethrows checked exceptions such as IOException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
