/*
 * Composable body, run through Function2.invoke with a composer and change flags, that draws a
 * session monitor as a column. A one-line summary of frame rate, frame time, CPU, RAM and size is
 * always rendered. When expanded, further lines show CPU cores, the process count with device
 * maker and model, OS release, SDK level and primary ABI, build details and, if present, the
 * component list. All values come from the final fields captured at construction, so showing new
 * numbers takes a new instance.
 */
package unnamed;

import android.os.Build;

import com.normebex.emucorep.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

public final class SessionMonitorPanel implements Function2 {
    public final boolean expanded;
    public final float fps;
    public final ProcessStats stats;
    public final float ramMib;
    public final int width;
    public final int height;
    public final String versionName;
    public final String buildType;
    public final String commitHash;
    public final long buildNumber;
    /**
     * Joined with " • " separators further down; an empty list hides the components heading and
     * line entirely.
     */
    public final List components;

    public SessionMonitorPanel(boolean expanded, float fps, ProcessStats stats,
                               float ramMib, int width, int height, String versionName, String buildType,
                               String commitHash, long buildNumber, List components) {
        this.expanded = expanded;
        this.fps = fps;
        this.stats = stats;
        this.ramMib = ramMib;
        this.width = width;
        this.height = height;
        this.versionName = versionName;
        this.buildType = buildType;
        this.commitHash = commitHash;
        this.buildNumber = buildNumber;
        this.components = components;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeComposer c = (ComposeComposer) composer;
        int f = (Integer) flags;
        // Bit 0 and the low two bits of the flags decide whether the body must run; when it is
        // skipped, skipToGroupEnd keeps the previously emitted content.
        if (c.shouldExecute(f & 1, (f & 3) != 2)) {
            // Expanded panels use 14 horizontal and 10 vertical padding, collapsed ones 10 and 6.
            float v = expanded ? 14.0f : 10.0f;
            float vertical = (!expanded) ? 6.0f : 10.0f;
            EmptyModifier r = EmptyModifier.INSTANCE;
            UiModifier p = Paddings.symmetric(r, v, vertical);
            LayoutPolicy d = LayoutStyles.rememberStyle(Arrangements.vertical,
                    Alignments.horizontal, c, 0);
            int i = Long.hashCode(c.compoundKeyHash);
            CompositionLocalMap k = c.currentCompositionLocalScope();
            UiModifier m = ModifierMaterializer.materialize(c, p);
            NodeFactory factory = NodeSetters.nodeFactory;
            // While the composer is inserting, a new node is created from the factory; on
            // recomposition the existing node is reused, and the setters below then update its
            // policy, locals, key hash and modifier.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(NodeSetters.layoutPolicySetter, c, d);
            Updater.set(NodeSetters.localMapSetter, c, k);
            Integer keyHash = i;
            Updater.set(NodeSetters.keyHashSetter, c, keyHash);
            Updater.init(c, NodeSetters.keyHashApplier);
            Updater.set(NodeSetters.modifierSetter, c, m);
            Locale l = Locale.US;
            // Frame time is the inverse of the rate, e.g. 60 FPS gives 1000 / 60 ≈ 16.7 ms; a zero
            // or negative rate yields 0 ms instead of dividing by zero.
            float frameMs = this.fps > 0.0f ? 1000.0f / this.fps : 0.0f;
            Object[] args = new Object[6];
            args[0] = Float.valueOf(this.fps);
            args[1] = Float.valueOf(frameMs);
            args[2] = this.stats.cpuUsage;
            args[3] = Float.valueOf(this.ramMib);
            args[4] = this.width;
            args[5] = this.height;

            // Locale.US keeps the decimal point fixed whatever the device language, and the
            // doubled percent sign prints a literal one; for example 60, 16.67, 23, 512, 1920 and
            // 1080 produce "60 FPS • 16.7 ms • CPU 23% • RAM 512 MiB • 1920×1080".
            String str = String.format(l, "%.0f FPS • %.1f ms • CPU %.0f%% • RAM %.0f MiB • %d×%d", Arrays.copyOf(args, 6));
            long h = Colors.baseColor;
            CompositionLocalKey q = Locals.textStyles;
            TextStyleSpec j = ((TextStyles) c.consume(q)).primary;
            TextWeight weight = TextWeight.emphasized;
            TextRenderer.render(str, null, h, 0L, weight, 0L, null, 0L, 0, false, 0, 0, j, c, 1573248, 0, 131002);
            // Each branch opens its own replace group with a distinct key and closes it even when
            // empty, so switching between expanded and collapsed replaces the old content rather
            // than mismatching groups.
            if (expanded) {
                c.startReplaceGroup(-8786633);
                // A 5-unit spacer separates the summary from the detail lines, which are drawn at
                // 82% alpha of the base colour.
                CompositionNodes.emitLayoutNode(c, SizeModifiers.height(r, 5.0f));
                String s = MatrixUtils.getFormattedString(R.string.game_session_monitor_cpu_cores, new Object[]{this.stats.coresOnline, this.stats.coresTotal}, c);
                long color = Colors.withAlpha(0.82f, h);
                TextStyleSpec style = ((TextStyles) c.consume(q)).secondary;
                TextRenderer.render(s, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, c, 384, 0, 131066);
                s = MatrixUtils.getFormattedString(R.string.game_session_monitor_processes, new Object[]{this.stats.processCount, Build.MANUFACTURER, Build.MODEL}, c);
                color = Colors.withAlpha(0.82f, h);
                style = ((TextStyles) c.consume(q)).secondary;
                TextRenderer.render(s, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, c, 384, 0, 131066);
                String ls = Build.VERSION.RELEASE;
                Object so = Build.VERSION.SDK_INT;
                // The first supported ABI is the preferred one; an empty list falls back to "?".
                String abi = Build.SUPPORTED_ABIS.length == 0 ? null : Build.SUPPORTED_ABIS[0];
                if (abi == null) abi = "?";
                String sys = MatrixUtils.getFormattedString(R.string.game_session_monitor_system, new Object[]{ls, so, abi}, c);
                long sysColor = Colors.withAlpha(0.82f, h);
                TextStyleSpec sysStyle = ((TextStyles) c.consume(q)).secondary;
                TextRenderer.render(sys, null, sysColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, sysStyle, c, 384, 0, 131066);
                // A blank commit hash is shown as "?" so the build line never has an empty slot.
                String commit = StringChecks.isBlank(this.commitHash) ? "?" : this.commitHash;
                String build = MatrixUtils.getFormattedString(R.string.game_session_monitor_build, new Object[]{this.versionName, this.buildType, commit, this.buildNumber}, c);
                long buildColor = Colors.withAlpha(0.82f, h);
                TextStyleSpec buildStyle = ((TextStyles) c.consume(q)).secondary;
                TextRenderer.render(build, null, buildColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, buildStyle, c, 384, 0, 131066);
                boolean notEmpty = !this.components.isEmpty();
                if (notEmpty) {
                    c.startReplaceGroup(-7041891);
                    String title = MatrixUtils.getString(R.string.game_session_monitor_components, c);
                    TextStyleSpec labelStyle = ((TextStyles) c.consume(q)).secondary;
                    // The heading keeps the full base colour and the emphasized weight with small
                    // extra padding, while the joined list below is dimmed further to 74% alpha.
                    TextRenderer.render(title, Paddings.edges(r, 0.0f, 4.0f, 0.0f, 0.0f, 13), h, 0L, weight, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 1573296, 0, 131000);
                    TextRenderer.render(ListUtils.joinToString(this.components, " • ", null, null, null, 62), null, Colors.withAlpha(0.74f, h), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) c.consume(q)).secondary, c, 384, 0, 131066);
                    c.endGroup(false);
                } else {
                    c.startReplaceGroup(-6437422);
                    c.endGroup(false);
                }
                c.endGroup(false);
            } else {
                c.startReplaceGroup(-6423534);
                c.endGroup(false);
            }
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped.
        return UnitResult.INSTANCE;
    }
}
