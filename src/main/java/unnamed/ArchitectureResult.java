package unnamed;

/** What FileTypeUtils.detectExecutableArch read: a PE machine type (DetectedArchitecture), or no PE file (UnknownArchitecture). */
public interface ArchitectureResult {
}
