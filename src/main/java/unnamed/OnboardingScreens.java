/*
 * Builds the onboarding wizard, the game catalog and the running game session as composable
 * functions that share one shape. Each opens a restart group, folds every argument's change state
 * into a bitmask, then either emits UI or skips to the group end, and finally stores a block that
 * re-runs the call with the same arguments. renderOnboarding and renderCatalogScreen resolve their
 * view models, collect their state and pass method references, cached per view model, to
 * renderOnboardingContent and renderCatalogContent. renderGameSession turns a GameEntry into a
 * controls profile, a SessionController, keyed effects and layered overlays. Values that outlive
 * one pass sit in composer slots and are rebuilt only when an input changes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.normebex.emucorep.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.internal.Symbol;

/**
 * Composable screens and small helpers for onboarding, the game catalog and the game session.
 */
public abstract class OnboardingScreens {
    public static Method reflectedMethod;
    public static boolean reflectionLookup;
    /**
     * Shared IntKey instances for the values 0 and 1, created once when the class loads.
     */
    public static final IntKey keyZero = new IntKey(0);
    public static final IntKey keyOne = new IntKey(1);
    /**
     * Preset composable blocks, each built once at class load from a fixed group key and a
     * ContentLambda case number, so every caller gets the same instances.
     */
    public static final ComposableBlock content3 = new ComposableBlock(-1695625010, new ContentLambda(3), false);
    public static final ComposableBlock content4 = new ComposableBlock(-1793088285, new ContentLambda(4), false);
    public static final ComposableBlock content5 = new ComposableBlock(1218516525, new ContentLambda(5), false);
    public static final ComposableBlock content6 = new ComposableBlock(724868621, new ContentLambda(6), false);
    public static final ComposableBlock content7 = new ComposableBlock(1438034531, new ContentLambda(7), false);
    public static final ComposableBlock content8 = new ComposableBlock(-1940449952, new ContentLambda(8), false);
    public static final ComposableBlock content9 = new ComposableBlock(-679398805, new ContentLambda(9), false);
    public static final ComposableBlock secondaryContent6 = new ComposableBlock(752904256, new SecondaryContentLambda(6), false);
    /**
     * A zero-length array can never change, so one shared instance per element type can serve as
     * any empty result without a new allocation.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    /**
     * Identity scale: a factor of 1.0 on both axes leaves any size unchanged.
     */
    public static final ScaleFactor scaleOne = new ScaleFactor(1.0F, 1.0F);
    public static final ColorRole roleSecondaryContainer = ColorRole.SecondaryContainer;
    public static final ColorRole roleOnSurface = ColorRole.OnSurface;
    /**
     * roleSurfaceAlias holds the same enum constant as roleOnSurface, so the two always compare
     * equal with ==.
     */
    public static final ColorRole roleSurfaceAlias = roleOnSurface;
    public static final float ONE = 1.0F;
    public static final ColorRole roleOnSecondaryContainer = ColorRole.OnSecondaryContainer;
    /**
     * Marker objects for completion outcomes. A Symbol is matched by identity, so checks must use
     * these exact instances, not new Symbols with the same text.
     */
    public static final Symbol markerCompletingAlready = new Symbol("COMPLETING_ALREADY");
    public static final Symbol markerCompletingWaitingChildren = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol markerCompletingRetry = new Symbol("COMPLETING_RETRY");
    public static final Symbol markerTooLateToCancel = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol markerSealed = new Symbol("SEALED");
    public static final EmptyState inactiveState = new EmptyState(false);
    public static final EmptyState activeState = new EmptyState(true);
    /**
     * Comparator that filterItemsInRange uses to order its combined result.
     */
    public static final IndexComparator indexComparator = new IndexComparator(6);
    public static final Symbol markerNoOwner = new Symbol("NO_OWNER");
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static final Object lock = new Object();
    public static final ShapeKey cornerFull = ShapeKey.CornerFull;
    public static final float SMALL_SPACING = 8.0F;
    public static final float LARGE_SPACING = 24.0F;
    public static final StackTraceElement[] emptyStackTrace2 = new StackTraceElement[0];

    /**
     * Draws a filled circle of the given size and color. renderOnboardingContent uses it for the
     * two drifting orbs behind the wizard pages.
     */
    public static final void renderIcon(UiModifier modifier, long color, int size, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-1180597233);
        // Each argument owns a three-bit slot in dirty. The first slot gets 4 when modifier
        // differs from the last pass and 2 when it does not; the second gets 32 or 16 for color.
        // size is never compared here, so its slot (bits 7 to 9) holds only what the caller put in
        // changed. renderOnboardingContent passes 384, whose 128 bit marks size as unchanged.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedLong(color) ? 32 : 16);
        // 0x93 keeps bit 0 and the low bit of each of the three slots. The body is skipped only
        // when the result is 146 (2 + 16 + 128): every slot says unchanged and bit 0 is clear.
        // Example: modifier and color unchanged with changed = 384 give dirty = 402, and 402 &
        // 0x93 = 146, so skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The size is applied first and the circle clip comes before the background, so the
            // color fills only the clipped circle and not the square bounds.
            BoxLayout.box(LayoutModifiers.background(ShapeModifiers.clip(Sizing.size(modifier, size), Shapes.CIRCLE), color,
                    ControlWidgets.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the block stored on it re-invokes this function with
        // the captured arguments and the original changed bits, so this call can be recomposed
        // without its caller. With a null scope there is nothing to store.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrbRestart(modifier, color, size, changed);
        }
    }

    /**
     * Shows one runtime component as a rounded card. The card body is a QuadLambda built from
     * progress, info, context and presentation, so how each presentation state looks is decided
     * there.
     */
    public static final void renderComponentItem(RuntimeComponent info, ComponentPresentation presentation, Float progress,
            ComposeComposer composer, int changed) {
        composer.startRestartGroup(680515759);
        // changed is ORed in first, so flags the caller set survive; renderSetupSummary passes 8,
        // and bit 3 lies outside the 0x93 mask, so it does not affect skipping. info is compared
        // by instance, presentation by ordinal and progress by value, giving 4/2, 32/16 and
        // 256/128 in the three slots.
        int dirty = changed | (composer.changedInstance(info) ? 4 : 2) | (composer.changedInt(presentation.ordinal()) ? 32 : 16)
                | (composer.changed(progress) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The Android context is read from the composition local and handed to the card body
            // along with the other three values.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            UiModifier modifier = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            RoundedShape shape = Shapes.rounded(20.0F);
            CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
            // The surface fills the width with a 20 dp corner and uses surfaceContainer at 92%
            // alpha, an elevation argument of 2 and a 1 dp outlineVariant border at 55% alpha.
            Surfaces.surface(modifier, shape, ColorValue.withAlpha(0.92F, ((AppColors) composer.consume(colors)).surfaceContainer), 0L,
                    2.0F, 0.0F, UiKit.borderStroke(1.0F, ColorValue.withAlpha(0.55F, ((AppColors) composer.consume(colors)).outlineVariant)),
                    ComposeRuntime.composableLambda(-728494262, new QuadLambda(progress, info, context, presentation, 6), composer),
                    composer, 12607494, 40);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiLambda(info, presentation, progress, changed, 13);
        }
    }

    /**
     * Footer row of the onboarding wizard. It holds an optional Back button, a weighted
     * step-counter label, and one primary button: Apply when the step is Components, Next
     * otherwise.
     */
    public static final void renderSetupSteps(ComponentsState state, Function0 onBack, Function0 onNext,
            Function0 onApply, UiModifier modifier, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-1270657063);
        // state, onBack and onNext fill slots 0 to 2. onApply's slot (bits 10 to 12) is compared
        // only when the caller left those bits at zero. renderOnboardingContent forwards its own
        // onApply bits there, so that comparison is normally skipped.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onNext) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onApply) ? 2048 : 1024;
        }
        // 0x2493 keeps bit 0 and the low bit of the four argument slots plus the modifier slot
        // (bits 13 to 15). 9362 = 2 + 16 + 128 + 1024 + 8192 is the all-unchanged case. The
        // modifier is never compared here, so its slot depends on the 0x6000 that
        // renderOnboardingContent passes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier rowModifier = Sizing.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(10.0F, true, new CommonLambda(1)), centerVertically, composer, 54);
            // The compound key hash identifies this call's position in the composition. It is
            // boxed below and stored on the node through SET_HASH.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            // Node emission pattern used throughout this class: startNode, then createNode with
            // the constructor on first insertion or useNode to reuse the existing node on later
            // passes. The setters then push the measure policy, the composition locals, the hash
            // and the materialized modifier. SET_REUSE goes through Updater.init, which takes no
            // value.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // Both values are read once, so every branch below sees the same step in this pass.
            boolean canGoBack = state.canGoBack();
            SetupStep step = state.step;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Each branch opens its own replace group with a distinct key. The else branch still
            // opens and closes an empty group, so the group structure is present even when no Back
            // button is shown and the button's slots are never matched against what follows.
            if (canGoBack) {
                composer.startReplaceGroup(1609595566);
                RoundedShape shape = Shapes.rounded(18.0F);
                // dirty >> 3 & 0xe moves onBack's bits (4 to 6) into the button's first slot (bits
                // 1 to 3), so the button need not re-compare its click handler when this function
                // already knows whether onBack changed. The button is at least 52 dp tall.
                ControlWidgets.outlinedButton(onBack, Sizing.heightIn(base, 52.0F, 0.0F, 2), false, shape, null, null, null,
                        UiKit.BACK_LABEL, composer, dirty >> 3 & 0xe | 0x30000030, 500);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1610088869);
                composer.endGroup(false);
            }
            // The counter starts at one. The first step (ordinal 0) is formatted as 1 out of
            // SetupStep.ENTRIES.size(), and the last entry's ordinal plus one equals that total.
            String progressText = ResourceKit.formatString(R.string.onboarding_step_progress,
                    new Object[]{step.ordinal() + 1, SetupStep.ENTRIES.size()}, composer);
            TextStyle style = ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelLarge;
            long textColor = ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).onSurfaceVariant;
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The label takes weight 1, so it fills the space between the buttons. Its alignment
            // value is 3 when the Back button shares the row and 5 otherwise.
            int alignment = state.canGoBack() ? 3 : 5;
            TextKit.text(progressText, weight, textColor, 0L, null, 0L, new TextAlignValue(alignment), 0L, 0, false, 0, 0, style,
                    composer, 0, 0, 130040);
            // On the Components step the button applies the setup, is enabled by canApply and gets
            // its label from IndexedContent over state. On any other step it advances and is
            // enabled by canContinue.
            if (step == SetupStep.Components) {
                composer.startReplaceGroup(1610656200);
                boolean canApply = state.canApply();
                RoundedShape shape = Shapes.rounded(18.0F);
                // dirty >> 9 & 0xe carries onApply's slot (bits 10 to 12) into the button's click
                // slot.
                ControlWidgets.filledButton(onApply, Sizing.heightIn(base, 52.0F, 0.0F, 2), canApply, shape, null, null, null, null,
                        ComposeRuntime.composableLambda(-1248565761, new IndexedContent(12, state), composer), composer,
                        dirty >> 9 & 0xe | 0x30000030, 496);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1612113107);
                boolean canContinue = state.canContinue();
                RoundedShape shape = Shapes.rounded(18.0F);
                // dirty >> 6 & 0xe carries onNext's slot (bits 7 to 9) into the button's click
                // slot.
                ControlWidgets.filledButton(onNext, Sizing.heightIn(base, 52.0F, 0.0F, 2), canContinue, shape, null, null, null, null,
                        UiKit.NEXT_LABEL, composer, dirty >> 6 & 0xe | 0x30000030, 496);
                composer.endGroup(false);
            }
            // Closes the row node. endGroup(true) pairs with startNode, and the endGroup(false)
            // calls above close plain replace groups.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SetupStepsRestart(state, onBack, onNext, onApply, modifier, changed);
        }
    }

    /**
     * Row of dots, one per step. Each dot is 8 dp tall and 8 dp wide; the active one is 22 dp wide
     * and drawn in the primary color. An activeIndex outside 0 to stepCount - 1 highlights
     * nothing, and a stepCount of 0 draws no dots.
     */
    public static final void renderStepIndicator(int activeIndex, int stepCount, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-309339214);
        int dirty = (composer.changedInt(activeIndex) ? 4 : 2) | changed | (composer.changedInt(stepCount) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of the two int slots; 18 = 2 + 16 means both are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RowPolicy rowPolicy = RowLayout.policy(UiKit.CENTER, Alignments.CENTER_VERTICALLY, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, base);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // The loop runs inside its own replace group, so a change in stepCount alters only
            // what is inside that group.
            composer.startReplaceGroup(1474905180);
            for (int index = 0; index < stepCount; index++) {
                boolean isActive = index == activeIndex;
                // 4 dp of horizontal padding on each side puts 8 dp between neighbouring dots.
                UiModifier padded = LayoutModifiers.paddingSymmetric(base, 4.0F, 0.0F, 2);
                float width = 8.0F;
                UiModifier dot = Sizing.height(padded, 8.0F);
                if (isActive) {
                    width = 22.0F;
                }
                // The circle clip is applied after the width, so the wider active dot becomes a
                // rounded pill rather than a circle.
                UiModifier clipped = ShapeModifiers.clip(Sizing.widthIn(dot, width, 0.0F, 2), Shapes.CIRCLE);
                long dotColor;
                // Each color branch has its own replace group because the two branches read the
                // theme local differently. Inactive dots use onSurfaceVariant at 28% alpha.
                if (isActive) {
                    composer.startReplaceGroup(-759250109);
                    dotColor = ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).primary;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-759154970);
                    dotColor = ColorValue.withAlpha(0.28F, ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).onSurfaceVariant);
                    composer.endGroup(false);
                }
                BoxLayout.box(LayoutModifiers.background(clipped, dotColor, ControlWidgets.RECTANGLE), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorRestart(activeIndex, stepCount, changed, 2);
        }
    }

    /**
     * Entry point of the onboarding flow. It builds the InputDeviceViewModel through a factory
     * that carries the Application and holder, collects its uiState, launches the finish effect
     * and the step effect, and hands the current ComponentsState plus cached method references to
     * renderOnboardingContent.
     */
    public static final void renderOnboarding(Object holder, Function2 onFinished, ComposeComposer composer,
            int changed) {
        // Calling getClass() on a parameter only forces a NullPointerException when it is null, so
        // a null onFinished fails here, before the group opens.
        onFinished.getClass();
        composer.startRestartGroup(1160036086);
        int dirty = (composer.changed(holder) ? 4 : 2) | changed | (composer.changedInstance(onFinished) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The application context must be an Application; for any other type the cast throws
            // ClassCastException.
            Context applicationContext = ((Context) composer.consume(AndroidLocals.CONTEXT)).getApplicationContext();
            applicationContext.getClass();
            Application application = (Application) applicationContext;
            // The factory is rebuilt when holder's slot reports changed (value 4) or the
            // Application instance differs. The single | evaluates both sides on every pass.
            boolean factoryInvalid = (dirty & 0xe) == 4 | composer.changed(application);
            Object cached = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // rememberedValue returns the EMPTY sentinel on the first pass, which forces creation.
            // After that the cached object is reused until one of its inputs changes. Every cached
            // value in this class is guarded by the same test.
            if (factoryInvalid || cached == empty) {
                cached = new OnboardingViewModelFactory(application, holder);
                composer.updateRememberedValue(cached);
            }
            OnboardingViewModelFactory factory = (OnboardingViewModelFactory) cached;
            ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
            // Without a ViewModelStoreOwner, fail is called with the message and the function
            // returns before it builds any UI or stores a restart block.
            if (owner == null) {
                CommonLambda.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = StateKit.defaultExtras(owner);
            // The view model is looked up by its class against the owner, using the cached factory
            // and the owner's default creation extras.
            InputDeviceViewModel viewModel = (InputDeviceViewModel) ResourceKit.viewModel(Reflection.kotlinClass(InputDeviceViewModel.class), owner,
                    factory, extras, composer);
            // uiState is collected as composable state, so each new ComponentsState emission
            // invalidates this function and refreshes every value read below.
            ValueState uiState = ComposeRuntime.collectAsState(viewModel.uiState, composer);
            // The finish effect is rebuilt when the view model instance changes or onFinished's
            // slot reports changed (bits 4 to 6 equal 32).
            boolean finishInvalid = composer.changedInstance(viewModel) | (dirty & 0x70) == 32;
            Object finishEffect = composer.rememberedValue();
            if (finishInvalid || finishEffect == empty) {
                finishEffect = new EffectLambda(viewModel, onFinished, null, 5);
                composer.updateRememberedValue(finishEffect);
            }
            // The effect is keyed on the view model and onFinished, so a change in either key
            // replaces the running effect with the cached EffectLambda.
            Effects.launchedEffect2(viewModel, onFinished, (Function2) finishEffect, composer);
            // The second effect is keyed on four values: the current step, the component check
            // state, the setup phase and the running job snapshot. A change in any one of them
            // reruns it.
            Object[] keys = {((ComponentsState) uiState.getValue()).step, ((ComponentsState) uiState.getValue()).components.state,
                    ((ComponentsState) uiState.getValue()).setupPhase, ((ComponentsState) uiState.getValue()).components.job};
            boolean keysInvalid = composer.changed(uiState) | composer.changedInstance(viewModel);
            Object keysEffect = composer.rememberedValue();
            if (keysInvalid || keysEffect == empty) {
                keysEffect = new SuspendLambdaImpl(viewModel, uiState, null, 20);
                composer.updateRememberedValue(keysEffect);
            }
            Effects.launchedEffectKeys(keys, (Function2) keysEffect, composer);
            // value is read once, after the effects are scheduled, and it is what the content
            // renders in this pass.
            ComponentsState value = (ComponentsState) uiState.getValue();
            boolean nextInvalid = composer.changedInstance(viewModel);
            Object nextRef = composer.rememberedValue();
            // Each method reference is cached per view model. Callers compare callbacks with
            // changedInstance, which checks identity, so handing over the same reference object on
            // every pass lets renderOnboardingContent treat its callbacks as unchanged and skip
            // work.
            if (nextInvalid || nextRef == empty) {
                TaskRunner2 ref = new TaskRunner2(0, viewModel, InputDeviceViewModel.class, "nextStep", "nextStep()V", 0, 15);
                composer.updateRememberedValue(ref);
                nextRef = ref;
            }
            Function0 onNext = (Function0) (FunctionReferenceBase) nextRef;
            boolean previousInvalid = composer.changedInstance(viewModel);
            Object previousRef = composer.rememberedValue();
            if (previousInvalid || previousRef == empty) {
                TaskRunner2 ref = new TaskRunner2(0, viewModel, InputDeviceViewModel.class, "previousStep", "previousStep()V", 0, 16);
                composer.updateRememberedValue(ref);
                previousRef = ref;
            }
            Function0 onPrevious = (Function0) (FunctionReferenceBase) previousRef;
            boolean selectStepInvalid = composer.changedInstance(viewModel);
            Object selectStepRef = composer.rememberedValue();
            if (selectStepInvalid || selectStepRef == empty) {
                // selectStep takes an argument, so it is wrapped in a one-argument StateActionTask
                // and cast to Function1. The zero-argument actions use TaskRunner2 and Function0.
                StateActionTask ref = new StateActionTask(1, viewModel, InputDeviceViewModel.class, "selectStep",
                        "selectStep(Lcom/normebex/emucorep/ui/onboarding/OnboardingStep;)V", 0, 9);
                composer.updateRememberedValue(ref);
                selectStepRef = ref;
            }
            Function1 onSelectStep = (Function1) (FunctionReferenceBase) selectStepRef;
            boolean retryDeviceInvalid = composer.changedInstance(viewModel);
            Object retryDeviceRef = composer.rememberedValue();
            if (retryDeviceInvalid || retryDeviceRef == empty) {
                TaskRunner2 ref = new TaskRunner2(0, viewModel, InputDeviceViewModel.class, "retryDeviceCheck",
                        "retryDeviceCheck()V", 0, 17);
                composer.updateRememberedValue(ref);
                retryDeviceRef = ref;
            }
            Function0 onRetryDevice = (Function0) (FunctionReferenceBase) retryDeviceRef;
            boolean retryComponentsInvalid = composer.changedInstance(viewModel);
            Object retryComponentsRef = composer.rememberedValue();
            if (retryComponentsInvalid || retryComponentsRef == empty) {
                TaskRunner2 ref = new TaskRunner2(0, viewModel, InputDeviceViewModel.class, "retryComponents",
                        "retryComponents()V", 0, 18);
                composer.updateRememberedValue(ref);
                retryComponentsRef = ref;
            }
            Function0 onRetryComponents = (Function0) (FunctionReferenceBase) retryComponentsRef;
            boolean selectStorageInvalid = composer.changedInstance(viewModel);
            Object selectStorageRef = composer.rememberedValue();
            if (selectStorageInvalid || selectStorageRef == empty) {
                StateActionTask ref = new StateActionTask(1, viewModel, InputDeviceViewModel.class, "selectStorage",
                        "selectStorage(Lcom/normebex/emucorep/runtime/setup/RuntimeStorageTarget;)V", 0, 10);
                composer.updateRememberedValue(ref);
                selectStorageRef = ref;
            }
            Function1 onSelectStorage = (Function1) (FunctionReferenceBase) selectStorageRef;
            boolean selectControlsInvalid = composer.changedInstance(viewModel);
            Object selectControlsRef = composer.rememberedValue();
            if (selectControlsInvalid || selectControlsRef == empty) {
                selectControlsRef = new StateActionTask(1, viewModel, InputDeviceViewModel.class, "selectControlsMode",
                        "selectControlsMode(Lcom/normebex/emucorep/runtime/setup/RuntimeControlsMode;)V", 0, 11);
                composer.updateRememberedValue(selectControlsRef);
            }
            Function1 onSelectControls = (Function1) (FunctionReferenceBase) selectControlsRef;
            boolean applyInvalid = composer.changedInstance(viewModel);
            Object applyRef = composer.rememberedValue();
            if (applyInvalid || applyRef == empty) {
                TaskRunner2 ref = new TaskRunner2(0, viewModel, InputDeviceViewModel.class, "applySetup", "applySetup()V", 0, 14);
                composer.updateRememberedValue(ref);
                applyRef = ref;
            }
            // changed is 0, so renderOnboardingContent compares every callback itself. Because the
            // references are cached, those comparisons report unchanged while the view model stays
            // the same.
            renderOnboardingContent(value, onNext, onPrevious, onSelectStep, onRetryDevice, onRetryComponents, onSelectStorage,
                    onSelectControls, (Function0) (FunctionReferenceBase) applyRef, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(changed, 20, holder, onFinished);
        }
    }

    /**
     * Lays out the onboarding screen: a vertical gradient background, two slowly drifting orbs, a
     * horizontal pager with one page per SetupStep, and a footer holding the step dots and the
     * Back/Next/Apply row.
     */
    public static final void renderOnboardingContent(ComponentsState state, Function0 onNext, Function0 onPrevious,
            Function1 onSelectStep, Function0 onRetryDevice, Function0 onRetryComponents, Function1 onSelectStorage,
            Function1 onSelectControls, Function0 onApply, ComposeComposer composer, int changed) {
        // All nine non-composer parameters are null-checked before the group opens. step is read
        // first, so the pager and the effects below use one value.
        state.getClass();
        SetupStep step = state.step;
        onNext.getClass();
        onPrevious.getClass();
        onSelectStep.getClass();
        onRetryDevice.getClass();
        onRetryComponents.getClass();
        onSelectStorage.getClass();
        onSelectControls.getClass();
        onApply.getClass();
        composer.startRestartGroup(-1213417885);
        // Nine arguments give nine slots: state 4/2, onNext 32/16, onPrevious 256/128,
        // onSelectStep 2048/1024, onRetryDevice 16384/8192, onRetryComponents 131072/65536,
        // onSelectStorage 1048576/524288, onSelectControls 8388608/4194304 and onApply
        // 67108864/33554432. For slot k the pair is 1 << (3k + 2) for changed and 1 << (3k + 1)
        // for unchanged.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onNext) ? 32 : 16)
                | (composer.changedInstance(onPrevious) ? 256 : 128) | (composer.changedInstance(onSelectStep) ? 2048 : 1024)
                | (composer.changedInstance(onRetryDevice) ? 16384 : 8192) | (composer.changedInstance(onRetryComponents) ? 131072 : 65536)
                | (composer.changedInstance(onSelectStorage) ? 1048576 : 524288)
                | (composer.changedInstance(onSelectControls) ? 8388608 : 4194304)
                | (composer.changedInstance(onApply) ? 67108864 : 33554432);
        // 0x2492493 holds bit 0 plus bit 3k + 1 for k = 0 to 8. 38347922 is that mask minus bit 0,
        // the case where every slot is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            int screenWidthDp = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).screenWidthDp;
            // Padding grows with screen width: 900 dp or more gives 32, 600 to 899 gives 24 and
            // anything narrower gives 16. Example: a 720 dp wide screen gets 24.
            float horizontalPadding = screenWidthDp >= 900 ? 32.0F : screenWidthDp >= 600 ? 24.0F : 16.0F;
            int ordinal = step.ordinal();
            Object pageCount = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The page-count lambda has no inputs, so it is created once and kept for as long as
            // this call site exists.
            if (pageCount == empty) {
                pageCount = new PageCountLambda(16);
                composer.updateRememberedValue(pageCount);
            }
            // The pager starts on the current step's ordinal and gets its page count from the
            // cached lambda.
            PagerState pager = Pagers.rememberPagerState(ordinal, 384, (Function0) pageCount, composer);
            // The pager effect is rebuilt when the pager instance changes or onSelectStep's slot
            // reports changed (bits 10 to 12 equal 2048). It is keyed on the pager.
            boolean pageEffectInvalid = composer.changed(pager) | (dirty & 0x1c00) == 2048;
            Object pageEffect = composer.rememberedValue();
            if (pageEffectInvalid || pageEffect == empty) {
                pageEffect = new EffectLambda(pager, onSelectStep, null, 6);
                composer.updateRememberedValue(pageEffect);
            }
            Effects.launchedEffect1((Function2) pageEffect, composer, pager);
            // stateBits is state's slot; the value 4 means the caller's state differs from the
            // last pass. The step effect and the Back/Next actions below reuse it.
            int stateBits = dirty & 0xe;
            boolean stepEffectInvalid = stateBits == 4 | composer.changed(pager);
            Object stepEffect = composer.rememberedValue();
            if (stepEffectInvalid || stepEffect == empty) {
                stepEffect = new EffectLambda(state, pager, null, 7);
                composer.updateRememberedValue(stepEffect);
            }
            // This effect is keyed on step rather than on the whole state, so it reruns only when
            // the wizard moves to another step.
            Effects.launchedEffect1((Function2) stepEffect, composer, step);
            // Both orbs share one infinite transition. defaultSpacer(…, 6, null) has bit values 2
            // and 4 set, so it keeps the given duration, uses delay 0 and the default easing.
            // createSlideAnimation(…, 4) leaves bit value 2 clear and so picks Reverse. The first
            // orb therefore swings between -18 and 34 over 5.2 s each way, and the second between
            // 26 and -42 over 6.4 s.
            InfiniteTransition transition = AnimationKit.rememberInfiniteTransition(0, composer);
            AnimatedFloat firstOrb = AnimationKit.animateFloat(transition, -18.0F, 34.0F,
                    createSlideAnimation(defaultSpacer(5200, 6, null), 4), "first-orb", composer, 29064, 0);
            AnimatedFloat secondOrb = AnimationKit.animateFloat(transition, 26.0F, -42.0F,
                    createSlideAnimation(defaultSpacer(6400, 6, null), 4), "second-orb", composer, 28728, 0);
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            // The gradient runs from top to bottom: primary at 16% alpha, then the plain
            // background, then tertiary at 38% alpha.
            ColorValue[] gradientStops = new ColorValue[3];
            CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
            long topColor = ColorValue.withAlpha(0.16F, ((AppColors) composer.consume(colors)).primary);
            gradientStops[0] = new ColorValue(topColor);
            long middleColor = ((AppColors) composer.consume(colors)).background;
            gradientStops[1] = new ColorValue(middleColor);
            long bottomColor = ColorValue.withAlpha(0.38F, ((AppColors) composer.consume(colors)).tertiary);
            gradientStops[2] = new ColorValue(bottomColor);
            UiModifier backgroundModifier = LayoutModifiers.gradientBackground(fillMaxSize,
                    ComposeValue.verticalGradient(CollectionsKit.listOf(gradientStops)), null, 6);
            BiasAlignment topStart = Alignments.TOP_START;
            // A top-start Box holds the orbs, the pager and the footer, emitted in that order.
            BoxPolicy boxPolicy = BoxLayout.policy(topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer boxedHash = hash;
            Function2 setHash = UiNodeSetters.SET_HASH;
            Updater.set(setHash, composer, boxedHash);
            Function1 setReuse = UiNodeSetters.SET_REUSE;
            Updater.init(composer, setReuse);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The first orb sits 22 dp in from the start and 42 dp down from the top. Its offset
            // lambda captures the AnimatedFloat object and is rebuilt only if that object changes,
            // not whenever the animated value moves.
            UiModifier firstOrbModifier = LayoutModifiers.paddingDefaults(boxScope.align(base, topStart), 22.0F, 42.0F, 0.0F, 0.0F, 12);
            boolean firstOrbInvalid = composer.changed(firstOrb);
            Object firstOrbOffset = composer.rememberedValue();
            if (firstOrbInvalid || firstOrbOffset == empty) {
                firstOrbOffset = new OrbOffset(firstOrb, 0);
                composer.updateRememberedValue(firstOrbOffset);
            }
            // 384 marks renderIcon's size slot as unchanged because 176 is a constant; the same
            // holds for 132 below.
            renderIcon(LayoutModifiers.offset(firstOrbModifier, (Function1) firstOrbOffset),
                    ColorValue.withAlpha(0.1F, ((AppColors) composer.consume(colors)).primary), 176, composer, 384);
            // The second orb is anchored top-end, 156 dp down and 18 dp in from the end, and uses
            // the secondary color at 8% alpha.
            UiModifier secondOrbModifier = LayoutModifiers.paddingDefaults(boxScope.align(base, Alignments.TOP_END), 0.0F, 156.0F, 18.0F,
                    0.0F, 9);
            boolean secondOrbInvalid = composer.changed(secondOrb);
            Object secondOrbOffset = composer.rememberedValue();
            if (secondOrbInvalid || secondOrbOffset == empty) {
                secondOrbOffset = new OrbOffset(secondOrb, 1);
                composer.updateRememberedValue(secondOrbOffset);
            }
            renderIcon(LayoutModifiers.offset(secondOrbModifier, (Function1) secondOrbOffset),
                    ColorValue.withAlpha(0.08F, ((AppColors) composer.consume(colors)).secondary), 132, composer, 384);
            WindowInsetsSpec systemBars = UiKit.SYSTEM_BARS;
            // The pager fills the screen inside the system-bar insets. Its page content is a
            // SettingsItemContent built from the horizontal padding, the state and the four step
            // callbacks.
            SaveableKit.horizontalPager(pager, UiKit.windowInsetsPadding(fillMaxSize, systemBars), null, null, null, null, false, null,
                    null, null, ComposeRuntime.composableLambda(-120137796,
                            new SettingsItemContent(horizontalPadding, state, onRetryDevice, onRetryComponents, onSelectStorage, onSelectControls),
                            composer), composer, 0);
            // The footer is pinned bottom-centre at full width. It is padded for the keyboard,
            // then for the system bars and the display cutout, and finally by the horizontal
            // padding and 18 dp vertically.
            UiModifier footerModifier = LayoutModifiers.padding2(UiKit.windowInsetsPadding(UiKit.windowInsetsPadding(
                    Sizing.fillMaxWidth(boxScope.align(base, Alignments.BOTTOM_CENTER).then(new ImePaddingModifier()), 1.0F), systemBars),
                    UiKit.DISPLAY_CUTOUT), horizontalPadding, 18.0F);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.policy(UiKit.TOP, centerHorizontally, composer, 48);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap footerLocals = composer.currentCompositionLocalScope();
            UiModifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, footerLocals);
            Updater.updateKeyAndBlock(footerHash, composer, setHash, composer, setReuse);
            Updater.set(setModifier, composer, footerMaterialized);
            // The dots follow pager.currentPage rather than state.step, so they track the page the
            // pager is on.
            renderStepIndicator(pager.currentPage(), SetupStep.ENTRIES.size(), composer, 0);
            SpacerKit.spacer(composer, Sizing.height(base, 18.0F));
            // Back is rebuilt when onPrevious's slot reports changed (bits 7 to 9 equal 256) or
            // state changed. Next, below, uses onNext's slot (bits 4 to 6 equal 32) instead. Each
            // action wraps the state and its callback in a StepActionLambda.
            boolean backInvalid = (dirty & 0x380) == 256 | stateBits == 4;
            Object backAction = composer.rememberedValue();
            if (backInvalid || backAction == empty) {
                backAction = new StepActionLambda(state, onPrevious, 0);
                composer.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;
            boolean nextInvalid = (dirty & 0x70) == 32 | stateBits == 4;
            Object nextAction = composer.rememberedValue();
            if (nextInvalid || nextAction == empty) {
                nextAction = new StepActionLambda(state, onNext, 1);
                composer.updateRememberedValue(nextAction);
            }
            // The flags tell renderSetupSteps what is already known. stateBits keeps state's slot,
            // 0x6000 marks the modifier slot as unchanged, and dirty >> 15 & 0x1c00 moves
            // onApply's bits 25 and 26 down to bits 10 and 11, which is renderSetupSteps' onApply
            // slot. The Back and Next slots stay zero, so the callee compares them itself. The row
            // is capped at 920 dp.
            renderSetupSteps(state, onBack, (Function0) nextAction, onApply, Sizing.widthIn(base, 0.0F, 920.0F, 1), composer,
                    0x6000 | stateBits | dirty >> 15 & 0x1c00);
            // These two calls close the footer column and then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(state, onNext, onPrevious, onSelectStep, onRetryDevice, onRetryComponents, onSelectStorage,
                    onSelectControls, onApply, changed);
        }
    }

    /**
     * Picks the content of one wizard page by step ordinal: 0 welcome, 1 device check, 2 storage
     * choice, 3 controls, 4 summary. Any other ordinal reaches noWhenBranch.
     */
    public static final void renderCurrentStep(SetupStep currentStep, ComponentsState state, Function0 onRetryDevice,
            Function0 onRetryComponents, Function1 onSelectStorage, Function1 onSelectControls, ComposeComposer composer, int changed) {
        composer.startRestartGroup(694951396);
        // Six argument slots: the step by ordinal, state by equals, and the four callbacks by
        // identity.
        int dirty = changed | (composer.changedInt(currentStep.ordinal()) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changedInstance(onRetryDevice) ? 256 : 128) | (composer.changedInstance(onRetryComponents) ? 2048 : 1024)
                | (composer.changedInstance(onSelectStorage) ? 16384 : 8192)
                | (composer.changedInstance(onSelectControls) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of the six slots; 74898 is the all-unchanged value.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            UiModifier columnModifier = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayout.policy(UiKit.TOP, Alignments.CENTER_HORIZONTALLY, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            int ordinal = currentStep.ordinal();
            // Each page is wrapped in its own replace group, so switching steps replaces the page
            // content instead of reusing slots that belong to another step.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // The group is still opened and closed before noWhenBranch, so the
                                // group stack stays balanced when the method returns here.
                                composer.startReplaceGroup(-1000804518);
                                composer.endGroup(false);
                                Unreachable.noWhenBranch();
                                return;
                            }
                            composer.startReplaceGroup(-1000784998);
                            // dirty >> 3 & 0xe moves state's slot (bits 4 to 6) into
                            // renderSetupSummary's slot 0, and dirty >> 6 & 0x70 moves
                            // onRetryComponents (bits 10 to 12) into its slot 1.
                            renderSetupSummary(state, onRetryComponents, composer, dirty >> 6 & 0x70 | dirty >> 3 & 0xe);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1000790201);
                            // onSelectControls lives in bits 16 to 18; shifting right by 12 moves
                            // it to bits 4 to 6, renderControlsStep's onSelect slot. controls
                            // itself is left for the callee to compare.
                            renderControlsStep(state.controls, onSelectControls, composer, dirty >> 12 & 0x70);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1000797027);
                        // onSelectStorage (bits 13 to 15) is shifted right by 6 into bits 7 to 9,
                        // renderStorageStep's onSelect slot. The list and the selection are
                        // compared there.
                        renderStorageStep(state.storageTargets, state.selectedStorage, onSelectStorage, composer, dirty >> 6 & 0x380);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1000801860);
                    // onRetryDevice (bits 7 to 9) moves to bits 4 to 6. The extra 8 sets bit 3,
                    // which makes renderDeviceStep compare device by identity instead of by
                    // equals.
                    renderDeviceStep(state.device, onRetryDevice, composer, dirty >> 3 & 0x70 | 8);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1000803589);
                // renderWelcomeStep has no arguments besides changed, so passing 0 lets it skip
                // whenever it is not forced to run.
                renderWelcomeStep(0, composer);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SixArgRestart(currentStep, state, onRetryDevice, onRetryComponents, onSelectStorage, onSelectControls,
                    changed);
        }
    }

    /**
     * Stats overlay for a running game: a translucent black rounded card whose content,
     * StatsContent, receives the frame rate, memory figures, resolution, renderer name, frame time
     * and history, plus the app's version name and version code.
     */
    public static final void renderVersionInfo(float fps, MemoryStats memory, boolean expanded, int width, int height,
            String rendererName, long frameTime, List frameHistory, UiModifier modifier, ComposeComposer composer, int changed) {
        // getPackageInfo declares a checked NameNotFoundException. The catch passes any Throwable
        // to rethrow$, which throws it unwrapped, so this method needs no throws clause.
        try {
            composer.startRestartGroup(1477871563);
            // Nine slots, in parameter order from fps to modifier, using the same 4/2, 32/16, …
            // pairs as renderOnboardingContent.
            int dirty = changed | (composer.changedFloat(fps) ? 4 : 2) | (composer.changed(memory) ? 32 : 16)
                    | (composer.changedBoolean(expanded) ? 256 : 128) | (composer.changedInt(width) ? 2048 : 1024)
                    | (composer.changedInt(height) ? 16384 : 8192) | (composer.changed(rendererName) ? 131072 : 65536)
                    | (composer.changedLong(frameTime) ? 1048576 : 524288) | (composer.changed(frameHistory) ? 8388608 : 4194304)
                    | (composer.changed(modifier) ? 67108864 : 33554432);
            // The same all-unchanged test as in renderOnboardingContent, over the nine slots.
            if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
                Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                boolean contextChanged = composer.changed(context);
                Object cached = composer.rememberedValue();
                // PackageInfo is fetched once per Context and cached, so the package manager is
                // not queried again on later passes.
                if (contextChanged || cached == ComposerConstants.EMPTY) {
                    cached = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    composer.updateRememberedValue(cached);
                }
                PackageInfo info = (PackageInfo) cached;
                String versionName = info.versionName;
                // A null versionName is shown as ?.
                String shownVersionName = versionName == null ? "?" : versionName;
                // API 28 and later offer the 64-bit getLongVersionCode; older releases have only
                // the int versionCode field.
                String versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(info.getLongVersionCode())
                        : String.valueOf(info.versionCode);
                // Converts bytes to mebibytes: 1.048576E06 is 1024 × 1024, so 268435456 used bytes
                // become 256.0.
                float usedMegabytes = memory.usedMemory / 1.048576E06F;
                // The card is darker when expanded (84% black) than when collapsed (72%).
                long background = ColorValue.withAlpha(expanded ? 0.84F : 0.72F, ColorValue.BLACK);
                // dirty >> 24 & 0xe moves the modifier's slot (bits 25 to 27) into the surface's
                // first slot.
                Surfaces.surface(modifier, Shapes.rounded(12.0F), background, 0L, 0.0F, 0.0F, null,
                        ComposeRuntime.composableLambda(860321958, new StatsContent(expanded, fps, memory, usedMegabytes, width, height,
                                shownVersionName, versionCode, rendererName, frameTime, frameHistory), composer),
                        composer, dirty >> 24 & 0xe | 0xc00000, 120);
            } else {
                composer.skipToGroupEnd();
            }
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new StatsRestart(fps, memory, expanded, width, height, rendererName, frameTime, frameHistory, modifier,
                        changed);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Full-screen centred progress view: a spinner, then statusDetail in white semi-bold
     * titleMedium, then statusTitle in white bodyMedium at 72% alpha. The second parameter is the
     * larger line.
     */
    public static final void renderStatusText(String statusTitle, String statusDetail, ComposeComposer composer, int changed) {
        composer.startRestartGroup(1083548120);
        int dirty = changed | (composer.changed(statusTitle) ? 4 : 2) | (composer.changed(statusDetail) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.policy(UiKit.CENTER, centerHorizontally, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerKit.spacer(composer, Sizing.height(base, 20.0F));
            long white = ColorValue.WHITE;
            CompositionLocalKey typography = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((AppTypography) composer.consume(typography)).titleMedium;
            // dirty >> 3 & 0xe gives statusDetail's slot (bits 4 to 6) to the text as its slot 0.
            TextKit.text(statusDetail, null, white, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty >> 3 & 0xe | 0x180180, 0, 131002);
            SpacerKit.spacer(composer, Sizing.height(base, 8.0F));
            // dirty & 0xe passes statusTitle's slot as it is, because it is already in slot 0.
            TextKit.text(statusTitle, null, ColorValue.withAlpha(0.72F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(typography)).bodyMedium, composer, dirty & 0xe | 0x180, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoTextLambda(changed, 2, statusTitle, statusDetail);
        }
    }

    /**
     * Error overlay: 86% black over the whole screen, the message in white titleLarge, and a
     * filled button that calls onBack.
     */
    public static final void renderLaunchError(String errorMessage, Function0 onBack, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-391019663);
        int dirty;
        // A slot is compared only when the caller left its bits at zero. renderGameSession fills
        // only the onBack slot, so errorMessage is still compared here.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(errorMessage) ? 4 : 2);
        } else {
            dirty = changed;
        }
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onBack) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier background = LayoutModifiers.background(Sizing.FILL_MAX_SIZE, ColorValue.withAlpha(0.86F, ColorValue.BLACK),
                    ControlWidgets.RECTANGLE);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.policy(UiKit.CENTER, centerHorizontally, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            TextKit.text(errorMessage, null, ColorValue.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleLarge, composer, dirty & 0xe | 0x180, 0,
                    131066);
            SpacerKit.spacer(composer, Sizing.height(ModifierCompanion.INSTANCE, 20.0F));
            // dirty >> 3 & 0xe gives onBack's slot (bits 4 to 6) to the button's click slot.
            ControlWidgets.filledButton(onBack, null, false, null, null, null, null, null, LayoutModifiers.BACK_BUTTON_CONTENT, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LaunchErrorRestart(errorMessage, onBack, changed, 0);
        }
    }

    /**
     * Transparent rounded card with a thin translucent border around the stage text, which
     * TextLambda draws.
     */
    public static final void renderStageText(String stageText, UiModifier modifier, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-1375769730);
        int dirty = (composer.changed(stageText) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // backgroundModifier adds a border, not a fill: 1 dp wide, a fixed color at 45% alpha,
            // and the same 18 dp rounded shape as the surface, so the outline follows the card's
            // corners.
            UiModifier bordered = backgroundModifier(modifier, 1.0F, ColorValue.withAlpha(0.45F, ShapeModifiers.color(4283488672L)),
                    Shapes.rounded(18.0F));
            long transparent = ColorValue.TRANSPARENT;
            Surfaces.surface(bordered, Shapes.rounded(18.0F), transparent, 0L, 0.0F, 0.0F, null,
                    ComposeRuntime.composableLambda(1011850905, new TextLambda(stageText, 5, (byte) 0), composer), composer, 12583296, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(changed, 11, stageText, modifier);
        }
    }

    /**
     * Notice card tinted by color: fill at 11% alpha, a 1 dp border at 50%, width up to 680 dp;
     * NoticeLambda draws the icon and the text. renderDeviceStep also uses it for the supported
     * message, in the primary color.
     */
    public static final void renderErrorText(IconVector icon, String errorText, long color, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-59965653);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(errorText) ? 32 : 16)
                | (composer.changedLong(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Surfaces.surface(Sizing.widthIn(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 680.0F, 1),
                    Shapes.rounded(24.0F), ColorValue.withAlpha(0.11F, color), 0L, 0.0F, 0.0F,
                    UiKit.borderStroke(1.0F, ColorValue.withAlpha(0.5F, color)),
                    ComposeRuntime.composableLambda(941830000, new NoticeLambda(icon, color, errorText), composer), composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block uses a different NoticeLambda constructor, which takes the
            // arguments in declaration order plus changed.
            scope.block = new NoticeLambda(icon, errorText, color, changed, 1);
        }
    }

    /**
     * Shared header for wizard pages: a 44 dp icon in the primary color, the title resource in
     * bold headlineSmall, and the description in bodyLarge onSurfaceVariant, capped at 680 dp.
     * Both texts use alignment value 3.
     */
    public static final void renderStepTitle(IconVector icon, int titleRes, int descriptionRes, ComposeComposer composer,
            int changed) {
        composer.startRestartGroup(-75861845);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInt(titleRes) ? 32 : 16)
                | (composer.changedInt(descriptionRes) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier iconSize = Sizing.size(base, 44.0F);
            CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
            // dirty & 0xe passes icon's slot straight through to the icon.
            IconKit.icon(icon, null, iconSize, ((AppColors) composer.consume(colors)).primary, composer, dirty & 0xe | 0x1b0, 0);
            SpacerKit.spacer(composer, Sizing.height(base, 12.0F));
            String title = ResourceKit.string(titleRes, composer);
            CompositionLocalKey typography = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((AppTypography) composer.consume(typography)).headlineSmall;
            TextKit.text(title, null, 0L, 0L, FontWeights.BOLD, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle, composer,
                    1572864, 0, 129982);
            SpacerKit.spacer(composer, Sizing.height(base, 8.0F));
            String description = ResourceKit.string(descriptionRes, composer);
            TextStyle descriptionStyle = ((AppTypography) composer.consume(typography)).bodyLarge;
            long descriptionColor = ((AppColors) composer.consume(colors)).onSurfaceVariant;
            TextKit.text(description, Sizing.widthIn(base, 0.0F, 680.0F, 1), descriptionColor, 0L, null, 0L, new TextAlignValue(3), 0L,
                    0, false, 0, 0, descriptionStyle, composer, 48, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepTitleRestart(icon, titleRes, descriptionRes, changed);
        }
    }

    /**
     * Storage page: the header, then one selectable option per StorageOption. Each option's title
     * says internal or external according to the target's kind, and its value shows the option
     * name and the absolute path. An empty list shows only the header.
     */
    public static final void renderStorageStep(List storageTargets, RuntimeStorageTarget selected, Function1 onSelect, ComposeComposer composer,
            int changed) {
        composer.startRestartGroup(1718961233);
        int dirty;
        // When the caller left slot 0 at zero, bit 3 picks the comparison: clear compares the list
        // by equals, set compares it by identity. The selection slot uses bit 6 in the same way.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(storageTargets) : composer.changedInstance(storageTargets)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        dirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSelect) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            renderStepTitle(SpacerKit.storageIcon(), R.string.onboarding_storage_title, R.string.onboarding_storage_description,
                    composer, 0);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerKit.spacer(composer, Sizing.height(base, 20.0F));
            for (StorageOption target : (List<StorageOption>) storageTargets) {
                RuntimeStorageTarget info = target.target;
                // Selection is decided by equals between the chosen RuntimeStorageTarget and each
                // option's target, not by identity.
                boolean isSelected = Intrinsics.areEqual(selected, info);
                int ordinal = info.kind.ordinal();
                int titleRes;
                // kind ordinal 0 is internal and 1 is external. Any other ordinal reaches
                // noWhenBranch and returns from inside the loop.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.noWhenBranch();
                        return;
                    }
                    titleRes = R.string.onboarding_storage_external;
                } else {
                    titleRes = R.string.onboarding_storage_internal;
                }
                String title = ResourceKit.string(titleRes, composer);
                String value = ResourceKit.formatString(R.string.onboarding_storage_value, new Object[]{target.name, info.absolutePath},
                        composer);
                // The click lambda is cached in this iteration's slot. It is rebuilt when
                // onSelect's slot reports changed (bits 7 to 9 equal 256) or this StorageOption is
                // a different instance, and it is built from onSelect and the option.
                boolean clickInvalid = (dirty & 0x380) == 256 | composer.changedInstance(target);
                Object onClick = composer.rememberedValue();
                if (clickInvalid || onClick == ComposerConstants.EMPTY) {
                    onClick = new ClickLambda(28, onSelect, target);
                    composer.updateRememberedValue(onClick);
                }
                // 0 means renderToggleOption compares all four of its arguments itself.
                renderToggleOption(isSelected, title, value, (Function0) onClick, composer, 0);
                SpacerKit.spacer(composer, Sizing.height(base, 10.0F));
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StorageRestart(storageTargets, selected, onSelect, changed, 11);
        }
    }

    /**
     * Welcome page: a 112 dp primaryContainer tile holding WELCOME_ICON, then the title in
     * extra-bold displaySmall and the description in bodyLarge capped at 580 dp, both with
     * alignment value 3.
     */
    public static final void renderWelcomeStep(int changed, ComposeComposer composer) {
        composer.startRestartGroup(-1340749703);
        // With no arguments, changed is the only input: 0 lets the body be skipped on later
        // passes, and any nonzero value makes it run.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier iconSize = Sizing.size(base, 112.0F);
            RoundedShape shape = Shapes.rounded(36.0F);
            CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
            Surfaces.surface(iconSize, shape, ((AppColors) composer.consume(colors)).primaryContainer, 0L, 4.0F, 0.0F, null,
                    UiKit.WELCOME_ICON, composer, 12607494, 104);
            SpacerKit.spacer(composer, Sizing.height(base, 28.0F));
            String title = ResourceKit.string(R.string.onboarding_welcome_title, composer);
            CompositionLocalKey typography = TypographyLocal.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((AppTypography) composer.consume(typography)).displaySmall;
            TextKit.text(title, null, 0L, 0L, FontWeights.EXTRA_BOLD, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 129982);
            SpacerKit.spacer(composer, Sizing.height(base, 12.0F));
            String description = ResourceKit.string(R.string.onboarding_welcome_description, composer);
            TextStyle descriptionStyle = ((AppTypography) composer.consume(typography)).bodyLarge;
            long descriptionColor = ((AppColors) composer.consume(colors)).onSurfaceVariant;
            TextKit.text(description, Sizing.widthIn(base, 0.0F, 580.0F, 1), descriptionColor, 0L, null, 0L, new TextAlignValue(3), 0L,
                    0, false, 0, 0, descriptionStyle, composer, 48, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WelcomeRestart(changed);
        }
    }

    /**
     * Hosts a PlayerView for a game. It builds a PlayerVars config whose JSON sets controls to 1,
     * creates the view once per Context, binds view, config and lifecycle in a disposable effect,
     * runs RuntimeTaskContinuation keyed on gameId and the current holder, and embeds the view
     * through renderOptionalButton.
     */
    public static final void renderControlsPanel(String gameId, LifecycleOwner lifecycleOwner, UiModifier modifier,
            ComposeComposer composer, int changed) {
        composer.startRestartGroup(-670969285);
        // Only gameId and lifecycleOwner are compared. The modifier's slot (bits 7 to 9) comes
        // from changed alone.
        int dirty = changed | (composer.changed(gameId) ? 4 : 2) | (composer.changed(lifecycleOwner) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            boolean contextChanged = composer.changed(context);
            Object cachedConfig = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The config and the view are separate cached values, and each is rebuilt when the
            // Context changes.
            if (contextChanged || cachedConfig == empty) {
                PlayerVarsBuilder builder = new PlayerVarsBuilder(context);
                builder.put("controls", 1);
                cachedConfig = new PlayerVars((JSONObject) builder.json);
                composer.updateRememberedValue(cachedConfig);
            }
            PlayerVars config = (PlayerVars) cachedConfig;
            boolean viewContextChanged = composer.changed(context);
            Object cachedView = composer.rememberedValue();
            if (viewContextChanged || cachedView == empty) {
                PlayerView newView = new PlayerView(context);
                cachedView = newView;
                // Automatic initialization is turned off, and the view fills its parent on both
                // axes (-1 is ViewGroup.LayoutParams.MATCH_PARENT).
                newView.setEnableAutomaticInitialization(false);
                newView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                composer.updateRememberedValue(cachedView);
            }
            PlayerView controlsView = (PlayerView) cachedView;
            Object cachedState = composer.rememberedValue();
            // Both states start as null and have no keys, so they live as long as this call site.
            // controlsState holds the PlayerHolder that the loader effect is keyed on, and
            // pendingState is shared with the loader.
            if (cachedState == empty) {
                cachedState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedState);
            }
            MutableState controlsState = (MutableState) cachedState;
            Object cachedPending = composer.rememberedValue();
            if (cachedPending == empty) {
                cachedPending = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedPending);
            }
            MutableState pendingState = (MutableState) cachedPending;
            // The lifecycle effect is rebuilt when lifecycleOwner's slot reports changed or the
            // view or config instance changes. It is keyed on the owner and the view.
            boolean disposeInvalid = (dirty & 0x70) == 32 | composer.changedInstance(controlsView) | composer.changedInstance(config);
            Object disposable = composer.rememberedValue();
            if (disposeInvalid || disposable == empty) {
                MultiCaseSuspendLambda created = new MultiCaseSuspendLambda(lifecycleOwner, controlsView, config, controlsState, 0);
                composer.updateRememberedValue(created);
                disposable = created;
            }
            Effects.disposableEffect2(lifecycleOwner, controlsView, (Function1) disposable, composer);
            // The current holder is read here and used as a key below, so the loader effect reruns
            // whenever controlsState gets a new holder.
            PlayerHolder value = (PlayerHolder) controlsState.getValue();
            // The loader is rebuilt only when gameId's slot reports changed (value 4).
            boolean loaderInvalid = (dirty & 0xe) == 4;
            Object loader = composer.rememberedValue();
            if (loaderInvalid || loader == empty) {
                loader = new RuntimeTaskContinuation(gameId, controlsState, pendingState, null);
                composer.updateRememberedValue(loader);
            }
            Effects.launchedEffect2(gameId, value, (Function2) loader, composer);
            boolean factoryInvalid = composer.changedInstance(controlsView);
            Object viewFactory = composer.rememberedValue();
            if (factoryInvalid || viewFactory == empty) {
                viewFactory = new DispatchFunction3(8, controlsView);
                composer.updateRememberedValue(viewFactory);
            }
            // 48 sets bits 4 and 5, so renderOptionalButton takes the modifier slot as given and
            // does not compare it. defaults 4 makes it use NO_OP for update.
            renderOptionalButton((Function1) viewFactory, modifier, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiLambda(gameId, lifecycleOwner, modifier, changed, 5);
        }
    }

    /**
     * Binary search over the first {@code size} values; returns the index or the bitwise complement of the insertion point.
     */
    public static final int binarySearchInt(int size, int value, int[] values) {
        // The first size entries must be sorted in ascending order, and size must not exceed
        // values.length. With duplicate values, any one matching index may be returned.
        values.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // low + high >>> 1 parses as (low + high) >>> 1. The unsigned shift gives the right
            // midpoint even when the sum overflows int.
            int middle = low + high >>> 1;
            int middleValue = values[middle];
            if (middleValue < value) {
                low = middle + 1;
                continue;
            }
            if (middleValue <= value) {
                return middle;
            }
            high = middle - 1;
        }
        // Example: searching 6 in {2, 5, 9} with size 3. Middle 1 (5 < 6) sets low to 2; middle 2
        // (9 > 6) sets high to 1; the loop ends and the result is ~2 = -3, from which -(-3) - 1 =
        // 2 recovers the insertion point. With size 0 the result is ~0 = -1.
        return ~low;
    }

    /**
     * Binary search over the first {@code size} values; returns the index or the bitwise complement of the insertion point.
     */
    public static final int binarySearchLong(long[] values, int size, long value) {
        // The same algorithm as binarySearchInt, over long values.
        values.getClass();
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            long middleValue = values[middle];
            if (middleValue < value) {
                low = middle + 1;
                continue;
            }
            if (middleValue <= value) {
                return middle;
            }
            high = middle - 1;
        }
        return ~low;
    }

    /**
     * Appends a border, not a fill: a solid brush of color, width wide, drawn along shape, after
     * whatever the modifier already holds.
     */
    public static final UiModifier backgroundModifier(UiModifier modifier, float width, long color, Shape shape) {
        BrushValue brush = new BrushValue(color);
        return modifier.then(new BorderElement(width, brush, shape));
    }

    /**
     * Joins the arrays in order into a new array. parts must hold at least one array, because
     * parts[0] is read unconditionally. Example: {1, 2} and {3} give {1, 2, 3}. Each step copies
     * the whole result built so far, so the bytes of early parts are copied again for every later
     * part.
     */
    public static byte[] concatArrays(byte[]... parts) {
        byte[] first = parts[0];
        // The first part is copied as well, so the result never aliases an input, even when only
        // one part is given.
        byte[] result = Arrays.copyOf(first, first.length);
        int index = 1;
        while (index < parts.length) {
            byte[] grown = Arrays.copyOf(result, result.length + parts[index].length);
            byte[] part = parts[index];
            System.arraycopy(part, 0, grown, result.length, part.length);
            index++;
            result = grown;
        }
        return result;
    }

    /**
     * Copies until read returns -1 and returns the total number of bytes written. Neither stream
     * is flushed or closed; the caller owns both. A read that returns 0 writes nothing and the
     * loop continues.
     */
    public static final long copyStream(InputStream input, OutputStream output, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        int read = input.read(buffer);
        long total = 0L;
        for (; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    /**
     * Uses a fixed 8192-byte buffer; the byte count returned by copyStream is discarded.
     */
    public static void copyFileStream(FileInputStream input, OutputStream output) throws IOException {
        copyStream(input, output, 8192);
    }

    /**
     * Returns false only when the style has a platform paragraph style whose value is 1. A missing
     * platform style, a missing paragraph style or any other value gives true.
     */
    public static final boolean isTextLight(TextStyle style) {
        PlatformStyle platformStyle = style.platformStyle;
        ParagraphPlatformStyle paragraph;
        IntValueBox box;
        if (platformStyle != null && (paragraph = platformStyle.paragraph) != null) {
            int value = paragraph.value;
            box = new IntValueBox(value);
        } else {
            box = null;
        }
        return !(box != null && box.value == 1);
    }

    /**
     * Bit value 2 of mask selects Restart, otherwise Reverse. Example: mask 4 leaves that bit
     * clear, so the onboarding orbs play forward and then backward.
     */
    public static RepeatableSpec createSlideAnimation(DurationSpec spec, int mask) {
        RepeatMode mode = (mask & 2) != 0 ? RepeatMode.Restart : RepeatMode.Reverse;
        return new RepeatableSpec(spec, mode);
    }

    /**
     * Takes what follows v= or youtu.be/ and cuts off the trailing & and ? parts. Example: a
     * string containing watch?v=abc&t=5 gives abc after the text following v= (abc&t=5) is cut at
     * &. youtu.be/xyz?si=1 gives xyz. Input with neither marker is only cut at the first ? and &,
     * so xyz?t=3 becomes xyz.
     */
    public static final String normalizeYoutubeUrl(String url) {
        String trimmed = StringUtils.trim(url).toString();
        if (StringUtils.contains(trimmed, "v=", false)) {
            // After v= the text is cut at & and then at ?; for youtu.be/ the order is reversed.
            // Both orders keep the prefix before whichever character comes first, so they give the
            // same result.
            return StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringAfter(trimmed, "v=", trimmed), '&'), '?');
        }
        if (StringUtils.contains(trimmed, "youtu.be/", false)) {
            return StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringAfter(trimmed, "youtu.be/", trimmed), '?'),
                    '&');
        }
        return StringUtils.substringBefore(StringUtils.substringBefore(trimmed, '?'), '&');
    }

    /**
     * Returns a ScrollState kept through rememberSaveable with ScrollState.SAVER and no keys;
     * renderGameCard scrolls its details column with it. The initializer is guarded by
     * changedInt(0), whose argument is constant, so it is created once.
     */
    public static final ScrollState rememberTextStyle(ComposeComposer composer) {
        Object[] keys = new Object[0];
        boolean changed = composer.changedInt(0);
        Object initializer = composer.rememberedValue();
        if (changed || initializer == ComposerConstants.EMPTY) {
            initializer = new PageCountLambda(22);
            composer.updateRememberedValue(initializer);
        }
        Function0 init = (Function0) initializer;
        return (ScrollState) SaveableKit.rememberSaveable(keys, ScrollState.SAVER, init, composer, 0);
    }

    /**
     * Embeds an Android View created by factory. A ViewFactory is built from the context, factory,
     * parent composition context, saveable registry, compound key hash and host view. The node is
     * then created or reused, and the locals, the focus-wrapped modifier, density, lifecycle
     * owner, saved-state owner, layout direction, hash and the update and release callbacks are
     * pushed onto it.
     */
    public static final void renderActionButton(Function1 factory, UiModifier modifier, Function1 update, ComposeComposer composer,
            int changed) {
        Function1 release = NodeCallback.NO_OP;
        composer.startRestartGroup(-180024211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 2 is always set to 0x180 because no argument occupies it. release, which is fixed
        // to NO_OP, fills slot 3 and update fills slot 4, which is why renderOptionalButton shifts
        // update's bits left by 6.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(release) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(update) ? 16384 : 8192;
        }
        // 0x2493 checks bit 0 and the five slots, and 9362 means all of them are unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            int hash = Long.hashCode(composer.compoundKeyHash);
            // Four focus elements follow the caller's modifier in this order before it is
            // materialized for the view node.
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier.then(FocusBoundary.INSTANCE)
                    .then(FocusProps.INSTANCE).then(FocusTarget.INSTANCE).then(FocusGroupNode.INSTANCE));
            LayoutContext density = (LayoutContext) composer.consume(UiLocals.DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.LAYOUT_DIRECTION);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocal.OWNER);
            SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) composer.consume(SavedStateLocal.OWNER);
            composer.startReplaceGroup(1314774735);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            CompositionContext parent = CompositionKit.rememberParentContext(composer);
            int factoryBits = flags & 0xe;
            SaveableRegistry registry = (SaveableRegistry) composer.consume(SaveableRegistryLocal.REGISTRY);
            View view = (View) composer.consume(AndroidLocals.VIEW);
            // factoryBits is slot 0. ((factoryBits & 0xe) ^ 6) > 4 holds for 0 (which gives 6) and
            // for any value with bit 3 set, so factory is compared only when its state is not
            // already known. (factoryBits & 6) == 4 means the caller reported it changed. The
            // value 2 (unchanged) passes neither test. The other five inputs are always compared.
            boolean factoryInvalid = composer.changedInstance(context)
                    | ((factoryBits & 0xe ^ 6) > 4 && composer.changed(factory) || (factoryBits & 6) == 4)
                    | composer.changedInstance(parent) | composer.changedInstance(registry) | composer.changedInt(innerHash)
                    | composer.changedInstance(view);
            Object cached = composer.rememberedValue();
            if (factoryInvalid || cached == ComposerConstants.EMPTY) {
                ViewFactory created = new ViewFactory(context, factory, parent, registry, innerHash, view);
                composer.updateRememberedValue(created);
                cached = created;
            }
            Function0 nodeFactory = (Function0) cached;
            // The view node is opened with startGroup(125, …) and nodeExpected set, instead of
            // startNode, before createNode or useNode. endGroup(true) closes it after the setters,
            // and endGroup(false) closes the replace group opened above.
            composer.startGroup(125, 1, null, null);
            composer.nodeExpected = true;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiNodeCompanion.INSTANCE.getClass();
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Updater.set(NodeSetter.VIEW_MODIFIER, composer, materialized);
            Updater.set(NodeSetter.VIEW_DENSITY, composer, density);
            Updater.set(NodeSetter.VIEW_LIFECYCLE, composer, lifecycleOwner);
            Updater.set(NodeSetter.VIEW_SAVED_STATE, composer, savedStateOwner);
            Updater.set(NodeSetter.VIEW_LAYOUT_DIRECTION, composer, layoutDirection);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.set(NodeSetter.VIEW_UPDATE, composer, update);
            Updater.set(NodeSetter.VIEW_RELEASE, composer, release);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AndroidViewRestart(factory, modifier, update, changed, 1);
        }
    }

    /**
     * Keeps the first entry for each id in page order and drops later repeats, then copies state
     * with that list and the page's nextOffset. Example: ids 7, 3, 7, 5 keep 7, 3, 5. Only the
     * page's own entries are checked against each other.
     */
    public static CatalogState filterDuplicateItems(CatalogState state, GamePage page) {
        state.getClass();
        page.getClass();
        ArrayList entries = page.entries;
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int size = entries.size();
        int index = 0;
        while (index < size) {
            Object entry = entries.get(index);
            index++;
            // HashSet.add returns false for an id it already holds, which is what drops repeats;
            // ids are matched by equals.
            if (seen.add(((PcCatalogSummary) entry).id)) {
                unique.add(entry);
            }
        }
        return CatalogState.copy(state, null, unique, null, null, 0, null, null, null, null, page.nextOffset, false, false, false, false,
                null, false, 49661);
    }

    /**
     * Applies defaults for renderActionButton: when bit value 4 of defaults is set, update becomes
     * NO_OP.
     */
    public static final void renderOptionalButton(Function1 factory, UiModifier modifier, Function1 update, ComposeComposer composer,
            int changed, int defaults) {
        Function1 noOp = NodeCallback.NO_OP;
        composer.startRestartGroup(-1783766393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(factory) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // A defaulted update has its slot marked 0x180, so it is never compared. The replacement
        // itself happens only in the executing branch.
        int updateDefault = defaults & 4;
        if (updateDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(update) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (updateDefault != 0) {
                update = noOp;
            }
            // dirty & 0xe and dirty & 0x70 keep factory and modifier in slots 0 and 1, 0xc00 marks
            // release as known, and dirty << 6 & 0xe000 moves update from bits 7 to 9 to bits 13
            // to 15.
            renderActionButton(factory, modifier, update, composer, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 6 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        // finalUpdate is NO_OP when the default was applied in this pass. On a skipped pass it is
        // whatever the caller passed, and the restart block re-applies defaults from the stored
        // mask.
        Function1 finalUpdate = update;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OptionalViewRestart(factory, modifier, finalUpdate, changed, defaults);
        }
    }

    /**
     * Returns holder.value, or throws the exception built by ComposeHelpers.illegalState when it
     * is null.
     */
    public static final ErrorHolder requireNonNullValue(NullableHolder holder) {
        ErrorHolder value = holder.value;
        if (value == null) {
            throw ComposeHelpers.illegalState("Required value was null.");
        }
        return value;
    }

    /**
     * Connects onBack to a back dispatcher found in this order: the navigation-event local; a
     * navigation-event owner tagged on the host view or an ancestor; the back-pressed local; a
     * back-pressed owner tagged on the view tree; and finally the first context in the wrapper
     * chain that is a BackPressedOwner. Every caller in this class passes defaults 1.
     */
    public static final void backHandler(boolean enabled, Function0 onBack, ComposeComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        // Bit value 1 of defaults marks enabled as defaulted: its slot is set to 6, so it is never
        // compared, and the body replaces the passed value with true. Example: backHandler(false,
        // onBack, …, 1) runs with enabled true.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object owner = (NavEventOwner) composer.consume(NavEventLocal.OWNER);
            BackDispatcher noDispatcher = null;
            if (owner == null) {
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(AndroidLocals.VIEW);
                view.getClass();
                // Walks up parent views until one carries a NavEventOwner tag. A parent that is
                // not a View ends the search with null.
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                        NavEventOwner found;
                        if (tag instanceof NavEventOwner) {
                            found = (NavEventOwner) tag;
                        } else {
                            found = null;
                        }
                        if (found == null) {
                            ViewParent parent = SaveableKit.parentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                        owner = found;
                    } else {
                        owner = null;
                    }
                    composer.endGroup(false);
                    break;
                }
            } else {
                composer.startReplaceGroup(950834231);
                composer.endGroup(false);
            }
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (BackPressedOwner) composer.consume(BackPressedLocal.OWNER);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view = (View) composer.consume(AndroidLocals.VIEW);
                    view.getClass();
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        BackPressedOwner found;
                        if (tag instanceof BackPressedOwner) {
                            found = (BackPressedOwner) tag;
                        } else {
                            found = null;
                        }
                        if (found != null) {
                            owner = found;
                            break;
                        }
                        ViewParent parent = SaveableKit.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }
                composer.endGroup(false);
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                    while (true) {
                        // Unwraps ContextWrapper layers until one implements BackPressedOwner.
                        // Reaching a context that is not a wrapper yields null.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackPressedOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (BackPressedOwner) context;
                        break;
                    }
                } else {
                    composer.startReplaceGroup(1208423789);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.endGroup(false);
            // When none of the five sources yields an owner, fail is called and the method returns
            // without storing a restart block.
            if (owner == null) {
                CommonLambda.fail("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object cachedInput = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (ownerChanged || cachedInput == empty) {
                NavEventOwner navOwner;
                BackPressedOwner backOwner;
                // The input holds whichever dispatcher the owner provides: a navigation-event
                // dispatcher or a back-pressed dispatcher, with null in the other position.
                cachedInput = new BackHandlerInput((navOwner = owner instanceof NavEventOwner ? (NavEventOwner) owner : null) != null
                        ? navOwner.dispatcher() : null,
                        (backOwner = owner instanceof BackPressedOwner ? (BackPressedOwner) owner : null) != null
                                ? backOwner.backDispatcher() : noDispatcher);
                composer.updateRememberedValue(cachedInput);
            }
            BackHandlerInput input = (BackHandlerInput) cachedInput;
            long keyHash = composer.compoundKeyHash;
            // The handler state is rebuilt when the input changes or the compound key hash
            // differs, which ties the state to this call's position in the composition.
            boolean handlerInvalid = composer.changed(input) | composer.changedLong(keyHash);
            Object cachedHandler = composer.rememberedValue();
            if (handlerInvalid || cachedHandler == empty) {
                BackHandlerState created = new BackHandlerState(new BackCallbackInfo(keyHash, owner));
                cachedHandler = created;
                created.fallback = new SimpleLambda(10);
                composer.updateRememberedValue(cachedHandler);
            }
            BackHandlerState handler = (BackHandlerState) cachedHandler;
            composer.startReplaceGroup(-585307852);
            // onBack reaches the handler through a side effect. It is rebuilt when the handler
            // changes or onBack's slot reports changed (bits 4 to 6 equal 32).
            boolean callbackInvalid = composer.changedInstance(handler) | (dirty & 0x70) == 32;
            Object callback = composer.rememberedValue();
            if (callbackInvalid || callback == empty) {
                callback = new ClickLambda(3, handler, onBack);
                composer.updateRememberedValue(callback);
            }
            Effects.sideEffect((Function0) callback, composer);
            Boolean boxedEnabled = enabled;
            boolean handlerChanged = composer.changedInstance(handler);
            int enabledBits = dirty & 0xe;
            boolean enabledInvalid = handlerChanged | enabledBits == 4;
            Object enabledEffect = composer.rememberedValue();
            if (enabledInvalid || enabledEffect == empty) {
                enabledEffect = new EnabledEffect(handler, enabled);
                composer.updateRememberedValue(enabledEffect);
            }
            // The enabled effect is keyed on the boxed flag and the handler. It is rebuilt when
            // the handler changes or enabled's slot reports changed (value 4).
            Effects.disposableEffect3(boxedEnabled, handler, null, (Function1) enabledEffect, composer, enabledBits);
            boolean disposeInvalid = composer.changedInstance(input) | composer.changedInstance(handler);
            Object dispose = composer.rememberedValue();
            if (disposeInvalid || dispose == empty) {
                dispose = new DisposeLambda(3, input, handler);
                composer.updateRememberedValue(dispose);
            }
            // The last effect is keyed on the input and the handler, so moving to a different
            // dispatcher replaces it.
            Effects.disposableEffect2(input, handler, (Function1) dispose, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackHandlerRestart(enabled, onBack, changed, defaults);
        }
    }

    /**
     * Subtracts {@code amount} from both packed float halves of {@code size}, clamped at zero.
     */
    public static final long shrinkSize(float amount, long size) {
        // The high 32 bits hold the width and the low 32 bits the height, each as float bits.
        // Example: width 10, height 3 and amount 5 give 5 and 0, because 3 - 5 is clamped to zero.
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        // The height's bits are masked to 32 before the OR, so a set sign bit cannot spread into
        // the width half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Body of the catalog screen. While details are loading or present it shows only
     * renderGameCard, with back closing the details. Otherwise it shows a lazy grid of catalog
     * items, a back handler for leaving, and a scroll-to-top button that fades and slides in once
     * the first visible item is at index 5 or later.
     */
    public static final void renderCatalogContent(CatalogState state, CatalogRepository repository, Function0 onBack,
            Function1 onQuery, Function1 onGenre, Function1 onYear, Function1 onRating, Function1 onSort, Function0 onClearFilters,
            Function0 onRetry, Function0 onLoadMore, Function1 onOpenDetails, Function0 onCloseDetails,
            ComposeComposer composer, int changed) {
        composer.startRestartGroup(-230583574);
        int dirty;
        // Bits 3 and 6 choose identity comparison over equals for state and repository, as in
        // renderStorageStep.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onQuery) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onGenre) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onYear) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onRating) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onSort) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onClearFilters) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 536870912 : 268435456;
        }
        // Thirteen arguments exceed the ten slots that fit in one int, so onLoadMore,
        // onOpenDetails and onCloseDetails get slots 0 to 2 of dirty2. These are always compared,
        // because changed holds no bits for them.
        int dirty2 = (composer.changedInstance(onLoadMore) ? 4 : 2) | (composer.changedInstance(onOpenDetails) ? 32 : 16)
                | (composer.changedInstance(onCloseDetails) ? 256 : 128);
        CatalogRestart restart;
        RestartScope scope;
        // The body runs if any slot in either mask is not unchanged: 0x12492493 covers the ten
        // slots of dirty and 0x93 the three of dirty2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.CONFIGURATION);
            boolean landscape;
            // Landscape here means only wider than tall in dp; a square screen counts as portrait.
            if (configuration.screenWidthDp > configuration.screenHeightDp) {
                landscape = true;
            } else {
                landscape = false;
            }
            GridState gridState = GridStates.remember(composer);
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The coroutine scope is remembered once and handed, with the grid state, to the
            // scroll-to-top button's content.
            if (cachedScope == empty) {
                cachedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            ScopeRef coroutineScope = (ScopeRef) cachedScope;
            float topInset = SpacerKit.statusBarTop(composer);
            // The button shows when the first visible item is at index 5 or higher and is hidden
            // for indices 0 to 4.
            boolean showScrollTop = gridState.firstVisibleItemIndex() > 4;
            // Details take over the whole screen while they load or are shown. They can still be
            // null while loading, and renderGameCard then draws a spinner.
            if (state.detailsLoading || state.details != null) {
                composer.startReplaceGroup(-1661680340);
                backHandler(false, onCloseDetails, composer, dirty2 >> 3 & 0x70, 1);
                GameDetails details = state.details;
                TypeInfo repositoryType = CatalogRepository.TYPE_INFO;
                // 0x48 sets bits 3 and 6, so details and repository are compared by identity.
                // dirty & 0x70 forwards repository's slot, and dirty2 << 3 & 0x1c00 moves
                // onCloseDetails from bits 7 to 9 to bits 10 to 12, renderGameCard's onClose slot.
                // topPadding is compared by the callee.
                renderGameCard(details, repository, topInset, onCloseDetails, composer, 0x48 | dirty & 0x70 | dirty2 << 3 & 0x1c00);
                composer.endGroup(false);
                // This branch closes the restart group itself and returns, so the grid code below
                // never runs in the same pass.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new CatalogRestart(state, repository, onBack, onQuery, onGenre, onYear, onRating, onSort, onClearFilters,
                            onRetry, onLoadMore, onOpenDetails, onCloseDetails, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The grid path opens and closes its own, differently keyed replace group, so both
            // paths begin with one group.
            composer.startReplaceGroup(-1661422792);
            composer.endGroup(false);
            // Here back leaves the catalog: onBack's slot (bits 7 to 9), shifted right by 3, lands
            // in backHandler's onBack slot.
            backHandler(false, onBack, composer, dirty >> 3 & 0x70, 1);
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            UiModifier background = LayoutModifiers.background(fillMaxSize,
                    ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).background, ControlWidgets.RECTANGLE);
            BoxPolicy boxPolicy = BoxLayout.policy(Alignments.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            // Columns adapt to the width, with a minimum cell of 136 dp in landscape and 156 dp in
            // portrait. The padding is 8 dp at the sides, the status-bar inset at the top and 88
            // dp at the bottom.
            GridColumnsAdaptive columns = new GridColumnsAdaptive(landscape ? 136.0F : 156.0F);
            PaddingValues contentPadding = new PaddingValues(8.0F, topInset, 8.0F, 88.0F);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(14.0F, true, new CommonLambda(1));
            SpacedArrangement verticalSpacing = new SpacedArrangement(14.0F, true, new CommonLambda(1));
            // The grid content captures almost every argument, so it is rebuilt when any of them
            // changes. Each (dirty & mask) == value test reads one slot as changed; state and
            // repository also fall back to an identity check when bits 3 or 6 are set; landscape
            // is compared directly. onCloseDetails is neither captured nor tested.
            boolean gridInvalid = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state))
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864
                    | (0x70000000 & dirty) == 536870912 | (dirty2 & 0xe) == 4
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(repository))
                    | composer.changedBoolean(landscape) | (dirty2 & 0x70) == 32;
            Object gridContent = composer.rememberedValue();
            if (gridInvalid || gridContent == empty) {
                CatalogGridContent created = new CatalogGridContent(state, onBack, onQuery, onGenre, onYear, onRating, onSort,
                        onClearFilters, onRetry, onLoadMore, repository, landscape, onOpenDetails);
                composer.updateRememberedValue(created);
                gridContent = created;
            }
            CollectionsKit.lazyGrid(columns, fillMaxSize, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false,
                    null, (Function1) gridContent, composer, 1769520);
            EnterTransition enter = Transitions.fadeIn(AnimSpecs.spring(), 2).plus(Transitions.slideIn(AnimSpecs.spring(), 0.0F, 6));
            ExitTransition exit = Transitions.fadeOut(AnimSpecs.spring(), 2).plus(Transitions.slideOut(AnimSpecs.spring(), 6));
            BiasAlignment bottomEnd = Alignments.BOTTOM_END;
            // The button sits bottom-end with 20 dp of padding and is shown only while
            // showScrollTop is true. Its content is built from the remembered scope and the grid
            // state.
            LayoutModifiers.animatedVisibility(showScrollTop,
                    LayoutModifiers.padding(boxScope.align(ModifierCompanion.INSTANCE, bottomEnd), 20.0F), enter, exit, null,
                    ComposeRuntime.composableLambda(-312921144, new ScrollTopLambda(1, coroutineScope, gridState), composer), composer,
                    196608);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new CatalogRestart(state, repository, onBack, onQuery, onGenre, onYear, onRating, onSort, onClearFilters, onRetry,
                onLoadMore, onOpenDetails, onCloseDetails, changed, 1);
        scope.block = restart;
    }

    /**
     * Builds a SpringSpec, taking defaults by mask: bit value 1 gives damping 1.0, 2 gives
     * stiffness 1500 and 4 gives a null visibility threshold. Example: mask 7 ignores all three
     * arguments and yields (1.0, 1500, null).
     */
    public static SpringSpec defaultRoundedShape(float dampingRatio, float stiffness, int mask, Object threshold) {
        float damping = (mask & 1) != 0 ? 1.0F : dampingRatio;
        float finalStiffness = (mask & 2) != 0 ? 1500.0F : stiffness;
        Object visibilityThreshold = (mask & 4) != 0 ? null : threshold;
        return new SpringSpec(damping, finalStiffness, visibilityThreshold);
    }

    /**
     * Image box for a catalog picture. The image at imageUrl is loaded through the repository as
     * the given kind into a state; once it is there asyncImage shows it, and until then a 42 dp
     * placeholder icon is shown.
     */
    public static final void renderGameDisplay(String imageUrl, String description, CatalogRepository repository,
            CatalogImageKind scaleKind, ComposeValue contentScale, UiModifier modifier, ComposeComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1246864974);
        int dirty = (composer.changed(imageUrl) ? 4 : 2) | changed | (composer.changed(description) ? 32 : 16)
                | (composer.changedInstance(repository) ? 256 : 128);
        // Bit value 8 of defaults means scaleKind was omitted: its slot is marked known (0xc00)
        // and Cover is used. Bit value 16 does the same for contentScale, with
        // ScaleDefaults.DEFAULT. A null scaleKind is compared as ordinal -1.
        int scaleKindDefault = defaults & 8;
        if (scaleKindDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(scaleKind == null ? -1 : scaleKind.ordinal()) ? 2048 : 1024;
        }
        int contentScaleDefault = defaults & 0x10;
        ComposeValue scale;
        if (contentScaleDefault != 0) {
            dirty |= 0x6000;
            scale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            scale = contentScale;
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            scale = contentScale;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 131072 : 65536) : dirty;
        CatalogImageKind kind;
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            if (scaleKindDefault != 0) {
                kind = CatalogImageKind.Cover;
            } else {
                kind = scaleKind;
            }
            if (contentScaleDefault != 0) {
                scale = ScaleDefaults.DEFAULT;
            }
            // The loader is rebuilt when the slot of imageUrl or kind reports changed, or when
            // repository's slot reports changed or the repository differs by identity.
            boolean loaderInvalid = (flags & 0xe) == 4 | ((flags & 0x380) == 256 || composer.changedInstance(repository))
                    | (flags & 0x1c00) == 2048;
            Object cachedLoader = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (loaderInvalid || cachedLoader == empty) {
                cachedLoader = new ImageLoader(imageUrl, repository, kind, null, 1);
                composer.updateRememberedValue(cachedLoader);
            }
            Function2 loader = (Function2) cachedLoader;
            TypeInfo repositoryType = CatalogRepository.TYPE_INFO;
            Object cachedImage = composer.rememberedValue();
            // The image state has no keys, so it is not reset when imageUrl changes.
            if (cachedImage == empty) {
                cachedImage = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedImage);
            }
            MutableState image = (MutableState) cachedImage;
            boolean effectInvalid = composer.changedInstance(loader);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new ImageEffect(loader, image, null, 3);
                composer.updateRememberedValue(effect);
            }
            // The load effect is keyed on the URL, the kind and the repository, so a change in any
            // of them reruns it.
            Effects.launchedEffect3(imageUrl, kind, repository, (Function2) effect, composer);
            CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
            UiModifier background = LayoutModifiers.background(modifier, ((AppColors) composer.consume(colors)).surfaceVariant,
                    ControlWidgets.RECTANGLE);
            BoxPolicy boxPolicy = BoxLayout.policy(Alignments.CENTER, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // A non-null LoadedImage fills the box with the chosen scale, and description is
            // passed along with it.
            if ((LoadedImage) image.getValue() != null) {
                composer.startReplaceGroup(-860766096);
                LoadedImage value = (LoadedImage) image.getValue();
                value.getClass();
                CollectionsKit.asyncImage(value, description, Sizing.FILL_MAX_SIZE, scale, composer, flags & 0x70 | 0x180 | 0xe000 & flags);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-860541842);
                IconKit.icon(ShapeModifiers.imagePlaceholderIcon(), null, Sizing.size(ModifierCompanion.INSTANCE, 42.0F),
                        ColorValue.withAlpha(0.55F, ((AppColors) composer.consume(colors)).onSurfaceVariant), composer, 432, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass kind keeps the raw argument, so the restart block passes it back
            // together with defaults and the default is applied again on the next run.
            kind = scaleKind;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GameDisplayRestart(imageUrl, description, repository, kind, scale, modifier, changed, defaults, 0);
        }
    }

    public static final UiModifier applyGraphicsModifier(UiModifier modifier, LayerState layerState, LayoutContext density,
            LayoutDirection direction, GraphicsContext graphicsContext) {
        return modifier.then(new GraphicsLayerModifier(layerState, density, direction, graphicsContext));
    }

    /**
     * Details screen for one game: a scrolling column with a top bar and either a spinner (details
     * null) or a centred card built by DetailsContent. A link dialog follows when a link is
     * selected, and a screenshot gallery when an index is selected.
     */
    public static final void renderGameCard(GameDetails details, CatalogRepository repository, float topPadding,
            Function0 onClose, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-2029189673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(details) : composer.changedInstance(details)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(topPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean compact;
            // Under 600 dp wide counts as compact: paddings 14 instead of 22, cover 220 × 108
            // instead of 300 × 180, column spacing 12 instead of 18, and card corner 22 instead of
            // 28.
            if (((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).screenWidthDp < 600) {
                compact = true;
            } else {
                compact = false;
            }
            float innerPadding = 14.0F;
            float compactCorner = 22.0F;
            float outerPadding = compact ? 14.0F : 22.0F;
            if (!compact) {
                innerPadding = 22.0F;
            }
            float coverWidth = compact ? 220.0F : 300.0F;
            float coverHeight = compact ? 108.0F : 180.0F;
            // Both selections are saveable and keyed on the entry id, so a different id gets fresh
            // values. While details are null the key is null.
            Object[] linkKeys = {details != null ? Long.valueOf(details.entry.id) : null};
            Object linkInit = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (linkInit == empty) {
                linkInit = new SimpleLambda(7);
                composer.updateRememberedValue(linkInit);
            }
            MutableState selectedLink = (MutableState) SaveableKit.rememberSaveable(linkKeys, (Function0) linkInit,
                    composer);
            Object[] galleryKeys = {details != null ? Long.valueOf(details.entry.id) : null};
            Object galleryInit = composer.rememberedValue();
            if (galleryInit == empty) {
                galleryInit = new SimpleLambda(8);
                composer.updateRememberedValue(galleryInit);
            }
            MutableState galleryIndex = (MutableState) SaveableKit.rememberSaveable(galleryKeys,
                    (Function0) galleryInit, composer);
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
            UiModifier background = LayoutModifiers.background(fillMaxSize, ((AppColors) composer.consume(colors)).background,
                    ControlWidgets.RECTANGLE);
            BoxPolicy boxPolicy = BoxLayout.policy(Alignments.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            Integer boxedHash = hash;
            Function2 setHash = UiNodeSetters.SET_HASH;
            Updater.set(setHash, composer, boxedHash);
            Function1 setReuse = UiNodeSetters.SET_REUSE;
            Updater.init(composer, setReuse);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // The column scrolls through applyScrollModifier with the saveable ScrollState. It is
            // padded 8 dp at the sides, topPadding at the top and 64 dp at the bottom.
            UiModifier scrollColumn = LayoutModifiers.padding4(applyScrollModifier(fillMaxSize, rememberTextStyle(composer)), 8.0F,
                    topPadding, 8.0F, 64.0F);
            float columnSpacing = compact ? 12.0F : 18.0F;
            ColumnPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(columnSpacing, true, new CommonLambda(1)),
                    Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, scrollColumn);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            Updater.updateKeyAndBlock(columnHash, composer, setHash, composer, setReuse);
            Updater.set(setModifier, composer, columnMaterialized);
            String title;
            if (details != null) {
                title = details.entry.title;
            } else {
                title = null;
            }
            // A null title is shown as an empty string. dirty & 0x1c00 forwards onClose's slot as
            // it is.
            ModifierMaterializer.topBar(title == null ? "" : title, null, onClose, null, null, null, null, composer, dirty & 0x1c00, 246);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (details == null) {
                composer.startReplaceGroup(1120967124);
                // While details are null, a box at least 360 dp tall centres a spinner.
                UiModifier loadingModifier = Sizing.heightIn(Sizing.fillMaxWidth(base, 1.0F), 360.0F, 0.0F, 2);
                BoxPolicy loadingPolicy = BoxLayout.policy(Alignments.CENTER, false);
                int loadingHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap loadingLocals = composer.currentCompositionLocalScope();
                UiModifier loadingMaterialized = ModifierMaterializer.materialize(composer, loadingModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, loadingPolicy);
                Updater.set(setLocals, composer, loadingLocals);
                Updater.updateKeyAndBlock(loadingHash, composer, setHash, composer, setReuse);
                Updater.set(setModifier, composer, loadingMaterialized);
                Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1121555969);
                // The card is capped at 840 dp and centred horizontally in the column.
                UiModifier cardWidth = Sizing.widthIn(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 840.0F, 1);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                UiModifier cardModifier = cardWidth.then(new HorizontalAlignModifier(centerHorizontally));
                RoundedShape shape = Shapes.rounded(!compact ? 28.0F : compactCorner);
                long surfaceColor = ((AppColors) composer.consume(colors)).surfaceContainer;
                DetailsContent content = new DetailsContent(outerPadding, innerPadding, details, galleryIndex, repository, coverWidth,
                        selectedLink, coverHeight, compact);
                Surfaces.surface(cardModifier, shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                        ComposeRuntime.composableLambda(-1932671492, content, composer), composer, 12582912, 120);
                composer.endGroup(false);
            }
            // These close the column and then the outer box, so the dialogs below are emitted
            // after the box.
            composer.endGroup(true);
            composer.endGroup(true);
            String link = (String) selectedLink.getValue();
            // A selected link opens renderTextAction. Its dismiss lambda is built over
            // selectedLink and rebuilt only if that state object changes.
            if (link == null) {
                composer.startReplaceGroup(86159514);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(86159515);
                boolean linkChanged = composer.changed(selectedLink);
                Object dismiss = composer.rememberedValue();
                if (linkChanged || dismiss == empty) {
                    dismiss = new DismissLambda(selectedLink, 5);
                    composer.updateRememberedValue(dismiss);
                }
                renderTextAction(link, (Function0) dismiss, composer, 0);
                composer.endGroup(false);
            }
            Integer shownIndex = (Integer) galleryIndex.getValue();
            // The gallery needs both details and an index. startIndex unboxes the saved Integer.
            if (details != null && shownIndex != null) {
                composer.startReplaceGroup(86408600);
                String galleryTitle = details.entry.title;
                ArrayList screenshots = details.screenshots;
                int startIndex = shownIndex;
                boolean indexChanged = composer.changed(galleryIndex);
                Object dismiss = composer.rememberedValue();
                if (indexChanged || dismiss == empty) {
                    dismiss = new DismissLambda(galleryIndex, 6);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                TypeInfo repositoryType = CatalogRepository.TYPE_INFO;
                // 0x1000 sets bit 12, so renderGameGrid compares repository by identity, and dirty
                // << 6 & 0x1c00 moves repository's slot from bits 4 to 6 to bits 10 to 12.
                renderGameGrid(galleryTitle, screenshots, startIndex, repository, onDismiss, composer, 0x1000 | dirty << 6 & 0x1c00);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(86672875);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GameCardRestart(details, repository, topPadding, onClose, changed);
        }
    }

    /**
     * Builds a TweenSpec with defaults by mask: bit value 1 gives 300 ms; the delay is 0 when bit
     * value 2 is set and 90 otherwise; bit value 4 uses Easings.DEFAULT. Example: mask 6 keeps the
     * given duration, uses delay 0 and the default easing.
     */
    public static TweenSpec defaultSpacer(int durationMillis, int mask, EasingFn easing) {
        int duration = (mask & 1) != 0 ? 300 : durationMillis;
        int delay = (mask & 2) != 0 ? 0 : 90;
        EasingFn finalEasing = (mask & 4) != 0 ? Easings.DEFAULT : easing;
        return new TweenSpec(duration, delay, finalEasing);
    }

    /**
     * A pill-shaped button showing title and text that opens a modal sheet, at most 420 dp tall,
     * holding sheetContent. Whether the sheet is shown is kept in a remembered boolean state.
     */
    public static final void renderInfoDialog(String title, String text, ComposableBlock sheetContent, ComposeComposer composer,
            int changed) {
        composer.startRestartGroup(-267151567);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cachedVisible = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // sheetVisible starts false and has no keys, so it survives recomposition but not the
            // removal of this call site.
            if (cachedVisible == empty) {
                cachedVisible = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedVisible);
            }
            MutableState sheetVisible = (MutableState) cachedVisible;
            BoxPolicy boxPolicy = BoxLayout.policy(Alignments.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, base);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            Object show = composer.rememberedValue();
            // The show and hide lambdas capture only sheetVisible, whose instance never changes,
            // so they are created once with no change check.
            if (show == empty) {
                show = new DismissLambda(sheetVisible, 2);
                composer.updateRememberedValue(show);
            }
            Surfaces.clickableSurface((Function0) show, null, false, Shapes.rounded(999.0F),
                    ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).secondaryContainer, 0L, 0.0F, 0.0F, null, null,
                    ComposeRuntime.composableLambda(-1883442046, new TwoTextLambda(title, text), composer), composer, 6, 998);
            boolean visible = (Boolean) sheetVisible.getValue();
            Object hide = composer.rememberedValue();
            if (hide == empty) {
                hide = new DismissLambda(sheetVisible, 3);
                composer.updateRememberedValue(hide);
            }
            Sheets.modalSheet(visible, (Function0) hide, Sizing.heightIn(base, 0.0F, 420.0F, 1), 0L, null, null, null, 0L, 0.0F,
                    ComposeRuntime.composableLambda(-1769248036, new ScrollTopLambda(0, sheetContent, sheetVisible), composer), composer,
                    432);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiLambda(title, text, sheetContent, changed, 6);
        }
    }

    /**
     * Returns the value inside a StateBox, or the argument itself for anything else, including
     * null.
     */
    public static final Object unwrapState(Object value) {
        StateBox box;
        if (value instanceof StateBox) {
            box = (StateBox) value;
        } else {
            box = null;
        }
        return box != null ? box.value : value;
    }

    /**
     * Filter section: a semi-bold titleSmall heading from the catalog_filters string and a
     * wrapping row, spaced 8 dp both ways, whose content FilterContent builds from the state and
     * the five callbacks.
     */
    public static final void renderFilters(CatalogState state, Function1 onGenre, Function1 onYear, Function1 onRating, Function1 onSort,
            Function0 onClear, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-1004705401);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onGenre) ? 32 : 16)
                | (composer.changedInstance(onYear) ? 256 : 128) | (composer.changedInstance(onRating) ? 2048 : 1024)
                | (composer.changedInstance(onSort) ? 16384 : 8192) | (composer.changedInstance(onClear) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ColumnPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(10.0F, true, new CommonLambda(1)), Alignments.START,
                    composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            TextKit.text(ResourceKit.string(R.string.catalog_filters, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).titleSmall, 0L, 0L,
                            FontWeights.SEMI_BOLD, null, 0L, 0L, null, 16777211), composer, 0, 0, 131070);
            ComposeRuntime.flowRow(null, new SpacedArrangement(8.0F, true, new CommonLambda(1)),
                    new SpacedArrangement(8.0F, true, new CommonLambda(1)), null, 0, 0,
                    ComposeRuntime.composableLambda(290974242, new FilterContent(state, onClear, onGenre, onYear, onRating, onSort),
                            composer), composer, 1573296, 57);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SixArgRestart(state, onGenre, onYear, onRating, onSort, onClear, changed);
        }
    }

    /**
     * Returns pinned followed by every item whose index lies in firstIndex..lastIndex inclusive,
     * sorted with indexComparator. When items is empty the shared empty list is returned and
     * pinned is left out. Example: items at indexes 3 to 8 and the range 4..6 add the items at 4,
     * 5 and 6 after the pinned ones, before sorting.
     */
    public static final List filterItemsInRange(int firstIndex, int lastIndex, ArrayList items, List pinned) {
        if (items.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // A new list is built, so the sort changes neither pinned nor items.
        ArrayList result = new ArrayList<>(pinned);
        int size = items.size();
        for (int index = 0; index < size; index++) {
            ItemInfo item = (ItemInfo) items.get(index);
            int itemIndex = item.getIndex();
            if (firstIndex <= itemIndex && itemIndex <= lastIndex) {
                result.add(item);
            }
        }
        CollectionUtils.sortWith(result, indexComparator);
        return result;
    }

    /**
     * Clickable full-width card for one catalog entry, rounded 20 dp on surfaceContainer.
     * EntryCardContent receives the entry, the repository and compact.
     */
    public static final void renderPanelItem(PcCatalogSummary entry, CatalogRepository repository, boolean compact, Function0 onClick,
            ComposeComposer composer, int changed) {
        composer.startRestartGroup(801469477);
        int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(repository) ? 32 : 16)
                | (composer.changedBoolean(compact) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 9 & 0xe gives onClick's slot (bits 10 to 12) to the surface's click slot.
            Surfaces.clickableSurface(onClick, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), false, Shapes.rounded(20.0F),
                    ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).surfaceContainer, 0L, 1.0F, 0.0F, null, null,
                    ComposeRuntime.composableLambda(1208726650, new EntryCardContent(0, entry, repository, compact), composer), composer,
                    dirty >> 9 & 0xe | 0x180030, 932);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EntryCardRestart(entry, repository, compact, onClick, changed);
        }
    }

    /**
     * Clips to a rectangle first, then adds vertical scrolling bound to scrollState and its
     * interaction source, then a layout element over the same state. The clip comes before the
     * scroll elements in the chain.
     */
    public static UiModifier applyScrollModifier(UiModifier modifier, ScrollState scrollState) {
        ScrollInteractions interactions = scrollState.interactions;
        return modifier.then(ShapeModifiers.clip(ModifierCompanion.INSTANCE, Shapes.rectangle))
                .then(new ScrollableModifier(null, null, null, interactions, ScrollAxis.Vertical, scrollState, true, true))
                .then(new ScrollLayoutModifier(scrollState));
    }

    /**
     * Top bar with the catalog title, a back action and a CountBadge for count. The slot order
     * differs from the parameter order: onBack fills slot 0 and count slot 1.
     */
    public static final void renderCatalogTitle(int count, int changed, Function0 onBack, ComposeComposer composer) {
        composer.startRestartGroup(1367767446);
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | (composer.changedInt(count) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 9 & 0x1c00 moves onBack's slot from bits 1 to 3 up to bits 10 to 12 of
            // topBar's flags.
            ModifierMaterializer.topBar(ResourceKit.string(R.string.catalog_title, composer), null, onBack, null, null, null,
                    ComposeRuntime.composableLambda(-1076137444, new CountBadge(count), composer), composer,
                    dirty << 9 & 0x1c00 | 0xc00000, 118);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleRestart(onBack, count, changed);
        }
    }

    /**
     * Appends an IntrinsicModifier built from spec to the chain.
     */
    public static final UiModifier applyClickModifier(UiModifier modifier, IntrinsicSpec spec) {
        return modifier.then(new IntrinsicModifier(spec));
    }

    /**
     * Placeholder card at least 180 dp tall showing LOADING_CARD_CONTENT. It takes no arguments,
     * so changed alone decides whether it is skipped.
     */
    public static final void renderLoadingIndicator(int changed, ComposeComposer composer) {
        composer.startRestartGroup(-1210861102);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Surfaces.surface(Sizing.heightIn(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 180.0F, 0.0F, 2),
                    Shapes.rounded(22.0F), ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).surfaceContainer, 0L, 0.0F, 0.0F,
                    null, UiKit.LOADING_CARD_CONTENT, composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingRestart(changed);
        }
    }

    /**
     * Card with a label, a value and an optional action. Bit value 4 of defaults sets actionLabel
     * to null and 8 sets onAction to null; those slots are marked known and are not compared.
     */
    public static final void renderLabeledButton(String label, String value, String actionLabel, Function0 onAction,
            ComposeComposer composer, int changed, int defaults) {
        composer.startRestartGroup(134076676);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        int actionLabelDefault = defaults & 4;
        String shownActionLabel;
        if (actionLabelDefault != 0) {
            dirty |= 0x180;
            shownActionLabel = actionLabel;
        } else {
            shownActionLabel = actionLabel;
            dirty |= composer.changed(actionLabel) ? 256 : 128;
        }
        int actionDefault = defaults & 8;
        Function0 action;
        if (actionDefault != 0) {
            dirty |= 0xc00;
            action = onAction;
        } else {
            action = onAction;
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (actionLabelDefault != 0) {
                shownActionLabel = null;
            }
            if (actionDefault != 0) {
                action = null;
            }
            Surfaces.surface(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), Shapes.rounded(22.0F),
                    ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).surfaceContainer, 0L, 0.0F, 0.0F, null,
                    ComposeRuntime.composableLambda(-1952268001, new QuadLambda(label, value, shownActionLabel, action, 1), composer),
                    composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledRestart(label, value, shownActionLabel, action, changed, defaults);
        }
    }

    /**
     * Catalog entry point. It resolves the CatalogViewModel when none is supplied, collects its
     * state, keeps one CatalogRepository per application context, caches method references for the
     * ten view-model actions, and passes everything to renderCatalogContent.
     */
    public static final void renderCatalogScreen(Function0 onBack, CatalogViewModel viewModel, ComposeComposer composer,
            int changed) {
        onBack.getClass();
        composer.startRestartGroup(-1712072933);
        // 0x10 marks viewModel's slot as unchanged because that parameter is resolved in the
        // defaults block; the bits are cleared again before forwarding.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 0x10;
        CatalogViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and defaults are still valid, the view model passed in
            // is kept and the defaults block is skipped. Otherwise it is resolved from the
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
                if (owner == null) {
                    CommonLambda.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = StateKit.defaultExtras(owner);
                resolvedViewModel = (CatalogViewModel) ResourceKit.viewModel(Reflection.kotlinClass(CatalogViewModel.class), owner, null, extras,
                        composer);
                flags = dirty & ~0x70;
            }
            composer.endDefaults();
            ValueState uiState = ComposeRuntime.collectAsState(resolvedViewModel.uiState, composer);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The repository is keyed on the application context, so it is rebuilt only when that
            // context compares different.
            boolean contextChanged = composer.changed(context.getApplicationContext());
            Object cachedRepository = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (contextChanged || cachedRepository == empty) {
                cachedRepository = new CatalogRepository(Objects.requireNonNull(context.getApplicationContext()));
                composer.updateRememberedValue(cachedRepository);
            }
            CatalogRepository repository = (CatalogRepository) cachedRepository;
            CatalogState value = (CatalogState) uiState.getValue();
            // As in renderOnboarding, every reference is cached per view model, so
            // renderCatalogContent's identity checks see stable callbacks.
            boolean queryInvalid = composer.changedInstance(resolvedViewModel);
            Object queryRef = composer.rememberedValue();
            if (queryInvalid || queryRef == empty) {
                StateActionHandler ref = new StateActionHandler(1, resolvedViewModel, CatalogViewModel.class, "updateQuery",
                        "updateQuery(Ljava/lang/String;)V", 0, 3);
                composer.updateRememberedValue(ref);
                queryRef = ref;
            }
            Function1 onQuery = (Function1) (FunctionReferenceBase) queryRef;
            boolean genreInvalid = composer.changedInstance(resolvedViewModel);
            Object genreRef = composer.rememberedValue();
            if (genreInvalid || genreRef == empty) {
                StateActionHandler ref = new StateActionHandler(1, resolvedViewModel, CatalogViewModel.class, "selectGenre",
                        "selectGenre(Lcom/normebex/emucorep/catalog/PcCatalogGenre;)V", 0, 4);
                composer.updateRememberedValue(ref);
                genreRef = ref;
            }
            Function1 onGenre = (Function1) (FunctionReferenceBase) genreRef;
            boolean yearInvalid = composer.changedInstance(resolvedViewModel);
            Object yearRef = composer.rememberedValue();
            if (yearInvalid || yearRef == empty) {
                StateActionHandler ref = new StateActionHandler(1, resolvedViewModel, CatalogViewModel.class, "selectYear",
                        "selectYear(Ljava/lang/Integer;)V", 0, 5);
                composer.updateRememberedValue(ref);
                yearRef = ref;
            }
            Function1 onYear = (Function1) (FunctionReferenceBase) yearRef;
            boolean ratingInvalid = composer.changedInstance(resolvedViewModel);
            Object ratingRef = composer.rememberedValue();
            if (ratingInvalid || ratingRef == empty) {
                StateActionHandler ref = new StateActionHandler(1, resolvedViewModel, CatalogViewModel.class, "selectMinimumRating",
                        "selectMinimumRating(Ljava/lang/Integer;)V", 0, 6);
                composer.updateRememberedValue(ref);
                ratingRef = ref;
            }
            Function1 onRating = (Function1) (FunctionReferenceBase) ratingRef;
            boolean sortInvalid = composer.changedInstance(resolvedViewModel);
            Object sortRef = composer.rememberedValue();
            if (sortInvalid || sortRef == empty) {
                StateActionHandler ref = new StateActionHandler(1, resolvedViewModel, CatalogViewModel.class, "selectSort",
                        "selectSort(Lcom/normebex/emucorep/catalog/PcCatalogSort;)V", 0, 7);
                composer.updateRememberedValue(ref);
                sortRef = ref;
            }
            Function1 onSort = (Function1) (FunctionReferenceBase) sortRef;
            boolean clearInvalid = composer.changedInstance(resolvedViewModel);
            Object clearRef = composer.rememberedValue();
            if (clearInvalid || clearRef == empty) {
                ActionReference ref = new ActionReference(0, resolvedViewModel, CatalogViewModel.class, "clearFilters", "clearFilters()V", 0, 2);
                composer.updateRememberedValue(ref);
                clearRef = ref;
            }
            Function0 onClearFilters = (Function0) (FunctionReferenceBase) clearRef;
            boolean retryInvalid = composer.changedInstance(resolvedViewModel);
            Object retryRef = composer.rememberedValue();
            if (retryInvalid || retryRef == empty) {
                ActionReference ref = new ActionReference(0, resolvedViewModel, CatalogViewModel.class, "retry", "retry()V", 0, 3);
                composer.updateRememberedValue(ref);
                retryRef = ref;
            }
            Function0 onRetry = (Function0) (FunctionReferenceBase) retryRef;
            boolean loadMoreInvalid = composer.changedInstance(resolvedViewModel);
            Object loadMoreRef = composer.rememberedValue();
            if (loadMoreInvalid || loadMoreRef == empty) {
                ActionReference ref = new ActionReference(0, resolvedViewModel, CatalogViewModel.class, "loadMore", "loadMore()V", 0, 4);
                composer.updateRememberedValue(ref);
                loadMoreRef = ref;
            }
            Function0 onLoadMore = (Function0) (FunctionReferenceBase) loadMoreRef;
            boolean openInvalid = composer.changedInstance(resolvedViewModel);
            Object openRef = composer.rememberedValue();
            if (openInvalid || openRef == empty) {
                StateActionHandler ref = new StateActionHandler(1, resolvedViewModel, CatalogViewModel.class, "openDetails", "openDetails(J)V", 0, 8);
                composer.updateRememberedValue(ref);
                openRef = ref;
            }
            Function1 onOpenDetails = (Function1) (FunctionReferenceBase) openRef;
            boolean closeInvalid = composer.changedInstance(resolvedViewModel);
            Object closeRef = composer.rememberedValue();
            if (closeInvalid || closeRef == empty) {
                ActionReference ref = new ActionReference(0, resolvedViewModel, CatalogViewModel.class, "closeDetails", "closeDetails()V", 0, 1);
                composer.updateRememberedValue(ref);
                closeRef = ref;
            }
            Function0 onCloseDetails = (Function0) (FunctionReferenceBase) closeRef;
            TypeInfo repositoryType = CatalogRepository.TYPE_INFO;
            // flags << 6 & 0x380 moves onBack from slot 0 to renderCatalogContent's slot 2, and
            // 0x48 asks it to compare state and repository by identity.
            renderCatalogContent(value, repository, onBack, onQuery, onGenre, onYear, onRating, onSort, onClearFilters, onRetry,
                    onLoadMore, onOpenDetails, onCloseDetails, composer, flags << 6 & 0x380 | 0x48);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(changed, 2, onBack, resolvedViewModel);
        }
    }

    /**
     * Screenshot gallery dialog: a pager over screenshots, starting at startIndex clamped into
     * range, shown in a dialog that GalleryContent fills from the pager, title, repository,
     * onDismiss, a remembered scope and the context. An empty list shows nothing.
     */
    public static final void renderGameGrid(String title, ArrayList screenshots, int startIndex, CatalogRepository repository,
            Function0 onDismiss, ComposeComposer composer, int changed) {
        composer.startRestartGroup(638849125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(screenshots) : composer.changedInstance(screenshots)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(startIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        RestartScope scope;
        GalleryRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // With no screenshots the restart group is closed at once and nothing is drawn. The
            // restart block is still stored, so a later non-empty list can show the dialog.
            if (screenshots.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new GalleryRestart(title, screenshots, startIndex, repository, onDismiss, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            IntRange range = CollectionsKit.indices(screenshots);
            int lastIndex = range.getLast();
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
            }
            // Clamps into 0..lastIndex. Example: with four screenshots, startIndex 7 gives 3 and
            // -2 gives 0.
            int initialPage = startIndex < 0 ? 0 : startIndex > lastIndex ? lastIndex : startIndex;
            // The page count is a bound reference to screenshots.size(), so it is read from the
            // same list the pages show.
            PagerState pager = Pagers.rememberPagerState(initialPage, 0,
                    new ListSizeReference(0, 0, List.class, screenshots, "size", "size()I"), composer);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == ComposerConstants.EMPTY) {
                cachedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            ScopeRef coroutineScope = (ScopeRef) cachedScope;
            // dirty >> 12 & 0xe gives the dialog onDismiss's slot from bits 13 to 15.
            UiKit.dialog(onDismiss, new DialogOptions(231, false, false), ComposeRuntime.composableLambda(801905084,
                    new GalleryContent(pager, screenshots, title, repository, onDismiss, coroutineScope, context), composer), composer,
                    dirty >> 12 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new GalleryRestart(title, screenshots, startIndex, repository, onDismiss, changed, 1);
        scope.block = restart;
    }

    /**
     * Search field for the catalog query: outlined, full width, rounded 20 dp, with a placeholder,
     * a search icon and a trailing SearchFieldLambda built from query and onQueryChange.
     */
    public static final void renderGameTitle(String query, Function1 onQueryChange, ComposeComposer composer, int changed) {
        composer.startRestartGroup(1388537418);
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier fieldModifier = Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            ComposableBlock placeholder = LayoutModifiers.SEARCH_PLACEHOLDER;
            ComposableBlock leadingIcon = UiKit.SEARCH_ICON;
            ComposableBlock trailingIcon = ComposeRuntime.composableLambda(-2118827519, new SearchFieldLambda(query, onQueryChange),
                    composer);
            RoundedShape shape = Shapes.rounded(20.0F);
            CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
            // Both container colors are surfaceContainer. The border is primary at 55% when
            // focused and outline at 35% otherwise. Every other color given to copy is
            // UNSPECIFIED.
            long focusedContainer = ((AppColors) composer.consume(colors)).surfaceContainer;
            long unfocusedContainer = ((AppColors) composer.consume(colors)).surfaceContainer;
            long focusedBorder = ColorValue.withAlpha(0.55F, ((AppColors) composer.consume(colors)).primary);
            long unfocusedBorder = ColorValue.withAlpha(0.35F, ((AppColors) composer.consume(colors)).outline);
            long unset = ColorValue.UNSPECIFIED;
            // dirty & 0xe and dirty & 0x70 pass the query and onQueryChange slots straight
            // through, because the field uses the same slots for them.
            TextFields.outlinedTextField(query, onQueryChange, fieldModifier, false, null, placeholder, leadingIcon, trailingIcon, null,
                    null, null, true, 0, 0, shape,
                    Alignments.fieldColors((AppColors) composer.consume(colors), composer)
                            .copy(unset, unset, unset, unset, focusedContainer, unfocusedContainer, unset, unset, unset, unset, null,
                                    focusedBorder, unfocusedBorder, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                                    unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                                    unset, unset, unset, unset, unset, unset, unset),
                    composer, dirty & 0xe | 0x36c00180 | dirty & 0x70, 1965176);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchFieldLambda(query, onQueryChange, changed);
        }
    }

    /**
     * Clickable card of fixed width with 18 dp corners on surfaceVariant. MultiLambda builds its
     * content from imageUrl, title and repository.
     */
    public static final void renderGameDescription(String imageUrl, String title, CatalogRepository repository, float width,
            Function0 onClick, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-1841974700);
        int dirty = changed | (composer.changed(imageUrl) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changedInstance(repository) ? 256 : 128) | (composer.changedFloat(width) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty >> 12 & 0xe gives onClick's slot (bits 13 to 15) to the surface's click slot.
            Surfaces.clickableSurface(onClick, Sizing.width(ModifierCompanion.INSTANCE, width), false, Shapes.rounded(18.0F),
                    ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).surfaceVariant, 0L, 0.0F, 0.0F, null, null,
                    ComposeRuntime.composableLambda(-893388897, new MultiLambda(imageUrl, title, repository, 1), composer), composer,
                    dirty >> 12 & 0xe, 996);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DescriptionRestart(imageUrl, title, repository, width, onClick, changed);
        }
    }

    /**
     * Dialog for a selected link. MultiLambda receives the URL, the current lifecycle owner and
     * onDismiss, and onDismiss is also the dialog's own dismiss request.
     */
    public static final void renderTextAction(String url, Function0 onDismiss, ComposeComposer composer, int changed) {
        composer.startRestartGroup(222091007);
        int dirty = (composer.changed(url) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocal.OWNER);
            UiKit.dialog(onDismiss, new DialogOptions(231, false, false),
                    ComposeRuntime.composableLambda(-797442986, new MultiLambda(url, lifecycleOwner, onDismiss, 0), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextActionRestart(url, onDismiss, changed, 0);
        }
    }

    /**
     * Selectable option card up to 680 dp wide. Selected: primaryContainer at 82%, elevation 5 and
     * a 2 dp primary border at 72%. Not selected: surfaceContainer at 92%, elevation 2 and a 1 dp
     * outlineVariant border at 55%.
     */
    public static final void renderToggleOption(boolean selected, String title, String description, Function0 onClick,
            ComposeComposer composer, int changed) {
        composer.startRestartGroup(1012287420);
        int dirty = changed | (composer.changedBoolean(selected) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(description) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RoundedShape shape = Shapes.rounded(24.0F);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            float borderWidth = 1.0F;
            UiModifier optionModifier = Sizing.widthIn(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 680.0F, 1);
            long containerColor;
            if (selected) {
                // Each color read sits in a replace group keyed per branch, so toggling selected
                // swaps groups and no slots are mismatched.
                composer.startReplaceGroup(2089481968);
                containerColor = ColorValue.withAlpha(0.82F, AnimationKit.colors(composer).primaryContainer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2089572953);
                containerColor = ColorValue.withAlpha(0.92F, AnimationKit.colors(composer).surfaceContainer);
                composer.endGroup(false);
            }
            float elevation = selected ? 5.0F : 2.0F;
            if (selected) {
                borderWidth = 2.0F;
            }
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(2089804337);
                borderColor = ColorValue.withAlpha(0.72F, AnimationKit.colors(composer).primary);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2089894826);
                borderColor = ColorValue.withAlpha(0.55F, AnimationKit.colors(composer).outlineVariant);
                composer.endGroup(false);
            }
            // dirty >> 9 & 0xe gives onClick's slot (bits 10 to 12) to the surface's click slot.
            Surfaces.clickableSurface(onClick, optionModifier, false, shape, containerColor, 0L, elevation, 0.0F,
                    UiKit.borderStroke(borderWidth, borderColor), null,
                    ComposeRuntime.composableLambda(422462609, new ToggleContent(selected, title, description, 1), composer), composer,
                    dirty >> 9 & 0xe | 0x30, 676);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestart(selected, title, description, onClick, changed, 0);
        }
    }

    /**
     * Summary page: a header, a device/storage/controls list, then the component status (checking
     * spinner, per-component list, or an unavailable notice with retry), and last a notice for the
     * setup phase (an applying card or a failure message).
     */
    public static final void renderSetupSummary(ComponentsState state, Function0 onRetryComponents, ComposeComposer composer,
            int changed) {
        composer.startRestartGroup(1675543655);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onRetryComponents) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            renderStepTitle(MiscKit.checkIcon(), R.string.onboarding_components_title, R.string.onboarding_components_description,
                    composer, 0);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerKit.spacer(composer, Sizing.height(base, 20.0F));
            String deviceLabel = ResourceKit.string(R.string.onboarding_summary_device, composer);
            DeviceCheck device = state.device;
            SetupPhase phase = state.setupPhase;
            PlanPhaseInfo components = state.components;
            RuntimeSetupJobSnapshot job = components.job;
            String deviceName = device.name;
            LabeledValue deviceRow = new LabeledValue(deviceLabel, deviceName);
            String storageLabel = ResourceKit.string(R.string.onboarding_summary_storage, composer);
            RuntimeStorageTarget storage = state.selectedStorage;
            String storageName;
            // With no storage selected the value is empty. The null and non-null paths use keys
            // one apart, so they never share a group.
            if (storage == null) {
                composer.startReplaceGroup(11663794);
                composer.endGroup(false);
                storageName = null;
            } else {
                composer.startReplaceGroup(11663795);
                int ordinal = storage.kind.ordinal();
                int storageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.noWhenBranch();
                        return;
                    }
                    storageRes = R.string.onboarding_storage_external;
                } else {
                    storageRes = R.string.onboarding_storage_internal;
                }
                storageName = ResourceKit.string(storageRes, composer);
                composer.endGroup(false);
            }
            String shownStorage = storageName == null ? "" : storageName;
            LabeledValue storageRow = new LabeledValue(storageLabel, shownStorage);
            String controlsLabel = ResourceKit.string(R.string.onboarding_summary_controls, composer);
            // Controls mode ordinals 0 to 3 map to the automatic, touch, gamepad and
            // keyboard-and-mouse labels, the same mapping renderControlsStep uses.
            int modeOrdinal = state.controls.mode.ordinal();
            int modeRes;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        if (modeOrdinal != 3) {
                            Unreachable.noWhenBranch();
                            return;
                        }
                        modeRes = R.string.onboarding_controls_keyboard_mouse;
                    } else {
                        modeRes = R.string.onboarding_controls_gamepad;
                    }
                } else {
                    modeRes = R.string.onboarding_controls_touch;
                }
            } else {
                modeRes = R.string.onboarding_controls_automatic;
            }
            LabeledValue[] rows = new LabeledValue[3];
            rows[0] = deviceRow;
            rows[1] = storageRow;
            String modeName = ResourceKit.string(modeRes, composer);
            rows[2] = new LabeledValue(controlsLabel, modeName);
            renderInfoList(CollectionsKit.listOf(rows), composer, 0);
            SpacerKit.spacer(composer, Sizing.height(base, 14.0F));
            // Components state ordinal: 0 shows the checking spinner, 1 the per-component list,
            // and 2 and 3 the unavailable notice with different retry labels. Any other ordinal
            // reaches noWhenBranch.
            int componentsOrdinal = components.state.ordinal();
            if (componentsOrdinal != 0) {
                if (componentsOrdinal != 1) {
                    if (componentsOrdinal != 2) {
                        if (componentsOrdinal != 3) {
                            composer.startReplaceGroup(-415254576);
                            composer.endGroup(false);
                            Unreachable.noWhenBranch();
                            return;
                        }
                        composer.startReplaceGroup(13171666);
                        renderErrorText(AnimationKit.errorIcon(), ResourceKit.string(R.string.onboarding_components_unavailable, composer),
                                ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).error, composer, 0);
                        SpacerKit.spacer(composer, Sizing.height(base, 10.0F));
                        RoundedShape shape = Shapes.rounded(18.0F);
                        // onRetryComponents' slot (bits 4 to 6) becomes the button's click slot.
                        // The button is at least 50 dp tall.
                        ControlWidgets.outlinedButton(onRetryComponents, Sizing.heightIn(base, 50.0F, 0.0F, 2), false, shape, null, null,
                                null, UiKit.RETRY_UNAVAILABLE_LABEL, composer, dirty >> 3 & 0xe | 0x30000030, 500);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(12385010);
                        renderErrorText(AnimationKit.errorIcon(), ResourceKit.string(R.string.onboarding_components_unavailable, composer),
                                ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).error, composer, 0);
                        SpacerKit.spacer(composer, Sizing.height(base, 10.0F));
                        RoundedShape shape = Shapes.rounded(18.0F);
                        ControlWidgets.outlinedButton(onRetryComponents, Sizing.heightIn(base, 50.0F, 0.0F, 2), false, shape, null, null,
                                null, UiKit.RETRY_FAILED_LABEL, composer, dirty >> 3 & 0xe | 0x30000030, 500);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(13964522);
                    UiModifier listModifier = Sizing.widthIn(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 680.0F, 1);
                    ColumnPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(10.0F, true, new CommonLambda(1)),
                            Alignments.START, composer, 6);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalScope();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, listModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 factory = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                    Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
                    Integer boxedHash = hash;
                    Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
                    Updater.init(composer, UiNodeSetters.SET_REUSE);
                    Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                    composer.startReplaceGroup(496025633);
                    // index counts components from 0 and is compared with the job's
                    // completedComponents. The negative check fires only after int overflow.
                    Iterator iterator = components.items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKit.throwIndexOverflow();
                            throw null;
                        }
                        RuntimeComponent info = (RuntimeComponent) item;
                        boolean applying = phase == SetupPhase.Applying;
                        PlanPhase stage = job != null ? job.phase : null;
                        PlanPhase complete = PlanPhase.Complete;
                        ComponentPresentation installed = ComponentPresentation.Installed;
                        ComponentPresentation presentation;
                        // Every component is Installed once the job phase is Complete, and so is
                        // each one whose index is below completedComponents. Otherwise the job's
                        // current component takes its status from the job phase, and the rest are
                        // Available when no apply is running and Waiting during one. Example:
                        // completedComponents 2, job on index 2 in phase ordinal 1 while applying
                        // gives Installed, Installed, Downloading, then Waiting.
                        if (stage != complete && (job == null || index >= job.completedComponents)) {
                            boolean isCurrent = Intrinsics.areEqual(job != null ? job.componentId : null, info.componentId);
                            presentation = ComponentPresentation.Waiting;
                            ComponentPresentation available = ComponentPresentation.Available;
                            if (isCurrent) {
                                // Phase ordinals for the current component: 0 and 5 keep Waiting,
                                // 1 is Downloading, 2 and 4 Verifying, 3 Installing, 6 Installed,
                                // and 7 and 8 Available.
                                switch (job.phase.ordinal()) {
                                    case 0:
                                    case 5:
                                        break;
                                    case 1:
                                        installed = ComponentPresentation.Downloading;
                                        presentation = installed;
                                        break;
                                    case 2:
                                    case 4:
                                        installed = ComponentPresentation.Verifying;
                                        presentation = installed;
                                        break;
                                    case 3:
                                        installed = ComponentPresentation.Installing;
                                        presentation = installed;
                                        break;
                                    case 6:
                                        presentation = installed;
                                        break;
                                    case 7:
                                    case 8:
                                        presentation = available;
                                        break;
                                    default:
                                        Unreachable.noWhenBranch();
                                        return;
                                }
                            } else if (!applying) {
                                presentation = available;
                            }
                        } else {
                            presentation = installed;
                        }
                        Float progress;
                        if (job != null) {
                            RuntimeSetupJobSnapshot downloading;
                            // Progress exists only for the component the job is downloading, and
                            // only with a positive total, which rules out dividing by zero.
                            // Example: 30 MB of 120 MB gives 0.25; results outside 0..1 are
                            // clamped.
                            if (Intrinsics.areEqual(job.componentId, info.componentId) && job.phase == PlanPhase.Downloading && job.totalDownloadBytes > 0L) {
                                downloading = job;
                            } else {
                                downloading = null;
                            }
                            if (downloading != null) {
                                progress = MathKit.clamp((float) ((double) downloading.downloadedBytes / downloading.totalDownloadBytes), 0.0F, 1.0F);
                            } else {
                                progress = null;
                            }
                        } else {
                            progress = null;
                        }
                        TypeInfo infoType = RuntimeComponent.TYPE_INFO;
                        // changed is 8, which sets no slot bit the callee reads, so all three
                        // arguments are compared there.
                        renderComponentItem(info, presentation, progress, composer, 8);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(12008608);
                Progress.circular(Sizing.size(base, 30.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                SpacerKit.spacer(composer, Sizing.height(base, 10.0F));
                TextKit.text(ResourceKit.string(R.string.onboarding_components_checking, composer), null,
                        ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262138);
                composer.endGroup(false);
            }
            // Setup phase 0 adds nothing, 1 adds the applying card, and 2 adds the failure notice
            // when a failure is recorded. Any other phase reaches noWhenBranch.
            int phaseOrdinal = phase.ordinal();
            if (phaseOrdinal != 0) {
                if (phaseOrdinal != 1) {
                    if (phaseOrdinal != 2) {
                        composer.startReplaceGroup(-415160895);
                        composer.endGroup(false);
                        Unreachable.noWhenBranch();
                        return;
                    }
                    composer.startReplaceGroup(16467493);
                    SetupFailure failure = state.failure;
                    if (failure == null) {
                        composer.startReplaceGroup(16467492);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(16467493);
                        SpacerKit.spacer(composer, Sizing.height(base, 14.0F));
                        IconVector errorIcon = AnimationKit.errorIcon();
                        int failureRes;
                        // Failure ordinals 0 to 7 map to the unsupported, space, storage,
                        // permission, components, verification, cancelled and unknown messages.
                        switch (failure.ordinal()) {
                            case 0:
                                failureRes = R.string.onboarding_setup_failure_unsupported;
                                break;
                            case 1:
                                failureRes = R.string.onboarding_setup_failure_space;
                                break;
                            case 2:
                                failureRes = R.string.onboarding_setup_failure_storage;
                                break;
                            case 3:
                                failureRes = R.string.onboarding_setup_failure_permission;
                                break;
                            case 4:
                                failureRes = R.string.onboarding_setup_failure_components;
                                break;
                            case 5:
                                failureRes = R.string.onboarding_setup_failure_verification;
                                break;
                            case 6:
                                failureRes = R.string.onboarding_setup_failure_cancelled;
                                break;
                            case 7:
                                failureRes = R.string.onboarding_setup_failure_unknown;
                                break;
                            default:
                                Unreachable.noWhenBranch();
                                return;
                        }
                        renderErrorText(errorIcon, ResourceKit.string(failureRes, composer),
                                ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).error, composer, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(14970224);
                    SpacerKit.spacer(composer, Sizing.height(base, 14.0F));
                    UiModifier cardModifier = Sizing.widthIn(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 680.0F, 1);
                    RoundedShape shape = Shapes.rounded(24.0F);
                    CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
                    Surfaces.surface(cardModifier, shape, ColorValue.withAlpha(0.92F, ((AppColors) composer.consume(colors)).surfaceContainer),
                            0L, 0.0F, 0.0F,
                            UiKit.borderStroke(1.0F, ColorValue.withAlpha(0.55F, ((AppColors) composer.consume(colors)).outlineVariant)),
                            UiKit.APPLYING_CONTENT, composer, 12582918, 56);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-415100885);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepRestart(changed, 11, state, onRetryComponents);
        }
    }

    /**
     * Controls page: the header, counts of connected gamepads, keyboards and mice, then one toggle
     * option for each ControlsMode entry in declaration order, with the current mode selected.
     */
    public static final void renderControlsStep(ControlsState controls, Function1 onSelect, ComposeComposer composer, int changed) {
        composer.startRestartGroup(1386834924);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(controls) : composer.changedInstance(controls)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSelect) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            renderStepTitle(ShapeModifiers.controlsIcon(), R.string.onboarding_controls_title, R.string.onboarding_controls_description,
                    composer, 0);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerKit.spacer(composer, Sizing.height(base, 16.0F));
            LabeledValue[] rows = new LabeledValue[3];
            String gamepadsLabel = ResourceKit.string(R.string.onboarding_connected_gamepads, composer);
            String gamepads = String.valueOf(controls.gamepads);
            rows[0] = new LabeledValue(gamepadsLabel, gamepads);
            String keyboardsLabel = ResourceKit.string(R.string.onboarding_connected_keyboards, composer);
            String keyboards = String.valueOf(controls.keyboards);
            rows[1] = new LabeledValue(keyboardsLabel, keyboards);
            String miceLabel = ResourceKit.string(R.string.onboarding_connected_mice, composer);
            String mice = String.valueOf(controls.mice);
            rows[2] = new LabeledValue(miceLabel, mice);
            renderInfoList(CollectionsKit.listOf(rows), composer, 0);
            SpacerKit.spacer(composer, Sizing.height(base, 12.0F));
            EnumEntries modes = ControlsMode.ENTRIES;
            modes.getClass();
            EntryIterator iterator = new EntryIterator(0, modes);
            while (iterator.hasNext()) {
                ControlsMode mode = (ControlsMode) iterator.next();
                boolean isSelected = controls.mode == mode;
                int ordinal = mode.ordinal();
                int titleRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.noWhenBranch();
                                return;
                            }
                            titleRes = R.string.onboarding_controls_keyboard_mouse;
                        } else {
                            titleRes = R.string.onboarding_controls_gamepad;
                        }
                    } else {
                        titleRes = R.string.onboarding_controls_touch;
                    }
                } else {
                    titleRes = R.string.onboarding_controls_automatic;
                }
                String title = ResourceKit.string(titleRes, composer);
                int descriptionOrdinal = mode.ordinal();
                int descriptionRes;
                if (descriptionOrdinal != 0) {
                    if (descriptionOrdinal != 1) {
                        if (descriptionOrdinal != 2) {
                            if (descriptionOrdinal != 3) {
                                Unreachable.noWhenBranch();
                                return;
                            }
                            descriptionRes = R.string.onboarding_controls_keyboard_mouse_description;
                        } else {
                            descriptionRes = R.string.onboarding_controls_gamepad_description;
                        }
                    } else {
                        descriptionRes = R.string.onboarding_controls_touch_description;
                    }
                } else {
                    descriptionRes = R.string.onboarding_controls_automatic_description;
                }
                String description = ResourceKit.string(descriptionRes, composer);
                // Each mode's click lambda is rebuilt when onSelect's slot reports changed or the
                // mode's ordinal at this position changes. It is built from onSelect and the mode.
                boolean clickInvalid = (dirty & 0x70) == 32 | composer.changedInt(mode.ordinal());
                Object onClick = composer.rememberedValue();
                if (clickInvalid || onClick == ComposerConstants.EMPTY) {
                    onClick = new ClickLambda(27, onSelect, mode);
                    composer.updateRememberedValue(onClick);
                }
                // 0 lets renderToggleOption compare all its arguments itself.
                renderToggleOption(isSelected, title, description, (Function0) onClick, composer, 0);
                SpacerKit.spacer(composer, Sizing.height(base, 10.0F));
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepRestart(changed, 10, controls, onSelect);
        }
    }

    /**
     * Builds DensityInfo from the display density and the font scale. It uses the converter
     * FontScaleTable returns for that scale, or a LinearFontScale when the table returns null.
     */
    public static final DensityInfo createDensityInfo(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityInfo(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleTable.forScale(fontScale)) == null ? new LinearFontScale(fontScale) : converter);
    }

    /**
     * Single line of text in labelMedium and onSurfaceVariant. Mask 3 is bit 0 plus the low bit of
     * the one slot, so 2 means unchanged.
     */
    public static final void renderCaption(String text, ComposeComposer composer, int changed) {
        composer.startRestartGroup(1585162805);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyle style = ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).labelMedium;
            TextKit.text(text, null, ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).onSurfaceVariant, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, style, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextLambda(text, changed);
        }
    }

    /**
     * Card listing LabeledValue rows through InfoListLambda: full width up to 680 dp, rounded 24
     * dp, surfaceContainer at 92%, with a 1 dp outlineVariant border at 55%.
     */
    public static final void renderInfoList(List rows, ComposeComposer composer, int changed) {
        composer.startRestartGroup(2054059826);
        int dirty = (composer.changed(rows) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier listModifier = Sizing.widthIn(Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 680.0F, 1);
            RoundedShape shape = Shapes.rounded(24.0F);
            CompositionLocalKey colors = ColorsLocal.LOCAL_COLORS;
            Surfaces.surface(listModifier, shape, ColorValue.withAlpha(0.92F, ((AppColors) composer.consume(colors)).surfaceContainer),
                    0L, 0.0F, 0.0F,
                    UiKit.borderStroke(1.0F, ColorValue.withAlpha(0.55F, ((AppColors) composer.consume(colors)).outlineVariant)),
                    ComposeRuntime.composableLambda(1991883767, new InfoListLambda(rows, 0, (byte) 0), composer), composer, 12582918,
                    56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoListLambda(changed, rows);
        }
    }

    /**
     * Full-width bodyMedium text with the given alignment. A value that StringUtils.isBlank
     * accepts is replaced by the value_unavailable string. Slot 0 is value and slot 1 textAlign,
     * whatever the parameter order.
     */
    public static final void renderValueText(int textAlign, int changed, ComposeComposer composer, String value) {
        composer.startRestartGroup(1530719140);
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInt(textAlign) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(2142281114);
            String shown = StringUtils.isBlank(value) ? ResourceKit.string(R.string.value_unavailable, composer) : value;
            composer.endGroup(false);
            TextStyle style = ((AppTypography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyMedium;
            TextKit.text(shown, Sizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0L, 0L, null, 0L, new TextAlignValue(textAlign),
                    0L, 0, false, 0, 0, style, composer, 48, dirty >> 3 & 0xe, 130044);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueTextRestart(value, textAlign, changed);
        }
    }

    /**
     * Device page: the header, then by status ordinal: 0 a checking spinner; 1 or 2 a supported or
     * unsupported notice with name, ABI and Vulkan rows plus any unmet requirements; 3 a failure
     * notice with retry. Any other ordinal reaches noWhenBranch.
     */
    public static final void renderDeviceStep(DeviceCheck device, Function0 onRetry, ComposeComposer composer, int changed) {
        // status is read before the group opens, so device must be non-null even on passes that
        // skip.
        SupportState status = device.status;
        composer.startRestartGroup(-225838144);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onRetry) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            renderStepTitle(ComposeRuntime.deviceIcon(), R.string.onboarding_device_title, R.string.onboarding_device_description,
                    composer, 0);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerKit.spacer(composer, Sizing.height(base, 20.0F));
            Set unmet = device.unmetRequirements;
            int ordinal = status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        composer.startReplaceGroup(2012887976);
                        composer.endGroup(false);
                        Unreachable.noWhenBranch();
                        return;
                    }
                    composer.startReplaceGroup(-2024771289);
                    renderErrorText(AnimationKit.errorIcon(), ResourceKit.string(R.string.onboarding_device_check_failed, composer),
                            ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).error, composer, 0);
                    SpacerKit.spacer(composer, Sizing.height(base, 12.0F));
                    RoundedShape shape = Shapes.rounded(18.0F);
                    ControlWidgets.outlinedButton(onRetry, Sizing.heightIn(base, 50.0F, 0.0F, 2), false, shape, null, null, null,
                            UiKit.RETRY_DEVICE_LABEL, composer, dirty >> 3 & 0xe | 0x30000030, 500);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2023942566);
                    // Ordinals 1 and 2 share this branch. Only Supported gets the check icon and
                    // the primary color; anything else gets the error icon and the error color.
                    boolean supported = status == SupportState.Supported;
                    IconVector icon = supported ? MiscKit.checkIcon() : AnimationKit.errorIcon();
                    String statusText = ResourceKit.string(supported ? R.string.onboarding_device_supported
                            : R.string.onboarding_device_unsupported, composer);
                    long statusColor;
                    if (supported) {
                        composer.startReplaceGroup(-2023492167);
                        statusColor = ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).primary;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2023413861);
                        statusColor = ((AppColors) composer.consume(ColorsLocal.LOCAL_COLORS)).error;
                        composer.endGroup(false);
                    }
                    renderErrorText(icon, statusText, statusColor, composer, 0);
                    SpacerKit.spacer(composer, Sizing.height(base, 12.0F));
                    String nameLabel = ResourceKit.string(R.string.onboarding_device_name, composer);
                    String name = device.name;
                    LabeledValue nameRow = new LabeledValue(nameLabel, name);
                    String abiLabel = ResourceKit.string(R.string.onboarding_device_abi, composer);
                    String abi = device.abi;
                    LabeledValue abiRow = new LabeledValue(abiLabel, abi);
                    String vulkanLabel = ResourceKit.string(R.string.onboarding_device_vulkan, composer);
                    String vulkan = device.vulkan;
                    // A null Vulkan version shows the value_unavailable string, looked up inside
                    // its own group. The non-null path opens an empty group with a different key,
                    // so the structure stays the same.
                    if (vulkan == null) {
                        vulkan = ComposeHelpers.stringInGroup(composer, 2012954442, R.string.value_unavailable, composer, false);
                    } else {
                        composer.startReplaceGroup(2012953636);
                        composer.endGroup(false);
                    }
                    renderInfoList(CollectionsKit.listOf(new LabeledValue[]{nameRow, abiRow, new LabeledValue(vulkanLabel, vulkan)}),
                            composer, 0);
                    // Unmet requirements add a second list with one row per requirement, marked
                    // not met. Ordinal 0 uses the android label, 1 arm64 and 2 vulkan, and rows
                    // follow the set's iteration order.
                    if (!((Collection) unmet).isEmpty()) {
                        composer.startReplaceGroup(-2022794481);
                        SpacerKit.spacer(composer, Sizing.height(base, 12.0F));
                        composer.startReplaceGroup(2012962514);
                        Iterable requirements = (Iterable) unmet;
                        ArrayList requirementRows = new ArrayList<>(CollectionUtils.sizeOrDefault(requirements));
                        for (DeviceRequirement requirement : (Iterable<DeviceRequirement>) requirements) {
                            int requirementOrdinal = requirement.ordinal();
                            int requirementRes;
                            if (requirementOrdinal != 0) {
                                if (requirementOrdinal != 1) {
                                    if (requirementOrdinal != 2) {
                                        Unreachable.noWhenBranch();
                                        return;
                                    }
                                    requirementRes = R.string.onboarding_requirement_vulkan;
                                } else {
                                    requirementRes = R.string.onboarding_requirement_arm64;
                                }
                            } else {
                                requirementRes = R.string.onboarding_requirement_android;
                            }
                            String requirementName = ResourceKit.string(requirementRes, composer);
                            String notMet = ResourceKit.string(R.string.onboarding_requirement_not_met, composer);
                            requirementRows.add(new LabeledValue(requirementName, notMet));
                        }
                        composer.endGroup(false);
                        renderInfoList(requirementRows, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2022468702);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-2024998829);
                Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                SpacerKit.spacer(composer, Sizing.height(base, 12.0F));
                TextKit.text(ResourceKit.string(R.string.onboarding_device_checking, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepRestart(changed, 12, device, onRetry);
        }
    }

    /**
     * Game session screen. It resolves the WinePrefixViewModel and requires landscape. It builds a
     * controls profile and a SessionController from the layout, and starts the game and keyed
     * effects for stats, menu, immersive mode and keyboard. It then stacks the guest display, the
     * stats overlay, the touch controls, the keyboard panel, the stage text or error, and the
     * session menu.
     */
    public static final void renderGameSession(GameEntry request, Function0 onExit, WinePrefixViewModel viewModel,
            ComposeComposer composer, int changed) {
        Shape rectangle = ControlWidgets.RECTANGLE;
        BiasAlignment center = Alignments.CENTER;
        request.getClass();
        String gameId = request.id;
        onExit.getClass();
        composer.startRestartGroup(-78931191);
        // 0x80 marks viewModel's slot 2 as unchanged because it is resolved in the defaults block;
        // flags clears those bits again.
        int dirty = changed | (composer.changed(request) ? 4 : 2) | (composer.changedInstance(onExit) ? 32 : 16) | 0x80;
        WinePrefixViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer);
                if (owner == null) {
                    CommonLambda.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = StateKit.defaultExtras(owner);
                resolvedViewModel = (WinePrefixViewModel) ResourceKit.viewModel(Reflection.kotlinClass(WinePrefixViewModel.class), owner, null,
                        extras, composer);
                flags = dirty & ~0x380;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Context searched = context;
            Activity activity;
            // Walks up the ContextWrapper chain to find the hosting activity.
            while (true) {
                if (searched instanceof Activity) {
                    activity = (Activity) searched;
                    break;
                }
                if (!(searched instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                searched = ((ContextWrapper) searched).getBaseContext();
                searched.getClass();
            }
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
            boolean landscape = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).orientation == 2;
            boolean activityChanged = composer.changedInstance(activity);
            Object orientationEffect = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (activityChanged || orientationEffect == empty) {
                orientationEffect = new DispatchFunction3(16, activity);
                composer.updateRememberedValue(orientationEffect);
            }
            // The effect built from the activity is keyed on it. activity is null when no Activity
            // sits in the wrapper chain.
            Effects.disposableEffect(activity, (Function1) orientationEffect, composer);
            // In portrait only a black screen with a spinner is shown. The group is closed, the
            // restart block stored and the function returns, so none of the effects below start
            // until the configuration is landscape.
            if (!landscape) {
                composer.startReplaceGroup(-2091335775);
                UiModifier background = LayoutModifiers.background(Sizing.FILL_MAX_SIZE, ColorValue.BLACK, rectangle);
                BoxPolicy boxPolicy = BoxLayout.policy(center, false);
                int hash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalScope();
                UiModifier materialized = ModifierMaterializer.materialize(composer, background);
                UiNodeCompanion.INSTANCE.getClass();
                Function0 factory = UiNodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
                Integer boxedHash = hash;
                Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
                Updater.init(composer, UiNodeSetters.SET_REUSE);
                Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
                Progress.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endGroup(true);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new SessionRestart(request, onExit, resolvedViewModel, changed, 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-2091128199);
            composer.endGroup(false);
            MutableState sessionState = (MutableState) ComposeRuntime.collectAsState(resolvedViewModel.uiState, composer);
            Object cachedFps = composer.rememberedValue();
            // fps and memoryState hold the latest readings for the stats overlay. They start at 0
            // and an empty MemoryStats and are handed to the stats effect.
            if (cachedFps == empty) {
                cachedFps = new FloatState(0.0F);
                composer.updateRememberedValue(cachedFps);
            }
            FloatState fps = (FloatState) cachedFps;
            Object cachedMemory = composer.rememberedValue();
            if (cachedMemory == empty) {
                cachedMemory = StateFactory.mutableStateOf(new MemoryStats());
                composer.updateRememberedValue(cachedMemory);
            }
            MutableState memoryState = (MutableState) cachedMemory;
            ConfigRequest currentLayout = ((GameSessionState) sessionState.getValue()).controlsLayout;
            boolean idChanged = composer.changed(gameId);
            // The profile is rebuilt when the controls layout object or the game id changes.
            boolean profileInvalid = composer.changed(currentLayout) | idChanged;
            Object cachedProfile = composer.rememberedValue();
            if (profileInvalid || cachedProfile == empty) {
                ConfigRequest layout = ((GameSessionState) sessionState.getValue()).controlsLayout.build();
                Map buttonBindings = layout.buttonIds;
                int buttonCount = buttonBindings.size();
                ArrayList buttons = new ArrayList<>(buttonCount);
                // Button bindings become pairs of ButtonSource and KeyTarget, and key bindings
                // pairs of KeySource and KeyCodeTarget, in map iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) buttonBindings.entrySet()) {
                    ButtonKey key = (ButtonKey) entry.getKey();
                    ButtonId value = (ButtonId) entry.getValue();
                    ButtonSource source = new ButtonSource(key);
                    KeyTarget target = new KeyTarget(value);
                    buttons.add(new InputBinding(source, target));
                }
                Map keyBindings = layout.indexBindings;
                int keyCount = keyBindings.size();
                ArrayList keys = new ArrayList<>(keyCount);
                for (Map.Entry entry : (Set<Map.Entry>) keyBindings.entrySet()) {
                    int keyCode = ((Number) entry.getKey()).intValue();
                    int targetCode = ((Number) entry.getValue()).intValue();
                    KeySource source = new KeySource(keyCode);
                    KeyCodeTarget target = new KeyCodeTarget(targetCode);
                    keys.add(new InputBinding(source, target));
                }
                ArrayList axes = new ArrayList<>();
                EnumEntries stickAxes = AxisKey.ENTRIES;
                stickAxes.getClass();
                EntryIterator axisIterator = new EntryIterator(0, stickAxes);
                while (axisIterator.hasNext()) {
                    AxisKey axis = (AxisKey) axisIterator.next();
                    AxisId axisTarget = (AxisId) layout.axisIds.get(axis);
                    boolean inverted = layout.invertedAxes.contains(axis);
                    InputBinding pair;
                    // An axis gets a binding when the layout maps it or marks it inverted. An
                    // inverted but unmapped axis falls back to a target by ordinal: 0 LeftX, 1
                    // LeftY, 2 RightX, 3 RightY, 4 LeftTrigger, 5 RightTrigger. An axis with
                    // neither is skipped.
                    if (axisTarget == null && !inverted) {
                        pair = null;
                    } else {
                        AxisSource source = new AxisSource(axis, inverted);
                        if (axisTarget == null) {
                            List defaults = DefaultBindings.LIST;
                            int axisOrdinal = axis.ordinal();
                            if (axisOrdinal != 0) {
                                if (axisOrdinal != 1) {
                                    if (axisOrdinal != 2) {
                                        if (axisOrdinal != 3) {
                                            if (axisOrdinal != 4) {
                                                if (axisOrdinal != 5) {
                                                    Unreachable.noWhenBranch();
                                                    return;
                                                }
                                                axisTarget = AxisId.RightTrigger;
                                            } else {
                                                axisTarget = AxisId.LeftTrigger;
                                            }
                                        } else {
                                            axisTarget = AxisId.RightY;
                                        }
                                    } else {
                                        axisTarget = AxisId.RightX;
                                    }
                                } else {
                                    axisTarget = AxisId.LeftY;
                                }
                            } else {
                                axisTarget = AxisId.LeftX;
                            }
                        }
                        AxisTargetBinding binding = new AxisTargetBinding(axisTarget);
                        pair = new InputBinding(source, binding);
                    }
                    if (pair != null) {
                        axes.add(pair);
                    }
                }
                // The profile id is controls- followed by the game id, e.g. controls-42. Bindings
                // are ordered buttons, then keys, then axes.
                String profileId = "controls-".concat(gameId);
                ArrayList allBindings = ListOps.plus(ListOps.plus(buttons, keys), axes);
                // Six float settings are taken from the layout's deadzone, curve and
                // mouse-sensitivity fields and passed by position to the profile constructor.
                float sizeFactor = layout.leftDeadzone;
                float alpha = layout.rightDeadzone;
                float deadZone = layout.triggerDeadzone;
                float sensitivity = layout.leftCurve;
                float triggerThreshold = layout.rightCurve;
                float hapticStrength = layout.mouseSensitivity;
                ControlsProfile profile = new ControlsProfile(profileId, gameId, allBindings, sizeFactor, alpha, deadZone, sensitivity,
                        triggerThreshold, hapticStrength);
                composer.updateRememberedValue(profile);
                cachedProfile = profile;
            }
            ControlsProfile profile = (ControlsProfile) cachedProfile;
            // The controller is rebuilt when the render surface or the profile changes, and each
            // rebuild gets a new showMenu reference.
            boolean routerInvalid = composer.changed(resolvedViewModel.renderSurface) | composer.changed(profile);
            Object cachedRouter = composer.rememberedValue();
            if (routerInvalid || cachedRouter == empty) {
                GuestRuntimeSession runtime = resolvedViewModel.renderSurface;
                TaskRunner2 showMenu = new TaskRunner2(0, resolvedViewModel, WinePrefixViewModel.class, "showMenu", "showMenu()V",
                        0, 5);
                cachedRouter = new SessionController(context, runtime, profile, showMenu);
                composer.updateRememberedValue(cachedRouter);
            }
            SessionController router = (SessionController) cachedRouter;
            // The start effect is keyed on gameId. It is rebuilt when the view model changes or
            // request's slot reports changed (value 4).
            boolean startInvalid = composer.changedInstance(resolvedViewModel) | (flags & 0xe) == 4;
            Object startEffect = composer.rememberedValue();
            if (startInvalid || startEffect == empty) {
                startEffect = new SuspendLambdaImpl(resolvedViewModel, request, null, 11);
                composer.updateRememberedValue(startEffect);
            }
            Effects.launchedEffect1((Function2) startEffect, composer, gameId);
            Boolean statsVisible = ((GameSessionState) sessionState.getValue()).statsVisible;
            SessionStage stage = ((GameSessionState) sessionState.getValue()).stage;
            boolean statsInvalid = composer.changed(sessionState) | composer.changedInstance(resolvedViewModel);
            Object statsEffect = composer.rememberedValue();
            if (statsInvalid || statsEffect == empty) {
                statsEffect = new SessionEffect(resolvedViewModel, sessionState, fps, memoryState, null);
                composer.updateRememberedValue(statsEffect);
            }
            // Each effect below is keyed on the state it reacts to: stats on visibility and stage;
            // the router disposable on the router; the menu on open flag and stage; immersive mode
            // on the menu, immersive and quick-menu flags; the keyboard on its open flag, the
            // stage and the render surface.
            Effects.launchedEffect2(statsVisible, stage, (Function2) statsEffect, composer);
            boolean routerChanged = composer.changedInstance(router);
            Object routerEffect = composer.rememberedValue();
            if (routerChanged || routerEffect == empty) {
                routerEffect = new DispatchFunction3(17, router);
                composer.updateRememberedValue(routerEffect);
            }
            Effects.disposableEffect(router, (Function1) routerEffect, composer);
            Boolean menuOpen = ((GameSessionState) sessionState.getValue()).menuOpen;
            SessionStage menuStage = ((GameSessionState) sessionState.getValue()).stage;
            boolean menuInvalid = composer.changed(sessionState) | composer.changedInstance(router);
            Object menuEffect = composer.rememberedValue();
            if (menuInvalid || menuEffect == empty) {
                menuEffect = new SuspendLambdaImpl(router, sessionState, null, 12);
                composer.updateRememberedValue(menuEffect);
            }
            Effects.launchedEffect2(menuOpen, menuStage, (Function2) menuEffect, composer);
            Boolean immersiveMenu = ((GameSessionState) sessionState.getValue()).menuOpen;
            Boolean immersive = ((GameSessionState) sessionState.getValue()).immersive;
            Boolean quickMenu = ((GameSessionState) sessionState.getValue()).quickMenuOpen;
            boolean immersiveInvalid = composer.changedInstance(context);
            Object immersiveEffect = composer.rememberedValue();
            if (immersiveInvalid || immersiveEffect == empty) {
                immersiveEffect = new ImmersiveEffect(context, null);
                composer.updateRememberedValue(immersiveEffect);
            }
            Effects.launchedEffect3(immersiveMenu, immersive, quickMenu, (Function2) immersiveEffect, composer);
            Boolean keyboardOpen = ((GameSessionState) sessionState.getValue()).keyboardOpen;
            SessionStage keyboardStage = ((GameSessionState) sessionState.getValue()).stage;
            GuestRuntimeSession runtime = resolvedViewModel.renderSurface;
            boolean keyboardInvalid = composer.changedInstance(resolvedViewModel) | composer.changed(sessionState);
            Object keyboardEffect = composer.rememberedValue();
            if (keyboardInvalid || keyboardEffect == empty) {
                keyboardEffect = new SuspendLambdaImpl(resolvedViewModel, sessionState, null, 13);
                composer.updateRememberedValue(keyboardEffect);
            }
            Effects.launchedEffect3(keyboardOpen, keyboardStage, runtime, (Function2) keyboardEffect, composer);
            boolean backInvalid = composer.changed(sessionState) | composer.changedInstance(resolvedViewModel);
            Object onBackPressed = composer.rememberedValue();
            if (backInvalid || onBackPressed == empty) {
                onBackPressed = new ClickLambda(20, resolvedViewModel, sessionState);
                composer.updateRememberedValue(onBackPressed);
            }
            // enabled is defaulted (defaults 1), so back is always handled here. The handler
            // lambda is built from the view model and the session state.
            backHandler(false, (Function0) onBackPressed, composer, 0, 1);
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            UiModifier background = LayoutModifiers.background(fillMaxSize, ColorValue.BLACK, rectangle);
            BoxPolicy boxPolicy = BoxLayout.policy(Alignments.TOP_START, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, background);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 factory = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer boxedHash = hash;
            Updater.set(UiNodeSetters.SET_HASH, composer, boxedHash);
            Updater.init(composer, UiNodeSetters.SET_REUSE);
            Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            File gameDirectory = ((GameSessionState) sessionState.getValue()).gameDirectory;
            // The guest display appears only once a game directory is known. Its two callbacks are
            // method references cached per view model.
            if (gameDirectory == null) {
                composer.startReplaceGroup(-758501473);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-758501472);
                GuestRuntimeSession displayRuntime = resolvedViewModel.renderSurface;
                boolean directRendering = ((GameSessionState) sessionState.getValue()).directRendering;
                GuestDisplayConfig displayConfig = new GuestDisplayConfig(gameDirectory, directRendering);
                boolean guestInvalid = composer.changedInstance(resolvedViewModel);
                Object guestRef = composer.rememberedValue();
                if (guestInvalid || guestRef == empty) {
                    guestRef = new StateActionTask(1, resolvedViewModel, WinePrefixViewModel.class, "onGuestStateChanged",
                            "onGuestStateChanged(Lcom/normebex/emucorep/guest/runtime/GuestRuntimeState;)V", 0, 5);
                    composer.updateRememberedValue(guestRef);
                }
                Function1 onGuestStateChanged = (Function1) (FunctionReferenceBase) guestRef;
                boolean sizeInvalid = composer.changedInstance(resolvedViewModel);
                Object sizeRef = composer.rememberedValue();
                if (sizeInvalid || sizeRef == empty) {
                    sizeRef = new TwoArgumentMethodReference(2, resolvedViewModel, WinePrefixViewModel.class, "onSurfaceSizeChanged",
                            "onSurfaceSizeChanged(II)V", 0, 3);
                    composer.updateRememberedValue(sizeRef);
                }
                GuestDisplay.guestDisplay(displayRuntime, displayConfig, fillMaxSize, onGuestStateChanged, (Function2) (FunctionReferenceBase) sizeRef,
                        composer, 384);
                composer.endGroup(false);
            }
            boolean showStats = ((GameSessionState) sessionState.getValue()).statsVisible;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Stats show only while visible and running, centred at the top, 82 dp down when
            // statusVisible is true and 12 dp otherwise.
            if (showStats && ((GameSessionState) sessionState.getValue()).stage instanceof RunningStage) {
                composer.startReplaceGroup(-757835127);
                renderVersionInfo(fps.getFloatValue(), (MemoryStats) memoryState.getValue(),
                        ((GameSessionState) sessionState.getValue()).statsExpanded,
                        ((GameSessionState) sessionState.getValue()).resolution.width,
                        ((GameSessionState) sessionState.getValue()).resolution.height,
                        ((GameSessionState) sessionState.getValue()).rendererName,
                        ((GameSessionState) sessionState.getValue()).frameTime,
                        ((GameSessionState) sessionState.getValue()).frameHistory,
                        LayoutModifiers.paddingDefaults(boxScope.align(base, Alignments.TOP_CENTER), 0.0F,
                                ((GameSessionState) sessionState.getValue()).statusVisible ? 82.0F : 12.0F, 0.0F, 0.0F, 13),
                        composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-757168193);
                composer.endGroup(false);
            }
            GamepadState events = router.events;
            TouchPreset overlay = ((GameSessionState) sessionState.getValue()).overlay;
            boolean menuRefInvalid = composer.changedInstance(resolvedViewModel);
            Object menuRef = composer.rememberedValue();
            if (menuRefInvalid || menuRef == empty) {
                menuRef = new TaskRunner2(0, resolvedViewModel, WinePrefixViewModel.class, "showMenu", "showMenu()V", 0, 4);
                composer.updateRememberedValue(menuRef);
            }
            FunctionReferenceBase onShowMenu = (FunctionReferenceBase) menuRef;
            // Touch controls accept input only when status is visible, the game is running and
            // neither menu is open. They are drawn whenever status is visible and the game is
            // running.
            boolean overlayInteractive = ((GameSessionState) sessionState.getValue()).statusVisible
                    && ((GameSessionState) sessionState.getValue()).stage instanceof RunningStage
                    && !((GameSessionState) sessionState.getValue()).menuOpen
                    && !((GameSessionState) sessionState.getValue()).quickMenuOpen;
            boolean overlayVisible;
            if (((GameSessionState) sessionState.getValue()).statusVisible
                    && ((GameSessionState) sessionState.getValue()).stage instanceof RunningStage) {
                overlayVisible = true;
            } else {
                overlayVisible = false;
            }
            boolean directInput;
            if (((GameSessionState) sessionState.getValue()).activeInput == InputMode.DirectInput) {
                directInput = true;
            } else {
                directInput = false;
            }
            TouchControlsKt.drawPresetControls(events, overlay, overlayInteractive, overlayVisible, directInput,
                    ((GameSessionState) sessionState.getValue()).controlsLayout.buttons,
                    ((GameSessionState) sessionState.getValue()).controlsLayout.spacing,
                    ((GameSessionState) sessionState.getValue()).controlsLayout.leftStickSensitivity,
                    ((GameSessionState) sessionState.getValue()).controlsLayout.rightStickSensitivity, fillMaxSize,
                    (Function0) onShowMenu, composer, 805306368);
            // While the quick menu is open and the game is running, the keyboard panel from the
            // render surface's scope is shown. Its dismiss lambda is cached per view model.
            if (((GameSessionState) sessionState.getValue()).quickMenuOpen
                    && ((GameSessionState) sessionState.getValue()).stage instanceof RunningStage) {
                composer.startReplaceGroup(-756131460);
                SessionScope menuModel = resolvedViewModel.renderSurface.composeScope;
                boolean dismissInvalid = composer.changedInstance(resolvedViewModel);
                Object dismiss = composer.rememberedValue();
                if (dismissInvalid || dismiss == empty) {
                    dismiss = new MenuDismiss(15, resolvedViewModel);
                    composer.updateRememberedValue(dismiss);
                }
                KeyboardKt.KeyboardPanel(menuModel, (Function0) dismiss, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-755944065);
                composer.endGroup(false);
            }
            // Launching, Preparing and Booting show the status view with a boot-stage message.
            // Failed shows a generic error and ErrorStage shows the title as the error, both with
            // onExit as back. Running shows a small label only when bootStage is GameRunning.
            SessionStage shownStage = ((GameSessionState) sessionState.getValue()).stage;
            boolean launching = Intrinsics.areEqual(shownStage, LaunchingStage.INSTANCE);
            int stageText = R.string.game_session_stage_running;
            if (!launching && !Intrinsics.areEqual(shownStage, PreparingStage.INSTANCE) && !Intrinsics.areEqual(shownStage, BootingStage.INSTANCE)) {
                if (Intrinsics.areEqual(shownStage, FailedStage.INSTANCE)) {
                    composer.startReplaceGroup(-578563924);
                    // flags & 0x70 forwards onExit's slot as renderLaunchError's onBack slot.
                    renderLaunchError(ResourceKit.string(R.string.game_session_launch_failed, composer), onExit, composer, flags & 0x70);
                    composer.endGroup(false);
                } else if (shownStage instanceof ErrorStage) {
                    composer.startReplaceGroup(-578558108);
                    renderLaunchError(((GameSessionState) sessionState.getValue()).title, onExit, composer, flags & 0x70);
                    composer.endGroup(false);
                } else {
                    if (!Intrinsics.areEqual(shownStage, RunningStage.INSTANCE)) {
                        composer.startReplaceGroup(-578573378);
                        composer.endGroup(false);
                        Unreachable.noWhenBranch();
                        return;
                    }
                    composer.startReplaceGroup(-578553486);
                    if (((GameSessionState) sessionState.getValue()).bootStage == LaunchStage.GameRunning) {
                        composer.startReplaceGroup(-755236986);
                        renderStageText(ResourceKit.string(R.string.game_session_stage_running, composer), boxScope.align(base, center),
                                composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-755028449);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-578569434);
                String title = ((GameSessionState) sessionState.getValue()).title;
                LaunchStage bootStage = ((GameSessionState) sessionState.getValue()).bootStage;
                int mapped;
                // A null boot stage maps to -1 and shows the generic preparing text. Mapped values
                // 1 to 4 show the files, display, Windows and starting-game messages, and 5 keeps
                // the running text. Each case has its own group key for the string lookup.
                if (bootStage == null) {
                    mapped = -1;
                } else {
                    mapped = StageMappings.$SwitchMap$unnamed$BootStage[bootStage.ordinal()];
                }
                int groupKey;
                if (mapped != -1) {
                    if (mapped != 1) {
                        if (mapped != 2) {
                            if (mapped != 3) {
                                if (mapped != 4) {
                                    if (mapped != 5) {
                                        composer.startReplaceGroup(-2034166829);
                                        composer.endGroup(false);
                                        Unreachable.noWhenBranch();
                                        return;
                                    }
                                    groupKey = -2034151050;
                                } else {
                                    groupKey = -2034154020;
                                    stageText = R.string.game_session_stage_starting_game;
                                }
                            } else {
                                groupKey = -2034157586;
                                stageText = R.string.game_session_stage_preparing_windows;
                            }
                        } else {
                            groupKey = -2034161683;
                            stageText = R.string.game_session_stage_starting_display;
                        }
                    } else {
                        groupKey = -2034165556;
                        stageText = R.string.game_session_stage_preparing_files;
                    }
                } else {
                    groupKey = -2034149006;
                    stageText = R.string.game_session_preparing;
                }
                renderStatusText(title, ComposeHelpers.stringInGroup(composer, groupKey, stageText, composer, false), composer, 0);
                composer.endGroup(false);
            }
            // The menu handler is rebuilt when the view model, the router or onExit's slot (value
            // 32) changes.
            boolean handlerInvalid = composer.changed(resolvedViewModel) | composer.changed(router) | (flags & 0x70) == 32;
            Object cachedHandler = composer.rememberedValue();
            if (handlerInvalid || cachedHandler == empty) {
                cachedHandler = new SessionMenuHandler(router, resolvedViewModel, onExit);
                composer.updateRememberedValue(cachedHandler);
            }
            SessionMenuHandler menuHandler = (SessionMenuHandler) cachedHandler;
            boolean isMenuOpen = ((GameSessionState) sessionState.getValue()).menuOpen;
            int layoutOrdinal = ((GameSessionState) sessionState.getValue()).menuLayout.ordinal();
            MenuLayout menuLayout;
            // Menu layout ordinal 0 is Compact and 1 is Full.
            if (layoutOrdinal != 0) {
                if (layoutOrdinal != 1) {
                    Unreachable.noWhenBranch();
                    return;
                }
                menuLayout = MenuLayout.Full;
            } else {
                menuLayout = MenuLayout.Compact;
            }
            String menuTitle = ((GameSessionState) sessionState.getValue()).title;
            boolean statusVisible = ((GameSessionState) sessionState.getValue()).statusVisible;
            boolean isKeyboardOpen = ((GameSessionState) sessionState.getValue()).keyboardOpen;
            TouchPreset menuOverlay = ((GameSessionState) sessionState.getValue()).overlay;
            boolean isQuickMenuOpen = ((GameSessionState) sessionState.getValue()).quickMenuOpen;
            boolean isStatsVisible = ((GameSessionState) sessionState.getValue()).statsVisible;
            boolean isStatsExpanded = ((GameSessionState) sessionState.getValue()).statsExpanded;
            boolean audioMuted = ((GameSessionState) sessionState.getValue()).audioMuted;
            GraphicsDriver displayMode = ((GameSessionState) sessionState.getValue()).displayMode;
            DisplaySize resolution = ((GameSessionState) sessionState.getValue()).resolution;
            AspectRatio scaling = ((GameSessionState) sessionState.getValue()).scaling;
            InputMode preferredInput = ((GameSessionState) sessionState.getValue()).preferredInput;
            InputMode activeInput = ((GameSessionState) sessionState.getValue()).activeInput;
            Direct3dWrapper graphics = ((GameSessionState) sessionState.getValue()).graphics;
            FpsLimit fpsLimit = ((GameSessionState) sessionState.getValue()).fpsLimit;
            boolean frameLimited = ((GameSessionState) sessionState.getValue()).frameLimited;
            boolean isImmersive = ((GameSessionState) sessionState.getValue()).immersive;
            // MenuState is a snapshot of the session fields the menu shows, rebuilt on each pass
            // from the current state value.
            SessionMenuContent.sessionMenu(new MenuState(isMenuOpen, menuLayout, menuTitle, statusVisible, isKeyboardOpen, menuOverlay,
                    isQuickMenuOpen, isStatsVisible, isStatsExpanded, audioMuted, displayMode, resolution, scaling, preferredInput,
                    activeInput, graphics, fpsLimit, frameLimited, isImmersive), menuHandler, null, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionRestart(request, onExit, resolvedViewModel, changed, 1);
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked and erased, and at a
     * call site with no throws clause T is inferred as RuntimeException, so checked exceptions
     * pass through unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
