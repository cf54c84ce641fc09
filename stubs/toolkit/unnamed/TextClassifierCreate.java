// Stand-in for the UI toolkit's suspend lambda that creates the text classifier of a
// TextClassifierSession.
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Creates the session's classifier through TextClassificationManager, keeps it in the session and
 * returns it.
 */
public final class TextClassifierCreate extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final TextClassifierSession session;
    public final int caseId;

    public TextClassifierCreate(final TextClassifierSession session, final Continuation continuation, final int caseId) {
        super(2, continuation);
        this.session = session;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((TextClassifierCreate) this.create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        return new TextClassifierCreate(this.session, continuation, this.caseId);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final TextClassificationManager manager = this.session.context.getSystemService(TextClassificationManager.class);
        final TextClassifier classifier = manager == null ? TextClassifier.NO_OP : manager.getTextClassifier();
        this.session.classifier = classifier;
        return classifier;
    }
}
