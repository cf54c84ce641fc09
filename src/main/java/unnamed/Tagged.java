/*
 * Interface that extends Keyed and declares no members of its own.
 */
package unnamed;

public interface Tagged extends Keyed {}
