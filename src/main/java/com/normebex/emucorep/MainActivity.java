/*
 * Hosts the emulator screen. onCreate sets up edge-to-edge bar styling, enters immersive mode and
 * installs composable content. The dispatch overrides turn Android key and motion events into
 * emulator input events. Each dispatch method snapshots the shared Token under GuardLock.lock.
 * When a token exists and is active, events from devices known to its GamepadDeviceMonitor become
 * gamepad, keyboard or mouse events sent to the token's EventSink. Anything not consumed goes to
 * the default Activity dispatch, and per-device d-pad, mouse-button and pointer-position state in
 * the token's maps lets only changes be reported.
 */
package com.normebex.emucorep;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityStateProvider;
import unnamed.AxisKey;
import unnamed.AxisMath;
import unnamed.BarStyle;
import unnamed.BarStyleRunnable;
import unnamed.BarStyleView;
import unnamed.BaseActivity;
import kotlin.collections.builders.SetBuilder;
import unnamed.ButtonKey;
import unnamed.CollectionUtils;
import unnamed.ComponentWrapper;
import unnamed.ComposeHelper;
import unnamed.ComposeHostView;
import unnamed.InputDeviceInfo;
import kotlin.jvm.functions.Function2;
import unnamed.ContentLayout;
import unnamed.ContextAvailableListener;
import unnamed.InputDeviceType;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import unnamed.EmulatorInputEvent;
import kotlin.collections.builders.ListBuilder;
import unnamed.EventSink;
import unnamed.FileChecks;
import unnamed.GamepadAxisEvent;
import unnamed.GamepadButtonEvent;
import unnamed.GamepadDeviceMonitor;
import unnamed.GuardLock;
import unnamed.DecorViewWrapper;
import unnamed.InfoBase;
import unnamed.ConfigRequest;
import unnamed.KeyboardEvent;
import unnamed.ListUtils;
import unnamed.MainComposables;
import unnamed.MouseButton;
import unnamed.MouseButtonEvent;
import unnamed.MouseMotionEvent;
import unnamed.Pair;
import kotlin.jvm.functions.Function0;
import unnamed.ThemeLambda;
import unnamed.Token;
import unnamed.WindowBarsController;
import unnamed.WindowBarsControllerApi35;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class MainActivity extends BaseActivity {
    /**
     * Registers a saved-state provider under the "androidx:appcompat" key and a listener run once
     * a context is available; both are set up in the constructor, before onCreate runs.
     */
    public MainActivity() {
        ((ComponentWrapper) savedStateRegistryController.getState()).registerProvider("androidx:appcompat",
                new ActivityStateProvider(this));
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar style gets 0 for both of its colour arguments, while the navigation bar
        // style below takes the shared light and dark defaults; both use the same ThemeLambda
        // argument.
        BarStyle statusBarStyle = new BarStyle(0, 0, new ThemeLambda(26));
        int i = EdgeToEdgeDefaults.lightColor;
        int i2 = EdgeToEdgeDefaults.darkColor;
        BarStyle navigationBarStyle = new BarStyle(i, i2, new ThemeLambda(26));
        View decorView = getWindow().getDecorView();
        // The platform-specific edge-to-edge implementation is chosen once by SDK level and cached
        // in the static EdgeToEdgeDefaults.impl, so later calls reuse it; checks run from the
        // newest level down, so a device on API 33 gets EdgeToEdgeApi30.
        EdgeToEdgeImpl impl = EdgeToEdgeDefaults.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        // applyStyles bundles impl, both bar styles, this activity and the decor view; it is run
        // directly below and also handed to the helper view.
        BarStyleRunnable applyStyles = new BarStyleRunnable(impl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup group = (ViewGroup) decorView;
        // Adds a hidden helper view once; an existing one is recognised by its tag
        int index = 0;
        // The scan stops at the first child whose tag is any EdgeToEdgeImpl; only if it reaches
        // the end is a new BarStyleView appended, tagged with impl so later scans find it.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new BarStyleView(applyStyles, context);
                view.setTag(impl);
                // The helper is hidden and marked not to draw, so it takes no layout space and
                // paints nothing.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View childAt = group.getChildAt(index);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        // Styles are applied immediately as well, rather than only through the helper view.
        applyStyles.run();
        Window window = getWindow();
        // Window-level settings from the same impl are applied after the bar styles, then
        // immersive mode is entered.
        impl.applyToWindow(window);
        enterImmersiveMode();
        Function2 n = MainComposables.content;
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultParams;
        // The first child of the android.R.id.content container is checked; if it is already a
        // ComposeHostView its content is replaced, so no second host is added.
        View contentView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        ComposeHostView existing = contentView instanceof ComposeHostView ? (ComposeHostView) contentView : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(n);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(n);
            View root = getWindow().getDecorView();
            // Before setContentView, the decor view is tagged with this activity as lifecycle,
            // view-model store and saved-state registry owner wherever none is found, so the new
            // compose host can find these owners through its view tree; existing owners are left
            // untouched.
            if (WindowBarsController.findLifecycleOwner(root) == null) {
                root.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(root) == null) {
                root.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ComposeHelper.findViewTreeSavedStateRegistryOwner(root) == null) {
                root.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ContentLayout.defaultParams);
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // With no token or an inactive token the event goes straight to super. Key code 4 runs
        // taskRunner on action 1 and is consumed on actions 0 and 1. Other keys with action 0 or 1
        // from a known device become a gamepad button event when the key maps to a ButtonKey, the
        // device has a slot and is a game controller. Otherwise they become a keyboard event if
        // the device is a keyboard; anything left falls to super.
        GamepadButtonEvent gamepadEvent;
        KeyboardEvent keyboardEvent;
        Token token;
        EventSink output;
        GamepadDeviceMonitor monitor;
        InputDeviceInfo deviceState;
        // The token is read under GuardLock.lock and then used after the lock is released, so this
        // call works with one snapshot even if GuardLock.token is replaced meanwhile.
        synchronized (GuardLock.lock) {
            token = GuardLock.token;
        }
        if (token != null) {
            output = token.output;
            Function0 taskRunner = token.taskRunner;
            if (token.active) {
                if (event.getKeyCode() == 4) {
                    if (event.getAction() == 1) {
                        taskRunner.invoke();
                    }
                    // Any other action for key code 4 is not consumed here and reaches super.
                    if (event.getAction() == 0 || event.getAction() == 1) {
                        return true;
                    }
                } else {
                    boolean pressed = false;
                    switch (event.getAction()) {
                        // Case 0 sets pressed and falls into case 1, so presses and releases share
                        // the lookup below and differ only in pressed; any other action skips the
                        // block.
                        case 0:
                            pressed = true;
                            // fall through
                        case 1:
                            monitor = token.monitor;
                            // Only the lookup is done under monitor.lock; the returned
                            // InputDeviceInfo is used outside it, and an unknown device id gives
                            // null and falls through to super.
                            synchronized (monitor.lock) {
                                deviceState = (InputDeviceInfo) monitor.devicesById.get(event.getDeviceId());
                            }
                            if (deviceState != null) {
                                ButtonKey button;
                                // Key codes not listed leave button null, which skips the gamepad
                                // path but can still produce a keyboard event. Example: code 96
                                // maps to ButtonKey.A, so a device that is both controller and
                                // keyboard sends it as a gamepad button, never as a keyboard
                                // event.
                                switch (event.getKeyCode()) {
                                    case 19: button = ButtonKey.DpadUp;
                                        break;
                                    case 20: button = ButtonKey.DpadDown;
                                        break;
                                    case 21: button = ButtonKey.DpadLeft;
                                        break;
                                    case 22: button = ButtonKey.DpadRight;
                                        break;
                                    case 96: button = ButtonKey.A;
                                        break;
                                    case 97: button = ButtonKey.B;
                                        break;
                                    case 99: button = ButtonKey.X;
                                        break;
                                    case 100: button = ButtonKey.Y;
                                        break;
                                    case 102: button = ButtonKey.LeftBumper;
                                        break;
                                    case 103:
                                        button = ButtonKey.RightBumper;
                                        break;
                                    case 106: button = ButtonKey.LeftStick;
                                        break;
                                    case 107: button = ButtonKey.RightStick;
                                        break;
                                    case 108:
                                        button = ButtonKey.Start;
                                        break;
                                    case 109:
                                        button = ButtonKey.Select;
                                        break;
                                    case 110: button = ButtonKey.Guide;
                                        break;
                                    default:
                                        button = null;
                                }
                                Integer slot = deviceState.slot;
                                if (button != null && slot != null
                                        && deviceState.types.contains(InputDeviceType.GameController)) {
                                    // Only the first press of Guide (repeat count 0) invokes
                                    // taskRunner and is swallowed; Guide releases and auto-repeat
                                    // presses continue to the gamepad event below.
                                    if (button == ButtonKey.Guide && pressed && event.getRepeatCount() == 0) {
                                        taskRunner.invoke();
                                        return true;
                                    }

                                    // The millisecond event time is multiplied by 1,000,000 to
                                    // give nanoseconds, so 1500 ms becomes 1,500,000,000.
                                    gamepadEvent = new GamepadButtonEvent(event.getDeviceId(), event.getEventTime() * 1000000L, slot, button, pressed);
                                    output.send(gamepadEvent);

                                    return true;
                                }

                                // Reached when the key has no ButtonKey, the device has no slot,
                                // or it is not a game controller; the raw key code, scan code and
                                // repeat count are passed through unchanged.
                                if (deviceState.types.contains(InputDeviceType.Keyboard)) {
                                    keyboardEvent = new KeyboardEvent(event.getDeviceId(), event.getEventTime() * 1000000L, event.getKeyCode(), event.getScanCode(), pressed, event.getRepeatCount());
                                    output.send(keyboardEvent);

                                    return true;
                                }
                            }
                    }
                }
            }
        }
        // Falls back to the default Activity dispatch and returns its result.
        if (!super.dispatchKeyEvent(event)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The labelled block lets any missing precondition (inactive token, unknown device, and for
     * controllers no mapping or no slot) jump straight to the fallback. A controller-path break
     * also skips the mouse branch. When a device has both types and the event matches both
     * sources, both paths run and handled is true if either consumes the event.
     */
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        Token token;
        GamepadDeviceMonitor monitor;
        InputDeviceInfo deviceState;
        boolean handled = false;

        synchronized (GuardLock.lock) {
            token = GuardLock.token;
        }
        if (token != null) {
            // emptySet is the default previously-held set for devices with no stored d-pad or
            // mouse-button state.
            Set emptySet = SetsKt.emptySet();
            EventSink output = token.output;
            process:
            {
                if (!token.active) {
                    break process;
                }
                monitor = token.monitor;
                synchronized (monitor.lock) {
                    deviceState = (InputDeviceInfo) monitor.devicesById.get(event.getDeviceId());
                }
                if (deviceState == null) {
                    break process;
                }
                SetBuilder supported = deviceState.types;
                // 16777232 is SOURCE_JOYSTICK
                if (supported.contains(InputDeviceType.GameController) && event.isFromSource(16777232)) {
                    ConfigRequest mapping = token.mapping;
                    if (mapping == null) {
                        break process;
                    }

                    Integer slot = deviceState.slot;
                    if (slot == null) {
                        break process;
                    }

                    // All events produced for this motion share the device id, the slot and the
                    // nanosecond timestamp.
                    int slotIndex = slot;
                    InputDevice device = event.getDevice();
                    Iterable axisEvents;
                    // When the event carries no InputDevice no axis events are sent, but the hat
                    // d-pad handling below still runs.
                    if (device == null) {
                        axisEvents = EmptyList.INSTANCE;
                    } else {
                        long time = event.getEventTime() * 1000000L;
                        // The deadzone goes to readStick and the curve is applied to its result
                        // afterwards; a null result from readStick means that stick adds no
                        // events.
                        Pair leftRaw = AxisMath.readStick(event, device, 0, 1, mapping.leftDeadzone);
                        Pair left = leftRaw != null ? AxisMath.applyCurve(leftRaw, mapping.leftCurve) : null;
                        // Right stick is on Z/RZ when both exist, otherwise on RX/RY
                        Pair rightAxes;
                        // A device reporting motion ranges for both axes 11 and 14 uses them for
                        // the right stick; if either range is missing, axes 12 and 13 are read
                        // instead.
                        if (device.getMotionRange(11) != null && device.getMotionRange(14) != null) {
                            rightAxes = new Pair(11, 14);
                        } else {
                            rightAxes = new Pair(12, 13);
                        }
                        Pair rightRaw = AxisMath.readStick(event, device, ((Number) rightAxes.first).intValue(),
                                ((Number) rightAxes.second).intValue(), mapping.rightDeadzone);
                        Pair right = rightRaw != null ? AxisMath.applyCurve(rightRaw, mapping.rightCurve) : null;
                        // Each stick adds its X then Y event, then each trigger, so events for one
                        // motion are sent as left stick, right stick, left trigger, right trigger.
                        ListBuilder axes = InfoBase.createListBuilder();
                        if (left != null) {
                            float x = ((Number) left.first).floatValue();
                            float y = ((Number) left.second).floatValue();
                            axes.add(new GamepadAxisEvent(event.getDeviceId(), time, slotIndex, AxisKey.LeftX, x));
                            axes.add(new GamepadAxisEvent(event.getDeviceId(), time, slotIndex, AxisKey.LeftY, y));
                        }
                        if (right != null) {
                            float x = ((Number) right.first).floatValue();
                            float y = ((Number) right.second).floatValue();
                            axes.add(new GamepadAxisEvent(event.getDeviceId(), time, slotIndex, AxisKey.RightX, x));
                            axes.add(new GamepadAxisEvent(event.getDeviceId(), time, slotIndex, AxisKey.RightY, y));
                        }
                        // Triggers: LTRIGGER/BRAKE and RTRIGGER/GAS
                        Number leftTrigger = AxisMath.readTrigger(event, device, 17, 23, mapping.triggerDeadzone);
                        if (leftTrigger != null) {
                            axes.add(new GamepadAxisEvent(event.getDeviceId(), time, slotIndex, AxisKey.LeftTrigger,
                                    leftTrigger.floatValue()));
                        }
                        Number rightTrigger = AxisMath.readTrigger(event, device, 18, 22, mapping.triggerDeadzone);
                        if (rightTrigger != null) {
                            axes.add(new GamepadAxisEvent(event.getDeviceId(), time, slotIndex, AxisKey.RightTrigger,
                                    rightTrigger.floatValue()));
                        }
                        axisEvents = InfoBase.buildList(axes);
                    }

                    for (EmulatorInputEvent inputEvent : (Iterable<EmulatorInputEvent>) axisEvents) {
                        output.send(inputEvent);
                    }

                    // D-pad from the hat axes
                    LinkedHashMap dpadByDevice = token.dpadByDevice;
                    SetBuilder pressedDpad = new SetBuilder();
                    // Hat values at or beyond ±0.5 count as pressed, so diagonals hold two
                    // directions: hatX -1 and hatY 1 give {DpadLeft, DpadDown}, while values
                    // strictly between -0.5 and 0.5 press nothing.
                    float hatX = event.getAxisValue(15);
                    float hatY = event.getAxisValue(16);
                    if (hatX <= -0.5F) {
                        pressedDpad.add(ButtonKey.DpadLeft);
                    }
                    if (hatX >= 0.5F) {
                        pressedDpad.add(ButtonKey.DpadRight);
                    }
                    if (hatY <= -0.5F) {
                        pressedDpad.add(ButtonKey.DpadUp);
                    }
                    if (hatY >= 0.5F) {
                        pressedDpad.add(ButtonKey.DpadDown);
                    }
                    SetBuilder dpad = FileChecks.build(pressedDpad);
                    // The new set is diffed against the one stored for this device, so only
                    // transitions are sent: previous {DpadLeft} and current {DpadUp} send DpadUp
                    // pressed, then DpadLeft released. All presses come before all releases.
                    Set previousDpad = (Set) dpadByDevice.get(event.getDeviceId());
                    if (previousDpad == null) {
                        previousDpad = emptySet;
                    }
                    Iterable newlyPressed = (Iterable) SetsKt.minus(dpad, (Iterable) previousDpad);
                    ArrayList presses = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newlyPressed));
                    for (ButtonKey key : (Iterable<ButtonKey>) newlyPressed) {
                        presses.add(new Pair(key, Boolean.TRUE));
                    }
                    Iterable newlyReleased = (Iterable) SetsKt.minus(previousDpad, dpad);
                    ArrayList releases = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newlyReleased));
                    for (ButtonKey key : (Iterable<ButtonKey>) newlyReleased) {
                        releases.add(new Pair(key, Boolean.FALSE));
                    }
                    ArrayList changes = ListUtils.plus(presses, releases);
                    int size = changes.size();
                    for (int index = 0; index < size; index++) {
                        Pair change = (Pair) changes.get(index);
                        ButtonKey key = (ButtonKey) change.first;
                        boolean pressed = (Boolean) change.second;
                        output.send(new GamepadButtonEvent(event.getDeviceId(), event.getEventTime() * 1000000L,
                                slotIndex, key, pressed));
                    }
                    // Storing the set keeps the next diff relative to this event; the controller
                    // path marks the event handled whether or not anything changed.
                    dpadByDevice.put(event.getDeviceId(), dpad);
                    changes.isEmpty();
                    handled = true;
                }

                // 8194 is SOURCE_MOUSE
                if (supported.contains(InputDeviceType.Mouse) && event.isFromSource(8194)) {
                    Float zero = 0.0F;
                    ConfigRequest mapping = token.mapping;
                    boolean mouseHandled;
                    // Without a mapping the mouse path sends nothing and does not mark the event
                    // handled.
                    if (mapping == null) {
                        mouseHandled = false;
                    } else {
                        LinkedHashMap buttonsByDevice = token.buttonsByDevice;
                        // Each bit of getButtonState selects one button, so a state of 5 (1|4)
                        // yields {Left, Middle}; bits beyond these five are ignored.
                        Pair[] buttonMasks = new Pair[5];
                        buttonMasks[0] = new Pair(1, MouseButton.Left);
                        buttonMasks[1] = new Pair(2, MouseButton.Right);
                        buttonMasks[2] = new Pair(4, MouseButton.Middle);
                        buttonMasks[3] = new Pair(8, MouseButton.Back);
                        buttonMasks[4] = new Pair(16, MouseButton.Forward);
                        Iterable masks = InfoBase.listOf(buttonMasks);
                        LinkedHashSet pressedMasks = new LinkedHashSet<>();
                        for (Object mask : masks) {
                            if ((((Number) ((Pair) mask).first).intValue() & event.getButtonState()) != 0) {
                                pressedMasks.add(mask);
                            }
                        }
                        LinkedHashSet buttons = new LinkedHashSet<>();
                        Iterator iterator = pressedMasks.iterator();
                        while (iterator.hasNext()) {
                            buttons.add((MouseButton) ((Pair) iterator.next()).second);
                        }
                        // Buttons are diffed against the device's stored set as for the d-pad.
                        // mouseHandled starts true only when at least one press or release was
                        // sent.
                        Set storedButtons = (Set) buttonsByDevice.get(event.getDeviceId());
                        if (storedButtons != null) {
                            emptySet = storedButtons;
                        }
                        Iterable newlyPressed = (Iterable) SetsKt.minus(buttons, (Iterable) emptySet);
                        ArrayList presses = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newlyPressed));
                        for (MouseButton button : (Iterable<MouseButton>) newlyPressed) {
                            presses.add(new Pair(button, Boolean.TRUE));
                        }
                        Iterable newlyReleased = (Iterable) SetsKt.minus(emptySet, buttons);
                        ArrayList releases = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(newlyReleased));
                        for (MouseButton button : (Iterable<MouseButton>) newlyReleased) {
                            releases.add(new Pair(button, Boolean.FALSE));
                        }
                        ArrayList changes = ListUtils.plus(presses, releases);
                        int size = changes.size();
                        for (int index = 0; index < size; index++) {
                            Pair change = (Pair) changes.get(index);
                            MouseButton button = (MouseButton) change.first;
                            boolean pressed = (Boolean) change.second;
                            output.send(new MouseButtonEvent(event.getDeviceId(), event.getEventTime() * 1000000L,
                                    button, pressed));
                        }
                        buttonsByDevice.put(event.getDeviceId(), buttons);
                        mouseHandled = !changes.isEmpty();
                        float hScroll = event.getAxisValue(10);
                        float vScroll = event.getAxisValue(9);
                        Map lastPositions = token.lastPositionByDevice;
                        // put stores the current position and returns the previous one in one
                        // step; the first event from a device has no previous entry and yields a
                        // zero delta.
                        Pair last = (Pair) lastPositions.put(event.getDeviceId(), new Pair(event.getX(), event.getY()));
                        Pair delta;
                        if (last == null) {
                            delta = new Pair(zero, zero);
                        } else {
                            delta = new Pair(event.getX() - ((Number) last.first).floatValue(),
                                    event.getY() - ((Number) last.second).floatValue());
                        }
                        // Example: last position (100, 50), now (103, 48), sensitivity 2 gives dx
                        // 6 and dy -4. Scroll values read from axes 10 and 9 are passed unscaled.
                        float sensitivity = mapping.mouseSensitivity;
                        float dx = ((Number) delta.first).floatValue() * sensitivity;
                        float dy = ((Number) delta.second).floatValue() * sensitivity;
                        // A motion event is sent, and counts as handled, only when some movement
                        // or scroll value is non-zero; a button change alone still counts through
                        // mouseHandled.
                        if (dx != 0.0F || dy != 0.0F || hScroll != 0.0F || vScroll != 0.0F) {
                            output.send(new MouseMotionEvent(event.getDeviceId(), event.getEventTime() * 1000000L,
                                    dx, dy, hScroll, vScroll));
                            mouseHandled = true;
                        }
                    }
                    handled = mouseHandled || handled;
                }
            }
            if (handled) {
                return true;
            }
        }
        if (!super.dispatchGenericMotionEvent(event)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Immersive mode is reapplied each time the window gains focus; losing focus changes nothing
     * here.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            enterImmersiveMode();
        }
    }

    /**
     * The decor is set not to fit system windows, then a bars controller is chosen by SDK level,
     * with last argument 1 from API 30 on and 0 below. It is then asked to hide the bars and show
     * them transiently. Called from onCreate and whenever the window gains focus.
     */
    public final void enterImmersiveMode() {
        FileChecks.setDecorFitsSystemWindows(this.getWindow(), false);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        DecorViewWrapper imeController = new DecorViewWrapper(decorView);
        WindowBarsController controller;
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new WindowBarsControllerApi35(window, imeController, 1);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new WindowBarsController(window, imeController, 1);
        } else {
            controller = new WindowBarsController(window, imeController, 0);
        }
        controller.hideBars();
        controller.showTransientBars();
    }
}
