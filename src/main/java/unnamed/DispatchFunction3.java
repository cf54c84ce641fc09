/*
 * Packs many unrelated one-argument callbacks into one Function1. Each call picks its behaviour
 * from an integer kind fixed at construction and acts on a single captured object. Branches cover
 * collection and map string formatting, window and orientation effects that return a
 * DisposeResult, and border drawing for rectangle, rounded-rectangle and path outlines using a
 * cached bitmap. Others score a search result against an index, turn drag deltas into anchor
 * steps, and filter files. Each branch casts both captured and the argument without checks, so
 * kind must match their runtime types. Any throwable, checked or not, leaves invoke unchanged
 * through the final catch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class DispatchFunction3 implements Function1 {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick a case, and any other value falls to the
     * default branch, which registers player callbacks.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, such as an AbstractCollection for 0 or a DragState for 22.
     * Several branches accept null here.
     */
    public final Object captured;

    public DispatchFunction3(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Fixes kind 13, so invoke formats its argument command relative to editCommand as one debug
     * line.
     */
    public DispatchFunction3(TextEditCommand editCommand, CallbackHolder callbackHolder) {
        this.kind = 13;
        this.captured = editCommand;
    }

    /**
     * Fixes kind 10, so invoke scores each SearchResult against searchIndex.
     */
    public DispatchFunction3(Scorer scorer, SearchIndex searchIndex) {
        this.kind = 10;
        this.captured = searchIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that checked exceptions from branches such as
        // getCanonicalPath can leave invoke, which declares none.
        try {
        String obj2;
        String obj3;
        switch (this.kind) {
            case 0:
                // Compares by identity, so a collection that contains itself prints as a marker
                // instead of recursing without end in toString.
                return obj == ((AbstractCollection) this.captured) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                AbstractMap map = (AbstractMap) this.captured;
                Map.Entry entry = (Map.Entry) obj;
                // getClass only forces a NullPointerException on a null entry before its key and
                // value are read.
                entry.getClass();
                Object key = entry.getKey();
                // Key and value are each checked against the map by identity, so an entry mapping
                // the map itself to 5 formats as "(this Map)=5".
                if (key == map) {
                    obj2 = "(this Map)";
                } else {
                    obj2 = String.valueOf(key);
                }
                StringBuilder sb = new StringBuilder(obj2);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    obj3 = "(this Map)";
                } else {
                    obj3 = String.valueOf(value);
                }
                sb.append(obj3);
                return sb.toString();
            case 2:
                ContentPanel contentPanel = (ContentPanel) this.captured;
                // Passes the event together with the panel's PRIMARY lookup and reports only Unit
                // back.
                contentPanel.content.invoke((InputEvent) obj, InfoBase.lookup(contentPanel, PanelKeys.PRIMARY));
                return Unit.INSTANCE;
            case 3:
                ByteCountProvider provider = (ByteCountProvider) this.captured;
                ((SemanticsReceiver) obj).set(SemanticsKeys.selectionHandle, new CursorRequest(CursorKind.Cursor, provider.byteCount(), CursorPosition.Middle, true));
                return Unit.INSTANCE;
            case 4:
                View view = (View) this.captured;
                ((DisposableEffectScope) obj).getClass();
                ViewParent parent = view.getParent();
                // Only a parent that is a WindowHost yields a window. Any other parent skips the
                // bar changes but still returns the dispose result.
                WindowHost windowHost = parent instanceof WindowHost ? (WindowHost) parent : null;
                Window window = windowHost != null ? windowHost.window : null;
                if (window != null) {
                    FileChecks.setDecorFitsSystemWindows(window, false);
                    View decorView = window.getDecorView();
                    DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
                    WindowBarsController controller;
                    // Picks the controller by API level: 35 and up use the Api35 variant, 30 to 34
                    // the base controller with mode 1, and older devices mode 0. Bars are hidden
                    // before showTransientBars is called.
                    if (Build.VERSION.SDK_INT >= 35) {
                        controller = new WindowBarsControllerApi35(window, decorViewWrapper, 1);
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        controller = new WindowBarsController(window, decorViewWrapper, 1);
                    } else {
                        controller = new WindowBarsController(window, decorViewWrapper, 0);
                    }
                    controller.hideBars();
                    controller.showTransientBars();
                }
                return new DisposeResult(1);
            case 5:
                return new DisposeResult(4, this.captured);
            case 6:
                BorderConfig borderConfig = (BorderConfig) this.captured;
                DrawParams drawParams = (DrawParams) obj;
                // Records an empty action when the scaled width is negative or NaN, since the
                // negated >= is true for NaN. It also does so when the shorter side of the area is
                // zero or less.
                if (!(drawParams.getDensity() * borderConfig.width >= 0.0f) || !(ColorMath.minDimension(drawParams.scope.getSize()) > 0.0f)) {
                    return drawParams.record(new EmptyAction(11));
                }

                float strokeWidth;
                // A width of exactly zero draws a one-pixel hairline. Otherwise the width is
                // scaled by density and rounded up, e.g. 2 at density 2.5 gives 5.
                if (FloatCompare.equal(borderConfig.width, 0.0f)) {
                    strokeWidth = 1.0f;
                } else {
                    strokeWidth = (float) Math.ceil(drawParams.getDensity() * borderConfig.width);
                }
                long sizeBits = drawParams.scope.getSize();
                // Caps the stroke at half the shorter side, rounded up. On a 100 by 40 area a 5
                // pixel stroke stays 5, while a 30 pixel one becomes 20.
                float min = Math.min(strokeWidth, (float) Math.ceil(ColorMath.minDimension(sizeBits) / 2.0f));
                float halfStroke = min / 2.0f;
                // Packs halfStroke into both 32-bit halves, x high and y low, giving the offset
                // (2.5, 2.5) for a 5 pixel stroke.
                long topLeft = (Float.floatToRawIntBits(halfStroke) & 4294967295L) | ((long) Float.floatToRawIntBits(halfStroke) << 32);
                long sizeBits2 = drawParams.scope.getSize();
                int widthBits = (int) (sizeBits2 >> 32);
                // Shrinks each side by the full stroke, so a stroke centred on the inset rectangle
                // has its outer edge on the shape's edge. 100 by 40 with a 5 pixel stroke gives 95
                // by 35.
                float insetWidth = Float.intBitsToFloat(widthBits) - min;
                float insetHeight = Float.intBitsToFloat((int) (sizeBits2 & 4294967295L)) - min;
                long insetSize = ((long) Float.floatToRawIntBits(insetWidth) << 32) | (Float.floatToRawIntBits(insetHeight) & 4294967295L);
                // True when two strokes would exceed the shorter side, and then the shape is
                // filled rather than stroked. Because of the cap this needs an odd side: a side of
                // 41 gives a cap of 21, and 42 > 41.
                boolean fillsShape = min * 2.0f > ColorMath.minDimension(drawParams.scope.getSize());
                Outline outline = borderConfig.shape.createOutline(drawParams.scope.getSize(), drawParams.scope.getLayoutDirection(), drawParams);
                if (outline instanceof RoundRectOutline) {
                    BrushValue brush = borderConfig.brush;
                    RoundRectOutline roundRectOutline = (RoundRectOutline) outline;
                    PathHolder pathHolder = roundRectOutline.path;
                    // When the stroke covers the shape, the outline itself is recorded for a plain
                    // fill, skipping all the bitmap work below.
                    if (fillsShape) {
                        return drawParams.record(new OutlineAction(5, roundRectOutline, brush));
                    }
                    // Flag is 1 when a brush is set and 0 otherwise. It is both the config
                    // requested for a new bitmap and the value compared with the cached bitmap's
                    // config.
                    int bitmapConfig = brush != null ? 1 : 0;
                    // An alpha layer is built, from the brush colour at full alpha, only when a
                    // brush is present.
                    AlphaLayer alphaLayer = bitmapConfig != 0 ? new AlphaLayer(5, ColorUtils.withAlpha(1.0f, brush.color)) : null;
                    BoundsRect bounds = pathHolder.getBounds();
                    float top = bounds.top;
                    float left = bounds.left;
                    DrawCache cache = borderConfig.cache;
                    // The cache and its path are created once per BorderConfig and reused across
                    // draws. The path is reset before each use, so no earlier geometry leaks in.
                    if (cache == null) {
                        cache = new DrawCache();
                        borderConfig.cache = cache;
                    }
                    PathHolder borderPath = cache.path;
                    if (borderPath == null) {
                        borderPath = PathFactory.create();
                        cache.path = borderPath;
                    }
                    borderPath.reset();
                    float rectLeft = bounds.left;
                    float rectBottom = bounds.bottom;
                    float rectRight = bounds.right;
                    float rectTop = bounds.top;
                    // NaN bounds are reported, but drawing still continues with them.
                    if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                        PathFactory.reportError("Invalid rectangle, make sure no value is NaN");
                    }
                    RectF rectF = borderPath.rect;
                    if (rectF == null) {
                        rectF = new RectF();
                        borderPath.rect = rectF;
                    }
                    rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                    Path path = borderPath.path;
                    RectF rectF2 = borderPath.rect;
                    rectF2.getClass();
                    // Builds the bounding rectangle, then combines it with the outline path using
                    // op mode 0. The result is the region filled by the second drawPath below.
                    path.addRect(rectF2, Path.Direction.CCW);
                    borderPath.op(borderPath, pathHolder, 0);
                    CacheEntry cacheEntry = new CacheEntry();
                    // Bitmap dimensions are the bounds extents rounded up, with width in the high
                    // 32 bits and height in the low. Bounds 99.2 wide and 39.5 high give 100 by
                    // 40.
                    int bitmapWidth = (int) (float) Math.ceil(bounds.right - left);
                    long bitmapSize = ((int) (float) Math.ceil(bounds.bottom - top) & 4294967295L) | ((long) bitmapWidth << 32);
                    DrawCache cache2 = borderConfig.cache;
                    cache2.getClass();
                    BitmapEntry bitmapEntry = cache2.image;
                    CanvasRecorder recorder = cache2.recorder;
                    BitmapConfig currentConfig = bitmapEntry != null ? new BitmapConfig(bitmapEntry.getConfig()) : null;
                    // A cached config of 0 matches any request. Otherwise it must equal the
                    // requested flag.
                    boolean configMatches = currentConfig != null && (currentConfig.value == 0 || bitmapConfig == currentConfig.value);
                    // The cached bitmap is reused only if it is large enough and has a compatible config.
                    boolean reusable = false;
                    if (bitmapEntry != null && recorder != null) {
                        // The size check uses the scope size, not bitmapSize, so the cached bitmap
                        // is kept only while the whole drawing area fits inside it.
                        float drawWidth = Float.intBitsToFloat((int) (drawParams.scope.getSize() >> 32));
                        Bitmap bitmap = bitmapEntry.bitmap;
                        reusable = !(drawWidth > bitmap.getWidth())
                                && !(Float.intBitsToFloat((int) (drawParams.scope.getSize() & 4294967295L)) > bitmap.getHeight())
                                && configMatches;
                    }
                    if (!reusable) {
                        // A new bitmap, and a recorder whose Canvas draws into it, replace the
                        // cache entries so later draws can reuse them.
                        bitmapEntry = Bitmaps.create((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), bitmapConfig);
                        cache2.image = bitmapEntry;
                        Canvas canvas = CanvasDefaults.canvas;
                        recorder = new CanvasRecorder();
                        recorder.canvas = new Canvas(bitmapEntry.bitmap);
                        cache2.recorder = recorder;
                    }
                    DrawState drawState = cache2.drawState;
                    if (drawState == null) {
                        drawState = new DrawState();
                        cache2.drawState = drawState;
                    }
                    DrawContext transform = drawState.transform;
                    DrawSnapshot snapshot = drawState.snapshot;
                    long drawSize = Sizes.toSize(bitmapSize);
                    LayoutDirection layoutDirection = drawParams.scope.getLayoutDirection();
                    // Saves the snapshot's density, direction, canvas and size before redirecting
                    // it at the bitmap. The snapshot belongs to the cached DrawState, so it must
                    // be put back afterwards.
                    LayoutContext prevDensity = snapshot.density;
                    LayoutDirection prevDirection = snapshot.layoutDirection;
                    DrawCanvas prevCanvas = snapshot.canvas;
                    long prevSize = snapshot.size;
                    snapshot.density = drawParams;
                    snapshot.layoutDirection = layoutDirection;
                    snapshot.canvas = recorder;
                    snapshot.size = drawSize;
                    recorder.save();
                    // Covers the whole bitmap with baseColor before the border is drawn on top.
                    DrawScope.drawRect(drawState, ColorUtils.baseColor, 0L, drawSize, 0.0f, 58);
                    float dx = -left;
                    // Translating by the negated bounds origin maps the outline's top-left corner
                    // to pixel (0, 0) of the bitmap.
                    float dy = -top;
                    ((CanvasTransform) transform.delegate).translate(dx, dy);
                    try {
                        // The stroke is twice the border width because a stroke is centred on its
                        // path, putting min pixels on each side of it.
                        DrawScope.drawPath(drawState, roundRectOutline.path, brush, 0.0f, new StrokeParams(min * 2.0f, 0.0f, 0, 0, 30), 52);
                        // Scales each axis by (size + 1) / size, e.g. 101 / 100 = 1.01 for a 100
                        // pixel wide bitmap. The filled region drawn next therefore grows by about
                        // one pixel, centred on the bitmap.
                        float scaleX = (Float.intBitsToFloat((int) (drawState.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (drawState.getSize() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (drawState.getSize() & 4294967295L));
                        long pivot = drawState.getCenter();
                        long savedSize = transform.getSize();
                        // Save and restore bracket the scale, and the size is restored in finally.
                        // An exception in drawPath therefore still leaves the transform as it was
                        // found.
                        transform.getCanvas().save();
                        try {
                            ((CanvasTransform) transform.delegate).scale(scaleX, scaleY, pivot);
                            DrawScope.drawPath(drawState, borderPath, brush, 0.0f, null, 28);
                        } finally {
                            transform.getCanvas().restore();
                            transform.setSize(savedSize);
                        }
                    } finally {
                        ((CanvasTransform) transform.delegate).translate(-dx, -dy);
                    }
                    // Balances the earlier recorder save, then puts the saved snapshot values
                    // back.
                    recorder.restore();
                    snapshot.density = prevDensity;
                    snapshot.layoutDirection = prevDirection;
                    snapshot.canvas = prevCanvas;
                    snapshot.size = prevSize;
                    // prepareToDraw asks Android to build the bitmap's drawing caches now rather
                    // than at first draw.
                    bitmapEntry.bitmap.prepareToDraw();
                    cacheEntry.value = bitmapEntry;
                    // The recorded action carries the bounds, the cached bitmap entry, its packed
                    // size and the optional alpha layer.
                    return drawParams.record(new ShadowLayerAction(bounds, cacheEntry, bitmapSize, alphaLayer));
                }
                if (outline instanceof RectOutline) {
                    BrushValue brush2 = borderConfig.brush;
                    CornerRect cornerRect = ((RectOutline) outline).rect;
                    // When MathUtil.isSimple accepts the rectangle, only its top-left radius is
                    // passed along with the packed stroke geometry and a stroke of width min.
                    if (MathUtil.isSimple(cornerRect)) {
                        long cornerRadius = cornerRect.topLeftRadius;
                        return drawParams.record(new BlurAction(fillsShape, brush2, cornerRadius, halfStroke, min, topLeft, insetSize, new StrokeParams(min, 0.0f, 0, 0, 30)));
                    }
                    DrawCache cache3 = borderConfig.cache;
                    if (cache3 == null) {
                        cache3 = new DrawCache();
                        borderConfig.cache = cache3;
                    }
                    PathHolder borderPath2 = cache3.path;
                    if (borderPath2 == null) {
                        borderPath2 = PathFactory.create();
                        cache3.path = borderPath2;
                    }
                    borderPath2.reset();
                    // Otherwise the border path starts as the outer rounded rectangle and, unless
                    // the shape is filled, is combined with an inner one using op mode 0.
                    PathHolder.addRoundRect(borderPath2, cornerRect);
                    if (!fillsShape) {
                        PathHolder innerPath = PathFactory.create();
                        // The inner rectangle is inset by the full stroke on each side, with each
                        // corner radius shrunk by the same amount. For a 100 by 40 rectangle and a
                        // 5 pixel stroke it spans 5,5 to 95,35.
                        PathHolder.addRoundRect(innerPath, new CornerRect(min, min, (cornerRect.right - cornerRect.left) - min, (cornerRect.bottom - cornerRect.top) - min, CornerMath.shrink(min, cornerRect.topLeftRadius), CornerMath.shrink(min, cornerRect.topRightRadius), CornerMath.shrink(min, cornerRect.bottomRightRadius), CornerMath.shrink(min, cornerRect.bottomLeftRadius)));
                        borderPath2.op(borderPath2, innerPath, 0);
                    }
                    return drawParams.record(new OutlineAction(4, borderPath2, brush2));
                }
                if (outline instanceof CanvasOutline) {
                    BrushValue brush3 = borderConfig.brush;
                    // Fills start at the origin with the full size. Strokes are offset by half the
                    // stroke and shrunk by the full stroke, so the stroke's outer edge meets the
                    // shape's edge.
                    long offset = fillsShape ? 0L : topLeft;
                    long outlineSize = fillsShape ? drawParams.scope.getSize() : insetSize;
                    StrokeStyle style = fillsShape ? SolidFill.INSTANCE : new StrokeParams(min, 0.0f, 0, 0, 30);
                    return drawParams.record(new ClipAction(brush3, offset, outlineSize, style));
                }
                // Any other outline type is reported. The null return is reached only if raise
                // returns normally.
                ReportUnexpected.raise();
                return null;
            case 7:
                // The window may be null, in which case only the dispose result is produced.
                Window window2 = (Window) this.captured;
                ((DisposableEffectScope) obj).getClass();
                if (window2 != null) {
                    FileChecks.setDecorFitsSystemWindows(window2, false);
                    // -1 is MATCH_PARENT, so the window is laid out to fill its parent in both
                    // directions.
                    window2.setLayout(-1, -1);
                    View decorView2 = window2.getDecorView();
                    DecorViewWrapper decorViewWrapper2 = new DecorViewWrapper(decorView2);
                    WindowBarsController controller2 = Build.VERSION.SDK_INT >= 35 ? new WindowBarsControllerApi35(window2, decorViewWrapper2, 1) : Build.VERSION.SDK_INT >= 30 ? new WindowBarsController(window2, decorViewWrapper2, 1) : new WindowBarsController(window2, decorViewWrapper2, 0);
                    controller2.hideBars();
                    controller2.showTransientBars();
                }
                return new DisposeResult(2);
            case 8:
                PlayerView providerRef = (PlayerView) this.captured;
                ((Context) obj).getClass();
                return providerRef;
            case 9:
                ResourceScope stateHolder = (ResourceScope) this.captured;
                Throwable th = (Throwable) obj;
                // A null throwable means the work finished normally, so no error is sent. The
                // resource is closed in both cases.
                if (th != null) {
                    stateHolder.errorSink.send(new ErrorEvent(th));
                }
                // Checking isInitialized avoids creating the lazily held resource only to close
                // it.
                if (stateHolder.resource.isInitialized()) {
                    ((ResourceHandle) stateHolder.resource.getValue()).close();
                }
                return Unit.INSTANCE;
            case 10:
                SearchIndex searchIndex = (SearchIndex) this.captured;
                SearchResult searchResult = (SearchResult) obj;
                searchResult.getClass();
                // LinkedHashSet keeps the reasons in the order they were earned and drops repeats.
                LinkedHashSet<MatchReason> reasons = new LinkedHashSet<>();
                GameSummary metadata = searchResult.summary;
                Set<String> titles = searchIndex.titles;
                Regex separator = NameNormalizer.separator;
                String title = metadata.title;
                Integer releaseYear = metadata.releaseYear;
                String normalizedTitle = Normalizer.normalize(title);
                // names holds only the title, so the aliases are the non-blank tokens of the title
                // itself.
                Iterable names = SequenceUtils.plus(EmptySet.INSTANCE, metadata.title);
                ArrayList tokens = new ArrayList();
                Iterator it = names.iterator();
                while (it.hasNext()) {
                    CollectionsKt.addAll(tokens, (Iterable) NameNormalizer.tokens((String) it.next()));
                }
                ArrayList nonBlank = new ArrayList();
                for (Object token : tokens) {
                    if (!StringChecks.isBlank((String) token)) {
                        nonBlank.add(token);
                    }
                }
                Set<String> aliases = ListUtils.toSet(nonBlank);
                double titleScore;
                // Title tiers are tried in order, and only the first that matches counts. An exact
                // normalized title scores 0.86, then any alias token found among the index titles
                // 0.82, then similarity decides.
                if (titles.contains(normalizedTitle)) {
                    reasons.add(MatchReason.ExactTitle);
                    titleScore = 0.86d;
                } else {
                    Iterable iterable = aliases;
                    boolean aliasFound = false;
                    // An empty alias collection skips iteration and counts as no alias match.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            if (titles.contains((String) it2.next())) {
                                aliasFound = true;
                                break;
                            }
                        }
                    }
                    if (aliasFound) {
                        reasons.add(MatchReason.ExactAlias);
                        titleScore = 0.82d;
                    } else {
                        // Best similarity between any indexed title and the result's title or aliases.
                        Double best = null;
                        // With no indexed titles, best stays null and the similarity falls to 0.
                        Iterator<String> it3 = titles.iterator();
                        if (it3.hasNext()) {
                            String firstTitle = it3.next();
                            Iterator it4 = SequenceUtils.plus(aliases, normalizedTitle).iterator();
                            Double firstScore;
                            if (!it4.hasNext()) {
                                firstScore = null;
                            } else {
                                // Each indexed title scores its highest similarity over the
                                // aliases plus the normalized title. bestValue then keeps the
                                // maximum over all titles.
                                double dMax = Scorer.similarity(firstTitle, (String) it4.next());
                                while (it4.hasNext()) {
                                    dMax = Math.max(dMax, Scorer.similarity(firstTitle, (String) it4.next()));
                                }
                                firstScore = dMax;
                            }
                            double bestValue = firstScore != null ? firstScore.doubleValue() : 0.0d;
                            while (it3.hasNext()) {
                                String candidate = it3.next();
                                Iterator it5 = SequenceUtils.plus(aliases, normalizedTitle).iterator();
                                Double candidateScore;
                                if (!it5.hasNext()) {
                                    candidateScore = null;
                                } else {
                                    double dMax2 = Scorer.similarity(candidate, (String) it5.next());
                                    while (it5.hasNext()) {
                                        dMax2 = Math.max(dMax2, Scorer.similarity(candidate, (String) it5.next()));
                                    }
                                    candidateScore = dMax2;
                                }
                                bestValue = Math.max(bestValue, candidateScore != null ? candidateScore.doubleValue() : 0.0d);
                            }
                            best = bestValue;
                        }
                        double similarity = best != null ? best.doubleValue() : 0.0d;
                        // Similarity of 0.88 or more maps onto 0.72 and up at half slope, e.g.
                        // 0.96 gives 0.72 + 0.08 * 0.5 = 0.76 and 1.0 gives 0.78. Anything lower
                        // scores 0.
                        if (similarity >= 0.88d) {
                            titleScore = 0.72d + (similarity - 0.88d) * 0.5d;
                            reasons.add(MatchReason.SimilarTitle);
                        } else {
                            titleScore = 0.0d;
                        }
                    }
                }
                ExecutableInfo executableInfo = searchIndex.executable;
                Set executables = searchResult.executables;
                double execScore = 0.0d;
                // Executable evidence counts only when the index has an executable. A matching
                // sha256 scores 1.0 and skips the name check; otherwise a matching name scores
                // 0.74.
                if (executableInfo != null) {
                    String executableName = executableInfo.name;
                    String executableSha = executableInfo.sha256;
                    boolean shaMatched = false;
                    // A null index hash goes straight to the name comparison.
                    if (executableSha != null) {
                        Iterable iterable2 = executables;
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it6 = iterable2.iterator();
                            while (it6.hasNext()) {
                                if (Intrinsics.areEqual(((ExecutableInfo) it6.next()).sha256, executableSha)) {
                                    reasons.add(MatchReason.ExecutableSha256);
                                    execScore = 1.0d;
                                    shaMatched = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!shaMatched) {
                        Iterable iterable3 = executables;
                        if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                            Iterator it7 = iterable3.iterator();
                            while (it7.hasNext()) {
                                if (Intrinsics.areEqual(((ExecutableInfo) it7.next()).name, executableName)) {
                                    reasons.add(MatchReason.ExecutableName);
                                    execScore = 0.74d;
                                    break;
                                }
                            }
                        }
                    }
                }
                // The stronger of the title and executable scores is taken rather than their sum.
                // A release year within one of the index year then adds 0.05.
                double score = Math.max(titleScore, execScore);
                Integer indexYear = searchIndex.releaseYear;
                if (indexYear != null && releaseYear != null) {
                    if (Math.abs(indexYear.intValue() - releaseYear.intValue()) <= 1) {
                        score += 0.05d;
                        reasons.add(MatchReason.ReleaseYear);
                    }
                }
                // Clamped to [0, 1]: a sha256 match plus a year match gives 1.05, clamped to 1.0,
                // while an exact title plus a year gives 0.91.
                return new MatchScore(metadata, MathUtil.clamp(score, 0.0d, 1.0d), reasons);
            case 11:
                RuntimeManifest manifest = (RuntimeManifest) this.captured;
                RuntimeComponent component = (RuntimeComponent) obj;
                component.getClass();
                // Resolves the manifest for just this component's id.
                ResolveResult result = ComponentResolver.resolve(manifest, Set.of(component.componentId));
                if (result instanceof OrderedComponents) {
                    Set known = EmptySet.INSTANCE;
                    // An ordered resolution is valid only when findMissing returns an empty
                    // result. An unresolved one is invalid.
                    return new ComponentValidation(component, ComponentChecks.findMissing(((OrderedComponents) result).components).isEmpty());
                }
                if (result instanceof UnresolvedComponents) {
                    return new ComponentValidation(component, false);
                }
                // Any other result type is reported through raise.
                ReportUnexpected.raise();
                return null;
            case 12:
                FileListingTarget fileListingTarget = (FileListingTarget) this.captured;
                NodeListener listener = (NodeListener) obj;
                // Each call refreshes the target and returns Unit.
                fileListingTarget.refresh();
                return Unit.INSTANCE;
            case 13:
                TextEditCommand editCommand = (TextEditCommand) this.captured;
                TextEditCommand editCommand2 = (TextEditCommand) obj;
                // Identity comparison marks the captured command with " > ". Other commands get
                // three spaces so the lines stay aligned.
                String prefix = editCommand == editCommand2 ? " > " : "   ";
                // Text-carrying commands print only the text length and cursor position, never the
                // text itself.
                if (editCommand2 instanceof CommitTextCommand) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) editCommand2;
                    sb2.append(commit.text.text.length());
                    sb2.append(", newCursorPosition=");
                    obj3 = FormatUtils.appendClosing(sb2, commit.newCursorPosition, ')');
                } else if (editCommand2 instanceof SetComposingTextCommand) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) editCommand2;
                    sb3.append(composing.text.text.length());
                    sb3.append(", newCursorPosition=");
                    obj3 = FormatUtils.appendClosing(sb3, composing.newCursorPosition, ')');
                } else if (editCommand2 instanceof ComposingRegionCommand) {
                    obj3 = ((ComposingRegionCommand) editCommand2).toString();
                } else if (editCommand2 instanceof DeleteSurroundingCommand) {
                    obj3 = ((DeleteSurroundingCommand) editCommand2).toString();
                } else if (editCommand2 instanceof DeleteSurroundingCodePointsCommand) {
                    obj3 = ((DeleteSurroundingCodePointsCommand) editCommand2).toString();
                } else if (editCommand2 instanceof SelectionCommand) {
                    obj3 = ((SelectionCommand) editCommand2).toString();
                } else if (editCommand2 instanceof FinishComposingTextCommand) {
                    obj3 = "FinishComposingTextCommand()";
                } else if (editCommand2 instanceof DeleteAllCommand) {
                    obj3 = "DeleteAllCommand()";
                } else {
                    // Types not listed above are named by their Kotlin simple name, or by a
                    // placeholder when that name is null, as for anonymous classes.
                    String simpleName = Reflection.kotlinClass(editCommand2.getClass()).getSimpleName();
                    obj3 = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return prefix.concat(obj3);
            case 14:
                NodeList nodeList = (NodeList) this.captured;
                NodeDrawer drawer = (NodeDrawer) obj;
                Object[] items = nodeList.items;
                int count = nodeList.size;
                // Only the first size slots are visited; the backing array may be longer.
                for (int index = 0; index < count; index++) {
                    ((Node) items[index]).notifyChanged();
                }
                return Unit.INSTANCE;
            case 15:
                Resolver resolver = (Resolver) this.captured;
                ResolveRequest request = (ResolveRequest) obj;
                // Resolves a copy of the request with its first field set to null, keeping weight,
                // style, synthesis and cacheKey, and returns only the value.
                return resolver.resolve(new ResolveRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).value;
            case 16:
                Activity activity = (Activity) this.captured;
                ((DisposableEffectScope) obj).getClass();
                if (activity != null) {
                    // 0 is Android's SCREEN_ORIENTATION_LANDSCAPE. A null activity skips the call
                    // but is still wrapped in the dispose result.
                    activity.setRequestedOrientation(0);
                }
                return new DisposeResult(7, activity);
            case 17:
                SessionController sessionController = (SessionController) this.captured;
                ((DisposableEffectScope) obj).getClass();
                // Only one host token may be held in GuardLock.token at a time. An already
                // attached controller skips this block, and claiming while a different host holds
                // the token throws.
                if (!sessionController.attached) {
                    Token host = sessionController.token;
                    synchronized (GuardLock.lock) {
                        Token activeHost = GuardLock.token;
                        // Claiming again with the same host token is allowed.
                        if (activeHost != null && activeHost != host) {
                            throw new IllegalStateException("A gameplay input host is already active");
                        }
                        GuardLock.token = host;
                    }
                    sessionController.active = true;
                    try {
                        sessionController.token.active = true;
                        sessionController.attached = true;
                    } catch (Throwable error) {
                        Token failedHost = sessionController.token;
                        synchronized (GuardLock.lock) {
                            if (GuardLock.token == failedHost) {
                                GuardLock.token = null;
                            }
                        }
                        sessionController.active = false;
                        throw error;
                    }
                }
                return new DisposeResult(8, sessionController);
            case 18:
                ((SemanticsReceiver) obj).getClass();
                // getClass on obj null-checks the receiver before the key is set.
                SemanticsUtils.setKey((SemanticsReceiver) obj, ((KeyModel) this.captured).key);
                return Unit.INSTANCE;
            case 19:
                Set set3 = (Set) this.captured;
                File file = (File) obj;
                file.getClass();
                String canonicalPath = file.getCanonicalPath();
                canonicalPath.getClass();
                // Lowercasing with Locale.ROOT keeps the match independent of device locale, so
                // the set must hold lowercased canonical paths. getCanonicalPath may throw
                // IOException, which leaves through the outer catch.
                String lowerCase = canonicalPath.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return Boolean.valueOf(set3.contains(lowerCase));
            case 20:
                File root = (File) this.captured;
                File file2 = (File) obj;
                file2.getClass();
                // Depth is the count of '/' in the slash-separated path relative to root, e.g.
                // "a/b/c.txt" has depth 2.
                String relativePath = FileUtils.toSlashPath(FileUtils.relativeTo(file2, root));
                int depth = 0;
                for (int index = 0; index < relativePath.length(); index++) {
                    if (relativePath.charAt(index) == '/') {
                        depth++;
                    }
                }
                boolean include = false;
                // Files with at most six separators pass unless their lowercased name is in
                // excludedNames. Deeper files are rejected without the name check.
                if (depth < 7) {
                    Set excluded = FileListing.excludedNames;
                    String name = file2.getName();
                    name.getClass();
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    lowerName.getClass();
                    if (!excluded.contains(lowerName)) {
                        include = true;
                    }
                }
                return Boolean.valueOf(include);
            case 21:
                return ((IndexValidator) this.captured).check((Integer) obj);
            case 22:
                DragState dragState = (DragState) this.captured;
                // Negates the incoming delta here and the result on return, so the caller sees
                // consumption in its own sign.
                float delta = -((Float) obj).floatValue();
                float consumed = 0.0f;
                // A delta toward a side the state cannot move to consumes nothing, and 0 is
                // returned.
                if ((!(delta < 0.0f) || dragState.canMoveBackward()) && (!(delta > 0.0f) || dragState.canMoveForward())) {
                    // pendingScroll is expected to be within half a step on entry. A larger value
                    // is reported but still accumulated.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        Logger2.report("entered drag with non-zero pending scroll");
                    }
                    dragState.pendingScroll += delta;
                    // Crossing half a step triggers a move, with the pending amount rounded to
                    // whole steps: 0.8 becomes 1, and -1.6 becomes -2.
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        float pending = dragState.pendingScroll;
                        int steps = MathKt.roundToInt(pending);
                        // The anchor moves with the direction flag set to the opposite of
                        // inverted. A linked anchor must move by the same steps, and if it cannot,
                        // the whole move is dropped.
                        Anchor next = ((Anchor) dragState.anchors.getValue()).move(steps, !dragState.inverted);
                        Anchor target = next;
                        if (next != null) {
                            Anchor linked = dragState.linked;
                            if (linked != null) {
                                Anchor movedLinked = linked.move(steps, true);
                                if (movedLinked != null) {
                                    dragState.linked = movedLinked;
                                } else {
                                    target = null;
                                }
                            }
                        }
                        if (target != null) {
                            dragState.update(target, dragState.inverted, true);
                            dragState.scrollEvent.setValue(Unit.INSTANCE);
                            // consume receives the amount the update took out of pendingScroll,
                            // together with the new target.
                            dragState.consume(pending - dragState.pendingScroll, target);
                        } else {
                            // Without a target, any running animation is cancelled and the state
                            // settles on its current anchor.
                            Job job = dragState.animationJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            dragState.consume(pending - dragState.pendingScroll, dragState.current());
                        }
                    }
                    // Any remainder still beyond half a step counts as unconsumed: it is
                    // subtracted from delta and cleared.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        delta -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return Float.valueOf(-consumed);
            case 23:
                return new DisposeResult(9, (Slot) this.captured);
            case 24:
                return new DisposeResult(11, (Placeholder) this.captured);
            case 25:
                ((Integer) obj).getClass();
                return this.captured;
            case 26:
                IndexResolver indexResolver = (IndexResolver) this.captured;
                // Looks the item up with the resolver's own wrapAround setting.
                return indexResolver.itemAt((Integer) obj, indexResolver.wrapAround);
            case 27:
                DragState2 dragState2 = (DragState2) this.captured;
                float delta2 = -((Float) obj).floatValue();
                float consumed2 = 0.0f;
                // Same drag handling as kind 22 but with Anchor2. Here dragging is set before
                // accumulating, and Math.round turns the pending amount into steps.
                if ((!(delta2 < 0.0f) || dragState2.canMoveBackward()) && (!(delta2 > 0.0f) || dragState2.canMoveForward())) {
                    if (!(Math.abs(dragState2.pendingScroll) <= 0.5f)) {
                        Logger2.report("entered drag with non-zero pending scroll");
                    }
                    dragState2.dragging = true;
                    dragState2.pendingScroll += delta2;
                    if (Math.abs(dragState2.pendingScroll) > 0.5f) {
                        float pendingScroll = dragState2.pendingScroll;
                        int round = Math.round(pendingScroll);
                        Anchor2 next2 = ((Anchor2) dragState2.anchors.getValue()).move(round, !dragState2.inverted);
                        Anchor2 target2 = next2;
                        if (next2 != null) {
                            Anchor2 newPosition = dragState2.linked;
                            if (newPosition != null) {
                                Anchor2 movedPosition = newPosition.move(round, true);
                                if (movedPosition != null) {
                                    dragState2.linked = movedPosition;
                                } else {
                                    target2 = null;
                                }
                            }
                        }

                        if (target2 != null) {
                            dragState2.update(target2, dragState2.inverted, true);
                            dragState2.scrollEvent.setValue(Unit.INSTANCE);
                            dragState2.consume(pendingScroll - dragState2.pendingScroll, target2);
                        } else {
                            Job job2 = dragState2.animationJob;
                            if (job2 != null) {
                                job2.cancel(null);
                            }
                            Anchor2 centerTarget = dragState2.current();
                            dragState2.consume(pendingScroll - dragState2.pendingScroll, centerTarget);
                        }
                    }
                    if (!(Math.abs(dragState2.pendingScroll) <= 0.5f)) {
                        delta2 -= dragState2.pendingScroll;
                        dragState2.pendingScroll = 0.0f;
                    }
                    consumed2 = delta2;
                }
                return Float.valueOf(-consumed2);
            case 28:
                Filter filter = (Filter) this.captured;
                // A null filter accepts every value.
                return filter != null ? filter.test(obj) : Boolean.TRUE;
            default:
                PlayerCallbacks registration = (PlayerCallbacks) this.captured;
                PlayerHolder registry = (PlayerHolder) obj;
                // Registers the captured callbacks with the holder passed in.
                registry.getClass();
                ((PlayerHolder) registry).register(registration);
                return Unit.INSTANCE;
        }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and checked
        // exceptions pass through undeclared.
        throw (T) th;
    }
}
