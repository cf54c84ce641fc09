/*
 * A one-argument function whose action is chosen by kind. Most kinds write the argument into the
 * target MutableState as a BoundsRect, String, enum name or PackedSize. Kinds 10 and 11 instead
 * treat the state's value as a function and call it. Any kind above 12 copies a packed offset from
 * the state into a graphics layer's translation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState target;

    public StateSetter(MutableState target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.setValue((BoundsRect) obj);
                return Unit.INSTANCE;
            case 1:
                this.target.setValue((BoundsRect) obj);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                // getClass throws NullPointerException on a null argument, so null is never
                // written.
                str.getClass();
                this.target.setValue(str);
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                str2.getClass();
                this.target.setValue(str2);
                return Unit.INSTANCE;
            case 4:
                Enum option = (Enum) obj;
                option.getClass();
                // Enums are stored by name, so a constant FOO is stored as the string "FOO".
                this.target.setValue(option.name());
                return Unit.INSTANCE;
            case 5:
                Enum option2 = (Enum) obj;
                option2.getClass();
                this.target.setValue(option2.name());
                return Unit.INSTANCE;
            case 6:
                Enum option3 = (Enum) obj;
                option3.getClass();
                this.target.setValue(option3.name());
                return Unit.INSTANCE;
            case 7:
                Enum option4 = (Enum) obj;
                option4.getClass();
                this.target.setValue(option4.name());
                return Unit.INSTANCE;
            case 8:
                String str3 = (String) obj;
                str3.getClass();
                this.target.setValue(str3);
                return Unit.INSTANCE;
            case 9:
                this.target.setValue((BoundsRect) obj);
                return Unit.INSTANCE;
            case 10:
                Float value = (Float) obj;
                value.getClass();
                // This is the only kind that returns a value other than Unit: the stored
                // function's result as a Float.
                return Float.valueOf(((Number) ((Function1) this.target.getValue()).invoke(value)).floatValue());
            case 11:
                ((Function1) this.target.getValue()).invoke((Offset2) obj);
                return Unit.INSTANCE;
            case 12:
                PackedSize size = (PackedSize) obj;
                long packed = size.packed;
                this.target.setValue(size);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                layer.getClass();
                // offset packs two float bit patterns; for example 0x3F80000040000000 gives 1.0f
                // to translationX and 2.0f to translationY.
                long offset = ((Offset2) this.target.getValue()).packed;
                // The high 32 bits become translationX and the low 32 bits translationY.
                layer.translationX = Float.intBitsToFloat((int) (offset >> 32));
                layer.translationY = Float.intBitsToFloat((int) (offset & 4294967295L));
                return Unit.INSTANCE;
        }
    }
}
