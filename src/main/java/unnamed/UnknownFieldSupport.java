/*
 * Reads protobuf fields that a message does not recognise and stores them, keyed by tag, in an
 * UnknownFieldSet. parseUnknownField handles one field per call: it picks the read from the tag's
 * wire type and recurses for groups. getOrCreateUnknownFields supplies the set to write into.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldSupport {
    public static boolean parseUnknownField(int i, ProtoReader protoReader, Object obj) throws IOException {
        int i2 = protoReader.tag;
        ProtoInput protoInput = (ProtoInput) protoReader.input;
        // The low three bits are the wire type and the rest is the field number; for example, tag
        // 26 gives field 3 with wire type 2.
        int i3 = i2 >>> 3;
        int i4 = i2 & 7;
        if (i4 == 0) {
            protoReader.expectWireType(0);
            ((UnknownFieldSet) obj).addField(i3 << 3, protoInput.readVarint64());
            return true;
        }
        if (i4 != 1) {
            if (i4 != 2) {
                if (i4 == 3) {
                    UnknownFieldSet unknownFieldSet = new UnknownFieldSet(0, new int[8], new Object[8], true);
                    int i5 = i3 << 3;
                    // This is the end-group tag this group must close with; for example, field 3
                    // opens with tag 27 and expects 28.
                    int i6 = 4 | i5;
                    int i7 = i + 1;
                    // i is the current group depth, and a group that would reach depth 100 rejects
                    // the message instead of recursing.
                    if (i7 >= 100) {
                        throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // Reads nested fields until nextTag returns Integer.MAX_VALUE or a nested call
                    // returns false on an end-group tag. The tag check below tells these two cases
                    // apart.
                    while (protoReader.nextTag() != Integer.MAX_VALUE && parseUnknownField(i7, protoReader, unknownFieldSet)) {
                    }
                    if (i6 != protoReader.tag) {
                        throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The nested set is frozen before it is stored in the parent.
                    if (unknownFieldSet.mutable) {
                        unknownFieldSet.mutable = false;
                    }
                    ((UnknownFieldSet) obj).addField(i5 | 3, unknownFieldSet);
                    return true;
                }
                if (i4 == 4) {
                    // An end-group tag ends the enclosing group's loop, and that caller checks
                    // that the tag matches.
                    return false;
                }
                if (i4 != 5) {
                    // Wire types 6 and 7 are rejected.
                    throw InvalidProtocolBufferException.invalidWireType();
                }
                protoReader.expectWireType(5);
                ((UnknownFieldSet) obj).addField((i3 << 3) | 5, protoInput.readFixed32());
                return true;
            }
            ByteString readBytes = protoReader.readBytes();
            ((UnknownFieldSet) obj).addField((i3 << 3) | 2, readBytes);
        } else {
            protoReader.expectWireType(1);
            ((UnknownFieldSet) obj).addField((i3 << 3) | 1, protoInput.readFixed64());
        }
        return true;
    }

    public static UnknownFieldSet getOrCreateUnknownFields(Object obj) {
        UnknownFieldSet unknownFieldSet = ((ProtoMessage) obj).unknownFields;
        // EMPTY is a shared sentinel, so it is replaced on the message with a fresh mutable set
        // instead of being written to.
        if (unknownFieldSet != UnknownFieldSet.EMPTY) {
            return unknownFieldSet;
        }
        UnknownFieldSet unknownFieldSet2 = new UnknownFieldSet(0, new int[8], new Object[8], true);
        ((ProtoMessage) obj).unknownFields = unknownFieldSet2;
        return unknownFieldSet2;
    }
}
