package unnamed;

/** The machine type in a Windows executable's PE header; only X86 and X86_64 games can run. */
public enum CpuArchitecture {
    X86,
    X86_64,
    Arm64,
    Unknown
}
