package unnamed;

/**
 * A step ComponentInstaller reports while it installs: validating, staging, extracting (with
 * ExtractingProgress counts), activating and activated.
 */
public interface InstallProgress {
}
