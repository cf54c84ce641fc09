package unnamed;

/** A Windows executable whose PE header names this machine type (Unknown for a type not listed). */
public final class DetectedArchitecture implements ArchitectureResult {
    public final CpuArchitecture architecture;

    public DetectedArchitecture(CpuArchitecture architecture) {
        this.architecture = architecture;
    }

    @Override
    public String toString() {
        return "DetectedArchitecture(architecture=" + this.architecture + ")";
    }
}
