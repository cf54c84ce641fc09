// Stand-in for a library type the first commit names lq1; its body is not known.
package unnamed;

/**
 * Stand-in for the three values CatalogCoverCoroutine case 13 hands to its collector (possibly counts
 * of interactions of one kind each): each is offered every interaction. Nothing in the app creates one.
 */
public interface InteractionCounter {
    void record(Object interaction);
}
