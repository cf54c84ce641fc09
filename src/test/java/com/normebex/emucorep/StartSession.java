package com.normebex.emucorep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.work.WorkManager;
import com.normebex.emucorep.guest.internal.core.VulkanProbe;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;
import stubserver.StubServer;
import unnamed.VulkanDeviceInfo;
import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.ModifierNode;
import unnamed.PackedOffset;
import unnamed.TextElement;
import unnamed.TextFieldElement;

/**
 * The program's start: runs MainActivity under Robolectric with native graphics and the stub
 * server on 127.0.0.1:8443, replays the session script named by -Dstart.script and, after the start
 * and after each step, saves the screen as target/screens/NN.png and prints the texts on it. Steps,
 * one a line ('#' starts a comment): tap TEXT, tap X,Y, type TEXT, key NAME|NUMBER, back, wait MS,
 * rotate, swipe X1,Y1 X2,Y2, pick PATH (answers the document picker the app opened with the host file
 * or folder PATH, served by HostDocumentsProvider), xclient PROGRAM ARGS (a host X11 program on the
 * app's display server), udpclient (a gamepad client of the app's UDP bridge), gamepad (connects a
 * hardware gamepad), pad KEYNAME (presses and releases its button, e.g. pad KEYCODE_BUTTON_A), stick X,Y
 * (moves its left stick to X,Y, each -1..1, then back to the centre), mouse X,Y (a hardware mouse hovers at X,Y). Its name is outside surefire's test patterns, so
 * only -Dtest=StartSession runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public final class StartSession {
    /** Real time every step gets to settle in; the main looper's clock moves with it. */
    private static final long SETTLE_MILLIS = 300L;
    private static final File SCREENS = new File("target/screens");
    /** The input device id of the hardware gamepad that the gamepad step connects. */
    private static final int GAMEPAD_ID = 20;

    /** A text on the screen and its bounds, in screen pixels. */
    record ScreenText(String text, int x, int y, int width, int height) {
    }

    private ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        String script = System.getProperty("start.script");
        if (script == null) {
            throw new IllegalArgumentException("No session script: pass -Dstart.script=FILE");
        }
        List<String> lines = Files.readAllLines(Path.of(script));
        // The device the app checks: a 64-bit ARM phone with one Vulkan GPU (the probe's stand-in reports it);
        // -Dstart.device=unsupported makes it a 32-bit ARM phone without Vulkan.
        boolean supported = !"unsupported".equals(System.getProperty("start.device"));
        ShadowBuild.setSupportedAbis(new String[]{supported ? "arm64-v8a" : "armeabi-v7a"});
        VulkanProbe.devices = supported ? List.of(new VulkanDeviceInfo("Adreno (TM) 740", 0x5143, 0x43050a01, 4206847, 0, 1, 16384)) : List.of();
        // Its storage: the files directory reports the host disk's free space, in StatFs' blocks of 4096 bytes.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        int freeBlocks = (int) Math.min(Integer.MAX_VALUE, files.getUsableSpace() / 4096);
        ShadowStatFs.registerStats(files, freeBlocks, freeBlocks, freeBlocks);
        StubServer.start(8443);
        // Its native library directory holds the app's packaged launcher, as the APK installs it.
        File nativeLibraries = new File(files.getParentFile(), "native-lib");
        nativeLibraries.mkdirs();
        Files.copy(Path.of("stubs/guest/native/libemucorep_ld_linux.so"), nativeLibraries.toPath().resolve("libemucorep_ld_linux.so"),
                StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = nativeLibraries.getPath();
        // Its storage documents provider, which the document picker's answers name.
        Robolectric.buildContentProvider(HostDocumentsProvider.class).create(HostDocumentsProvider.AUTHORITY);
        // Its network: connected and validated, as a phone's with working internet (WorkManager's network constraint asks both).
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // On a device androidx.startup starts WorkManager, declared in the libraries' manifests; Robolectric reads the app's only.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        SCREENS.mkdirs();
        for (File old : SCREENS.listFiles((directory, name) -> name.matches("\\d\\d+\\.png"))) {
            old.delete();
        }
        // Native graphics fills its JNI class cache on the first decode, which must run on this (the main) thread: a
        // first decode on a background thread, as the catalog's covers are, aborts the JVM.
        try (FileInputStream warmUp = new FileInputStream("pom.xml")) {
            BitmapFactory.decodeFileDescriptor(warmUp.getFD());
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(SETTLE_MILLIS);
        int step = 0;
        show(step++, "start");
        for (String line : lines) {
            String command = line.strip();
            if (command.isEmpty() || command.startsWith("#")) {
                continue;
            }
            perform(command);
            show(step++, command);
        }
    }

    private void perform(String command) throws Exception {
        String[] parts = command.split("\\s+", 2);
        String argument = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                if (argument.matches("\\d+\\s*,\\s*\\d+")) {
                    String[] point = argument.split("\\s*,\\s*");
                    tap(Integer.parseInt(point[0]), Integer.parseInt(point[1]));
                } else {
                    ScreenText text = find(argument);
                    tap(text.x() + text.width() / 2, text.y() + text.height() / 2);
                }
                break;
            case "type":
                View focused = topWindow().findFocus();
                if (focused == null || !focused.onCheckIsTextEditor()) {
                    throw new IllegalStateException("'" + command + "': no text field has focus");
                }
                focused.onCreateInputConnection(new EditorInfo()).commitText(argument, 1);
                break;
            case "key":
                int keyCode = argument.matches("\\d+") ? Integer.parseInt(argument) : KeyEvent.keyCodeFromString(argument);
                if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
                    throw new IllegalArgumentException("'" + command + "': unknown key");
                }
                key(keyCode);
                break;
            case "swipe":
                String[] ends = argument.split("[\\s,]+");
                swipe(Integer.parseInt(ends[0]), Integer.parseInt(ends[1]), Integer.parseInt(ends[2]), Integer.parseInt(ends[3]));
                break;
            case "pick":
                pick(new File(argument));
                break;
            case "xclient":
                xclient(argument.split("\\s+"));
                break;
            case "udpclient":
                udpclient();
                break;
            case "gamepad":
                gamepad();
                break;
            case "pad":
                pad(KeyEvent.keyCodeFromString(argument));
                break;
            case "stick":
                String[] stick = argument.split("\\s*,\\s*");
                stick(Float.parseFloat(stick[0]), Float.parseFloat(stick[1]));
                stick(0.0F, 0.0F);
                break;
            case "mouse":
                String[] point = argument.split("\\s*,\\s*");
                mouse(Integer.parseInt(point[0]), Integer.parseInt(point[1]));
                break;
            case "back":
                key(KeyEvent.KEYCODE_BACK);
                break;
            case "wait":
                settle(Long.parseLong(argument));
                return;
            case "rotate":
                boolean landscape = controller.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
                controller.recreate();
                break;
            default:
                throw new IllegalArgumentException("'" + command + "': unknown step (tap, type, key, swipe, pick, xclient, udpclient, gamepad, pad, stick, mouse, back, wait, rotate)");
        }
        settle(SETTLE_MILLIS);
    }

    /**
     * Answers the document picker the app started with the host file or folder, as the user's choice:
     * a tree Uri for a folder, a document Uri for a file, readable and persistable. A document the
     * picker creates (ACTION_CREATE_DOCUMENT) is the host file, which what the app writes to it replaces.
     */
    private void pick(File file) {
        ShadowActivity activity = shadowOf(controller.get());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        if (picker == null) {
            throw new IllegalStateException("'pick " + file + "': no document picker is open");
        }
        String documentId = file.getAbsolutePath();
        Intent result = new Intent().setData(file.isDirectory() ? DocumentsContract.buildTreeDocumentUri(HostDocumentsProvider.AUTHORITY, documentId)
                : DocumentsContract.buildDocumentUri(HostDocumentsProvider.AUTHORITY, documentId))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        if (Intent.ACTION_CREATE_DOCUMENT.equals(picker.intent.getAction())) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(result.getData(), () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        activity.receiveResult(picker.intent, Activity.RESULT_OK, result);
    }

    /**
     * Runs a host X11 program (e.g. xlogo) on the app's display server: display :N is a link in
     * /tmp/.X11-unix to the X0 socket that the session serves in the runtime's root file system. The
     * program's output goes to target/screens/PROGRAM.log.
     */
    private static void xclient(String[] commandLine) throws IOException {
        Path socket = RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("runtime/components/rootfs/tmp/.X11-unix/X0");
        Path links = Files.createDirectories(Path.of("/tmp/.X11-unix"));
        int display = 60;
        while (Files.exists(links.resolve("X" + display), LinkOption.NOFOLLOW_LINKS)) {
            display++;
        }
        Files.createSymbolicLink(links.resolve("X" + display), socket).toFile().deleteOnExit();
        List<String> command = new ArrayList<>(List.of(commandLine));
        command.addAll(1, List.of("-display", ":" + display));
        new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File(SCREENS, commandLine[0] + ".log")).start();
    }

    /** A guest's gamepad client of the app's UDP bridge (port 7947): registers (a datagram of type 8), then prints what it is sent (its first 16 bytes in hex). */
    private static void udpclient() throws IOException {
        DatagramSocket socket = new DatagramSocket();
        socket.send(new DatagramPacket(new byte[]{8}, 1, InetAddress.getLoopbackAddress(), 7947));
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[512];
            try {
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    System.out.println("udpclient: " + packet.getLength() + " bytes, " + HexFormat.of().formatHex(buffer, 0, Math.min(16, packet.getLength())) + "...");
                }
            } catch (IOException closed) {
                // The run ends.
            }
        }, "udpclient");
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Connects a hardware gamepad (buttons, and a joystick with two sticks on X/Y and Z/RZ) as the device's input
     * system does: the system's callback of changed devices (ids and generations) tells the app's device listeners
     * that it was added, and the input manager gets the device.
     */
    private static void gamepad() {
        InputDevice.Builder device = new InputDevice.Builder().setId(GAMEPAD_ID).setGeneration(1).setName("Host Gamepad").setVendorId(0x045e)
                .setProductId(0x028e).setDescriptor("host-gamepad").setExternal(true).setEnabled(true)
                .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK).setKeyboardType(InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC);
        for (int axis : new int[]{MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ}) {
            device.addMotionRange(axis, InputDevice.SOURCE_JOYSTICK, -1.0F, 1.0F, 0.01F, 0.004F, 0.0F);
        }
        InputManager inputManager = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
        List<Integer> connected = new ArrayList<>();
        for (int id : inputManager.getInputDeviceIds()) {
            connected.add(id);
            connected.add(inputManager.getInputDevice(id).getGeneration());
        }
        connected.add(GAMEPAD_ID);
        connected.add(1);
        ReflectionHelpers.callInstanceMethod(InputManagerGlobal.getInstance(), "onInputDevicesChanged",
                ReflectionHelpers.ClassParameter.from(int[].class, connected.stream().mapToInt(Integer::intValue).toArray()));
        shadowOf(inputManager).addInputDevice(device.build());
    }

    /** The hardware gamepad's button (KEYCODE_BUTTON_A...) pressed and released, given to the top window. */
    private static void pad(int keyCode) {
        View window = topWindow();
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            window.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), action, keyCode, 0, 0, GAMEPAD_ID, 0, 0, InputDevice.SOURCE_GAMEPAD));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The hardware gamepad's left stick at x, y (AXIS_X, AXIS_Y), a joystick motion given to the top window. */
    private static void stick(float x, float y) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_X, x);
        coords.setAxisValue(MotionEvent.AXIS_Y, y);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1.0F, 1.0F, GAMEPAD_ID, 0, InputDevice.SOURCE_JOYSTICK, 0);
        // Robolectric's events look up no device by their id: the event is given its device, as the input system's have it.
        shadowOf(event).setDevice(RuntimeEnvironment.getApplication().getSystemService(InputManager.class).getInputDevice(GAMEPAD_ID));
        topWindow().dispatchGenericMotionEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A hardware mouse hovering at x, y of the screen, its move given to the top window. */
    private static void mouse(int x, int y) {
        View window = topWindow();
        Rect frame = frame(window);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, x - frame.left, y - frame.top, 0);
        event.setSource(InputDevice.SOURCE_MOUSE);
        window.dispatchGenericMotionEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for about millis of real time, its clock moving with it, so background threads get to run too. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The windows on the screen, bottom first: the activity's and any dialog's. */
    private static List<View> windows() {
        return WindowManagerGlobal.getInstance().getWindowViews();
    }

    /** Where window stands on the screen: placed by its gravity, as the window manager places it. */
    private static Rect frame(View window) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        Rect frame = new Rect();
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), screen(), params.x, params.y, frame);
        return frame;
    }

    /** The screen's bounds, in pixels. */
    private static Rect screen() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    private static View topWindow() {
        List<View> windows = windows();
        return windows.get(windows.size() - 1);
    }

    /** A finger's press and release at x, y of the screen, given to the top window. */
    private static void tap(int x, int y) {
        View window = topWindow();
        Rect frame = frame(window);
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - frame.left, y - frame.top, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger's press at x1, y1, ten moves to x2, y2 and release, given to the top window. */
    private static void swipe(int x1, int y1, int x2, int y2) {
        View window = topWindow();
        Rect frame = frame(window);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(i, 10) / 10.0F;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x1 + (x2 - x1) * f - frame.left, y1 + (y2 - y1) * f - frame.top, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A key's press and release, given to the top window (the activity's, unless a dialog shows). */
    private static void key(int keyCode) {
        View window = topWindow();
        long down = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, keyCode, 0));
        shadowOf(Looper.getMainLooper()).idle();
        window.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0));
    }

    /** The first text on the screen containing part, from the top window down. */
    private static ScreenText find(String part) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            for (ScreenText text : texts(windows.get(i))) {
                if (text.text().contains(part)) {
                    return text;
                }
            }
        }
        throw new IllegalStateException("'tap " + part + "': no text on the screen contains it");
    }

    /** Draws every window into target/screens/NN.png and prints the step and the texts on the screen. */
    private void show(int step, String command) throws Exception {
        Bitmap screen = Bitmap.createBitmap(screen().width(), screen().height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        StringBuilder report = new StringBuilder();
        for (View window : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = frame(window);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
            for (ScreenText text : texts(window)) {
                report.append(String.format("    %s  @%d,%d%n", text.text().replace('\n', ' '),
                        text.x() + text.width() / 2, text.y() + text.height() / 2));
            }
        }
        File file = new File(SCREENS, String.format("%02d.png", step));
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.printf("%02d %s -> %s%n%s", step, command, file, report);
    }

    /** The texts shown in a window: its text views' and the toolkit's texts and text fields in its host views. */
    private static List<ScreenText> texts(View window) {
        List<ScreenText> texts = new ArrayList<>();
        addTexts(window, frame(window), texts);
        texts.removeIf(text -> !Rect.intersects(screen(), new Rect(text.x(), text.y(), text.x() + text.width(), text.y() + text.height())));
        return texts;
    }

    private static void addTexts(View view, Rect frame, List<ScreenText> texts) {
        if (!view.isShown()) {
            return;
        }
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        origin[0] += frame.left;
        origin[1] += frame.top;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(new ScreenText(((TextView) view).getText().toString(), origin[0], origin[1], view.getWidth(), view.getHeight()));
        }
        if (view instanceof ComposeHostView) {
            addTexts(((ComposeHostView) view).root, origin, texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTexts(((ViewGroup) view).getChildAt(i), frame, texts);
            }
        }
    }

    /** The texts of node and the nodes under it that were placed in the last layout; origin is the host view's on the screen. */
    private static void addTexts(LayoutNode node, int[] origin, List<ScreenText> texts) {
        if (!node.outerCoordinator.placed) {
            return;
        }
        for (ModifierNode modifierNode : node.getNodes()) {
            CharSequence text = null;
            if (modifierNode instanceof TextElement.TextNode && ((TextElement.TextNode) modifierNode).layout != null) {
                text = ((TextElement.TextNode) modifierNode).layout.getText();
            } else if (modifierNode instanceof TextFieldElement.TextFieldNode) {
                text = ((TextFieldElement.TextFieldNode) modifierNode).text;
            }
            if (text != null && text.length() > 0) {
                long position = modifierNode.coordinator.positionInRoot();
                texts.add(new ScreenText(text.toString(), origin[0] + PackedOffset.x(position), origin[1] + PackedOffset.y(position),
                        modifierNode.coordinator.width, modifierNode.coordinator.height));
            }
        }
        for (LayoutNode child : node.children) {
            addTexts(child, origin, texts);
        }
    }
}
