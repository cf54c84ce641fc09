/*
 * Function1 whose caseId picks one of three actions on a shared SliderState: store a packed offset
 * into the x and y sliders, accept a new value clamped to the range, or reset to zero and cancel
 * the state's job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueHandler implements Function1 {
    public final int caseId;
    public final SliderState state;

    public SliderValueHandler(SliderState sliderState, int i) {
        this.caseId = i;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.caseId) {
            case 0:
                PackedOffset packedOffset = (PackedOffset) obj;
                // The high 32 bits carry x and the low 32 bits y, e.g. packed 0x0000000A00000014
                // gives x 10 and y 20.
                int i = (int) (packedOffset.packed >> 32);
                SliderState sliderState = this.state;
                sliderState.xSlider.update(i);
                int i2 = (int) (packedOffset.packed & 4294967295L);
                sliderState.ySlider.update(i2);
                return Unit.INSTANCE;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                SliderState sliderState2 = this.state;
                float clamp = MathUtil.clamp(floatValue, sliderState2.range.min, sliderState2.range.max);
                ValueState valueState = sliderState2.value;
                // An unchanged clamped value returns false; otherwise onChange receives it, or
                // setValue stores it when onChange is null, and true is returned. E.g. range 0 to
                // 100 with input 150 clamps to 100.
                if (clamp == valueState.getValue()) {
                    z = false;
                } else {
                    if (clamp != valueState.getValue()) {
                        Function1 action = sliderState2.onChange;
                        if (action != null) {
                            action.invoke(Float.valueOf(clamp));
                        } else {
                            sliderState2.setValue(clamp);
                        }
                    }
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                SliderState sliderState3 = this.state;
                sliderState3.reset(0.0f);
                sliderState3.job.cancel();
                return Unit.INSTANCE;
        }
    }
}
