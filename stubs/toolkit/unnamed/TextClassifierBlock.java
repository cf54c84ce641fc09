// Stand-in for the UI toolkit's suspend lambda that runs a block with a text classifier.
package unnamed;

import android.view.textclassifier.TextClassifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs block with classifier as its argument and returns what the block returns.
 */
public final class TextClassifierBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final TextClassifier classifier;
    public final Function2 block;
    public final int caseId;
    private int label;

    public TextClassifierBlock(final TextClassifier classifier, final Function2 block, final Continuation continuation, final int caseId) {
        super(2, continuation);
        this.classifier = classifier;
        this.block = block;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((TextClassifierBlock) this.create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        return new TextClassifierBlock(this.classifier, this.block, continuation, this.caseId);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        if (this.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            return this.block.invoke(this.classifier, this);
        }
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
