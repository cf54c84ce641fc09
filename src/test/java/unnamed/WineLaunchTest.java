package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launch as far as it builds today: with the runtime's components laid out from
 * stubs/guest, the command lines and environments WineLaunchHelper builds run the guest stand-ins
 * as real processes: wineboot creates the container's prefix, then the game runs in that prefix
 * in a virtual desktop. The process is started the way EmulatorSetupCoroutine (case 0) starts a
 * ProcessSpec. Run by a RuntimeSession, the game's processes stop while the in-game menu is open,
 * run on when it closes and end when it stops the game.
 */
@RunWith(RobolectricTestRunner.class)
public final class WineLaunchTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private File launcher;
    private File wine;
    private File prefix;
    private File home;
    private File game;
    private RuntimeReadyConfig hostServices;
    private RuntimePaths paths;

    /** Lays out the runtime's components from stubs/guest and the container of game-1, and the paths to them. */
    @Before
    public void layOutTheRuntime() throws Exception {
        File runtime = new File(application.getFilesDir(), "runtime");
        File rootfs = copyTree("components/rootfs", new File(runtime, "components/rootfs/base"));
        wine = copyTree("components/wine", new File(runtime, "components/wine/base"));
        File box64 = copyTree("components/box64", new File(runtime, "components/box64/base"));
        File nativeLibraries = new File(application.getFilesDir().getParentFile(), "native-lib");
        launcher = new File(copyTree("native", nativeLibraries), "libemucorep_ld_linux.so");
        application.getApplicationInfo().nativeLibraryDir = nativeLibraries.getPath();
        File container = new File(runtime, "containers/game-1");
        prefix = new File(container, "prefix");
        home = new File(container, "home");
        File temp = new File(container, "tmp");
        game = new File(container, "game");
        for (File directory : Arrays.asList(home, temp, game)) {
            assertTrue(directory.mkdirs());
        }
        String sockets = new File(rootfs, "tmp").getPath();
        hostServices = new RuntimeReadyConfig(":0", sockets + "/.X11-unix/X0", sockets + "/.sysvshm/SM0", sockets + "/.sound/AS0");
        File wineLibraries = new File(wine, "opt/wine/lib/wine");
        paths = new RuntimePaths(rootfs.getPath(), launcher.getPath(),
                new File(rootfs, "usr/lib/ld-linux-aarch64.so.1").getPath(), new File(box64, "bin/box64").getPath(),
                new File(wine, "opt/wine/bin/wine").getPath(), prefix.getPath(), home.getPath(), temp.getPath(),
                List.of(new File(rootfs, "usr/lib").getPath()), List.of(new File(rootfs, "usr/lib/x86_64-linux-gnu").getPath()),
                List.of(new File(wine, "opt/wine/bin").getPath()), hostServices, "", "",
                new ArrayList<>(List.of(new File(wineLibraries, "x86_64-windows").getPath(), new File(wineLibraries, "i386-windows").getPath())),
                new File(wineLibraries, "x86_64-unix/wine-preloader").getPath(), "", new File(wine, "opt/wine/bin/wineserver").getPath(),
                "", "");
    }

    /** Ends whatever game process a failed test left, stopped or not. */
    @After
    public void endLeftProcesses() {
        gameProcesses().forEach(ProcessHandle::destroyForcibly);
    }

    @Test
    public void createsThePrefixAndRunsTheGameInIt() throws Exception {
        // The wine stand-in reads its run time from a NAME=VALUE line of the program.
        Files.write(new File(game, "Game.exe").toPath(), "MZ\nSTUB_RUN_SECONDS=1\n".getBytes(StandardCharsets.UTF_8));

        // The prefix: "wineboot.exe -u" as a Wine tool, run directly, without host services.
        ProcessSpec wineboot = WineLaunchHelper.createWineProcess(paths, WineLaunchHelper.buildCommandLine(paths, "wineboot.exe", "-u"),
                home.getPath(), Collections.emptyMap(), DisplayMode.Direct, null, "");
        String winebootLog = run(wineboot);
        assertTrue(winebootLog, winebootLog.contains("wineboot: prefix " + prefix.getPath() + " is ready"));
        for (String entry : Arrays.asList("drive_c/windows/system32/kernel32.dll", "drive_c/windows/syswow64/d3d11.dll", "system.reg",
                "user.reg")) {
            assertTrue(entry, new File(prefix, entry).isFile());
        }

        // The game: the launch configuration as buildLaunchSpec leaves it, in a virtual desktop.
        LaunchConfig launch = new LaunchConfig("game-1", "game-1", new File(game, "Game.exe").getPath(), game.getPath(),
                Collections.emptyList(), Collections.emptyMap(), DisplayMode.VirtualDesktop, 1280, 720);
        ProcessSpec spec = WineLaunchHelper.prepareGameLaunch(launch, paths);
        String gameDirectory = "Z:" + game.getPath().replace('/', '\\');
        assertEquals(Arrays.asList(launcher.getPath(), paths.glibcLoader, "--library-path", paths.nativeLibraryPath.get(0),
                paths.box64Executable, paths.wineExecutable, "explorer", "/desktop=game,1280x720", "C:\\windows\\winhandler.exe", "/dir",
                gameDirectory, "Game.exe"), spec.command);
        assertEquals(game.getPath(), spec.directory);
        assertEquals(launcher.getPath(), spec.executable);
        assertEquals("Game.exe", spec.gameName);
        Map<String, String> environment = spec.environment;
        assertEquals(prefix.getPath(), environment.get("WINEPREFIX"));
        assertEquals(":0", environment.get("DISPLAY"));
        assertEquals(hostServices.sysVSharedMemorySocketPath, environment.get("ANDROID_SYSVSHM_SERVER"));
        assertEquals(paths.wineServerExecutable, environment.get("WINESERVER"));
        assertEquals(new File(wine, "opt/wine/share/wine").getCanonicalPath(), environment.get("WINEDATADIR"));
        assertEquals(hostServices.x11SocketPath, spec.endpoints.get(HostService.XServer));
        String gameLog = run(spec);
        assertTrue(gameLog, gameLog.contains("wineserver: serving " + prefix.getPath()));
        assertTrue(gameLog, gameLog.contains("wine: starting " + game.getPath() + "/Game.exe in " + prefix.getPath()));
    }

    @Test
    public void theInGameMenuPausesResumesAndStopsTheGame() throws Exception {
        Files.write(new File(game, "Game.exe").toPath(), "MZ\nSTUB_RUN_SECONDS=60\n".getBytes(StandardCharsets.UTF_8));
        ProcessSpec spec = WineLaunchHelper.prepareGameLaunch(new LaunchConfig("game-1", "game-1", new File(game, "Game.exe").getPath(),
                game.getPath(), Collections.emptyList(), Collections.emptyMap(), DisplayMode.VirtualDesktop, 1280, 720), paths);
        for (String endpoint : spec.endpoints.values()) {
            // The host services' sockets, which the session only looks for.
            assertTrue(new File(endpoint).getParentFile().mkdirs() && new File(endpoint).createNewFile());
        }
        // The view model runs the game's session as GamePrepCoroutine does.
        WinePrefixViewModel viewModel = new WinePrefixViewModel(application);
        RuntimeSession session = new RuntimeSession(application, () -> Unit.INSTANCE);
        viewModel.runtimeSession = session;
        viewModel.launchedJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> session.run(spec, (Continuation) continuation));
        await("the game never ran", () -> gameProcesses().stream().anyMatch(process -> process.info().command().orElse("").endsWith("/sleep")));
        List<ProcessHandle> processes = gameProcesses();

        // The session's menu button (TaskRunner2 case 4) opens the menu and the game's processes stop.
        new TaskRunner2(0, viewModel, WinePrefixViewModel.class, "showMenu", "showMenu()V", 0, 4).invoke();
        await("the game was not paused", () -> processes.stream().allMatch(process -> state(process) == 'T'));
        // The menu's Resume (case 3) closes it and they run on.
        AtomicBoolean left = new AtomicBoolean();
        ControlsProfile profile = new ControlsProfile("controls-game-1", "game-1", List.of(), 0.1F, 0.1F, 0.1F, 1.0F, 1.0F, 1.0F);
        SessionMenuHandler menu = new SessionMenuHandler(new SessionController(application, viewModel.renderSurface, profile, () -> Unit.INSTANCE),
                viewModel, () -> {
                    left.set(true);
                    return Unit.INSTANCE;
                });
        new TaskRunner2(0, menu, SessionMenuHandler.class, "toggleMenu", "toggleMenu()V", 0, 3).invoke();
        await("the game was not resumed", () -> processes.stream().noneMatch(process -> state(process) == 'T'));
        // Its confirmed Stop (case 0) ends them and leaves the session screen.
        new TaskRunner2(0, menu, SessionMenuHandler.class, "stop", "stop()V", 0, 0).invoke();
        await("the game was not stopped", () -> left.get() && processes.stream().allMatch(process -> "XZ".indexOf(state(process)) >= 0));
        assertTrue(viewModel.launchedJob.isCompleted());
    }

    /** The running game's host processes: this JVM's descendants whose environment names the container's prefix. */
    private List<ProcessHandle> gameProcesses() {
        return ProcessHandle.current().descendants().filter(process -> {
            try {
                byte[] environment = Files.readAllBytes(Path.of("/proc/" + process.pid() + "/environ"));
                return Arrays.asList(new String(environment, StandardCharsets.UTF_8).split("\0")).contains("WINEPREFIX=" + prefix.getPath());
            } catch (IOException gone) {
                return false;
            }
        }).toList();
    }

    /** The process's state letter in /proc (T stopped, Z ended but not reaped), X once it is gone. */
    private static char state(ProcessHandle process) {
        try {
            String stat = Files.readString(Path.of("/proc/" + process.pid() + "/stat"));
            return stat.charAt(stat.lastIndexOf(')') + 2);
        } catch (IOException gone) {
            return 'X';
        }
    }

    /** Runs the main looper with real time until condition holds. */
    private static void await(String failure, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertTrue(failure, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Starts spec as EmulatorSetupCoroutine does (only its environment, output merged) and waits for a 0 exit. */
    private static String run(ProcessSpec spec) throws Exception {
        ProcessBuilder builder = new ProcessBuilder(spec.command).directory(new File(spec.directory)).redirectErrorStream(true);
        builder.environment().clear();
        builder.environment().putAll(spec.environment);
        Process process = builder.start();
        String output;
        try (InputStream input = process.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            input.transferTo(bytes);
            output = bytes.toString(StandardCharsets.UTF_8);
        }
        assertEquals(output, 0, process.waitFor());
        return output;
    }

    /** Copies stubs/guest/source to target, keeping the executable bits, and returns target. */
    private static File copyTree(String source, File target) throws IOException {
        Path from = new File("stubs/guest", source).toPath();
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path to = target.toPath().resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return target;
    }
}
