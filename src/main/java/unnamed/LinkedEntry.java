/*
 * Base node of a singly linked chain that holds a long value; subclasses decide how nodes are
 * created and attached.
 */
package unnamed;

public abstract class LinkedEntry {
   public LinkedEntry next;
   public long value;

   public LinkedEntry(long initialValue) {
      this.value = initialValue;
   }

   public abstract void attach(LinkedEntry except);
            public abstract LinkedEntry createNode(long value);
         }
