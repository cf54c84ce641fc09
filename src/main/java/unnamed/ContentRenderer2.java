/*
 * Function2 that renders one line of text inside a composition: it asks content for the string,
 * passing state and a flag taken from theme, then draws it with TextKit.text. caseId picks between
 * two layouts, and when shouldExecute returns false the group is skipped instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentRenderer2 implements Function2 {
    public final int caseId;
    public final Function3 content;
    public final Object state;
    public final int theme;

    public ContentRenderer2(Function3 composableFunction3, Object obj, int i, int i2) {
        this.caseId = i2;
        this.content = composableFunction3;
        this.state = obj;
        this.theme = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        int i2 = this.theme;
        Object obj3 = this.state;
        Function3 composableFunction3 = this.content;
        switch (i) {
            case 0: {
                ComposeComposer composeComposer = (ComposeComposer) obj;
                int changed = ((Number) obj2).intValue();
                if (composeComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Case 0 pads the text 14 and 11 symmetrically and passes theme's bit 6 moved
                    // to value 8, e.g. theme 64 gives (64 >> 3) & 8 = 8.
                    TextKit.text((String) composableFunction3.invoke(obj3, composeComposer, (i2 >> 3) & 8), LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 14.0f, 11.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composeComposer, 48, 24576, 245756);
                } else {
                    composeComposer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeComposer composeComposer2 = (ComposeComposer) obj;
                int changed = ((Number) obj2).intValue();
                if (composeComposer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The default case draws with no modifier and passes theme's bit 9 instead,
                    // e.g. theme 512 gives 8 and theme 64 gives 0.
                    TextKit.text((String) composableFunction3.invoke(obj3, composeComposer2, (i2 >> 6) & 8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composeComposer2, 0, 0, 262142);
                } else {
                    composeComposer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
