package unnamed;

/** What ComponentInstaller2 reports to its progress function while it installs a component. */
public interface InstallEvent {
}
