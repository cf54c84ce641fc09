/*
 * A continuation chain is built by hand. At the bottom, a plain Continuation completes a
 * CompletableFuture. Above it, a ContinuationImpl rethrows failures and passes results up. On top,
 * ContinuationWrapper2 has fields that hold addInstall's arguments and is resumed once to start
 * the call. The test then blocks on the future and checks the entry in memory and in games.json.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A Java continuation (ContinuationWrapper2) resumed into the Kotlin suspend function
 * GameLibraryStore.addInstall: addInstall suspends on its IO writes and its result reaches the
 * continuation's caller.
 */
@RunWith(RobolectricTestRunner.class)
public final class LibraryContinuationTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void resumesAddInstallToItsResult() throws Exception {
        GameLibraryStore store = new GameLibraryStore(application);
        // The result may arrive on an IO thread, so a future carries it back to the test thread.
        CompletableFuture<Object> received = new CompletableFuture<>();
        // With EmptyCoroutineContext there is no dispatcher, so the caller runs on whichever
        // thread resumes it.
        Continuation<Object> caller = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                received.complete(result);
            }
        };
        ContinuationWrapper2 continuation = new ContinuationWrapper2(store, new ContinuationImpl(caller) {
            @Override
            protected Object invokeSuspend(Object result) {
                // A failure from addInstall would reach the future as a Result failure, and the
                // GameEntry cast below would then fail.
                ResultKt.throwOnFailure(result);
                return result;
            }
        });
        // Both fields must be set before resumeWith, because the wrapper reads them when it starts
        // addInstall.
        continuation.installRecord = new InstallRecord("game-7", TargetType.Executable, new SourceInfo("content://doc/ember",
                "Ember Road.exe", 4096L, null, SourceKind.Executable, "content://doc/ember", "Ember Road.exe", CpuArchitecture.X86_64),
                1L << 32, 7000L);
        continuation.scanOutcome = ScanOutcome.Ready.INSTANCE;

        // Unit is the first resume value and starts addInstall from its first step.
        continuation.resumeWith(Unit.INSTANCE);

        GameEntry entry = (GameEntry) received.get(10, TimeUnit.SECONDS);
        assertEquals("game-7", entry.id);
        assertEquals("Ember Road", entry.title);
        assertEquals(GameInstallState.ReadyToLaunch, entry.availability);
        // The store's in-memory list holds the entry as well as the file.
        assertTrue(store.getGames().getValue().contains(entry));
        File file = new File(application.getFilesDir(), "library/games.json");
        JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals("game-7", root.getJSONArray("entries").getJSONObject(0).getString("id"));
    }
}
