package unnamed;

/** The device a gamepad bridge slot reports to its clients: slot index, USB vendor and product ids, and name. */
public final class SlotConfig {
    public final int slot;
    public final int vendorId;
    public final int productId;
    public final String name;

    public SlotConfig(int slot, int vendorId, int productId, String name) {
        this.slot = slot;
        this.vendorId = vendorId;
        this.productId = productId;
        this.name = name;
    }
}
