package unnamed;

/**
 * Helpers the screens call under this holder's name: the label and value row of the game import
 * review, byte counts as text, and the content of one lazy list item.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** One row of label (dimmed, at the start) and value (at the end), across the full width. */
    public static void InfoRow(String label, String value, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1806120417);
        AppColors colors = (AppColors) composer.consume(ColorsLocal.LOCAL_COLORS);
        TextStyle style = ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyMedium;
        Surfaces.layoutNode(composer, RowLayout.policy(Arrangements.spaceBetween, Alignments.CENTER_VERTICALLY, composer, 0),
                Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), () -> {
                    TextKit.text(label, null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 4090);
                    TextKit.text(value, null, colors.onSurface, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 1, 0, style, composer, 0,
                            0, 4026);
                });
        composer.endGroup(false);
    }

    public static String formatSize(long bytes) {
        return RuntimeDownloadsKt.formatSize(bytes);
    }

    public static void ItemContent(ItemProvider provider, Object saveableHolder, int index, Object key, ComposeComposer composer,
            int changed) {
        LazyItemContent.itemContent(provider, saveableHolder, index, key, composer, changed);
    }
}
