/*
 * Combines two kinds of work in one class. The first kind is a set of small callback roles:
 * equality, zero-valued float callbacks, arrangement, window bounds, and drawing a Drawable or
 * Icon through a composer; the integer variant picks the behaviour where it matters. The second
 * kind is a set of static helpers that check an unpacked runtime component directory.
 * validateComponent reads the activation marker and compares it with the RuntimeComponent
 * manifest, looks for symbolic links, and then calls validateComponentStructure. That method
 * passes one shared ListBuilder to requireDirectory, requireAnyDirectory and requireFileWithArch,
 * which add problem messages to it. readPreferences and writePreferences convert between a
 * ProtoPreferences message and a StateHolder3 map of ConfigKey to typed values.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComponentValidator implements ZeroFloatSource, WindowBoundsSource, StateApplier, EquivalencePolicy, DimensionPolicy, ArrangeFunction, DurationOps, FloatPacker, ArrangementSpec {
    public static final ComponentValidator VARIANT_0 = new ComponentValidator(0);
    public static final ComponentValidator VARIANT_1 = new ComponentValidator(1);
    /**
     * Variant 3 is the only variant that areEquivalent compares by reference. toString also gives
     * it a name.
     */
    public static final ComponentValidator REFERENTIAL_EQUALITY_POLICY = new ComponentValidator(3);
    public static final ComponentValidator VARIANT_4 = new ComponentValidator(4);
    public static final ComponentValidator VARIANT_5 = new ComponentValidator(5);
    public static final ComponentValidator VARIANT_6 = new ComponentValidator(6);
    public static final ComponentValidator VARIANT_7 = new ComponentValidator(7);
    public static final SentinelValue SENTINEL_1 = new SentinelValue(1);
    public static final SentinelValue SENTINEL_2 = new SentinelValue(2);
    public static final SentinelValue SENTINEL_3 = new SentinelValue(3);
    public static final SentinelValue SENTINEL_4 = new SentinelValue(4);
    public static final ComponentValidator START = new ComponentValidator(9);
    /**
     * Variant 10 compares with Intrinsics.areEqual, like every variant except 3.
     */
    public static final ComponentValidator STRUCTURAL_EQUALITY_POLICY = new ComponentValidator(10);
    public static final ComponentValidator VARIANT_11 = new ComponentValidator(11);
    public static final SentinelValue SENTINEL_9 = new SentinelValue(9);
    public static final SentinelValue SENTINEL_10 = new SentinelValue(10);
    public static final ComponentValidator VARIANT_13 = new ComponentValidator(13);
    public static final ComponentValidator VARIANT_14 = new ComponentValidator(14);
    public static final SentinelValue SENTINEL_14 = new SentinelValue(14);
    public static final ComponentValidator VARIANT_16 = new ComponentValidator(16);
    public static final SingletonValue SINGLETON = new SingletonValue();
    /** The adjustment a text field's pointer selection widens to: whole words. */
    public static final SelectionAdjustment WORD_SELECTION = SelectionAdjustment.Word;
    /**
     * Read by areEquivalent and toString. The copy-style constructor sets 20, the no-argument
     * constructor sets 28, and the int constructor stores its argument.
     */
    public final int variant;

    /**
     * Ignores source and always stores 20. That value has no named case in toString and takes the
     * areEqual branch in areEquivalent.
     */
    public ComponentValidator(ComponentValidator source) {
        this.variant = 20;
    }

    public ComponentValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean areEquivalent(final Object o, final Object o2) {
        // Only variant 3 compares by identity. Every other variant uses Kotlin's null-safe equals,
        // so two distinct but equal strings count as equivalent there.
        final int variant = this.variant;
        if (variant == 3) {
            return o == o2;
        }
        return Intrinsics.areEqual(o, o2);
    }

    /**
     * These float callbacks, and packFloat below, ignore their arguments and return zero for every
     * variant.
     */
    @Override
    public final float getZeroFloatForLong(final float n, final long n2) {
        return 0.0f;
    }

    @Override
    public final float getZeroFloatPair(final float n, final float n2) {
        return 0.0f;
    }

    @Override
    public final float getZeroFloat() {
        return 0.0f;
    }

    @Override
    public final long packFloat(final float n) {
        return 0L;
    }

    @Override
    public final float getZeroFloatValue() {
        return 0.0f;
    }

    /**
     * Sets variant 28. The ScratchBuffer, the LongTable read and the Tracker are created or read
     * but not kept in any field.
     */
    public ComponentValidator() {
        this.variant = 28;
        new ScratchBuffer(16);
        final long[] values = LongTable.values;
        new Tracker();
    }

    @Override
    public final WindowArea getWindowBounds(final ContextWrapper contextWrapper, final DensityProvider densityProvider) {
        // Walks down the base-context chain. It stops at an Activity or an InputMethodService, or
        // at a wrapper whose base is null. If the chain runs past every wrapper into a plain
        // Context, baseContext is reset to the passed wrapper, so the Application check below then
        // tests that wrapper itself.
        Context baseContext = contextWrapper;
        while (true) {
            if (!(baseContext instanceof ContextWrapper)) {
                baseContext = contextWrapper;
                break;
            }
            if (baseContext instanceof Activity || baseContext instanceof InputMethodService) {
                break;
            }
            final ContextWrapper contextWrapper2 = (ContextWrapper)baseContext;
            // A null base ends the walk at the current wrapper, not at the original one.
            if (contextWrapper2.getBaseContext() == null) {
                break;
            }
            baseContext = contextWrapper2.getBaseContext();
            baseContext.getClass();
        }
        if (baseContext instanceof Activity) {
            final Activity activity = (Activity)baseContext;
            BuildVersion.INSTANCE.getClass();
            // SDK 30 and above uses Api30Bounds. SDK 29, SDK 28 and anything older each use their
            // own BoundsProviders entry. For example, SDK 29 picks api29.
            final int sdkInt = Build.VERSION.SDK_INT;
            final Rect rect = (sdkInt >= 30 ? Api30Bounds.INSTANCE
                    : sdkInt >= 29 ? BoundsProviders.api29
                    : sdkInt >= 28 ? BoundsProviders.api28
                    : BoundsProviders.legacy).computeBounds(activity);
            // Density comes from the Activity that was found, not from the wrapper that was passed
            // in.
            return new WindowArea(new RectBounds(rect), densityProvider.getDensity(activity));
        }
        if (baseContext instanceof InputMethodService || baseContext instanceof Application) {
            // Input method services and applications have no activity window here, so the full
            // real size of the default display is used, anchored at 0,0. For example, a 1080x2400
            // display gives Rect(0, 0, 1080, 2400).
            final Object systemService = contextWrapper.getSystemService("window");
            systemService.getClass();
            final Display defaultDisplay = ((WindowManager)systemService).getDefaultDisplay();
            defaultDisplay.getClass();
            final Point point = new Point();
            defaultDisplay.getRealSize(point);
            final int x = point.x;
            final int y = point.y;

            return new WindowArea(new Rect(0, 0, x, y), densityProvider.getDensity(contextWrapper));
        }
        // Any other context ends here. The null return is reached only if failArgument returns
        // normally.
        Checks.failArgument("Must provide a UiContext or Application Context");
        return null;
    }

    /**
     * Does nothing. isSupported reports false for every scope.
     */
    @Override
    public final void applyState(final ApplyScope applyScope, final boolean b) {
    }

    @Override
    public final boolean isSupported(final ApplyScope applyScope) {
        return false;
    }

    @Override
    public final void arrangeHorizontal(final LayoutContext layoutContext, final int n, final int[] array, final LayoutDirection layoutDirection, final int[] array2) {
        // Only Ltr passes false as the last argument. Every other direction passes true, with the
        // same sizes and output array.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangeHelpers.arrange(n, array, array2, false);
            return;
        }
        ArrangeHelpers.arrange(n, array, array2, true);
    }

    @Override
    public final void arrangeVertical(final LayoutContext layoutContext, final int n, final int[] array, final int[] array2) {
        // Vertical arrangement has no direction parameter, so it always passes false.
        ArrangeHelpers.arrange(n, array, array2, false);
    }

    public final void drawDrawable(final Drawable drawable, final ComposeComposer composeComposer, final int n) {
        composeComposer.startRestartGroup(257732500);
        // Adds 4 to the flags when the drawable changed and 2 when it did not, then ORs in the
        // caller's flags. For example, with an unchanged drawable and n = 0 the flags are 2, so (2
        // & 3) == 2 and the second shouldExecute argument is false.
        final int changedFlags = (composeComposer.changed(drawable) ? 4 : 2) | n;
        if (composeComposer.shouldExecute(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
            final UiModifier create = Modifiers.create(ModifierCompanion.INSTANCE, Alignments.CENTER);
            final boolean changed = composeComposer.changed(drawable);
            Object next = composeComposer.rememberedValue();
            // Builds a new TaskDispatcher only when the drawable changed or no value has been
            // remembered yet. This keeps the modifier callback tied to the current drawable
            // without allocating on every recomposition.
            if (changed || next == ComposerConstants.EMPTY) {
                next = new TaskDispatcher(21, drawable);
                composeComposer.updateRememberedValue(next);
            }
            BoxLayout.box(ArrangeHelpers.applyModifier(create, (Function1)next), composeComposer, 0);
        }
        else {
            composeComposer.skipToGroupEnd();
        }
        // When a restart scope exists, its block is set to a ComposableLambda2 built from n, this
        // and the drawable, so a re-run uses the caller's original flags.
        final RestartScope endRestartGroup = composeComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda2(n, 25, this, drawable);
        }
    }

    public final void drawIcon(final Icon icon, final ComposeComposer composeComposer, final int n) {
        composeComposer.startRestartGroup(2116504409);
        // Uses mask 0x13 against 0x12, unlike drawDrawable's 0x3 against 0x2. For example, n =
        // 0x10 with an unchanged icon gives 0x12, which makes the second argument false, while n =
        // 0 gives 2, which makes it true.
        final int n2 = (composeComposer.changed(icon) ? 4 : 2) | n;
        RestartScope endRestartGroup;
        DrawIconAction action;
        if (composeComposer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            final Context context = (Context)composeComposer.consume(AndroidLocals.CONTEXT);
            final boolean b = composeComposer.changed(icon) | composeComposer.changed(context);
            // The drawable is loaded again only when the icon or the current Context changes.
            // Icon.loadDrawable can return null, and that null is remembered as well.
            Object loadDrawable = composeComposer.rememberedValue();
            if (b || loadDrawable == ComposerConstants.EMPTY) {
                loadDrawable = icon.loadDrawable(context);
                composeComposer.updateRememberedValue(loadDrawable);
            }
            final Drawable drawable = (Drawable)loadDrawable;
            // With no drawable, the group ends early and nothing is drawn. The restart block
            // carries tag 0 instead of the tag 1 used on the normal path.
            if (drawable == null) {
                endRestartGroup = composeComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    action = new DrawIconAction(this, icon, n, 0);
                    endRestartGroup.block = action;
                    return;
                }
                return;
            }
            // Passes fixed flags 48 to drawDrawable instead of forwarding n.
            this.drawDrawable(drawable, composeComposer, 48);
        }
        else {
            composeComposer.skipToGroupEnd();
        }
        endRestartGroup = composeComposer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        action = new DrawIconAction(this, icon, n, 1);
        endRestartGroup.block = action;
    }

    @Override
    public final float measureWithWeight(final float n, final float n2, final long n3) {
        return 0.0f;
    }

    @Override
    public final String toString() {
        // Only variants 27, 10, 9 and 3 have names. No constant declared here uses 27, and every
        // other variant falls back to Object's toString.
        return switch (this.variant) {
            case 27 -> "Arrangement#Center";
            case 10 -> "StructuralEqualityPolicy";
            case 9 -> "Start";
            case 3 -> "ReferentialEqualityPolicy";

            default -> super.toString();
        };
    }

    public ValidationResult validateComponent(final RuntimeComponent runtimeComponent, final File file) {
        try {
            // Each check appends a message instead of returning early, so a single call reports
            // every problem it finds, in the order checked.
            final ListBuilder create = InfoBase.create();
            // A missing directory or a symbolic-link root records one message and skips every
            // later check.
            if (!file.isDirectory()) {
                create.add("Active component directory is missing");
            }
            else if (Files.isSymbolicLink(file.toPath())) {
                create.add("Active component directory is a symbolic link");
            }
            else {
                final File file2 = new File(file, ".emucorep-component");
                Properties properties;
                // Any failure while opening or loading the marker, including a missing file, sets
                // properties to null. The stream is closed on both the failure path and the
                // success path.
                try {
                    properties = new Properties();
                    final FileInputStream stream = new FileInputStream(file2);
                    try {
                        properties.load(stream);
                    } catch (Throwable t) {
                        CloseUtils.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                } catch (Throwable t) {
                    properties = null;
                }
                if (properties != null) {
                    if (!Intrinsics.areEqual(properties.getProperty("id"), runtimeComponent.componentId)) {
                        create.add("Activated component id does not match the manifest");
                    }
                    if (!Intrinsics.areEqual(properties.getProperty("version"), runtimeComponent.version)) {
                        create.add("Activated component version does not match the manifest");
                    }
                    final String property = properties.getProperty("sha256");
                    String s;
                    // A missing sha256 is compared as an empty string. The comparison ignores
                    // case, so digest text that differs only in letter case still matches.
                    if ((s = property) == null) {
                        s = "";
                    }
                    if (!s.equalsIgnoreCase(runtimeComponent.sha256)) {
                        create.add("Activated component checksum does not match the manifest");
                    }
                    final String property2 = properties.getProperty("unpackedSizeBytes");
                    if (property2 != null) {
                        // A missing value, a non-numeric value and a different value all produce
                        // the same message. For example, "12abc" parses to null and is reported.
                        final Long long1 = StringsKt.toLongOrNull(property2);
                        if (long1 == null || long1 != runtimeComponent.unpackedSizeBytes) {
                            create.add("Activated component size declaration does not match");
                        }
                    }
                    else {
                        create.add("Activated component size declaration does not match");
                    }
                    final String property3 = properties.getProperty("unpackedFileCount");
                    if (property3 != null) {
                        // The file count follows the same rule as the size: a missing, unparseable
                        // or different value adds one message.
                        final Integer int1 = StringsKt.toIntOrNull(property3);
                        if (int1 == null || int1 != runtimeComponent.unpackedFileCount) {
                            create.add("Activated component file declaration does not match");
                        }
                    }
                    else {
                        create.add("Activated component file declaration does not match");
                    }
                    // The walk starts from the absolute, normalized root. A non-null value that
                    // the visitor leaves in valueWrapper is reported as a link escaping the root.
                    final Path normalize = file.toPath().toAbsolutePath().normalize();
                    final ValueWrapper valueWrapper = new ValueWrapper();
                    Files.walkFileTree(normalize, new SymlinkVisitor(valueWrapper, normalize));
                    if ((Path)valueWrapper.value != null) {
                        create.add("Activated component contains a symbolic link outside its root");
                    }
                    ComponentStructureResult componentStructureResult = null;
                    Throwable exceptionOrNull = null;
                    // Structure checks run even after earlier mismatches. If they throw, only the
                    // exception's simple class name is kept, for example "Component structure
                    // validation failed: IOException".
                    try {
                        componentStructureResult = validateComponentStructure(runtimeComponent, file);
                    } catch (Throwable e) {
                        exceptionOrNull = e;
                    }
                    if (exceptionOrNull == null) {
                        // StructureOk adds nothing, and StructureErrors adds all of its problems.
                        // Any other result type ends in noWhenBranch.
                        if (!componentStructureResult.equals(StructureOk.INSTANCE)) {
                            if (!(componentStructureResult instanceof StructureErrors)) {
                                Unreachable.noWhenBranch();
                                return null;
                            }
                            final StructureErrors structureErrors = (StructureErrors)componentStructureResult;
                            create.addAll(structureErrors.problems);
                        }
                    }
                    else {
                        create.add("Component structure validation failed: " + exceptionOrNull.getClass().getSimpleName());
                    }
                }
                else {
                    create.add("Component activation marker is missing or unreadable");
                }
            }
            // An empty list yields ValidResult with the canonical directory, which resolves
            // relative segments and links. Any message yields InvalidResult.
            final ListBuilder build = InfoBase.build(create);
            if (!build.isEmpty()) {
                return new InvalidResult(build);
            }
            return new ValidResult(Objects.requireNonNull(file.getCanonicalFile()));
        } catch (Throwable undeclared) {
            // I/O exceptions from walkFileTree or getCanonicalFile propagate unchanged, even
            // though the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Chooses the required layout by the ordinal of runtimeComponent.type, so reordering that enum
     * changes which checks run. An ordinal outside 0 to 11 ends in noWhenBranch. Each case
     * collects its messages into its own builder.
     */
    public static ComponentStructureResult validateComponentStructure(final RuntimeComponent runtimeComponent, final File file) {
        runtimeComponent.getClass();
        final int ordinal = runtimeComponent.type.ordinal();
        // These are the only architectures checked. Passing null to requireFileWithArch skips the
        // ELF check and only requires the file to exist.
        final GuestArch x86_64 = GuestArch.X86_64;
        final GuestArch armv8 = GuestArch.AArch64;
        ListBuilder build;
        switch (ordinal) {
            // The root filesystem must be relocatable and must have usr, usr/lib, tmp and home. It
            // also needs an AArch64 ELF loader at one of three paths and an x86-64 library
            // directory.
            case 0: {
                final ListBuilder create = InfoBase.create();
                if (!ComponentFiles.isRelocatable(file)) {
                    create.add("Runtime component is not relocatable for EmuCoreP");
                }
                requireDirectory(file, "usr", create);
                requireDirectory(file, "usr/lib", create);
                requireDirectory(file, "tmp", create);
                requireDirectory(file, "home", create);
                requireFileWithArch(file, InfoBase.listOf("usr/lib/ld-linux-aarch64.so.1", "lib/ld-linux-aarch64.so.1", "lib/aarch64-linux-gnu/ld-linux-aarch64.so.1"), "ARM64 glibc loader", create, armv8);
                requireAnyDirectory(file, InfoBase.listOf("usr/lib/x86_64-linux-gnu", "lib/x86_64-linux-gnu"), "x86-64 guest libraries", create);
                build = InfoBase.build(create);
                break;
            }
            case 1: {
                final ListBuilder create2 = InfoBase.create();
                // Box64 must be an AArch64 ELF binary at one of three locations.
                requireFileWithArch(file, InfoBase.listOf("usr/local/bin/box64", "bin/box64", "box64"), "Box64 executable", create2, armv8);
                build = InfoBase.build(create2);
                break;
            }
            case 2: {
                final ListBuilder create3 = InfoBase.create();
                if (!ComponentFiles.isRelocatable(file)) {
                    create3.add("Runtime component is not relocatable for EmuCoreP");
                }
                // Both the Wine executable and ntdll.so must be x86-64 ELF files. The Windows-side
                // runtime only needs to be a directory.
                requireFileWithArch(file, InfoBase.listOf("bin/wine64", "bin/wine", "opt/wine/bin/wine64", "opt/wine/bin/wine"), "Wine executable", create3, x86_64);
                requireFileWithArch(file, InfoBase.listOf("lib/wine/x86_64-unix/ntdll.so", "lib64/wine/x86_64-unix/ntdll.so", "opt/wine/lib/wine/x86_64-unix/ntdll.so"), "Wine x86-64 Unix runtime", create3, x86_64);
                requireAnyDirectory(file, InfoBase.listOf("lib/wine/x86_64-windows", "lib64/wine/x86_64-windows", "opt/wine/lib/wine/x86_64-windows"), "Wine x86-64 Windows runtime", create3);
                build = InfoBase.build(create3);
                break;
            }
            case 3: {
                final ListBuilder create4 = InfoBase.create();
                // The DLLs are only checked for presence, because null skips the ELF architecture
                // check.
                requireFileWithArch(file, InfoBase.listOf("system32/dxgi.dll", "x64/dxgi.dll"), "64-bit DXVK dxgi.dll", create4, null);
                requireFileWithArch(file, InfoBase.listOf("system32/d3d11.dll", "x64/d3d11.dll"), "64-bit DXVK d3d11.dll", create4, null);
                build = InfoBase.build(create4);
                break;
            }
            case 4: {
                final ListBuilder create5 = InfoBase.create();
                requireFileWithArch(file, InfoBase.listOf("system32/d3d12.dll", "x64/d3d12.dll"), "64-bit VKD3D d3d12.dll", create5, null);
                requireFileWithArch(file, InfoBase.listOf("system32/d3d12core.dll", "x64/d3d12core.dll"), "64-bit VKD3D d3d12core.dll", create5, null);
                build = InfoBase.build(create5);
                break;
            }
            case 5: {
                final ListBuilder create6 = InfoBase.create();
                requireFileWithArch(file, InfoBase.listOf("system32/wined3d.dll", "x64/wined3d.dll"), "64-bit WineD3D runtime", create6, null);
                build = InfoBase.build(create6);
                break;
            }
            case 6: {
                final ListBuilder create7 = InfoBase.create();
                // The Vulkan driver must be AArch64 ELF. The JSON ICD manifest is only checked for
                // presence.
                requireFileWithArch(file, InfoBase.listOf("usr/lib/libvulkan_freedreno.so", "lib/libvulkan_freedreno.so"), "Turnip Vulkan driver", create7, armv8);
                requireFileWithArch(file, InfoBase.listOf("usr/share/vulkan/icd.d/freedreno_icd.aarch64.json", "share/vulkan/icd.d/freedreno_icd.aarch64.json"), "Turnip ICD manifest", create7, null);
                build = InfoBase.build(create7);
                break;
            }
            case 7: {
                final ListBuilder create8 = InfoBase.create();
                requireFileWithArch(file, InfoBase.listOf("usr/lib/libvulkan_vortek.so", "lib/libvulkan_vortek.so"), "Vortek Vulkan bridge", create8, armv8);
                requireFileWithArch(file, InfoBase.listOf("usr/share/vulkan/icd.d/vortek_icd.aarch64.json", "share/vulkan/icd.d/vortek_icd.aarch64.json"), "Vortek ICD manifest", create8, null);
                build = InfoBase.build(create8);
                break;
            }
            case 8: {
                final ListBuilder create9 = InfoBase.create();
                // The first existing libGL candidate must be x86-64 ELF.
                requireFileWithArch(file, InfoBase.listOf("usr/lib/libGL.so.1.7.0", "usr/lib/libGL.so.1", "lib/libGL.so.1"), "VirGL guest OpenGL library", create9, x86_64);
                build = InfoBase.build(create9);
                break;
            }
            case 9: {
                final ListBuilder create10 = InfoBase.create();
                // The ANGLE libraries are checked for presence only.
                requireFileWithArch(file, InfoBase.listOf("lib/libEGL_angle.so", "lib/libEGL.so", "usr/lib/libEGL_angle.so"), "ANGLE EGL library", create10, null);
                requireFileWithArch(file, InfoBase.listOf("lib/libGLESv2_angle.so", "lib/libGLESv2.so", "usr/lib/libGLESv2_angle.so"), "ANGLE GLES library", create10, null);
                build = InfoBase.build(create10);
                break;
            }
            case 10: {
                final ListBuilder create11 = InfoBase.create();
                // Either path satisfies the check.
                requireFileWithArch(file, InfoBase.listOf("bin/audio-bridge", "lib/libandroid-alsa-server.so"), "audio bridge", create11, null);
                build = InfoBase.build(create11);
                break;
            }
            case 11: {
                final ListBuilder create12 = InfoBase.create();
                requireFileWithArch(file, InfoBase.listOf("lib/libemucorep-input.so", "bin/input-bridge"), "input bridge", create12, null);
                build = InfoBase.build(create12);
                break;
            }
            default:
                Unreachable.noWhenBranch();
                return null;
        }
        // An empty list becomes the shared StructureOk result. Otherwise the messages are wrapped
        // in StructureErrors.
        if (build.isEmpty()) {
            return StructureOk.INSTANCE;
        }
        return new StructureErrors(build);
    }

    /**
     * Returns at the first candidate that is a directory. An empty list, or no match, adds one
     * message that lists every candidate path in parentheses after the label.
     */
    public static void requireAnyDirectory(final File file, final List list, final String str, final ListBuilder errorList) {
        if (!list.isEmpty()) {
            final Iterator<Object> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (new File(file, (String) iterator.next()).isDirectory()) {
                    return;
                }
            }
        }
        // The message format matches requireFileWithArch, so callers see one style for both kinds
        // of missing item.
        errorList.add("Missing " + str + " (" + ListUtils.joinToString(list, null, null, null, null, 63) + ")");
    }

    public static void requireFileWithArch(final File parent, final List list, final String s, final ListBuilder errorList, final GuestArch guestArch) {
        // Takes the first candidate, in list order, that is a regular file. Only that file is
        // checked for architecture; later candidates are never tried, even if one of them has the
        // right architecture.
        final Iterator<String> iterator = list.iterator();
        File file = null;
        while (iterator.hasNext()) {
            final File file2 = new File(parent, iterator.next());
            if (file2.isFile()) {
                file = file2;
                break;
            }
        }
        if (file == null) {
            errorList.add("Missing " + s + " (" + ListUtils.joinToString(list, null, null, null, null, 63) + ")");
            return;
        }
        if (guestArch != null) {
            // e_machine from the ELF header, or null when the file is unreadable or not ELF
            Integer arch;
            try {
                final FileInputStream stream = new FileInputStream(file);
                try {
                    // Twenty bytes cover the signature, the byte-order byte at index 5 and the two
                    // e_machine bytes at indexes 18 and 19.
                    final byte[] header = new byte[20];
                    // A single read that returns fewer than 20 bytes, such as from a tiny file,
                    // counts as not ELF. So does a mismatch in the first four bytes.
                    if (stream.read(header) == 20 && header[0] == 127 && header[1] == 69 && header[2] == 76 && header[3] == 70) {
                        final int low = header[18] & 0xff;
                        final int high = header[19] & 0xff;
                        // header[5] == 1 marks a little-endian file
                        arch = header[5] == 1 ? high << 8 | low : low << 8 | high;
                    } else {
                        arch = null;
                    }
                } catch (Throwable t) {
                    CloseUtils.closeFinally(stream, t);
                    throw t;
                }
                stream.close();
            } catch (Throwable t) {
                // Open or read errors also give null, so an unreadable file is reported as having
                // the wrong architecture rather than as missing.
                arch = null;
            }
            // The GuestArch variant is compared directly with the e_machine value that was read.
            final int expected = guestArch.variant;
            if (arch == null || arch.intValue() != expected) {
                errorList.add(s.concat(" has the wrong ELF architecture"));
            }
        }
    }

    /**
     * Adds "Missing directory: " plus the relative path when the path is absent or is not a
     * directory.
     */
    public static void requireDirectory(final File file, final String s, final ListBuilder errorList) {
        if (!new File(file, s).isDirectory()) {
            errorList.add("Missing directory: ".concat(s));
        }
    }

    /**
     * Parses the stream as ProtoPreferences and copies each entry into a StateHolder3 keyed by
     * ConfigKey, choosing the Java type from the proto value case. Parse failures are rethrown as
     * PreferencesException with the cause attached.
     */
    public static StateHolder3 readPreferences(final FileInputStream fileInputStream) {
        try {
            final ProtoPreferences parseFrom;
            try {
                // lets the checked parse exception be caught below
                if (false) {
                    throw (ProtoParseException) null;
                }
                parseFrom = ProtoPreferences.parseFrom(fileInputStream);
            } catch (ProtoParseException e) {
                throw new PreferencesException("Unable to parse preferences proto.", e);
            }
            final StateHolder3 preferences = new StateHolder3(false);
            final PreferenceEntry[] copy = Arrays.copyOf(new PreferenceEntry[0], 0);
            preferences.seal();
            if (copy.length > 0) {
                final PreferenceEntry first = copy[0];
                throw null;
            }
            final Map map = parseFrom.getEntriesMap();
            map.getClass();
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final String s = (String) entry.getKey();
                final ProtoValue protoValue = (ProtoValue) entry.getValue();
                s.getClass();
                protoValue.getClass();
                final int valueCase = protoValue.getValueCase();
                // A value case of 0 maps to -1 and throws "Value case is null". Other cases go
                // through ValueCaseMappings, and a mapped 9 throws "Value not set".
                switch ((valueCase == 0) ? -1 : ValueCaseMappings.cases[FormatUtils.toIndex(valueCase)]) {
                    case -1: {
                        throw new PreferencesException("Value case is null.", null);
                    }
                    case 1: {
                        preferences.put(new ConfigKey(s), protoValue.getBoolean());
                        continue;
                    }
                    case 2: {
                        preferences.put(new ConfigKey(s), protoValue.getFloat());
                        continue;
                    }
                    case 3: {
                        preferences.put(new ConfigKey(s), protoValue.getDouble());
                        continue;
                    }
                    case 4: {
                        preferences.put(new ConfigKey(s), protoValue.getInt());
                        continue;
                    }
                    case 5: {
                        preferences.put(new ConfigKey(s), protoValue.getLong());
                        continue;
                    }
                    case 6: {
                        preferences.put(new ConfigKey(s), protoValue.getString());
                        continue;
                    }
                    case 7: {
                        final ConfigKey configKey = new ConfigKey(s);
                        final ProtoStringList strings = protoValue.getStringSet().getStringsList();
                        strings.getClass();
                        // The repeated strings become a Set, so duplicate strings in the proto
                        // collapse into one element.
                        preferences.put(configKey, ListUtils.toSet(strings));
                        continue;
                    }
                    case 8: {
                        final ConfigKey configKey2 = new ConfigKey(s);
                        final ProtoBytes bytes = protoValue.getBytes();
                        final int n = bytes.size();
                        byte[] array;
                        // Empty byte strings reuse the shared ByteArrays.EMPTY instead of
                        // allocating a new zero-length array.
                        if (n == 0) {
                            array = ByteArrays.EMPTY;
                        }
                        else {
                            array = new byte[n];
                            bytes.copyTo(array, n);
                        }
                        preferences.put(configKey2, array);
                        continue;
                    }
                    case 9: {
                        throw new PreferencesException("Value not set.", null);
                    }
                    default:
                        Unreachable.noWhenBranch();
                        return null;
                }
            }
            final Map mutableMap = preferences.asMap();
            // Returns a new holder over a LinkedHashMap copy, which keeps the entry order and does
            // not share the map with preferences.
            return new StateHolder3(new LinkedHashMap(mutableMap), true);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each value's runtime type selects the proto field: Boolean, Float, Double, Integer, Long,
     * String, Set or byte array. The finished message is then written to dataSink through a
     * buffered SinkWriter.
     */
    public static void writePreferences(final Object o, final DataSink dataSink) {
        final Map mutableMap = ((StateHolder3)o).asMap();
        final MessageBuilder builder = ProtoPreferences.newBuilder();
        for (final Map.Entry<Object, Object> entry : ((Map<Object, Object>)mutableMap).entrySet()) {
            final ConfigKey key = (ConfigKey)entry.getKey();
            final Object value = entry.getValue();
            final String name = key.name;
            ProtoValue protoValue;
            if (value instanceof Boolean) {
                final MessageBuilder valueBuilder = ProtoValue.newBuilder();
                final boolean booleanValue = (Boolean)value;
                // ensureMutable comes before every direct write to a builder's message in this
                // method.
                valueBuilder.ensureMutable();
                ((ProtoValue)valueBuilder.message).setBoolean(booleanValue);
                protoValue = (ProtoValue)valueBuilder.build();
            }
            else if (value instanceof Float) {
                final MessageBuilder valueBuilder = ProtoValue.newBuilder();
                final float floatValue = ((Number)value).floatValue();
                valueBuilder.ensureMutable();
                ((ProtoValue)valueBuilder.message).setFloat(floatValue);
                protoValue = (ProtoValue)valueBuilder.build();
            }
            else if (value instanceof Double) {
                final MessageBuilder valueBuilder = ProtoValue.newBuilder();
                final double doubleValue = ((Number)value).doubleValue();
                valueBuilder.ensureMutable();
                ((ProtoValue)valueBuilder.message).setDouble(doubleValue);
                protoValue = (ProtoValue)valueBuilder.build();
            }
            else if (value instanceof Integer) {
                final MessageBuilder valueBuilder = ProtoValue.newBuilder();
                final int intValue = ((Number)value).intValue();
                valueBuilder.ensureMutable();
                ((ProtoValue)valueBuilder.message).setInt(intValue);
                protoValue = (ProtoValue)valueBuilder.build();
            }
            else if (value instanceof Long) {
                final MessageBuilder valueBuilder = ProtoValue.newBuilder();
                final long longValue = ((Number)value).longValue();
                valueBuilder.ensureMutable();
                ((ProtoValue)valueBuilder.message).setLong(longValue);
                protoValue = (ProtoValue)valueBuilder.build();
            }
            else if (value instanceof String) {
                final MessageBuilder valueBuilder = ProtoValue.newBuilder();
                final String stringValue = (String)value;
                valueBuilder.ensureMutable();
                ((ProtoValue)valueBuilder.message).setString(stringValue);
                protoValue = (ProtoValue)valueBuilder.build();
            }
            else if (value instanceof Set) {
                final MessageBuilder builder2 = ProtoValue.newBuilder();
                final MessageBuilder builder3 = ProtoStringSet.newBuilder();
                final Iterable iterable = (Iterable)(Set)value;
                builder3.ensureMutable();
                ((ProtoStringSet)builder3.message).addAllStrings(iterable);
                builder2.ensureMutable();
                ((ProtoValue)builder2.message).setStringSet((ProtoStringSet)builder3.build());
                protoValue = (ProtoValue)builder2.build();
            }
            else {
                // A null value also reaches this branch. value.getClass() then throws
                // NullPointerException before fail is called.
                if (!(value instanceof byte[])) {
                    Checks.fail("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                final MessageBuilder builder4 = ProtoValue.newBuilder();
                final byte[] bytes = (byte[])value;
                // The range 0 to bytes.length covers the whole array.
                final ProtoBytes copyFrom = ProtoBytes.copyFrom(bytes, 0, bytes.length);
                builder4.ensureMutable();
                ((ProtoValue)builder4.message).setBytes(copyFrom);
                protoValue = (ProtoValue)builder4.build();
            }
            builder.getClass();
            builder.ensureMutable();
            ((ProtoPreferences)builder.message).getMutableEntriesMap().put(name, protoValue);
        }
        final ProtoMessage protoPreferences2 = (ProtoPreferences)builder.build();
        // The buffer size is the serialized size capped at 4096. For example, 300 bytes gives a
        // 300-byte writer and 10000 bytes gives a 4096-byte writer.
        final int n = protoPreferences2.sizeOf(null);
        final Logger logger = SinkWriter.logger;
        SinkWriter sinkWriter;
        if (n > 4096) {
            sinkWriter = new SinkWriter(dataSink, 4096);
        }
        else {
            sinkWriter = new SinkWriter(dataSink, n);
        }
        protoPreferences2.writeTo(sinkWriter);
        // Flushes only when sinkWriter.written is positive, which moves the remaining buffered
        // bytes into dataSink.
        if (sinkWriter.written > 0) {
            sinkWriter.flush();
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
