// Stand-in for the trailer player's player interface.
package unnamed;

/**
 * Stand-in for the player interface the trailer player's callers hold; PlayerHolder implements it.
 */
public interface PlayerInstance {
}
