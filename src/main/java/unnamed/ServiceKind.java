package unnamed;

/** The guest services a session starts: the X11 display, SysV shared memory and ALSA audio. */
public enum ServiceKind {
    X11,
    SYSV_SHARED_MEMORY,
    ALSA
}
