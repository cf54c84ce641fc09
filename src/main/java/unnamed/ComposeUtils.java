/*
 * Hosts a popup from composition and tells whether a view sits in a secure window. PopupContent
 * records which of its four arguments changed. Unless the composer lets it skip, it reads
 * composition locals and remembers one PopupHost for the call site. Helper objects built around
 * that host are kept in remembered slots and rebuilt when their inputs change. It then emits a
 * layout node whose measure policy and modifier come from the host. isSecure reads only the root
 * view's window flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    /**
     * Composition locals read by PopupContent: lightInset yields the String given to the host and
     * compared for changes, and darkInset yields the Boolean handed to PopupHost.
     */
    public static final InsetValue lightInset;
    public static final InsetValue darkInset;

    static {

        lightInset = new InsetValue(0, EdgeStyle.light);

        darkInset = new InsetValue(0, EdgeStyle.dark);
    }

    /**
     * changed holds caller-known change bits in three-bit slots at 2, 16, 128 and 1024 for
     * flowCollector, action, windowConfig and measureResult, and the value 2 in defaults marks
     * action as omitted, which makes it null in the body.
     */
    public static final void PopupContent(LongCombiner flowCollector, Function0 action, WindowConfig windowConfig, MeasureResult measureResult, ComposeComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1772091631);
        int changed2;
        // A zero slot means the caller did not know, so the composer is asked and the slot gets 4
        // for changed or 2 for same; a new flowCollector with changed 0 gives changed2 = 4.
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(flowCollector) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        int actionDefault = defaults & 2;
        Function0 forkAction = action;
        if (actionDefault != 0) {
            // An omitted action is marked 48, so it never equals the 32 that later rebuilds the
            // positioner and updater.
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changed(windowConfig) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.changedInstance(measureResult) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024, and the masked value equals 1170 only when bit 0 is
        // clear and every slot has its low bit set, as when all four arguments report same; a
        // flowCollector reported as changed (4) drops the 2 bit, so the test is true.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            if (actionDefault != 0) {
                forkAction = null;
            }
            View viewLocal = (View) composer.consume(AndroidCompositionLocals.view);
            LayoutContext layoutContext = (LayoutContext) composer.consume(CompositionLocals.layoutContext);
            String forkId = (String) composer.consume(lightInset);
            LayoutDirection localeDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
            WindowInfo windowInfo = Formatting.currentWindowInfo(composer);
            // The host is created once and never receives later measureResult values directly, so
            // it reads the latest one through contentState.
            MutableState contentState = StateFactory.rememberUpdatedState(measureResult, composer);
            Object[] inputs = new Object[0];
            // rememberedValue takes no key, so each call reads the next stored slot; these
            // read-then-store pairs must keep their order and all run on each pass, or a later
            // call would read another pair's value.
            Object uuidFactory = composer.rememberedValue();
            if (uuidFactory == ComposerConstants.EMPTY) {
                uuidFactory = EdgeStyle.noOp;
                composer.updateRememberedValue(uuidFactory);
            }
            UUID rememberedUuid = (UUID) SaveableKit.rememberSaveable(inputs, (Function0) uuidFactory, composer);

            boolean value = ((Boolean) composer.consume(darkInset)).booleanValue();

            Object hostValue = composer.rememberedValue();
            // The host is built only on the first pass; later changes to action, windowConfig, the
            // String local or the layout direction reach it through the positioner and updater
            // below.
            if (hostValue == ComposerConstants.EMPTY) {
                PopupHost host = new PopupHost(forkAction, windowConfig, forkId, viewLocal, layoutContext, flowCollector, rememberedUuid, value);
                PopupInit init = new PopupInit(host, contentState, 1);
                host.setContent(windowInfo, new MeasureResult(-297523940, init, true));
                composer.updateRememberedValue(host);
                hostValue = host;
            }
            PopupHost popupHost = (PopupHost) hostValue;
            int actionBits = changed2 & 112;
            int configBits = changed2 & 896;
            // actionBits == 32 and configBits == 256 are the changed values for action and
            // windowConfig, and the direction is compared by ordinal.
            boolean invalid = composer.changedInstance(popupHost) | actionBits == 32 | configBits == 256 | composer.changed(forkId) | composer.changedInt(localeDirection.ordinal());
            Object positioner = composer.rememberedValue();
            if (invalid || positioner == ComposerConstants.EMPTY) {
                positioner = new PopupPositioner(popupHost, forkAction, windowConfig, forkId, localeDirection);
                composer.updateRememberedValue(positioner);
            }
            Effects.disposableEffect(popupHost, (Function1) positioner, composer);
            boolean invalid2 = composer.changedInstance(popupHost) | actionBits == 32 | configBits == 256 | composer.changed(forkId) | composer.changedInt(localeDirection.ordinal());
            Object updater = composer.rememberedValue();
            if (invalid2 || updater == ComposerConstants.EMPTY) {
                updater = new PopupUpdater(popupHost, forkAction, windowConfig, forkId, localeDirection);
                composer.updateRememberedValue(updater);
            }
            Effects.sideEffect((Function0) updater, composer);
            // (changed2 & 14) == 4 is the changed value for flowCollector, which is also the key
            // of the callback's effect.
            boolean invalid3 = composer.changedInstance(popupHost) | (changed2 & 14) == 4;
            Object callbackAction = composer.rememberedValue();
            if (invalid3 || callbackAction == ComposerConstants.EMPTY) {
                callbackAction = new CallbackAction(2, popupHost, flowCollector);
                composer.updateRememberedValue(callbackAction);
            }
            Effects.disposableEffect(flowCollector, (Function1) callbackAction, composer);
            boolean invalid4 = composer.changedInstance(popupHost);
            Object task = composer.rememberedValue();
            if (invalid4 || task == ComposerConstants.EMPTY) {
                task = new TaskRunner(popupHost, null, 5);
                composer.updateRememberedValue(task);
            }
            Effects.launchedEffect1((Function2) task, composer, popupHost);
            boolean invalid5 = composer.changedInstance(popupHost);
            Object lambda = composer.rememberedValue();
            if (invalid5 || lambda == ComposerConstants.EMPTY) {
                lambda = new PopupLambda(popupHost, 0);
                composer.updateRememberedValue(lambda);
            }
            Function1 clickAction = (Function1) lambda;
            Modifier modifier = ModifierFactory.withClickAction(ModifierDefaults.companion, clickAction);
            boolean invalid6 = composer.changedInstance(popupHost) | composer.changedInt(localeDirection.ordinal());
            Object policy = composer.rememberedValue();
            if (invalid6 || policy == ComposerConstants.EMPTY) {
                policy = new PopupLayoutPolicy(popupHost, localeDirection);
                composer.updateRememberedValue(policy);
            }
            PopupMeasurePolicy measurePolicy = (PopupMeasurePolicy) policy;
            // Long.hashCode XORs the two 32-bit halves, so a key hash of 0x100000002 becomes 1 ^ 2
            // = 3.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materializedModifier = DurationOps2.composed(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeKeys.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(NodeKeys.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeKeys.setCompositionContext, composer, localMap);
            Updater.set(NodeKeys.setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash));
            Updater.init(composer, NodeKeys.initBlock);
            Updater.set(NodeKeys.setModifier, composer, materializedModifier);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the caller's own changed and defaults masks, not changed2,
            // along with the same arguments.
            endRestartGroup.block = new PopupRecompose(flowCollector, forkAction, windowConfig, measureResult, changed, defaults);
        }
    }

    /**
     * Returns true only when the root view's layout params are WindowManager.LayoutParams with
     * FLAG_SECURE set; params of any other type, or null, fail the instanceof and give false.
     */
    public static final boolean isSecure(View view) {
        ViewGroup.LayoutParams rootParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params = rootParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) rootParams : null;
        return params != null && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}
