package unnamed;

import android.net.Uri;

/** An executable picked for import: its document uri, name and the machine type of its PE header. */
public final class SourceUri {
    public final Uri uri;
    public final String name;
    public final CpuArchitecture architecture;

    public SourceUri(Uri uri, String name, CpuArchitecture architecture) {
        this.uri = uri;
        this.name = name;
        this.architecture = architecture;
    }
}
