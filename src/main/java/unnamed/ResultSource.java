package unnamed;

/**
 * Where a device check takes its DeviceSnapshot from. get may throw; the checks record that as a
 * failed check.
 */
public interface ResultSource {
    DeviceSnapshot get();
}
