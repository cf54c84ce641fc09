/*
 * Lists the four states a probe reports: Checking, Ready, Unsupported and Failed.
 */
package unnamed;

public enum ProbeStatus {
    Checking,
    Ready,
    Unsupported,
    Failed
}
