/*
 * Declares a pair of int mappings between two index spaces, forward and backward.
 */
package unnamed;

public interface IndexMapper {
    public int mapForward(int textIndex);
    public int mapBackward(int surrogateIndex);
}
