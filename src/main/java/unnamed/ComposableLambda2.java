/*
 * Packs many small callbacks into one Function2, with a kind and two captured values deciding what
 * each call does. Most kinds are composable bodies: invoke's first argument is the composer and
 * its second a boxed changed-flags Integer, and the captured values are forwarded to a composable
 * function. Kinds 0, 15 and 17 are measure functions that take a scope and packed constraints.
 * Kind 13 visits removed slot entries, kinds 21 and 22 are scroll-by callbacks on floats, and kind
 * 26 fills a text context menu. Kind 0 builds a kind 1 instance as the content it subcomposes, so
 * those two kinds work as a pair.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.normebex.emucorep.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument composable lambda whose behaviour is chosen by kind. firstArg and secondArg are the
 * captured values, and each case casts them to its own types. Any kind outside 0 to 26 falls to
 * the themed-surface branch, so a new kind needs its own case.
 */
public final class ComposableLambda2 implements Function2 {
    /**
     * Fixed at construction, and invoke switches on it on every call, so one instance always runs
     * the same branch.
     */
    public final int kind;
    /**
     * Which captured value lands here depends on the constructor: both constructors that take a
     * ComposableBlock first store that first parameter in secondArg instead.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ComposableLambda2(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // The leading int is not used.
    public ComposableLambda2(int tag, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Case 0 builds its kind 1 inner lambda through this form, and case 1 then reads the block
     * from secondArg and the ConstrainedScope from firstArg.
     */
    public ComposableLambda2(ComposableBlock block, Object firstArg, int kind) {
        this.kind = kind;
        this.secondArg = block;
        this.firstArg = firstArg;
    }

    // Always builds kind 10; the int is not used.
    public ComposableLambda2(ComposableBlock secondBlock, ComposableBlock firstBlock, int flags) {
        this.kind = 10;
        // Case 10 passes secondArg as the first SplitPane argument, so the two blocks reach
        // SplitPane in this constructor's parameter order.
        this.secondArg = secondBlock;
        this.firstArg = firstBlock;
    }

    /**
     * Each branch casts first and second to the types its caller passes, so a kind used with the
     * wrong argument types fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        // rememberedValue returns this sentinel when nothing has been stored in the slot yet;
        // cases 5 and 16 compare against it so they create their value only once.
        Object empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (this.kind) {
            case 0: {
                MeasuredContent content = (MeasuredContent) firstArg;
                ComposableBlock block = (ComposableBlock) secondArg;
                SubcomposeScope scope = (SubcomposeScope) first;
                DurationValue constraints = (DurationValue) second;
                // The constraints arrive packed in a long, and the same long feeds both the scope
                // handed to the content and the final onMeasure call.
                ConstrainedScope constrainedScope = new ConstrainedScope(scope, constraints.value);
                ComposableLambda2 inner = new ComposableLambda2(block, constrainedScope, 1);
                // The block is subcomposed under a fixed group key, with the kind 1 wrapper as its
                // content, and the subcompose result goes to onMeasure together with the scope and
                // the constraints.
                return content.onMeasure(scope, scope.subcompose(new ComposableBlock(-431986394, inner, true), unit), constraints.value);
            }
            case 1: {
                ComposableBlock block = (ComposableBlock) secondArg;
                ConstrainedScope constrainedScope = (ConstrainedScope) firstArg;
                ComposeComposer composer = (ComposeComposer) first;
                int changed = (Integer) second;
                // The low two bits of changed decide whether the body runs: changed 2 passes (0,
                // false) to shouldExecute and changed 3 passes (1, true). When shouldExecute
                // declines, skipToGroupEnd keeps the earlier output instead of running the block
                // again. Cases 5, 9, 12, 16 and 18 use the same test.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    block.invoke(constrainedScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function0 onBack = (Function0) firstArg;
                CatalogViewModel viewModel = (CatalogViewModel) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                // The boxed flags on the line above are only dereferenced, which throws on null.
                // The callee gets fresh flags from ChangedFlags.update(1) rather than the
                // caller's, and the other forwarding cases follow this pattern with their own
                // update argument.
                OnboardingScreens.renderCatalogScreen(onBack, viewModel, composer, ChangedFlags.update(1));
                return unit;
            }
            case 3: {
                ItemRenderer renderer = (ItemRenderer) firstArg;
                RenderItem item = (RenderItem) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                renderer.Render(item, composer, ChangedFlags.update(1));
                return unit;
            }
            case 4: {
                SpecPreview preview = (SpecPreview) firstArg;
                VectorizedFloatSpec spec = (VectorizedFloatSpec) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                preview.Content(spec, composer, ChangedFlags.update(1));
                return unit;
            }
            case 5: {
                ContextMenuDataSource dataSource = (ContextMenuDataSource) firstArg;
                ContextMenuState menuState = (ContextMenuState) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The state handle is rebuilt only when the composer reports a different data
                    // source, or when nothing is remembered yet, so repeated runs reuse one
                    // handle.
                    boolean sourceChanged = composer.changed(dataSource);
                    Object data = composer.rememberedValue();
                    if (sourceChanged || data == empty) {
                        // The ActionReference points at ContextMenuDataSource.data, and
                        // NodePools.newHandle wraps it in the value state that is read below.
                        data = NodePools.newHandle(new ActionReference(0, dataSource, ContextMenuDataSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                8));
                        composer.updateRememberedValue(data);
                    }
                    // The handle's value is read on every run, so the menu gets the data state's
                    // current value rather than a copy made when the handle was built.
                    ContextMenus.ContextMenu(menuState, (TextContextMenuData) ((ValueState) data).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ContextMenuState menuState = (ContextMenuState) firstArg;
                TextContextMenuData data = (TextContextMenuData) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                ContextMenus.ContextMenu(menuState, data, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                Function0 onBack = (Function0) firstArg;
                Flusher viewModel = (Flusher) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                RuntimeDownloadsKt.showRuntimeDownloads(onBack, viewModel, composer, ChangedFlags.update(1));
                return unit;
            }
            case 8: {
                DetailType detail = (DetailType) firstArg;
                Function0 onDismiss = (Function0) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                RuntimeDownloadsKt.showDetailPanel(detail, onDismiss, composer, ChangedFlags.update(1));
                return unit;
            }
            case 9: {
                SourceInfo source = (SourceInfo) firstArg;
                SourceChoiceState choice = (SourceChoiceState) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiModifier padded = LayoutModifiers.padding(baseModifier, 16.0F);
                    // A column with 12 units of spacing and start alignment; with the 16-unit
                    // padding above, it holds the four info rows emitted below.
                    ColumnPolicy policy = ColumnLayout.policy(new SpacedArrangement(12.0F, true, new CommonLambda(1)), Alignments.start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalScope();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 constructor = UiNodeSetters.CONSTRUCTOR;
                    // A fresh node is created while the composer is inserting, and the existing
                    // node is reused otherwise. The setters then write the measure policy, locals,
                    // key hash, reuse hook and modifier onto it before its children are emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
                    Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    Updater.set(UiNodeSetters.SET_HASH, composer, keyHashValue);
                    Updater.init(composer, UiNodeSetters.SET_REUSE);
                    Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    SharedUtils.InfoRow(StringResources.string(R.string.game_import_source_name, composer), source.displayName, composer, 0);
                    String kindLabel = StringResources.string(R.string.game_import_source_kind, composer);
                    TargetType sourceKind = choice.kind;
                    int kindTitle;
                    // A missing kind shows the unavailable text, and each known TargetType maps to
                    // its own title; any other value ends in Unreachable.noWhenBranch.
                    if (sourceKind == null) {
                        kindTitle = R.string.value_unavailable;
                    } else {
                        switch (sourceKind) {
                            case Installer:
                                kindTitle = R.string.game_import_installer_title;
                                break;
                            case Executable:
                                kindTitle = R.string.game_import_executable_title;
                                break;
                            case Directory:
                                kindTitle = R.string.game_import_directory_title;
                                break;
                            default:
                                Unreachable.noWhenBranch();
                                return null;
                        }
                    }
                    SharedUtils.InfoRow(kindLabel, StringResources.string(kindTitle, composer), composer, 0);
                    String sizeLabel = StringResources.string(R.string.game_import_source_size, composer);
                    Number size = source.sizeBytes;
                    String sizeText;
                    if (size != null) {
                        sizeText = SharedUtils.formatSize(size.longValue());
                    } else {
                        sizeText = null;
                    }
                    // Only the fallback text needs a composer call. The other branch opens and
                    // closes an empty replace group under its own key, so each branch occupies its
                    // own group at this position.
                    if (sizeText == null) {
                        sizeText = InlineHelpers.groupString(composer, 265471748, R.string.game_import_size_unknown, composer, false);
                    } else {
                        composer.startReplaceGroup(265469764);
                        composer.endGroup(false);
                    }
                    SharedUtils.InfoRow(sizeLabel, sizeText, composer, 0);
                    String spaceLabel = StringResources.string(R.string.game_import_available_space, composer);
                    Number space = choice.amount;
                    // Free space follows the same pattern: a null choice.amount gives the
                    // unavailable text instead of a formatted size.
                    String spaceText = null;
                    if (space != null) {
                        spaceText = SharedUtils.formatSize(space.longValue());
                    }
                    if (spaceText == null) {
                        spaceText = InlineHelpers.groupString(composer, 265480957, R.string.value_unavailable, composer, false);
                    } else {
                        composer.startReplaceGroup(265478384);
                        composer.endGroup(false);
                    }
                    SharedUtils.InfoRow(spaceLabel, spaceText, composer, 0);
                    // Closes the node opened by startNode, after all four info rows have been
                    // emitted as its children.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposableBlock content = (ComposableBlock) secondArg;
                ComposableBlock otherContent = (ComposableBlock) firstArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                SplitLayouts.SplitPane(content, otherContent, composer, ChangedFlags.update(55));
                return unit;
            }
            case 11: {
                String componentId = (String) firstArg;
                UiModifier modifier = (UiModifier) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                OnboardingScreens.renderStageText(componentId, modifier, composer, ChangedFlags.update(1));
                return unit;
            }
            case 12: {
                ComponentMeta componentMeta = (ComponentMeta) firstArg;
                ValueState mutableState = (MutableState) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String name = componentMeta.name;
                    UiModifier padded = LayoutModifiers.paddingSymmetric(baseModifier, 2.0F, 10.0F);
                    TextStyle style = ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyMedium;
                    // The font weight switches to semi-bold while the boolean state holds true,
                    // and to normal otherwise.
                    TextKit.text(name, padded, 0L, 0L, ((Boolean) mutableState.getValue()).booleanValue() ? FontWeights.SEMI_BOLD : FontWeight.Normal, 0L, new TextAlignValue(3),
                            0L, 0, false, 1, 0, style, composer, 0, 24576, 113596);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RememberTracker tracker = (RememberTracker) firstArg;
                SlotCursor cursor = (SlotCursor) secondArg;
                int slotIndex = (Integer) first;
                // Entries are handled by type. Lifecycle entries are queued in pendingEntries,
                // while skipped entries and unrecognised types are ignored. Observer and scope
                // entries are first recorded as removed at slotIndex, then forgotten or released.
                if (second instanceof LifecycleEntry) {
                    LifecycleEntry entry = (LifecycleEntry) second;
                    tracker.pendingEntries.add(entry);
                } else if (!(second instanceof SkippedEntry)) {
                    if (second instanceof ObserverEntry) {
                        SlotRecorder.recordRemoval(cursor, slotIndex, second);
                        tracker.forget((ObserverEntry) second);
                    } else if (second instanceof ScopeEntry) {
                        SlotRecorder.recordRemoval(cursor, slotIndex, second);
                        ((ScopeEntry) second).release();
                    }
                }
                return unit;
            }
            case 14: {
                Function0 onDismiss = (Function0) firstArg;
                DialogModel model = (DialogModel) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                Effects.ActionDialog(onDismiss, model, composer, ChangedFlags.update(1));
                return unit;
            }
            case 15: {
                GridColumnsAdaptive columns = (GridColumnsAdaptive) firstArg;
                HorizontalArranger arrangement = (HorizontalArranger) secondArg;
                LayoutContext density = (LayoutContext) first;
                DurationValue constraints = (DurationValue) second;
                // An adaptive column count needs a bounded width, so an unbounded maximum width is
                // reported through Errors.illegalArgument.
                if (DurationValue.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Errors.illegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = DurationValue.maxWidth(constraints.value);
                int spacing = density.roundToPx(arrangement.getSpacing());
                // Fits as many columns of at least minSize as possible. Adding one spacing to the
                // width accounts for n columns having only n-1 gaps, and the max keeps at least
                // one column when the width is too small. Example: width 1000, spacing 10 and
                // minSize 200 give 1010/210 = 4 columns and 970 pixels after the gaps, so a base
                // of 242 with remainder 2, and sizes 243, 243, 242, 242.
                int count = Math.max((width + spacing) / (density.roundToPx(columns.minSize) + spacing), 1);
                int available = width - (count - 1) * spacing;
                int baseSize = available / count;
                int remainder = available % count;
                ArrayList<Integer> sizes = new ArrayList<>(count);
                for (int column = 0; column < count; column++) {
                    // the first columns take one extra pixel each until the remainder is used up
                    sizes.add(Integer.valueOf((column < remainder ? 1 : 0) + baseSize));
                }
                int[] sizeArray = CollectionUtils.toIntArray(sizes);
                int[] positions = new int[sizeArray.length];
                // arrange fills positions with the column offsets for a left-to-right layout, one
                // entry per column size.
                arrangement.arrange(density, width, sizeArray, LayoutDirection.Ltr, positions);
                // The sizes and offsets are returned together, and their indices line up column by
                // column.
                return new CallbackHolder(18, sizeArray, positions, false);
            }
            case 16: {
                LazyContentHolder holder = (LazyContentHolder) firstArg;
                CachedItem item = (CachedItem) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ItemProvider provider = (ItemProvider) holder.itemProvider.get();
                    // lastIndex caches where the key was found last time, so the common case needs
                    // no lookup by key.
                    int index = item.lastIndex;
                    Object key = item.key;
                    // the cached index is stale when the item moved; look it up by key
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        // The range test runs first, so getKey is never called with an
                        // out-of-range index. A result of -1 means the key is gone, and lastIndex
                        // then keeps its old value.
                        index = provider.getIndex(key);
                        if (index != -1) {
                            item.lastIndex = index;
                        }
                    }
                    // A missing item still opens and closes an empty group under a different key,
                    // so the composer sees a group at this position either way.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271);
                        SharedUtils.ItemContent(provider, holder.saveableHolder, index, item.key, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endGroup(false);
                    }
                    // The effect callback is recreated only when a different item instance
                    // arrives, and the disposable effect is keyed by the item key.
                    boolean itemChanged = composer.changedInstance(item);
                    Object effect = composer.rememberedValue();
                    if (itemChanged || effect == empty) {
                        effect = new LambdaAction(23, item);
                        composer.updateRememberedValue(effect);
                    }
                    Effects.disposableEffect(key, (Function1) effect, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                LazyContentHolder holder = (LazyContentHolder) firstArg;
                ItemMeasurer measurer = (ItemMeasurer) secondArg;
                SubcomposeScope scope = (SubcomposeScope) first;
                DurationValue constraints = (DurationValue) second;
                // Measurement runs inside a scope that joins the holder with the subcompose scope,
                // and its result is returned unchanged.
                return measurer.measure(new LazyMeasureScope(holder, scope), constraints.value);
            }
            case 18: {
                ComposableBlock block = (ComposableBlock) secondArg;
                FocusToggleTarget focusTarget = (FocusToggleTarget) firstArg;
                ComposeComposer composer = (ComposeComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    block.invoke(focusTarget, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                DrawTransform transform = (DrawTransform) firstArg;
                Function0 onClick = (Function0) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                LayoutModifiers.TransformControls(transform, onClick, composer, ChangedFlags.update(1));
                return unit;
            }
            case 20: {
                Object holder = firstArg;
                Function2 composable = (Function2) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                OnboardingScreens.renderOnboarding(holder, composable, composer, ChangedFlags.update(1));
                return unit;
            }
            case 21: {
                FloatAccumulator accumulator = (FloatAccumulator) firstArg;
                DragScope dragScope = (DragScope) secondArg;
                // The target is absolute, so only its difference from the accumulated value is
                // requested, and the accumulator grows by what scrollBy actually consumed.
                // Example: with accumulator 10 and target 25, a delta of 15 is requested; if 12 is
                // consumed, the accumulator becomes 22. The second Float is only unboxed.
                float target = (Float) first;
                ((Float) second).getClass();
                float delta = target - accumulator.value;
                float consumed = dragScope.scrollable.scrollBy(delta);
                accumulator.value += consumed;
                return unit;
            }
            case 22: {
                FloatAccumulator accumulator = (FloatAccumulator) firstArg;
                ScrollConsumer consumer = (ScrollConsumer) secondArg;
                float target = (Float) first;
                ((Float) second).getClass();
                float previous = accumulator.value;
                // Same update as kind 21, through a different scroll receiver: previous plus
                // consumed becomes the new accumulated value.
                accumulator.value = consumer.scrollBy(target - previous) + previous;
                return unit;
            }
            case 23: {
                StorageSettingsUiState storageSettings = (StorageSettingsUiState) firstArg;
                Function0 onClick = (Function0) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                ObjectUtils.StorageCard(storageSettings, onClick, composer, ChangedFlags.update(1));
                return unit;
            }
            case 24: {
                RestoreState restore = (RestoreState) firstArg;
                Function1 onRestore = (Function1) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                ObjectUtils.RestoreCard(restore, onRestore, composer, ChangedFlags.update(1));
                return unit;
            }
            case 25: {
                ComponentValidator validator = (ComponentValidator) firstArg;
                Drawable drawable = (Drawable) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                validator.drawDrawable(drawable, composer, ChangedFlags.update(49));
                return unit;
            }
            case 26: {
                SelectionManager manager = (SelectionManager) firstArg;
                CoroutineScope scope = (CoroutineScope) secondArg;
                MenuBuilder menu = (MenuBuilder) first;
                Context context = (Context) second;
                TextClassification classification = null;
                boolean editable = manager.isEditable();
                // Missing text or a missing selection turns off both the classification path and
                // the text actions below.
                AnnotatedText annotated = manager.getText();
                String text;
                if (annotated != null) {
                    text = annotated.text;
                } else {
                    text = null;
                }
                SelectionRange selection = manager.selection;
                SelectionRange range;
                if (selection != null) {
                    // The selection holds two offsets, one in the high 32 bits and one in the low
                    // 32. Each is mapped back to an offset in the original text before the two are
                    // packed again.
                    long packed = selection.packed;
                    OffsetMapping mapping = manager.offsetMapping;
                    long mapped = ComposeHelper.packRange(mapping.toOriginal((int) (packed >> 32)), mapping.toOriginal((int) (packed & 0xffffffffL)));
                    range = new SelectionRange(mapped);
                } else {
                    range = null;
                }
                ClassifierHost host = manager.classifierHost;
                DefaultMenuItems defaults = new DefaultMenuItems(manager, scope, context);
                MenuKey defaultKey = MenuKeys.DEFAULT;
                // Classification is tried only on API 28 or later, with text, a range and a
                // TextClassifierHost. Otherwise the menu gets the default items, plus the text
                // actions when both text and range exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && host != null && host instanceof TextClassifierHost) {
                    TextClassifierHost classifierHost = (TextClassifierHost) host;
                    long rangeValue = range.packed;
                    Object owner = classifierHost.menuOwner;
                    CompletableDeferred request = classifierHost.pendingRequest;
                    // A pending request is settled here. Its last result is used only when it
                    // matches, and the request is completed with null either way.
                    if (request.isActive()) {
                        ClassificationResult result = (ClassificationResult) classifierHost.lastResult.getValue();
                        // only use a classification made for this exact text and range
                        classification = result != null && SelectionRange.sameRange(rangeValue, result.range) && Intrinsics.areEqual(text, result.text) ? result.classification : null;
                        request.complete(null);
                    }
                    if (classification == null) {
                        defaults.addTo(menu);
                    } else {
                        // The primary item is action index 0 when any RemoteAction exists.
                        // Otherwise index -1 stands for the classification's own icon or label
                        // together with its intent or click listener, and it is added only when
                        // both a visible part and a click target are present.
                        if (!classification.getActions().isEmpty()) {
                            ClassificationMenuItem primary = new ClassificationMenuItem(owner, classification, 0);
                            menu.items.add(primary);
                        } else if ((classification.getIcon() != null
                                || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                != null || classification.getOnClickListener() != null)) {
                            ClassificationMenuItem primary = new ClassificationMenuItem(owner, classification, -1);
                            menu.items.add(primary);
                        }
                        defaults.addTo(menu);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        // Only actions from index 1 onward become extra items, placed after the
                        // defaults, because index 0 was already added as the primary item.
                        for (int index = 0; index < size; index++) {
                            RemoteAction action = actions.get(index);
                            if (index > 0) {
                                ClassificationMenuItem extra = new ClassificationMenuItem(owner, classification, index);
                                menu.items.add(extra);
                            }
                        }
                    }
                    // Text actions come last in both branches and use the range mapped back to the
                    // original text.
                    ComposeHelper.addTextActions(menu, context, editable, text, range.packed);
                } else {
                    defaults.addTo(menu);
                    if (text != null && range != null) {
                        ComposeHelper.addTextActions(menu, context, editable, text, range.packed);
                    }
                }
                return unit;
            }
            default: {
                ThemeMode themeMode = (ThemeMode) firstArg;
                Function2 content = (Function2) secondArg;
                ComposeComposer composer = (ComposeComposer) first;
                ((Integer) second).getClass();
                AppThemeColors.ThemedSurface(themeMode, content, composer, ChangedFlags.update(49));
                return unit;
            }
        }
    }
}
