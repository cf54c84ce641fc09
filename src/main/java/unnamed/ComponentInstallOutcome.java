package unnamed;

/**
 * How ComponentInstaller2.install ends: installed and valid, failed with a reason, failed on I/O
 * (worth a retry), or skipped because it was cancelled.
 */
public interface ComponentInstallOutcome {
}
