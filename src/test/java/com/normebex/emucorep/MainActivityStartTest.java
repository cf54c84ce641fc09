package com.normebex.emucorep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.builders.SetBuilder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.BarStyleView;
import unnamed.ButtonKey;
import unnamed.ComponentWrapper;
import unnamed.ComposeHostView;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EmulatorInputEvent;
import unnamed.GamepadButtonEvent;
import unnamed.GamepadDeviceMonitor;
import unnamed.GuardLock;
import unnamed.InputDeviceInfo;
import unnamed.InputDeviceType;
import unnamed.KeyboardEvent;
import unnamed.MouseButtonEvent;
import unnamed.MouseMotionEvent;
import unnamed.ConfigRequest;
import unnamed.Token;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @After
    public void clearToken() {
        synchronized (GuardLock.lock) {
            GuardLock.token = null;
        }
    }

    @Test
    public void startsWithOwnersContentAndEdgeToEdge() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        View decor = activity.getWindow().getDecorView();
        View content = ((ViewGroup) decor.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof ComposeHostView);
        assertSame(activity, ViewTreeLifecycleOwner.get(content));
        assertSame(activity, ViewTreeViewModelStoreOwner.get(content));
        assertSame(activity, ViewTreeSavedStateRegistryOwner.get(content));
        assertTrue(EdgeToEdgeDefaults.impl instanceof EdgeToEdgeApi35);
        int helpers = 0;
        ViewGroup group = (ViewGroup) decor;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof BarStyleView) {
                helpers++;
            }
        }
        assertEquals(1, helpers);
        assertEquals(3, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        System.out.println("content children: " + ((ComposeHostView) content).root.children.size());
    }

    public static final class Counter extends ViewModel {
        int value;
    }

    @Test
    public void viewModelsSurviveRecreationAndSavedStateRoundTrips() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Counter counter = new ViewModelProvider(controller.get()).get(Counter.class);
        counter.value = 7;
        Bundle out = new Bundle();
        controller.saveInstanceState(out);
        assertNotNull(out.getBundle("unnamed.BaseActivity:savedStateRegistryController"));
        controller.recreate();
        MainActivity recreated = controller.get();
        assertSame(counter, new ViewModelProvider(recreated).get(Counter.class));
        // The appcompat entry was consumed when the context became available.
        assertNull(((ComponentWrapper) recreated.savedStateRegistryController.getState()).consumeRestoredState("androidx:appcompat"));
        controller.pause().stop().destroy();
    }

    @Test
    public void backFinishesWithoutCallbacks() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final boolean[] handled = {false};
        controller.get().backDispatcher().addCallback(new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handled[0] = true;
                setEnabled(false);
            }
        });
        controller.get().onBackPressed();
        assertTrue(handled[0]);
        assertTrue(!controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void hardwareInputGoesToTheToken() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        List<EmulatorInputEvent> sent = new ArrayList<>();
        GamepadDeviceMonitor monitor = new GamepadDeviceMonitor(activity);
        SetBuilder pad = new SetBuilder();
        pad.add(InputDeviceType.GameController);
        pad.build();
        SetBuilder keyboardAndMouse = new SetBuilder();
        keyboardAndMouse.add(InputDeviceType.Keyboard);
        keyboardAndMouse.add(InputDeviceType.Mouse);
        keyboardAndMouse.build();
        monitor.devicesById.put(5, new InputDeviceInfo(5, "pad", "Pad", 1, 2, pad, 0));
        monitor.devicesById.put(6, new InputDeviceInfo(6, "kbd", "Keyboard", 3, 4, keyboardAndMouse, null));
        Token token = new Token(sent::add, null, monitor);
        token.active = true;
        token.mapping = new ConfigRequest();
        synchronized (GuardLock.lock) {
            GuardLock.token = token;
        }
        long now = SystemClock.uptimeMillis();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 5, 0, 0, InputDevice.SOURCE_GAMEPAD)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q, 0, 0, 6, 16, 0, InputDevice.SOURCE_KEYBOARD)));
        GamepadButtonEvent button = (GamepadButtonEvent) sent.get(0);
        assertEquals(ButtonKey.A, button.button);
        assertEquals(0, button.controllerSlot);
        assertTrue(button.pressed);
        KeyboardEvent key = (KeyboardEvent) sent.get(1);
        assertEquals(KeyEvent.KEYCODE_Q, key.keyCode);
        assertEquals(16, key.scanCode);
        sent.clear();

        // Hat left on the controller: one D-pad press, then its release.
        MotionEvent hat = joystick(now, 5, -1.0F);
        assertTrue(activity.dispatchGenericMotionEvent(hat));
        assertEquals(1, sent.size());
        assertEquals(ButtonKey.DpadLeft, ((GamepadButtonEvent) sent.get(0)).button);
        assertTrue(activity.dispatchGenericMotionEvent(joystick(now, 5, 0.0F)));
        assertEquals(2, sent.size());
        assertTrue(!((GamepadButtonEvent) sent.get(1)).pressed);
        sent.clear();

        // Mouse: the first event only records the position; the second moves by the delta.
        assertTrue(activity.dispatchGenericMotionEvent(mouse(now, 6, 100F, 50F, MotionEvent.BUTTON_PRIMARY)));
        assertTrue(sent.get(0) instanceof MouseButtonEvent);
        activity.dispatchGenericMotionEvent(mouse(now, 6, 103.5F, 50F, MotionEvent.BUTTON_PRIMARY));
        MouseMotionEvent motion = (MouseMotionEvent) sent.get(sent.size() - 1);
        assertEquals(3.5F, motion.deltaX, 0.0001F);
    }

    private static MotionEvent joystick(long now, int deviceId, float hatX) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_HAT_X, hatX);
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, properties, new MotionEvent.PointerCoords[]{coords},
                0, 0, 1f, 1f, deviceId, 0, InputDevice.SOURCE_JOYSTICK, 0);
    }

    private static MotionEvent mouse(long now, int deviceId, float x, float y, int buttons) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties()};
        properties[0].toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = x;
        coords.y = y;
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, properties, new MotionEvent.PointerCoords[]{coords},
                0, buttons, 1f, 1f, deviceId, 0, InputDevice.SOURCE_MOUSE, 0);
    }
}
