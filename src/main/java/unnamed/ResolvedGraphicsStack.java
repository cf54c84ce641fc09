/*
 * Pairs two optional ComponentRoot graphics layers and precomputes distinctLayers: the non-null
 * layers, deduplicated by id, in declaration order. Equality, hashing and toString use only the
 * two layer fields, because distinctLayers follows from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvedGraphicsStack {
    public final ComponentRoot direct3D8To11;
    public final ComponentRoot direct3D12;
    public final ArrayList distinctLayers;

    public ResolvedGraphicsStack(ComponentRoot direct3d8To11, ComponentRoot direct3d12) {
        this.direct3D8To11 = direct3d8To11;
        this.direct3D12 = direct3d12;
        // listOfNotNull drops null layers and keeps order, with direct3D8To11 first.
        List list = CollectionsKt.listOfNotNull(new ComponentRoot[]{direct3d8To11, direct3d12});
        HashSet seen = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object item : (ArrayList) list) {
            // HashSet.add returns false for an id already seen. So when both layers share an id,
            // only direct3D8To11 is kept and distinctLayers has size 1; with two nulls it is
            // empty.
            if (seen.add(((ComponentRoot) item).id)) {
                distinct.add(item);
            }
        }
        this.distinctLayers = distinct;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedGraphicsStack)) return false;
        ResolvedGraphicsStack that = (ResolvedGraphicsStack) other;
        if (!Intrinsics.areEqual(this.direct3D8To11, that.direct3D8To11)) return false;
        if (!Intrinsics.areEqual(this.direct3D12, that.direct3D12)) return false;
        return true;
    }

    /**
     * A null layer hashes as 0; the result is first*31 + second.
     */
    @Override
    public final int hashCode() {
        ComponentRoot componentRoot = this.direct3D8To11;
        int first = componentRoot == null ? 0 : componentRoot.hashCode();
        ComponentRoot componentRoot2 = this.direct3D12;
        int second = componentRoot2 == null ? 0 : componentRoot2.hashCode();
        return first * 31 + second;
    }

    @Override
    public final String toString() {
        return "ResolvedWindowsGraphicsStack(direct3D8To11=" + this.direct3D8To11 + ", direct3D12=" + this.direct3D12 + ")";
    }
}
