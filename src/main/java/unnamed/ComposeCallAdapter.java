/*
 * Adapts a stored set of arguments into a two-argument function that, when called with a composer
 * and a changed value, invokes one of four composable targets and returns Unit. The constructors
 * fill eight fixed fields once. invoke then reads the variant and casts the generic slots to the
 * parameter types that variant's target expects. Variant 0 calls the ComposableBlock held as the
 * owner, variants 1 and 2 call static render functions, and every other variant falls to
 * ComponentActions.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class ComposeCallAdapter implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own branches, and every other value
     * takes the default one.
     */
    public final int variant;
    public final Object owner;
    public final Object label;
    public final Object slot4;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    /**
     * Changed bits captured at construction; invoke derives the flags it passes on from this
     * value, not from the changed argument it receives.
     */
    public final int changedBits;

    /**
     * General constructor: the caller picks the variant, and the slots must hold the types that
     * variant's branch casts them to, or invoke throws ClassCastException.
     */
    public ComposeCallAdapter(Object owner, Object label, Function slot1, Function slot2, Function slot3, Function slot4, int changedBits, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.label = label;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.changedBits = changedBits;
    }

    /**
     * Shortcut for variant 0, where the owner is the ComposableBlock to call and slot4 carries the
     * Boolean it receives as its second argument.
     */
    public ComposeCallAdapter(ComposableBlock owner, Object label, Boolean slot4, Object slot1, Object slot2, Object slot3, int changedBits) {
        this.variant = 0;
        this.owner = owner;
        this.label = label;
        this.slot4 = slot4;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.changedBits = changedBits;
    }

    /**
     * Each branch casts the second argument to Integer only so that a wrong type or null fails
     * right away; its value is unused. Variant 0 ORs 1 into the result of ChangedFlags.update,
     * while the other branches OR 1 into changedBits before calling update.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        Object slot3 = this.slot3;
        Object slot2 = this.slot2;
        Object slot1 = this.slot1;
        Object label = this.label;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        Object slot4 = this.slot4;
        Object owner = this.owner;
        switch (variant) {
            case 0: {
                ComposableBlock target = (ComposableBlock) owner;
                Boolean flag = (Boolean) slot4;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changed).getClass();
                int updatedFlags = ChangedFlags.update(changedBits) | 1;
                target.invoke(this.label, flag, this.slot1, this.slot2, this.slot3, composer, updatedFlags);
                return unit;
            }
            case 1: {
                SettingsState state = (SettingsState) owner;
                String title = (String) label;
                Function1 onChange = (Function1) slot1;
                Function0 first = (Function0) slot2;
                Function0 second = (Function0) slot3;
                Function0 third = (Function0) slot4;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changed).intValue();
                ControlsUiKt.renderControlsSection(state, title, onChange, first, second, third, composer, ChangedFlags.update(changedBits | 1));
                return unit;
            }
            case 2: {
                RuntimeRecord item = (RuntimeRecord) owner;
                Function1 first = (Function1) label;
                Function1 second = (Function1) slot1;
                Function1 third = (Function1) slot2;
                Function1 fourth = (Function1) slot3;
                Function1 fifth = (Function1) slot4;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changed).getClass();
                RuntimeDownloadsKt.showDownloadActions(item, first, second, third, fourth, fifth, composer, ChangedFlags.update(changedBits | 1));
                return unit;
            }
            default: {
                RuntimeComponent component = (RuntimeComponent) owner;
                DownloadStatus status = (DownloadStatus) label;
                Function0 first = (Function0) slot1;
                Function0 second = (Function0) slot2;
                Function0 third = (Function0) slot3;
                Function0 fourth = (Function0) slot4;
                ComposeComposer composer = (ComposeComposer) composerArg;
                ((Integer) changed).getClass();
                ComponentActions.render(component, status, first, second, third, fourth, composer, ChangedFlags.update(changedBits | 1));
                return unit;
            }
        }
    }
}
