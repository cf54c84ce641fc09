// Stand-in for the trailer player's error kinds.
package unnamed;

/**
 * Stand-in for the trailer player's error kinds: the one the code tests, the HTML5 player's error
 * that a network loss causes.
 */
public enum PlayerType {
    HTML_5_PLAYER
}
