/*
 * Wraps a SavedStateRegistry holding string-keyed saved values. It also keeps a map of live
 * entries, which put keeps in step with the registry.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateStore {
   public final LinkedHashMap entries;
   public final SavedStateRegistry registry;

   public SavedStateStore() {
      this.entries = new LinkedHashMap();
      this.registry = new SavedStateRegistry(Alignments.EMPTY);
   }

   public SavedStateStore(Map owner) {
      this.entries = new LinkedHashMap();
      this.registry = new SavedStateRegistry(owner);
   }

   public final Object get(String key) {
      SavedStateRegistry registry = this.registry;
      LinkedHashMap values = (LinkedHashMap)registry.values;
      LinkedHashMap flows = (LinkedHashMap)registry.flows;
      try {
         // A non-null value in the key's state flow wins over the plain stored value. A flow
         // holding null falls back to the values map.
         MutableStateFlow flow = (MutableStateFlow)flows.get(key);
         if (flow != null) {
            Object value = flow.getValue();
            if (value != null) {
               return value;
            }
         }

         return values.get(key);
      } catch (ClassCastException e) {
         // A stored value of an unexpected type is discarded everywhere.
         values.remove(key);
         ((LinkedHashMap)registry.providers).remove(key);
         flows.remove(key);
         return null;
      }
   }

   public final void put(String key, String value) {
      // A null value skips the type check entirely.
      if (value != null) {
         List acceptedTypes = SavedStateTypes.ACCEPTED_TYPES;
         // An empty accepted-types list rejects every non-null value. Otherwise the value must be
         // an instance of at least one listed class; if not, it is rejected and nothing is stored.
         if (acceptedTypes != null && acceptedTypes.isEmpty()) {
            StateErrors.rejectType(value.getClass(), " into saved state", "Can't put value with type ");
            return;
         }

         Iterator iterator = acceptedTypes.iterator();
         do {
            if (!iterator.hasNext()) {
               StateErrors.rejectType(value.getClass(), " into saved state", "Can't put value with type ");
               return;
            }
         } while (!((Class)iterator.next()).isInstance(value));
      } else {
         List acceptedTypes = SavedStateTypes.ACCEPTED_TYPES;
      }

      Object entry = this.entries.get(key);
      LiveValue liveValue;
      if (entry instanceof LiveValue) {
         liveValue = (LiveValue)entry;
      } else {
         liveValue = null;
      }

      // A LiveValue already under this key gets the new value before the registry does. Entries of
      // any other type are left alone.
      if (liveValue != null) {
         liveValue.setValue(value);
      }

      this.registry.set(value, key);
   }
}
