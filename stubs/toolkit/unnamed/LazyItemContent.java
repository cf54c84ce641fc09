// Stand-in for the UI toolkit's composable of one lazy layout item.
package unnamed;

/** Stand-in for the content of one lazy item: the provider's item at index, in a group keyed by key. */
public final class LazyItemContent {
    private LazyItemContent() {
    }

    public static void itemContent(ItemProvider provider, Object saveableHolder, int index, Object key, ComposeComposer composer,
            int changed) {
        composer.startGroup(-1439843069, 0, key, null);
        provider.Item(index, key, composer, 0);
        composer.endGroup(false);
    }
}
