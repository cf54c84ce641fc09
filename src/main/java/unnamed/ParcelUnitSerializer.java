/*
 * Reads and writes packed values on a Parcel, which must be set before any call. writeTextUnit
 * writes a type byte, then a float only when the type is nonzero. readTextUnit reads in the same
 * order, so the two methods must stay in step.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelUnitSerializer {
   public Parcel parcel;

   public long readUnitLong() {
      int flags = ParcelFlags.value;
      long raw = this.parcel.readLong();
      // When the low six bits are 16 or more they are incremented and the upper bits are kept. For
      // example, 16 reads as 17, while 5 is returned unchanged.
      long low = raw & 63L;
      long result = raw;
      if (low >= 16L) {
         result = low + 1L | raw & -64L;
      }

      return result;
   }

   public long readTextUnit() {
      Parcel parcel = this.parcel;
      byte typeByte = parcel.readByte();
      long type = 0L;
      // Byte 1 maps to type 1<<32 and byte 2 to 2<<32. Any other byte means no float follows, and
      // the unit is unspecified.
      if (typeByte == 1) {
         type = 4294967296L;
      } else if (typeByte == 2) {
         type = 8589934592L;
      }

      long result;
      if (PackedLongs.equals(type, 0L)) {
         result = TextUnit.UNSPECIFIED;
      } else {
         result = TextUnitFactory.create(parcel.readFloat(), type);
      }

      return result;
   }

   public void writeByteValue(byte value) {
      this.parcel.writeByte(value);
   }

   public void writeFloatValue(float value) {
      this.parcel.writeFloat(value);
   }

   public void writeTextUnit(long unit) {
      byte none = 0;
      byte typeByte;
      if (PackedLongs.equals(TextUnit.getType(unit), 0L)) {
         typeByte = none;
      } else if (PackedLongs.equals(TextUnit.getType(unit), 4294967296L)) {
         typeByte = 1;
      } else if (PackedLongs.equals(TextUnit.getType(unit), 8589934592L)) {
         typeByte = 2;
      } else {
         typeByte = none;
      }

      this.writeByteValue(typeByte);
      if (!PackedLongs.equals(TextUnit.getType(unit), 0L)) {
         this.writeFloatValue(TextUnit.getValue(unit));
      }
   }
}
