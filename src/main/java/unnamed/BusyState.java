package unnamed;

/**
 * The load state of a LoadController while a load runs; no refresh starts then.
 */
public final class BusyState {
}
