/*
 * Composable slot bodies and one measure policy, selected by kind, each of which hands the single
 * Function0 in scope to a piece of UI. Kinds 0 to 12 take a layout scope, the composer and an int
 * of changed flags. They either emit their content or, when shouldExecute returns false, skip to
 * the group end. Their content covers close and reload icons, title bars, an add-game button,
 * status banners, a clear-filters button and a retry screen. Any other kind measures a child with
 * constraints derived from the size that scope returns.
 */
package unnamed;

import com.normebex.emucorep.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.collections.MapsKt;

public final class SectionRenderer implements Function3
{
    public final int kind;
    /**
     * In kinds 0 to 12 this is passed into the emitted widget; in the measure case it is invoked
     * to get a DpValue size.
     */
    public final Function0 scope;

    public SectionRenderer(final int kind, final Function0 scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object object, final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final ColumnScope columnScope = (ColumnScope)object;
                final ComposeComposer composeComposer = (ComposeComposer)o;
                // The first argument to shouldExecute is bit 0 alone. The second is false only
                // when bit 4 is set and bit 0 is clear: n = 16 gives 16 & 0x11 = 16, so false; n =
                // 17 gives 17 and n = 0 gives 0, so both are true.
                final int n = (int)o2;
                // getClass on the scope serves only as a null check; a missing scope fails here
                // with NullPointerException before anything is emitted.
                columnScope.getClass();
                if (composeComposer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    Buttons.iconButton(this.scope, null, false, null, null, null, SectionContents.CLOSE_ICON, composeComposer, 805306368, 510);
                    break;
                }
                // Skipping leaves this group's earlier output in place, so no widget is rebuilt
                // for this pass.
                composeComposer.skipToGroupEnd();
                break;
            }
            case 1: {
                final ColumnScope columnScope2 = (ColumnScope)object;
                final ComposeComposer composeComposer2 = (ComposeComposer)o;
                final int n2 = (int)o2;
                columnScope2.getClass();
                if (composeComposer2.shouldExecute(n2 & 1, (n2 & 0x11) != 16)) {
                    // Retry screen for a failed catalog load. The title, description and retry
                    // label are read as string resources through the composer, and scope is passed
                    // as the button action.
                    OnboardingScreens.renderLabeledButton(MatrixUtils.getString(R.string.catalog_load_failed_title, composeComposer2), MatrixUtils.getString(R.string.catalog_load_failed_description, composeComposer2), MatrixUtils.getString(R.string.catalog_retry, composeComposer2), this.scope, composeComposer2, 0, 0);
                    break;
                }
                composeComposer2.skipToGroupEnd();
                break;
            }
            case 2: {
                final BoxScope boxScope = (BoxScope)object;
                final ComposeComposer composeComposer3 = (ComposeComposer)o;
                final int n3 = (int)o2;
                boxScope.getClass();
                if (composeComposer3.shouldExecute(n3 & 1, (n3 & 0x11) != 16)) {
                    // Kinds 2, 9 and 11 make the same title bar call with scope in the same
                    // position and differ only in the title resource.
                    DurationOps2.titleBar(MatrixUtils.getString(R.string.controls_profile_title, composeComposer3), null, this.scope, null, null, null, null, composeComposer3, 0, 246);
                    break;
                }
                composeComposer3.skipToGroupEnd();
                break;
            }
            case 3: {
                final BoxScope boxScope2 = (BoxScope)object;
                final ComposeComposer composeComposer4 = (ComposeComposer)o;
                final int n4 = (int)o2;
                boxScope2.getClass();
                if (composeComposer4.shouldExecute(n4 & 1, (n4 & 0x11) != 16)) {
                    // Full-width outlined button with corners rounded by 20. The surface colour
                    // and a border of width 1 in the outline-variant colour are both read from
                    // LOCAL_COLORS during composition, so a theme change recomposes them.
                    ControlWidgets.outlinedButton(this.scope, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), false, Shapes.rounded(20.0f), new ColorValue(((AppColors)composeComposer4.consume(ColorsLocal.LOCAL_COLORS)).surface), null, UiKit.borderStroke(1.0f, ((AppColors)composeComposer4.consume(ColorsLocal.LOCAL_COLORS)).outlineVariant), LibraryScreen.ADD_GAME_LABEL, composeComposer4, 100663344, 0);
                    break;
                }
                composeComposer4.skipToGroupEnd();
                break;
            }
            case 4: {
                final BoxScope boxScope3 = (BoxScope)object;
                final ComposeComposer composeComposer5 = (ComposeComposer)o;
                final int n5 = (int)o2;
                boxScope3.getClass();
                if (composeComposer5.shouldExecute(n5 & 1, (n5 & 0x11) != 16)) {
                    // Kind 4 uses a tonal icon button with the reload icon, and kind 0 a plain
                    // icon button with the close icon.
                    ControlWidgets.tonalIconButton(this.scope, null, false, null, null, null, SectionContents.RELOAD_ICON, composeComposer5, 805306368, 510);
                    break;
                }
                composeComposer5.skipToGroupEnd();
                break;
            }
            case 5: {
                final BoxScope boxScope4 = (BoxScope)object;
                final ComposeComposer composeComposer6 = (ComposeComposer)o;
                final int n6 = (int)o2;
                boxScope4.getClass();
                if (composeComposer6.shouldExecute(n6 & 1, (n6 & 0x11) != 16)) {
                    // Kinds 5, 6 and 7 make the same banner call with scope and differ only in the
                    // message resource.
                    RuntimeDownloadsKt.showStatusBanner(R.string.runtime_download_manifest_not_installed, 0, this.scope, composeComposer6);
                    break;
                }
                composeComposer6.skipToGroupEnd();
                break;
            }
            case 6: {
                final BoxScope boxScope5 = (BoxScope)object;
                final ComposeComposer composeComposer7 = (ComposeComposer)o;
                final int n7 = (int)o2;
                boxScope5.getClass();
                if (composeComposer7.shouldExecute(n7 & 1, (n7 & 0x11) != 16)) {
                    RuntimeDownloadsKt.showStatusBanner(R.string.runtime_download_manifest_invalid, 0, this.scope, composeComposer7);
                    break;
                }
                composeComposer7.skipToGroupEnd();
                break;
            }
            case 7: {
                final BoxScope boxScope6 = (BoxScope)object;
                final ComposeComposer composeComposer8 = (ComposeComposer)o;
                final int n8 = (int)o2;
                boxScope6.getClass();
                if (composeComposer8.shouldExecute(n8 & 1, (n8 & 0x11) != 16)) {
                    RuntimeDownloadsKt.showStatusBanner(R.string.runtime_download_catalog_timeout, 0, this.scope, composeComposer8);
                    break;
                }
                composeComposer8.skipToGroupEnd();
                break;
            }
            case 8: {
                final ItemScope itemScope = (ItemScope)object;
                final ComposeComposer composeComposer9 = (ComposeComposer)o;
                final int n9 = (int)o2;
                itemScope.getClass();
                if (composeComposer9.shouldExecute(n9 & 1, (n9 & 0x11) != 16)) {
                    // Clear-filters text button inside a lazy item scope; its modifier passes 8 as
                    // the first padding value and 0 for the other three.
                    Buttons.textButton(this.scope, GuardLock.withPadding(ModifierFactory.EMPTY, 8.0f, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null, null, SectionContents.CLEAR_FILTERS_LABEL, composeComposer9, 805306416, 508);
                    break;
                }
                composeComposer9.skipToGroupEnd();
                break;
            }
            case 9: {
                final BoxScope boxScope7 = (BoxScope)object;
                final ComposeComposer composeComposer10 = (ComposeComposer)o;
                final int n10 = (int)o2;
                boxScope7.getClass();
                if (composeComposer10.shouldExecute(n10 & 1, (n10 & 0x11) != 16)) {
                    DurationOps2.titleBar(MatrixUtils.getString(R.string.game_manager_title, composeComposer10), null, this.scope, null, null, null, null, composeComposer10, 0, 246);
                    break;
                }
                composeComposer10.skipToGroupEnd();
                break;
            }
            case 10: {
                final BoxScope boxScope8 = (BoxScope)object;
                final ComposeComposer composeComposer11 = (ComposeComposer)o;
                final int n11 = (int)o2;
                boxScope8.getClass();
                if (composeComposer11.shouldExecute(n11 & 1, (n11 & 0x11) != 16)) {
                    // Close label as a text button, unlike the icon form used in kinds 0 and 12.
                    Buttons.textButton(this.scope, null, false, null, null, null, null, null, SectionContents.CLOSE_LABEL, composeComposer11, 805306368, 510);
                    break;
                }
                composeComposer11.skipToGroupEnd();
                break;
            }
            case 11: {
                final BoxScope boxScope9 = (BoxScope)object;
                final ComposeComposer composeComposer12 = (ComposeComposer)o;
                final int n12 = (int)o2;
                boxScope9.getClass();
                if (composeComposer12.shouldExecute(n12 & 1, (n12 & 0x11) != 16)) {
                    DurationOps2.titleBar(MatrixUtils.getString(R.string.save_manager_title, composeComposer12), null, this.scope, null, null, null, null, composeComposer12, 0, 246);
                    break;
                }
                composeComposer12.skipToGroupEnd();
                break;
            }
            case 12: {
                final RowScope rowScope = (RowScope)object;
                final ComposeComposer composeComposer13 = (ComposeComposer)o;
                final int n13 = (int)o2;
                rowScope.getClass();
                if (composeComposer13.shouldExecute(n13 & 1, (n13 & 0x11) != 16)) {
                    // Same close icon as kind 0, but in a row scope and with different trailing
                    // integer arguments.
                    Buttons.iconButton(this.scope, null, false, null, null, null, SectionContents.CLOSE_ICON, composeComposer13, 1572864, 62);
                    break;
                }
                composeComposer13.skipToGroupEnd();
                break;
            }
            default: {
                // Measure case: the three arguments are the measure context, the child and the
                // incoming constraints, not a composer.
                final MeasureContext measureContext = (MeasureContext)object;
                final DensityConverter measurable = (DensityConverter)o;
                final SizeConstraints constraints = (SizeConstraints)o2;
                // The size is read anew on every measurement, so a changed value takes effect at
                // the next layout.
                final float size = ((DpValue)this.scope.invoke()).value;
                final long packed = constraints.value;
                // An unspecified (NaN) size falls back to 0 px.
                final int limit = ConstraintsUtils.constrainValue(!DpValue.areEqual(size, Float.NaN) ? measureContext.roundToPx(size) : 0, packed);
                // The child is measured against a copy of the incoming constraints that carries
                // limit, and the layout takes the child's measured width and height.
                final BoundsSpec placed = measurable.toSize(SizeConstraints.copy(constraints.value, 0, 0, limit, 0, 11));
                final int width = placed.width;
                final int height = placed.height;
                final PlacementLambda placement = new PlacementLambda(placed, 7);
                // No alignment lines are reported, so an empty map is passed; placement is left to
                // the PlacementLambda holding the measured child.
                return measureContext.layout(width, height, MapsKt.emptyMap(), placement);
            }
        }
        // Kinds 0 to 12 return Unit after composing; only the measure case returns a layout
        // result.
        return Unit.INSTANCE;
    }
}
