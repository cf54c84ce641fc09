// Stand-in for a library type the first commit names xx0; its body is not known.
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for what CatalogCoverCoroutine case 13 collects from (possibly an interaction source):
 * it reads only the flow of interactions. Nothing in the app creates one.
 */
public interface InteractionSourceHolder {
    Flow<Object> getInteractions();
}
