package unnamed;

/** The sockets a running guest session's services listen on: X11, SysV shared memory and audio. */
public final class ServiceSockets {
    public final ServiceSocket x11;
    public final ServiceSocket sharedMemory;
    public final ServiceSocket audio;

    public ServiceSockets(ServiceSocket x11, ServiceSocket sharedMemory, ServiceSocket audio) {
        this.x11 = x11;
        this.sharedMemory = sharedMemory;
        this.audio = audio;
    }
}
