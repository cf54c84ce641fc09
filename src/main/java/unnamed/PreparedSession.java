/*
 * Immutable bundle of everything resolved for one game launch. It holds the game entry, runtime
 * layout and profile, materialized source, launch configuration and root file system, plus the
 * touch, input, display, audio and overlay settings. equals, hashCode and toString each walk all
 * 21 fields in declaration order.
 */
package unnamed;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedSession {
    public final GameEntry game;
    public final RuntimeLayout layout;
    public final InstalledRuntimeProfile profile;
    public final MaterializedSource materialized;
    public final LaunchConfiguration configuration;
    /**
     * Stored and compared like the other flags; this class gives it no other meaning.
     */
    public final boolean vortekEnabled;
    public final File rootFileSystem;
    public final boolean touchControlsEnabled;
    public final TouchPreset touchControlPreset;
    /**
     * Despite the field name, this holds a ConfigRequest.
     */
    public final ConfigRequest controlProfile;
    public final boolean mouseCursorVisible;
    public final MenuPresentation menuPresentation;
    public final boolean performanceOverlayEnabled;
    public final boolean detailedPerformanceOverlayEnabled;
    public final boolean audioEnabled;
    public final AspectRatio aspectRatio;
    public final ResolutionMode resolution;
    public final FpsLimit fpsLimit;
    /**
     * The input API as requested.
     */
    public final InputMode inputApi;
    /**
     * Kept apart from inputApi; unlike inputApi, the constructor does not null-check it.
     */
    public final InputMode effectiveInputApi;
    /**
     * Nullable; equals matches two nulls, and hashCode counts null as 0.
     */
    public final Integer releaseYear;

    /**
     * Rejects null for twelve of the fields, naming each one in the exception. configuration,
     * effectiveInputApi and releaseYear are not checked, but equals and hashCode call methods on
     * configuration, and hashCode calls one on effectiveInputApi, so those two must be non-null
     * for comparison and hashing.
     */
    public PreparedSession(GameEntry game, RuntimeLayout layout, InstalledRuntimeProfile profile, MaterializedSource materialized, LaunchConfiguration configuration, boolean vortekEnabled, File rootFileSystem, boolean touchControlsEnabled, TouchPreset touchControlPreset, ConfigRequest controlProfile, boolean mouseCursorVisible, MenuPresentation menuPresentation, boolean performanceOverlayEnabled, boolean detailedPerformanceOverlayEnabled, boolean audioEnabled, AspectRatio aspectRatio, ResolutionMode resolution, FpsLimit fpsLimit, InputMode inputApi, InputMode effectiveInputApi, Integer releaseYear) {
        Objects.requireNonNull(game, "game");
        Objects.requireNonNull(layout, "layout");
        Objects.requireNonNull(profile, "profile");
        Objects.requireNonNull(materialized, "materialized");
        Objects.requireNonNull(rootFileSystem, "rootFileSystem");
        Objects.requireNonNull(touchControlPreset, "touchControlPreset");
        Objects.requireNonNull(controlProfile, "controlProfile");
        Objects.requireNonNull(menuPresentation, "menuPresentation");
        Objects.requireNonNull(aspectRatio, "aspectRatio");
        Objects.requireNonNull(resolution, "resolution");
        Objects.requireNonNull(fpsLimit, "fpsLimit");
        Objects.requireNonNull(inputApi, "inputApi");
        this.game = game;
        this.layout = layout;
        this.profile = profile;
        this.materialized = materialized;
        this.configuration = configuration;
        this.vortekEnabled = vortekEnabled;
        this.rootFileSystem = rootFileSystem;
        this.touchControlsEnabled = touchControlsEnabled;
        this.touchControlPreset = touchControlPreset;
        this.controlProfile = controlProfile;
        this.mouseCursorVisible = mouseCursorVisible;
        this.menuPresentation = menuPresentation;
        this.performanceOverlayEnabled = performanceOverlayEnabled;
        this.detailedPerformanceOverlayEnabled = detailedPerformanceOverlayEnabled;
        this.audioEnabled = audioEnabled;
        this.aspectRatio = aspectRatio;
        this.resolution = resolution;
        this.fpsLimit = fpsLimit;
        this.inputApi = inputApi;
        this.effectiveInputApi = effectiveInputApi;
        this.releaseYear = releaseYear;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreparedSession) {
                PreparedSession other = (PreparedSession) obj;
                // Preset, menu presentation, aspect ratio, resolution, fps limit and both input
                // modes are compared with ==, so two sessions match only when they share those
                // exact instances. Object fields other than configuration go through
                // Intrinsics.areEqual, which also matches two nulls.
                if (Intrinsics.areEqual(game, other.game) && Intrinsics.areEqual(layout, other.layout) && Intrinsics.areEqual(profile, other.profile) && Intrinsics.areEqual(materialized, other.materialized) && configuration.equals(other.configuration) && vortekEnabled == other.vortekEnabled && Intrinsics.areEqual(rootFileSystem, other.rootFileSystem) && touchControlsEnabled == other.touchControlsEnabled && touchControlPreset == other.touchControlPreset && Intrinsics.areEqual(controlProfile, other.controlProfile) && mouseCursorVisible == other.mouseCursorVisible && menuPresentation == other.menuPresentation && performanceOverlayEnabled == other.performanceOverlayEnabled && detailedPerformanceOverlayEnabled == other.detailedPerformanceOverlayEnabled && audioEnabled == other.audioEnabled && aspectRatio == other.aspectRatio && resolution == other.resolution && fpsLimit == other.fpsLimit && inputApi == other.inputApi && effectiveInputApi == other.effectiveInputApi && Intrinsics.areEqual(releaseYear, other.releaseYear)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier accumulation: each field's hash is added to the running
        // total, which is then multiplied by 31.
        int result = game.hashCode() * 31;
        result = (layout.hashCode() + result) * 31;
        result = (profile.hashCode() + result) * 31;
        result = (materialized.hashCode() + result) * 31;
        // Booleans are folded in through HashUtil.addBoolean with the same multiplier, right after
        // the field before them.
        result = HashUtil.addBoolean((configuration.hashCode() + result) * 31, 31, vortekEnabled);
        result = HashUtil.addBoolean((rootFileSystem.hashCode() + result) * 31, 31, touchControlsEnabled);
        result = (touchControlPreset.hashCode() + result) * 31;
        result = HashUtil.addBoolean((controlProfile.hashCode() + result) * 31, 31, mouseCursorVisible);
        result = HashUtil.addBoolean(HashUtil.addBoolean(HashUtil.addBoolean((menuPresentation.hashCode() + result) * 31, 31, performanceOverlayEnabled), 31, detailedPerformanceOverlayEnabled), 31, audioEnabled);
        result = (aspectRatio.hashCode() + result) * 31;
        result = (resolution.hashCode() + result) * 31;
        result = (fpsLimit.hashCode() + result) * 31;
        result = (inputApi.hashCode() + result) * 31;
        result = (effectiveInputApi.hashCode() + result) * 31;
        Integer releaseYear = this.releaseYear;
        // releaseYear comes last and is added without a final multiply.
        return result + (releaseYear == null ? 0 : releaseYear.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all 21 fields by name, in the same order used by equals and hashCode.
        return "PreparedSession(game=" + game + ", layout=" + layout + ", profile=" + profile + ", materialized=" + materialized + ", configuration=" + configuration + ", vortekEnabled=" + vortekEnabled + ", rootFileSystem=" + rootFileSystem + ", touchControlsEnabled=" + touchControlsEnabled + ", touchControlPreset=" + touchControlPreset + ", controlProfile=" + controlProfile + ", mouseCursorVisible=" + mouseCursorVisible + ", menuPresentation=" + menuPresentation + ", performanceOverlayEnabled=" + performanceOverlayEnabled + ", detailedPerformanceOverlayEnabled=" + detailedPerformanceOverlayEnabled + ", audioEnabled=" + audioEnabled + ", aspectRatio=" + aspectRatio + ", resolution=" + resolution + ", fpsLimit=" + fpsLimit + ", inputApi=" + inputApi + ", effectiveInputApi=" + effectiveInputApi + ", releaseYear=" + releaseYear + ")";
    }
}
