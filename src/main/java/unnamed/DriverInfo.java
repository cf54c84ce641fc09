package unnamed;

/** The device the GPU driver screen names as detected: its vendor and its model. */
public final class DriverInfo {
    public final String vendor;
    public final String model;

    public DriverInfo(String vendor, String model) {
        this.vendor = vendor;
        this.model = model;
    }
}
