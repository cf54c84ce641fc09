package unnamed;

/**
 * The CPU a guest binary is built for; variant is the ELF e_machine value that marks it.
 */
public enum GuestArch {
    X86_64(62),
    AArch64(183);

    public final int variant;

    GuestArch(int variant) {
        this.variant = variant;
    }
}
