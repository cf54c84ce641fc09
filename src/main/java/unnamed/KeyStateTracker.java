/*
 * Translates Android key events into protocol key codes and delivers key down and key up to window
 * listeners. It also supplies AppCompat-style tint lists and rating-bar drawables. The six Object
 * fields get a different layout from each constructor: the KeyboardHandler constructor builds the
 * keycode table, character slots, modifier bits, a pressed-key set and a listener list, while the
 * no-argument constructor stores drawable-id arrays. onKeyEvent maps a keycode and calls the
 * handler. pressKey updates pressed keys and modifier bits, then calls notifyKeyDown or
 * notifyKeyUp, which pick a target window per listener and dispatch a RequestPacket.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.normebex.emucorep.R;

import java.util.ArrayList;
import androidx.collection.ArraySet;
import kotlinx.coroutines.Dispatchers;

public final class KeyStateTracker {
    /**
     * Each field is typed Object because its content depends on the constructor used. Every method
     * casts it back to the type one constructor put there, so a method may only run on an instance
     * built with the matching constructor.
     */
    public final Object modifierState;
    public final Object listeners;
    public final Object keyTable;
    public final Object handler;
    public final Object keyStates;
    public final Object pressedKeys;

    /**
     * Fills the fields with CloseUtils values, the default coroutine dispatcher, a BoundedCache of
     * 7, and WorkDefaults of 20 and 9.
     */
    public KeyStateTracker(ActivationStore visitor) {
        this.keyStates = CloseUtils.create(false);
        this.modifierState = Dispatchers.getDefault();
        this.keyTable = CloseUtils.create(true);
        this.pressedKeys = new BoundedCache(7);
        this.listeners = new WorkDefaults(20);
        this.handler = new WorkDefaults(9);
    }

    /**
     * Drawable-id layout read by getTintListForDrawable. modifierState lists ids tinted with
     * colorControlNormal, listeners lists those tinted with abc_tint_default, and handler lists
     * the checkable buttons tinted with abc_tint_btn_checkable.
     */
    public KeyStateTracker() {
        this.keyStates = new int[]{
                R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha
        };
        this.modifierState = new int[]{
                R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha
        };
        this.keyTable = new int[]{
                R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl
        };
        this.pressedKeys = new int[]{
                R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult
        };
        this.listeners = new int[]{
                R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material
        };
        this.handler = new int[]{
                R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim
        };
    }

    // Android keycode -> protocol key lookup table
    public KeyStateTracker(KeyboardHandler handler) {
        // Character slots hold two ints per key id, starting at id 8, at index (id - 8) * 2 and
        // the one after it, so 248 ints cover ids 8 through 131; for example, id 10 uses indices 4
        // and 5. A zero primary marks a free slot in the multi-character path of onKeyEvent.
        this.keyStates = new int[248];

        // Holds the modifier bits returned by getModifierFlag, OR-ed in by pressKey; for example,
        // Shift then Ctrl held gives 1 | 4 = 5.
        IntBitSet modifierSet = new IntBitSet();
        this.modifierState = modifierSet;

        // Indexed directly by Android keycode and sized to hold the highest keycode mapped below.
        // Unmapped entries stay null, and onKeyEvent drops keys that land on null or fall outside
        // the array.
        KeyCode[] mapping = new KeyCode[159];
        mapping[KeyEvent.KEYCODE_ENTER] = KeyCode.KEY_ENTER;
        mapping[KeyEvent.KEYCODE_ESCAPE] = KeyCode.KEY_ESC;
        mapping[KeyEvent.KEYCODE_DPAD_LEFT] = KeyCode.KEY_LEFT;
        mapping[KeyEvent.KEYCODE_DPAD_RIGHT] = KeyCode.KEY_RIGHT;
        mapping[KeyEvent.KEYCODE_DPAD_UP] = KeyCode.KEY_UP;
        mapping[KeyEvent.KEYCODE_DPAD_DOWN] = KeyCode.KEY_DOWN;
        mapping[KeyEvent.KEYCODE_DEL] = KeyCode.KEY_BKSP;
        mapping[KeyEvent.KEYCODE_INSERT] = KeyCode.KEY_INSERT;
        mapping[KeyEvent.KEYCODE_FORWARD_DEL] = KeyCode.KEY_DEL;
        mapping[KeyEvent.KEYCODE_MOVE_HOME] = KeyCode.KEY_HOME;
        mapping[KeyEvent.KEYCODE_MOVE_END] = KeyCode.KEY_END;
        mapping[KeyEvent.KEYCODE_PAGE_UP] = KeyCode.KEY_PRIOR;
        mapping[KeyEvent.KEYCODE_PAGE_DOWN] = KeyCode.KEY_NEXT;
        mapping[KeyEvent.KEYCODE_SHIFT_LEFT] = KeyCode.KEY_SHIFT_L;
        mapping[KeyEvent.KEYCODE_SHIFT_RIGHT] = KeyCode.KEY_SHIFT_R;
        mapping[KeyEvent.KEYCODE_CTRL_LEFT] = KeyCode.KEY_CTRL_L;
        mapping[KeyEvent.KEYCODE_CTRL_RIGHT] = KeyCode.KEY_CTRL_R;
        mapping[KeyEvent.KEYCODE_ALT_LEFT] = KeyCode.KEY_ALT_L;
        mapping[KeyEvent.KEYCODE_ALT_RIGHT] = KeyCode.KEY_ALT_R;
        mapping[KeyEvent.KEYCODE_TAB] = KeyCode.KEY_TAB;
        mapping[KeyEvent.KEYCODE_SPACE] = KeyCode.KEY_SPACE;
        mapping[KeyEvent.KEYCODE_A] = KeyCode.KEY_A;
        mapping[KeyEvent.KEYCODE_B] = KeyCode.KEY_B;
        mapping[KeyEvent.KEYCODE_C] = KeyCode.KEY_C;
        mapping[KeyEvent.KEYCODE_D] = KeyCode.KEY_D;
        mapping[KeyEvent.KEYCODE_E] = KeyCode.KEY_E;
        mapping[KeyEvent.KEYCODE_F] = KeyCode.KEY_F;
        mapping[KeyEvent.KEYCODE_G] = KeyCode.KEY_G;
        mapping[KeyEvent.KEYCODE_H] = KeyCode.KEY_H;
        mapping[KeyEvent.KEYCODE_I] = KeyCode.KEY_I;
        mapping[KeyEvent.KEYCODE_J] = KeyCode.KEY_J;
        mapping[KeyEvent.KEYCODE_K] = KeyCode.KEY_K;
        mapping[KeyEvent.KEYCODE_L] = KeyCode.KEY_L;
        mapping[KeyEvent.KEYCODE_M] = KeyCode.KEY_M;
        mapping[KeyEvent.KEYCODE_N] = KeyCode.KEY_N;
        mapping[KeyEvent.KEYCODE_O] = KeyCode.KEY_O;
        mapping[KeyEvent.KEYCODE_P] = KeyCode.KEY_P;
        mapping[KeyEvent.KEYCODE_Q] = KeyCode.KEY_Q;
        mapping[KeyEvent.KEYCODE_R] = KeyCode.KEY_R;
        mapping[KeyEvent.KEYCODE_S] = KeyCode.KEY_S;
        mapping[KeyEvent.KEYCODE_T] = KeyCode.KEY_T;
        mapping[KeyEvent.KEYCODE_U] = KeyCode.KEY_U;
        mapping[KeyEvent.KEYCODE_V] = KeyCode.KEY_V;
        mapping[KeyEvent.KEYCODE_W] = KeyCode.KEY_W;
        mapping[KeyEvent.KEYCODE_X] = KeyCode.KEY_X;
        mapping[KeyEvent.KEYCODE_Y] = KeyCode.KEY_Y;
        mapping[KeyEvent.KEYCODE_Z] = KeyCode.KEY_Z;
        mapping[KeyEvent.KEYCODE_0] = KeyCode.KEY_0;
        mapping[KeyEvent.KEYCODE_1] = KeyCode.KEY_1;
        mapping[KeyEvent.KEYCODE_2] = KeyCode.KEY_2;
        mapping[KeyEvent.KEYCODE_3] = KeyCode.KEY_3;
        mapping[KeyEvent.KEYCODE_4] = KeyCode.KEY_4;
        mapping[KeyEvent.KEYCODE_5] = KeyCode.KEY_5;
        mapping[KeyEvent.KEYCODE_6] = KeyCode.KEY_6;
        mapping[KeyEvent.KEYCODE_7] = KeyCode.KEY_7;
        mapping[KeyEvent.KEYCODE_8] = KeyCode.KEY_8;
        mapping[KeyEvent.KEYCODE_9] = KeyCode.KEY_9;

        mapping[KeyEvent.KEYCODE_COMMA] = KeyCode.KEY_COMMA;
        mapping[KeyEvent.KEYCODE_PERIOD] = KeyCode.KEY_PERIOD;
        mapping[KeyEvent.KEYCODE_SEMICOLON] = KeyCode.KEY_SEMICOLON;
        mapping[KeyEvent.KEYCODE_APOSTROPHE] = KeyCode.KEY_APOSTROPHE;
        mapping[KeyEvent.KEYCODE_LEFT_BRACKET] = KeyCode.KEY_BRACKET_LEFT;
        mapping[KeyEvent.KEYCODE_RIGHT_BRACKET] = KeyCode.KEY_BRACKET_RIGHT;
        mapping[KeyEvent.KEYCODE_GRAVE] = KeyCode.KEY_GRAVE;
        mapping[KeyEvent.KEYCODE_MINUS] = KeyCode.KEY_MINUS;
        mapping[KeyEvent.KEYCODE_EQUALS] = KeyCode.KEY_EQUAL;
        // PLUS shares KEY_EQUAL with EQUALS, and the next three symbols map to digit keys. All
        // four are sent as the shifted form of a base key, and onKeyEvent adds a Shift press for
        // exactly these keycodes.
        mapping[KeyEvent.KEYCODE_PLUS] = KeyCode.KEY_EQUAL;
        mapping[KeyEvent.KEYCODE_SLASH] = KeyCode.KEY_SLASH;
        mapping[KeyEvent.KEYCODE_STAR] = KeyCode.KEY_8;
        mapping[KeyEvent.KEYCODE_POUND] = KeyCode.KEY_3;
        mapping[KeyEvent.KEYCODE_AT] = KeyCode.KEY_2;
        mapping[KeyEvent.KEYCODE_BACKSLASH] = KeyCode.KEY_BACKSLASH;

        mapping[KeyEvent.KEYCODE_NUMPAD_DIVIDE] = KeyCode.KEY_KP_DIVIDE;
        mapping[KeyEvent.KEYCODE_NUMPAD_MULTIPLY] = KeyCode.KEY_KP_MULTIPLY;
        mapping[KeyEvent.KEYCODE_NUMPAD_SUBTRACT] = KeyCode.KEY_KP_SUBTRACT;
        mapping[KeyEvent.KEYCODE_NUMPAD_ADD] = KeyCode.KEY_KP_ADD;
        mapping[KeyEvent.KEYCODE_NUMPAD_DOT] = KeyCode.KEY_KP_DEL;
        mapping[KeyEvent.KEYCODE_NUMPAD_0] = KeyCode.KEY_KP_0;
        mapping[KeyEvent.KEYCODE_NUMPAD_1] = KeyCode.KEY_KP_1;
        mapping[KeyEvent.KEYCODE_NUMPAD_2] = KeyCode.KEY_KP_2;
        mapping[KeyEvent.KEYCODE_NUMPAD_3] = KeyCode.KEY_KP_3;
        mapping[KeyEvent.KEYCODE_NUMPAD_4] = KeyCode.KEY_KP_4;
        mapping[KeyEvent.KEYCODE_NUMPAD_5] = KeyCode.KEY_KP_5;
        mapping[KeyEvent.KEYCODE_NUMPAD_6] = KeyCode.KEY_KP_6;
        mapping[KeyEvent.KEYCODE_NUMPAD_7] = KeyCode.KEY_KP_7;
        mapping[KeyEvent.KEYCODE_NUMPAD_8] = KeyCode.KEY_KP_8;
        mapping[KeyEvent.KEYCODE_NUMPAD_9] = KeyCode.KEY_KP_9;

        mapping[KeyEvent.KEYCODE_F1] = KeyCode.KEY_F1;
        mapping[KeyEvent.KEYCODE_F2] = KeyCode.KEY_F2;
        mapping[KeyEvent.KEYCODE_F3] = KeyCode.KEY_F3;
        mapping[KeyEvent.KEYCODE_F4] = KeyCode.KEY_F4;
        mapping[KeyEvent.KEYCODE_F5] = KeyCode.KEY_F5;
        mapping[KeyEvent.KEYCODE_F6] = KeyCode.KEY_F6;
        mapping[KeyEvent.KEYCODE_F7] = KeyCode.KEY_F7;
        mapping[KeyEvent.KEYCODE_F8] = KeyCode.KEY_F8;
        mapping[KeyEvent.KEYCODE_F9] = KeyCode.KEY_F9;
        mapping[KeyEvent.KEYCODE_F10] = KeyCode.KEY_F10;
        mapping[KeyEvent.KEYCODE_F11] = KeyCode.KEY_F11;
        mapping[KeyEvent.KEYCODE_F12] = KeyCode.KEY_F12;

        mapping[KeyEvent.KEYCODE_NUM_LOCK] = KeyCode.KEY_NUM_LOCK;
        mapping[KeyEvent.KEYCODE_CAPS_LOCK] = KeyCode.KEY_CAPS_LOCK;

        // pressedKeys and listeners start empty. The handler is the object onKeyEvent forwards
        // mapped keys to.
        this.keyTable = mapping;
        this.pressedKeys = new ArraySet(0);
        this.listeners = new ArrayList<>();
        this.handler = handler;
    }

    /**
     * Checks whether the array contains the given value.
     */
    public static boolean contains(int[] values, int value) {
        // Linear scan; an empty array returns false, and duplicates make no difference.
        for (int candidate : values) {
            if (candidate == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether the given byte is a modifier key.
     */
    public static boolean isModifierKey(byte code) {
        // Both sides of each modifier pair count, plus the Caps Lock and Num Lock toggles, so
        // eight codes in all. pressKey uses this to decide whether a plain key press adds a
        // modifier bit.
        return code == KeyCode.KEY_SHIFT_L.id || code == KeyCode.KEY_SHIFT_R.id || code == KeyCode.KEY_CTRL_L.id || code == KeyCode.KEY_CTRL_R.id || code == KeyCode.KEY_ALT_L.id || code == KeyCode.KEY_ALT_R.id || code == KeyCode.KEY_CAPS_LOCK.id || code == KeyCode.KEY_NUM_LOCK.id;
    }

    /**
     * Returns the modifier flag bit for a modifier key code, or 0.
     */
    public static int getModifierFlag(byte code) {
        // Left and right variants share one bit, so the bits cannot tell them apart. Each modifier
        // gets a distinct power of two so flags can be OR-ed in and cleared independently. Any
        // other code yields 0, which leaves the bits unchanged when OR-ed.
        if (code == KeyCode.KEY_SHIFT_L.id || code == KeyCode.KEY_SHIFT_R.id) {
            return 1;
        }
        if (code == KeyCode.KEY_CAPS_LOCK.id) {
            return 2;
        }
        if (code == KeyCode.KEY_CTRL_L.id || code == KeyCode.KEY_CTRL_R.id) {
            return 4;
        }
        if (code == KeyCode.KEY_ALT_L.id || code == KeyCode.KEY_ALT_R.id) {
            return 8;
        }
        if (code == KeyCode.KEY_NUM_LOCK.id) {
            return 16;
        }
        return 0;
    }

    /**
     * Builds the layered star drawable used by rating bars, scaled to the given dimension.
     */
    public static LayerDrawable createRatingBarDrawable(TintResourceManager resources, Context context, int dimenId) {
        // Both stars are rasterized at this pixel size so the layers line up; for example, a 16 px
        // dimension yields 16×16 bitmaps.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenId);
        Drawable star = resources.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = resources.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable background;
        BitmapDrawable progress;
        // A bitmap drawable that already has the exact size is reused as is. The progress layer
        // wraps the same bitmap in a new drawable so its tile mode can be set apart from the
        // background.
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == dimensionPixelSize
                && star.getIntrinsicHeight() == dimensionPixelSize) {
            background = (BitmapDrawable) star;
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            // Otherwise the star is drawn into a fresh square ARGB_8888 bitmap, which both
            // background and progress wrap.
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            background = new BitmapDrawable(bitmap);
            progress = new BitmapDrawable(bitmap);
        }
        // Repeating horizontally lets one star bitmap fill the whole width of the progress layer,
        // one copy per star.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable secondaryProgress;
        if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == dimensionPixelSize
                && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryProgress = (BitmapDrawable) halfStar;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas);
            secondaryProgress = new BitmapDrawable(bitmap);
        }
        // Layer order puts the background at the bottom and the filled progress on top. The ids
        // let a progress widget find each layer by role.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        return layers;
    }

    /**
     * Applies a tinting color filter to a mutated copy of the drawable.
     */
    public static void setPorterDuffColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        // mutate gives this drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource.
        Drawable mutated = drawable.mutate();
        // A null mode falls back to the tint default.
        if (mode == null) {
            mode = TintDrawableManager.DEFAULT_MODE;
        }
        PorterDuff.Mode defaultMode = TintDrawableManager.DEFAULT_MODE;
        PorterDuffColorFilter filter;
        // The shared filter cache is read under the TintDrawableManager class lock.
        synchronized (TintDrawableManager.class) {
            filter = TintResourceManager.getPorterDuffColorFilter(color, mode);
        }
        mutated.setColorFilter(filter);
    }

    /**
     * Only the down, up and multiple actions do anything. Events from a device whose sources
     * include a gamepad or joystick mask are dropped first.
     */
    public void onKeyEvent(KeyEvent event) {
        KeyCode code;
        int kc;
        int action;

        int[] states = (int[]) this.keyStates;
        KeyboardHandler handler = (KeyboardHandler) this.handler;

        // Ignore keys coming from gamepads and joysticks
        InputDevice device = event.getDevice();
        if (device != null) {
            int sources = device.getSources();
            // An event is skipped only when every bit of a mask is set in the source bits; merely
            // overlapping the mask is not enough.
            if ((sources & 1025) == 1025 || (sources & 16777232) == 16777232) {
                return;
            }
        }

        action = event.getAction();
        switch (action) {
            case 0:  // Down
            case 1:  // Up
                kc = event.getKeyCode();
                KeyCode[] table = (KeyCode[]) this.keyTable;
                // Negative, too large or unmapped keycodes give null, so the whole event is
                // ignored.
                code = kc >= 0 && kc < table.length ? table[kc] : null;
                if (code != null) {
                    if (action == 0) {
                        // Shift goes down before the key if Shift is held or the keycode is one of
                        // the four symbols mapped to a shifted base key. For example, '@' sends
                        // Shift_L down, then KEY_2 down with its character.
                        boolean needShift = false;
                        if (event.isShiftPressed()) {
                            needShift = true;
                        } else if (kc == KeyEvent.KEYCODE_AT || kc == KeyEvent.KEYCODE_STAR || kc == KeyEvent.KEYCODE_POUND || kc == KeyEvent.KEYCODE_PLUS) {
                            needShift = true;
                        }
                        if (needShift) {
                            handler.keyDown(KeyCode.KEY_SHIFT_L, (int) 0);
                        }
                        // Enter is sent with character 0. Other keys carry getUnicodeChar, which
                        // may also be 0.
                        int unicodeChar = 0;
                        if (code != KeyCode.KEY_ENTER) {
                            unicodeChar = event.getUnicodeChar();
                        }
                        handler.keyDown(code, unicodeChar);
                    } else if (action == 1) {
                        // Shift_L is released on every mapped key up, covering both a held Shift
                        // and the synthetic one added on key down.
                        handler.keyUp(KeyCode.KEY_SHIFT_L);
                        handler.keyUp(code);
                    }
                }
                break;
            case 2:  // Multi (Unicode text)
                String characters = event.getCharacters();
                // Only single-character strings are handled. The character is delivered through
                // one of 17 custom keys chosen by their slots in keyStates.
                if (characters != null && characters.length() == 1) {
                    int unicode = characters.charAt(0);
                    KeyCode[] custom = new KeyCode[]{
                            KeyCode.KEY_CUSTOM_1, KeyCode.KEY_CUSTOM_2, KeyCode.KEY_CUSTOM_3, KeyCode.KEY_CUSTOM_4, KeyCode.KEY_CUSTOM_5, KeyCode.KEY_CUSTOM_6, KeyCode.KEY_CUSTOM_7, KeyCode.KEY_CUSTOM_8, KeyCode.KEY_CUSTOM_9, KeyCode.KEY_CUSTOM_10, KeyCode.KEY_CUSTOM_11, KeyCode.KEY_CUSTOM_12, KeyCode.KEY_CUSTOM_13, KeyCode.KEY_CUSTOM_14, KeyCode.KEY_CUSTOM_15, KeyCode.KEY_CUSTOM_16, KeyCode.KEY_CUSTOM_17
                    };

                    // First choice is a custom key whose slot already holds this character as
                    // primary or secondary, so a repeated character reuses its key.
                    for (int i = 0; i < custom.length; i++) {
                        byte id = custom[i].id;
                        int index = (id - 8) * 2;
                        if (states[index] == unicode || states[index + 1] == unicode) {
                            code = custom[i];
                            handler.keyDown(code, unicode);
                            // The key is pressed at once, and a SwitchRunnable for it is posted on
                            // the main-thread handler 30 ms later. Returning here means only one
                            // custom key is used per event.
                            MainThread.handler.postDelayed(new SwitchRunnable(6, this, code), 30L);
                            return;
                        }
                    }

                    // Second choice is the first custom key whose primary slot is still 0, meaning
                    // it has not been assigned yet.
                    for (int i = 0; i < custom.length; i++) {
                        code = custom[i];
                        int index = (code.id - 8) * 2;
                        if (states[index] == 0) {
                            handler.keyDown(code, unicode);
                            MainThread.handler.postDelayed(new SwitchRunnable(6, this, code), 30L);
                            return;
                        }
                    }

                    // When no slot matches and none is free, all 17 slots are cleared and
                    // KEY_CUSTOM_1 is used. A run of more than 17 distinct characters therefore
                    // restarts from the first key.
                    for (int i = 0; i < custom.length; i++) {
                        code = custom[i];
                        int index = (code.id - 8) * 2;
                        states[index] = 0;
                        states[index + 1] = 0;
                    }

                    KeyCode holdKey = custom[0];
                    handler.keyDown(holdKey, unicode);
                    MainThread.handler.postDelayed(new SwitchRunnable(6, this, holdKey), 30L);
                    return;
                }
        }
    }

    /**
     * Returns null when the id matches no rule. The contains checks read the id arrays stored by
     * the no-argument constructor, so this needs that layout.
     */
    public ColorStateList getTintListForDrawable(Context context, int drawableId) {
        if (drawableId == R.drawable.abc_edit_text_material) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (drawableId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (drawableId == R.drawable.abc_switch_thumb_material) {
            // The switch thumb list has three entries, disabled, checked and default, in that
            // order. ColorStateList takes the first entry whose states match, so the empty state
            // set must come last as the fallback.
            ColorStateList controlColor = ThemeColorUtils.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
            int thumbColor;
            int trackColor;
            // Without a stateful theme list, all three colors come from theme attributes. With
            // one, its disabled and default colors are kept, and only the checked color comes from
            // colorControlActivated.
            if (controlColor == null || !controlColor.isStateful()) {
                int[][] states = new int[3][];
                int[] colors = new int[3];
                states[0] = ThemeColorUtils.DISABLED_STATES;
                colors[0] = ThemeColorUtils.getDisabledColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColorUtils.CHECKED_STATES;
                colors[1] = ThemeColorUtils.getColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColorUtils.EMPTY_STATES;
                colors[2] = ThemeColorUtils.getColor(context, R.attr.colorSwitchThumbNormal);
                return new ColorStateList(states, colors);
            } else {
                int[][] states = new int[3][];
                int[] colors = new int[3];
                states[0] = ThemeColorUtils.DISABLED_STATES;
                thumbColor = controlColor.getColorForState(states[0], 0);
                colors[0] = thumbColor;
                states[1] = ThemeColorUtils.CHECKED_STATES;
                trackColor = ThemeColorUtils.getColor(context, R.attr.colorControlActivated);
                colors[1] = trackColor;
                states[2] = ThemeColorUtils.EMPTY_STATES;
                int disabledColor = controlColor.getDefaultColor();
                colors[2] = disabledColor;
                ColorStateList stateList = new ColorStateList(states, colors);
                return stateList;
            }
        }
        if (drawableId == R.drawable.abc_btn_default_mtrl_shape) {
            int controlColor = ThemeColorUtils.getColor(context, R.attr.colorButtonNormal);
            return createButtonColorStateList(context, controlColor);
        }
        if (drawableId == R.drawable.abc_btn_borderless_material) {
            // Borderless buttons pass a background of 0, so the default state has color 0, and
            // pressed and focused use the highlight combined with 0.
            return createButtonColorStateList(context, 0);
        }
        if (drawableId == R.drawable.abc_btn_colored_material) {
            int controlColor = ThemeColorUtils.getColor(context, R.attr.colorAccent);
            return createButtonColorStateList(context, controlColor);
        }
        if (drawableId == R.drawable.abc_spinner_mtrl_am_alpha || drawableId == R.drawable.abc_spinner_textfield_background_material) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_spinner);
        }
        if (contains((int[]) this.modifierState, drawableId)) {
            return ThemeColorUtils.getThemeColorStateList(context, R.attr.colorControlNormal);
        }
        if (contains((int[]) this.listeners, drawableId)) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_default);
        }
        if (contains((int[]) this.handler, drawableId)) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (drawableId == R.drawable.abc_seekbar_thumb_material) {
            return ColorResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Sends a key-up RequestPacket (type 3, phase 2) to one target window per listener. The target
     * is chosen as in notifyKeyDown, but character slots are left alone.
     */
    public void notifyKeyUp(byte keyId) {
        ArrayList listeners = (ArrayList) this.listeners;
        // Walking from the end means that a listener removed during dispatch does not shift the
        // indices still to visit.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            KeyListener listener = (KeyListener) listeners.get(i);
            KeyboardHandler handler = listener.handler;
            WindowTree tree = handler.windowTree;
            WindowNode focused = tree.focusedWindow;
            // A listener whose window tree has no focused window gets nothing.
            if (focused == null) {
                continue;
            }
            listener.refresh();
            WindowNode exclude = null;
            WindowNode intersection;
            int when = 2;
            // If focus lies inside the listener's window, that window is asked for a child that
            // handles this phase. When such a child lies inside the window, the window is passed
            // as the packet's exclude node.
            if (focused.isDescendantOf(listener.window)) {
                intersection = listener.window.findHitChild(when, focused);
                if (intersection != null && intersection.isDescendantOf(listener.window)) {
                    exclude = listener.window;
                }
            } else {
                intersection = null;
            }

            // Without such a child, the focused window itself must handle this phase. The chosen
            // target must also be mapped, or this listener is skipped.
            if (intersection == null && !focused.handlesEvent(when)) {
                continue;
            }
            WindowNode target = intersection != null ? intersection : focused;

            if (!target.hitTester.isMapped()) {
                continue;
            }

            IntBitSet flagsToUse = listener.currentModifiers();

            // The pointer position comes from the handler's pointer state. It is shifted by the
            // target's scroll offset when there is one, then converted to target-local
            // coordinates, and the packet carries both pairs.
            KeyRepeatState state = handler.pointerState;
            short mx = state.x;
            short my = state.y;

            ClipRegion offset = target.scrollOffset;
            if (offset != null) {
                short[] converted = offset.apply(mx, my);
                mx = converted[0];
                my = converted[1];
            }

            short[] result = target.toLocalCoords(mx, my, false);
            short lx = result[0];
            short ly = result[1];

            RequestPacket e2 = new RequestPacket(3, keyId, tree.rootWindow, target, exclude, mx, my, lx, ly, flagsToUse);
            target.dispatchToHandlers(when, e2);
        }
    }

    /**
     * Four entries, matched first to last. Disabled uses the disabled colorButtonNormal, pressed
     * and focused use colorControlHighlight combined with the background by ColorBlender, and the
     * empty state falls back to the plain background.
     */
    public static ColorStateList createButtonColorStateList(Context context, int backgroundColor) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int colorControlHighlight = ThemeColorUtils.getColor(context, R.attr.colorControlHighlight);
        states[0] = ThemeColorUtils.DISABLED_STATES;
        colors[0] = ThemeColorUtils.getDisabledColor(context, R.attr.colorButtonNormal);
        states[1] = ThemeColorUtils.PRESSED_STATES;
        colors[1] = ColorBlender.composite(colorControlHighlight, backgroundColor);
        states[2] = ThemeColorUtils.FOCUSED_STATES;
        colors[2] = ColorBlender.composite(colorControlHighlight, backgroundColor);
        states[3] = ThemeColorUtils.EMPTY_STATES;
        colors[3] = backgroundColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Caps Lock and Num Lock toggle: one press adds the key and its flag and sends a down, and the
     * next press removes both and sends an up. Other keys send a down only when not already in the
     * pressed set, so repeated downs for a held key are dropped; modifiers also set their flag.
     */
    public void pressKey(byte keyId, int unicode) {
        IntBitSet modifierTracker = (IntBitSet) this.modifierState;
        boolean isToggle = keyId == KeyCode.KEY_CAPS_LOCK.id || keyId == KeyCode.KEY_NUM_LOCK.id;
        ArraySet pressed = (ArraySet) this.pressedKeys;

        if (isToggle) {
            if (pressed.contains(keyId)) {
                pressed.remove(keyId);
                // Clearing with the inverted flag leaves the other modifier bits intact; for
                // example, bits 6 with Caps Lock (2) released become 4.
                modifierTracker.bits = modifierTracker.bits & ~getModifierFlag(keyId);
                notifyKeyUp(keyId);
            } else {
                pressed.add(keyId);
                modifierTracker.add(getModifierFlag(keyId));
                notifyKeyDown(keyId, unicode);
            }
            return;
        }

        if (!pressed.contains(keyId)) {
            pressed.add(keyId);
            if (isModifierKey(keyId)) {
                modifierTracker.add(getModifierFlag(keyId));
            }
            notifyKeyDown(keyId, unicode);
        }
    }

    /**
     * Stores the two characters associated with a key slot.
     */
    public void setKeyState(byte keyId, int primary, int secondary) {
        // Uses the same (id - 8) * 2 layout as the custom-key search. Ids below 8 or above 131
        // index outside the 248-int array and throw.
        int[] states = (int[]) this.keyStates;
        int index = (keyId - 8) * 2;
        states[index] = primary;
        states[index + 1] = secondary;
    }

    /**
     * Sends a key-down RequestPacket (type 2, phase 1) to one target per listener, chosen the same
     * way as in notifyKeyUp.
     */
    public void notifyKeyDown(byte keyId, int unicode) {
        ArrayList listeners = (ArrayList) this.listeners;
        for (int i = listeners.size() - 1; i >= 0; i--) {
            KeyListener listener = (KeyListener) listeners.get(i);
            KeyboardHandler handler = listener.handler;
            WindowTree tree = handler.windowTree;
            // Character slots are read from the tracker owned by each listener's handler, which
            // need not be this instance.
            KeyStateTracker tracker = handler.keyTracker;
            WindowNode focused = tree.focusedWindow;
            if (focused == null) {
                continue;
            }
            listener.refresh();
            WindowNode exclude = null;
            WindowNode intersection;
            int when = 1;
            if (focused.isDescendantOf(listener.window)) {
                intersection = listener.window.findHitChild(when, focused);
                if (intersection != null && intersection.isDescendantOf(listener.window)) {
                    exclude = listener.window;
                }
            } else {
                intersection = null;
            }

            if (intersection == null && !focused.handlesEvent(when)) {
                continue;
            }
            WindowNode target = intersection != null ? intersection : focused;

            if (!target.hitTester.isMapped()) {
                continue;
            }

            IntBitSet flagsToUse = listener.currentModifiers();

            KeyRepeatState state = handler.pointerState;
            short mx = state.x;
            short my = state.y;

            ClipRegion offset = target.scrollOffset;
            if (offset != null) {
                short[] converted = offset.apply(mx, my);
                mx = converted[0];
                my = converted[1];
            }

            short[] result = target.toLocalCoords(mx, my, false);
            short lx = result[0];
            short ly = result[1];

            // A nonzero character that matches neither slot of this key replaces both, and the
            // target receives a KeyReleaseEvent before the down packet. For example, a slot
            // holding 'a' and 'A' that receives 'b' becomes 'b' and 'b'.
            if (unicode != 0) {
                int[] states = (int[]) tracker.keyStates;
                int substituteIndex = (keyId - 8) * 2;

                if (states[substituteIndex] != unicode) {
                    int fallbackIndex = (keyId - 8) * 2 + 1;
                    if (states[fallbackIndex] != unicode) {
                        tracker.setKeyState(keyId, unicode, unicode);
                        KeyReleaseEvent releaseEvent = new KeyReleaseEvent(keyId);
                        target.dispatchAll(releaseEvent);
                    }
                }
            }

            RequestPacket e = new RequestPacket(2, keyId, tree.rootWindow, target, exclude, mx, my, lx, ly, flagsToUse);

            target.dispatchToHandlers(when, e);
        }
    }
}
