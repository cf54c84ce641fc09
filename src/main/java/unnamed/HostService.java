package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The services the app serves to the guest over sockets under the root file system: the X11
 * display, SysV shared memory and audio.
 */
public enum HostService {
    XServer,
    SysVSharedMemory,
    Audio;

    /** Every service, in declaration order. */
    public static final List<HostService> ALL = Arrays.asList(values());
}
