/*
 * Renders the scene's window tree and pointer cursor with OpenGL ES 2.0 as the view's renderer.
 * Window and pointer callbacks queue work on surfaceView and request a render. collectWindow walks
 * the tree into drawQueue. onDrawFrame calls drawAll, either directly or into the dispatcher
 * framebuffer when renderQueue has registered passes. drawAll applies the viewport from
 * onSurfaceChanged and builds baseMatrix for zoom and pan. It then draws each live queue entry
 * with colorProgram and, if hasOverlay is set, the cursor with textureProgram, iterating the queue
 * while holding the scene's DRAWABLE_MANAGER lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.normebex.emucorep.guest.internal.core.GPUHelper;
import com.normebex.emucorep.guest.internal.xserver.Drawable;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceRenderer implements GLSurfaceView.Renderer, WindowListener, DisplayListener {
    public final GLView surfaceView;
    public final KeyboardHandler scene;
    /**
     * Fixed at 1.0 and multiplied into the drawable size in drawTexture, so cursor images are
     * drawn at their own pixel size.
     */
    public final float scale = 1.0f;
    /**
     * When true, collectWindow skips one window by its name attribute and gives qualifying windows
     * a ClipRegion, which replaces their own position and size at draw time.
     */
    public boolean filterWindows;
    public final VertexBuffer vertexBuffer = new VertexBuffer();
    /**
     * Per-draw scratch matrix: each draw call rebuilds it from the entry's rectangle and then
     * multiplies in baseMatrix.
     */
    public final float[] transformMatrix = MatrixUtils.createMatrix();
    /**
     * Holds the frame-wide zoom and pan; drawAll rewrites its first six entries every frame,
     * before any drawable is drawn.
     */
    public final float[] baseMatrix = MatrixUtils.createMatrix();
    public final ShaderProgram textureProgram = new ShaderProgram(0);
    public final ShaderProgram colorProgram = new ShaderProgram(1);
    public final int tintColor = 0xffffff;
    /**
     * Final at 1.0, so drawAll's pan offsets always come out as 0 and baseMatrix carries a unit
     * scale with no translation.
     */
    public final float zoom = 1.0f;
    /**
     * View size stored as shorts by onSurfaceChanged; a dimension above 32767 would wrap when
     * cast.
     */
    public short surfaceWidth;
    public short surfaceHeight;
    public final Viewport viewport = new Viewport();
    /**
     * Windows to draw, in collection order; parents are added before their children, so children
     * are drawn over them.
     */
    public final ArrayList<DrawEntry> drawQueue = new ArrayList<>();
    public boolean useFullViewport = false;
    /**
     * When set, the next onDrawFrame flips useFullViewport once and then clears this flag.
     */
    public boolean pendingToggle = false;
    /**
     * Incremented once per onDrawFrame; volatile, so a read from another thread sees the latest
     * count.
     */
    public volatile long frameCounter;
    /**
     * Starts true so the first drawAll sets glViewport. Afterwards the viewport is reissued only
     * after a size change, a toggle or an offscreen pass.
     */
    public boolean viewportChanged = true;
    /**
     * Gates the cursor pass at the end of drawAll; it starts false.
     */
    public boolean hasOverlay = false;
    public final Drawable cursorDrawable;

    /**
     * A chain of offscreen passes; whether its registry is empty decides in onDrawFrame if drawAll
     * renders straight to the bound framebuffer.
     */
    public final RenderPassChain renderQueue;

    /**
     * Registers with the window tree and pointer listeners. The registry starts empty, so
     * onDrawFrame calls drawAll directly until passes are registered.
     */
    public SurfaceRenderer(GLView surfaceView, KeyboardHandler scene) {
        final RenderPassChain renderQueue = new RenderPassChain();
        renderQueue.dispatcher = null;
        renderQueue.buffer = null;
        renderQueue.registry = new ArrayList<>();
        renderQueue.source = this;
        this.renderQueue = renderQueue;
        this.surfaceView = surfaceView;
        this.scene = scene;
        // Default arrow cursor drawn into an 18x24 bitmap
        final Bitmap bitmap = Bitmap.createBitmap(18, 24, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Path path = new Path();
        path.moveTo(1.0f, 1.0f);
        path.lineTo(1.0f, 19.0f);
        path.lineTo(6.0f, 14.0f);
        path.lineTo(10.0f, 23.0f);
        path.lineTo(14.0f, 21.0f);
        path.lineTo(10.0f, 13.0f);
        path.lineTo(17.0f, 13.0f);
        path.close();
        // Anti-aliased paint: first a white fill, then a black 1.5 px stroke over the same path,
        // which outlines the arrow.
        final Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        paint.setColor(-16777216);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.5f);
        canvas.drawPath(path, paint);
        this.cursorDrawable = Drawable.fromBitmap(bitmap);
        // Corners of the unit square as x,y pairs in triangle-strip order; every draw stretches
        // this one quad into place through transformMatrix.
        final float[] array = { 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f };
        this.vertexBuffer.buffer = FloatBuffer.wrap(array);
        this.vertexBuffer.dirty = true;
        // Added last, once every field is assigned; from here on, window-tree and pointer events
        // drive the on* callbacks below.
        scene.windowTree.listeners.add(this);
        scene.pointerState.listeners.add(this);
    }

    @Override
    public final void onSizeChanged(final short surfaceWidth, final short surfaceHeight) {
        // The new sizes are ignored here and only a redraw is requested; the GL viewport follows
        // the view size in onSurfaceChanged instead.
        this.surfaceView.requestRender();
    }

    @Override
    public final void onWindowMapped(final WindowNode windowNode) {
        // Map, unmap and layout changes all queue the same ActionRunnable with code 9 before
        // requesting a render.
        this.surfaceView.queueEvent(new ActionRunnable(9, this));
        this.surfaceView.requestRender();
    }

    @Override
    public final void onWindowUnmapped(final WindowNode windowNode) {
        this.surfaceView.queueEvent(new ActionRunnable(9, this));
        this.surfaceView.requestRender();
    }

    @Override
    public final void onNodeVisibility(final WindowNode windowNode, final boolean b) {
        // Becoming visible queues the same work as a map, while becoming hidden queues a
        // SwitchRunnable that carries the affected node.
        if (b) {
            this.surfaceView.queueEvent(new ActionRunnable(9, this));
        } else {
            this.surfaceView.queueEvent(new SwitchRunnable(4, this, windowNode));
        }
        this.surfaceView.requestRender();
    }

    @Override
    public final void onRedrawRequested() {
        this.surfaceView.requestRender();
    }

    @Override
    public final void onLayoutChanged() {
        this.surfaceView.queueEvent(new ActionRunnable(9, this));
        this.surfaceView.requestRender();
    }

    @Override
    public final void onRefresh(final IntBitSet listeners) {
        // Only a set containing 16384 triggers a redraw; any other refresh is ignored.
        if (listeners.contains(16384)) {
            this.surfaceView.requestRender();
        }
    }

    /**
     * Adds the window and, recursively, its children to the draw queue.
     */
    public final void collectWindow(final int x, final int y, final WindowNode window) {
        final HitTester hitTester = window.hitTester;
        final boolean visible = hitTester.isMapped();
        // Unmapped windows, and windows one pixel or less wide or tall, are skipped together with
        // their whole subtree.
        if (visible && window.width > 1 && window.height > 1) {
            final KeyboardHandler scene = this.scene;
            final WindowTree windowTree = scene.windowTree;
            final SurfaceSize surfaceSize = scene.surfaceSize;
            collect:
            {
                // The root window never gets an entry of its own, and any other window needs flag
                // 524288 to get one. Either way, its children may still be visited below.
                if (window != windowTree.rootWindow && hitTester.flags.contains(524288)) {
                    final WindowNode parent = window.parent;
                    boolean opaque;
                    // opaque is true when this window or its parent has flag 131072. Otherwise it
                    // is true when bit 0x10000 is set in attribute 35 of the parent or, failing
                    // that, of the window itself. A missing attribute counts as 0.
                    if (!hitTester.flags.contains(131072) && !parent.hitTester.flags.contains(131072)) {
                        final Attribute parentFlags = parent.getAttribute(35);
                        final int parentValue;
                        if (parentFlags != null) {
                            parentValue = parentFlags.data.getInt(EnumUtils.ordinal(1) * 4);
                        } else {
                            parentValue = 0;
                        }
                        if ((parentValue & 0x10000) == 0) {
                            final Attribute flagsProperty = window.getAttribute(35);
                            final int value;
                            if (flagsProperty != null) {
                                value = flagsProperty.data.getInt(EnumUtils.ordinal(1) * 4);
                            } else {
                                value = 0;
                            }
                            opaque = (value & 0x10000) != 0;
                        } else {
                            opaque = true;
                        }
                    } else {
                        opaque = true;
                    }
                    if (this.filterWindows) {
                        // The desktop shell window is not drawn
                        final Attribute nameProperty = window.getAttribute(67);
                        if ((nameProperty != null ? nameProperty.toString() : "").equals("explorer.exe")) {
                            window.scrollOffset = null;
                            // Leaving the block drops only this window's entry; the flag check
                            // after the block can still visit its children.
                            break collect;
                        }
                    }
                    if (this.filterWindows) {
                        final short width = window.width;
                        final short height = window.height;
                        // Example: on a 1280x720 surface an 800x600 window qualifies, while a
                        // 1280x720 window (not strictly smaller) or a 300x600 one (too narrow)
                        // does not.
                        final boolean fitsSurface = width >= 320 && height >= 200 && width < surfaceSize.width && height < surfaceSize.height;
                        final Attribute typeProperty = window.getAttribute(71);
                        ClipRegion clipRegion;
                        // Dialog-typed windows and windows outside the size band get no clip, and
                        // any cached clip is cleared, so a stretch from an earlier pass does not
                        // linger.
                        if ((typeProperty == null || !typeProperty.toString().equals("_NET_WM_WINDOW_TYPE_DIALOG")) && fitsSurface) {
                            final Attribute stateProperty = window.getAttribute(69);
                            // A non-zero int at offset 8 of attribute 69 also disables the clip;
                            // an absent attribute reads as 0.
                            if ((stateProperty != null ? stateProperty.data.getInt(8) : 0) == 0) {
                                // The ClipRegion is created once per window, cached in
                                // scrollOffset, and refreshed against the current surface size on
                                // every pass.
                                clipRegion = window.scrollOffset;
                                if (clipRegion == null) {
                                    clipRegion = new ClipRegion(window);
                                    window.scrollOffset = clipRegion;
                                }
                                clipRegion.update(surfaceSize, window.width, window.height);
                                // A non-root parent whose only child is this window, and which has
                                // flags 2 and 4, gets its own refreshed clip and loses its queue
                                // entry.
                                if (parent != scene.windowTree.rootWindow && parent.children.size() == 1 && parent.hasFlag(2) && parent.hasFlag(4)) {
                                    ClipRegion parentClip = parent.scrollOffset;
                                    if (parentClip == null) {
                                        parentClip = new ClipRegion(parent);
                                        parent.scrollOffset = parentClip;
                                    }
                                    parentClip.update(surfaceSize, parent.width, parent.height);
                                    // The parent frame is replaced by the stretched child
                                    for (int index = 0; index < this.drawQueue.size(); index++) {
                                        if (this.drawQueue.get(index).drawable == parent.drawable) {
                                            this.drawQueue.remove(index);
                                            break;
                                        }
                                    }
                                } else {
                                    // In every other case, any clip cached on the parent is
                                    // cleared.
                                    parent.scrollOffset = null;
                                }
                            } else {
                                window.scrollOffset = null;
                                clipRegion = null;
                            }
                        } else {
                            window.scrollOffset = null;
                            clipRegion = null;
                        }
                        this.drawQueue.add(new DrawEntry(window.drawable, x, y, opaque, clipRegion));
                    } else {
                        this.drawQueue.add(new DrawEntry(window.drawable, x, y, opaque, null));
                    }
                }
            }
            // Children are visited only with flag 262144. Their origins are added to this window's
            // position, so queued coordinates are absolute: a child at origin (5, 5) under a
            // window at (10, 20) is queued at (15, 25).
            if (hitTester.flags.contains(262144)) {
                for (final WindowNode child : (List<WindowNode>) window.children) {
                    this.collectWindow(child.originX + x, child.originY + y, child);
                }
            }
        }
    }

    /**
     * Draws one queued window as a textured quad with colorProgram. It expects drawAll to have
     * made colorProgram current and bound vertexBuffer to it. The drawable's lock is held from
     * texture upload until the texture is unbound.
     */
    public final void drawDrawable(final Drawable drawable, final int x, final int y, final boolean opaque, final ClipRegion clipRegion) {
        synchronized (drawable.lock) {
            final TextureBinding textureBinding = drawable.texture;
            textureBinding.upload();
            final float[] transformMatrix = this.transformMatrix;
            // A clip rectangle, when present, replaces the window's own position and size.
            if (clipRegion != null) {
                MatrixUtils.setWindowMatrix(transformMatrix, clipRegion.x, clipRegion.y, clipRegion.width, clipRegion.height);
            }
            else {
                MatrixUtils.setWindowMatrix(transformMatrix, x, y, drawable.width, drawable.height);
            }
            final float[] transformMatrix2 = this.transformMatrix;
            // Combining with baseMatrix applies the frame's zoom and pan to every window.
            MatrixUtils.multiplyMatrices(transformMatrix2, transformMatrix2, this.baseMatrix);
            // Uses texture unit GL_TEXTURE0 with GL_TEXTURE_2D; the sampler uniform below points
            // at the same unit 0.
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, textureBinding.id);
            final ShaderProgram colorProgram = this.colorProgram;
            final int samplerLocation = colorProgram.uniformLocation(((ProgramUniforms) colorProgram.uniforms).sampler);
            // Each uniform is written only when the program reports a location, so a uniform the
            // shader lacks is skipped instead of being set at -1.
            if (samplerLocation != -1) {
                GLES20.glUniform1i(samplerLocation, 0);
            }
            final ShaderProgram colorProgram2 = this.colorProgram;
            final int tintLocation = colorProgram2.uniformLocation(((ProgramUniforms) colorProgram2.uniforms).tint);
            if (tintLocation != -1) {
                // Opaque entries send tint 0, others tint 1.
                GLES20.glUniform1f(tintLocation, opaque ? 0.0f : 1.0f);
            }
            final ShaderProgram colorProgram3 = this.colorProgram;
            final float[] matrix = this.transformMatrix;
            final int transformLocation = colorProgram3.uniformLocation(((ProgramUniforms) colorProgram3.uniforms).transform);
            if (transformLocation != -1) {
                GLES20.glUniform1fv(transformLocation, matrix.length, matrix, 0);
            }
            final ShaderProgram colorProgram4 = this.colorProgram;
            final int modeLocation = colorProgram4.uniformLocation(((ProgramUniforms) colorProgram4.uniforms).mode);
            if (modeLocation != -1) {
                GLES20.glUniform1i(modeLocation, 0);
            }
            final VertexBuffer vertexBuffer = this.vertexBuffer;
            final Buffer buffer = vertexBuffer.buffer;
            // Draws a triangle strip of limit / componentCount vertices from the shared quad, or
            // none when no buffer is set; the texture is unbound afterwards.
            GLES20.glDrawArrays(5, 0, buffer != null ? buffer.limit() / vertexBuffer.componentCount : 0);
            GLES20.glBindTexture(3553, 0);
        }
    }

    /**
     * Draws a drawable at (x, y) with its own size times scale, using textureProgram, which
     * drawAll's overlay pass makes current beforehand.
     */
    public final void drawTexture(final Drawable drawable, final int x, final int y) {
        synchronized (drawable.lock) {
            final TextureBinding textureBinding = drawable.texture;
            textureBinding.upload();
            final float[] transformMatrix = this.transformMatrix;
            final float width = drawable.width;
            final float scale = this.scale;
            MatrixUtils.setWindowMatrix(transformMatrix, x, y, width * scale, drawable.height * scale);
            final float[] transformMatrix2 = this.transformMatrix;
            MatrixUtils.multiplyMatrices(transformMatrix2, transformMatrix2, this.baseMatrix);
            final ShaderProgram textureProgram = this.textureProgram;
            // Unlike drawDrawable, this sets tint to tintColor and mode to 0 through setInt before
            // the texture is bound.
            textureProgram.setInt(((ProgramUniforms) textureProgram.uniforms).tint, this.tintColor);
            final ShaderProgram textureProgram2 = this.textureProgram;
            textureProgram2.setInt(((ProgramUniforms) textureProgram2.uniforms).mode, 0);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, textureBinding.id);
            final ShaderProgram textureProgram3 = this.textureProgram;
            final int samplerLocation = textureProgram3.uniformLocation(((ProgramUniforms) textureProgram3.uniforms).sampler);
            if (samplerLocation != -1) {
                GLES20.glUniform1i(samplerLocation, 0);
            }
            final ShaderProgram textureProgram4 = this.textureProgram;
            final float[] matrix = this.transformMatrix;
            final int transformLocation = textureProgram4.uniformLocation(((ProgramUniforms) textureProgram4.uniforms).transform);
            if (transformLocation != -1) {
                GLES20.glUniform1fv(transformLocation, matrix.length, matrix, 0);
            }
            final VertexBuffer vertexBuffer = this.vertexBuffer;
            final Buffer buffer = vertexBuffer.buffer;
            GLES20.glDrawArrays(5, 0, buffer != null ? buffer.limit() / vertexBuffer.componentCount : 0);
            GLES20.glBindTexture(3553, 0);
        }
    }

    /**
     * Renders one frame into whatever framebuffer is bound: viewport, clear, baseMatrix, then the
     * window pass and the optional cursor pass.
     */
    public final void drawAll() {
        // glViewport is reissued only after a change: useFullViewport covers the whole view, and
        // otherwise the letterboxed rectangle from onSurfaceChanged is used.
        if (this.viewportChanged) {
            if (this.useFullViewport) {
                GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
            }
            else {
                GLES20.glViewport(this.viewport.offsetX, this.viewport.offsetY, this.viewport.width, this.viewport.height);
            }
            this.viewportChanged = false;
        }
        // Clears GL_COLOR_BUFFER_BIT to the clear color set in onSurfaceCreated.
        GLES20.glClear(16384);
        float x;
        // With zoom other than 1, the pan keeps the pointer centred, clamped to [0, |1 - zoom| *
        // width]. For zoom 2, width 800 and pointer x 300, this gives 600 - 400 = 200. At zoom 1
        // the offset is 0.
        if (this.zoom != 1.0f) {
            final float scrollX = (float)this.scene.pointerState.x;
            final float zoom = this.zoom;
            final float centeredX = scrollX * zoom - this.scene.surfaceSize.width * 0.5f;
            final float maxX = Math.abs(1.0f - this.zoom) * this.scene.surfaceSize.width;
            if (centeredX < 0.0f) {
                x = 0.0f;
            }
            else {
                x = centeredX;
                if (centeredX > maxX) {
                    x = maxX;
                }
            }
        }
        else {
            x = 0.0f;
        }
        float y;
        // The same centring and clamp is applied on the y axis, using the surface height and the
        // pointer's y.
        if (this.zoom != 1.0f) {
            float factor;
            if (this.zoom != 1.0f) {
                factor = Math.abs(1.0f - this.zoom);
            }
            else {
                factor = 0.5f;
            }
            final float scrollY = (float)this.scene.pointerState.y;
            final float zoom2 = this.zoom;
            final float centeredY = scrollY * zoom2 - this.scene.surfaceSize.height * 0.5f;
            final float maxY = this.scene.surfaceSize.height * factor;
            if (centeredY < 0.0f) {
                y = 0.0f;
            }
            else {
                y = centeredY;
                if (centeredY > maxY) {
                    y = maxY;
                }
            }
        }
        else {
            y = 0.0f;
        }
        final float translateX = -x;
        final float translateY = -y;
        // Angle 0 gives cos 1 and sin 0, so the first four entries form a uniform zoom scale and
        // the last two hold the negated pan.
        final float cos = (float)Math.cos(0.0);
        final float sin = (float)Math.sin(0.0);
        final float zoom3 = this.zoom;
        final float scaledCos = cos * zoom3;
        final float[] baseMatrix = this.baseMatrix;
        baseMatrix[0] = scaledCos;
        baseMatrix[1] = zoom3 * sin;
        baseMatrix[2] = zoom3 * -sin;
        baseMatrix[3] = scaledCos;
        baseMatrix[4] = translateX;
        baseMatrix[5] = translateY;
        final ShaderProgram colorProgram = this.colorProgram;
        // The program must be in use before its uniforms are set and the vertex buffer is bound to
        // it.
        colorProgram.use();
        final int colorViewSize = colorProgram.uniformLocation(((ProgramUniforms) colorProgram.uniforms).viewSize);
        if (colorViewSize != -1) {
            GLES20.glUniform2f(colorViewSize, this.scene.surfaceSize.width, this.scene.surfaceSize.height);
        }
        this.vertexBuffer.bind(colorProgram.programId);
        // The DRAWABLE_MANAGER lock is held across the whole window pass and released in finally,
        // even if a draw throws.
        final ReentrantLock lock = (ReentrantLock) this.scene.locks.get(ManagerType.DRAWABLE_MANAGER);
        lock.lock();
        try {
            final Iterator<DrawEntry> iterator = this.drawQueue.iterator();
            while (iterator.hasNext()) {
                final DrawEntry drawEntry = iterator.next();
                // Destroyed drawables are skipped but stay in drawQueue.
                if (drawEntry.drawable.destroyed) {
                    continue;
                }
                this.drawDrawable(drawEntry.drawable, drawEntry.x, drawEntry.y, drawEntry.opaque, drawEntry.clip);
            }
        }
        finally {
            lock.unlock();
        }
        // The vertex attribute is disabled after each pass when it has a valid location.
        if (this.vertexBuffer.attribLocation != -1) {
            GLES20.glDisableVertexAttribArray(this.vertexBuffer.attribLocation);
        }
        // The cursor pass repeats the program, view size and buffer setup for textureProgram and
        // draws over the windows.
        if (this.hasOverlay) {
            final ShaderProgram textureProgram = this.textureProgram;
            textureProgram.use();
            final int textureViewSize = textureProgram.uniformLocation(((ProgramUniforms) textureProgram.uniforms).viewSize);
            if (textureViewSize != -1) {
                GLES20.glUniform2f(textureViewSize, this.scene.surfaceSize.width, this.scene.surfaceSize.height);
            }
            this.vertexBuffer.bind(textureProgram.programId);
            final ReentrantLock lock2 = (ReentrantLock) this.scene.locks.get(ManagerType.DRAWABLE_MANAGER);
            lock2.lock();
            try {
                // With a cursor window, its computed clip supplies both the image and the offsets
                // subtracted from the pointer's x and y. A clip without hasClip
                // draws nothing. Without a cursor window, the built-in arrow is drawn at that
                // point with no shift.
                final WindowNode window = this.scene.cursor.window;
                final ClipInfo computeClip;
                if (window != null) {
                    computeClip = window.hitTester.computeClip();
                }
                else {
                    computeClip = null;
                }
                final int width = this.scene.pointerState.x;
                final int height = this.scene.pointerState.y;
                if (computeClip != null) {
                    if (computeClip.hasClip) {
                        this.drawTexture(computeClip.drawable, width - computeClip.offsetX, height - computeClip.offsetY);
                    }
                }
                else {
                    this.drawTexture(this.cursorDrawable, width, height);
                }
            }
            finally {
                lock2.unlock();
            }
            if (this.vertexBuffer.attribLocation != -1) {
                GLES20.glDisableVertexAttribArray(this.vertexBuffer.attribLocation);
            }
        }
    }

    @Override
    public final void onSurfaceCreated(final GL10 gl10, final EGLConfig eglConfig) {
        GPUHelper.setGlobalEGLContext();
        // Sets counter-clockwise front faces, no culling, no depth test or depth writes, and alpha
        // blending with SRC_ALPHA and ONE_MINUS_SRC_ALPHA over an opaque black clear color.
        GLES20.glFrontFace(2305);
        GLES20.glDisable(2884);
        GLES20.glDisable(2929);
        GLES20.glDepthMask(false);
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // Under the session lock, a session that is starting or running is moved to StoppedState
        // when a surface is created; other states are left unchanged.
        final SurfaceSessionLink canvas = this.surfaceView.canvas;
        if (canvas != null) {
            final GuestRuntimeSession guestRuntimeSession = (GuestRuntimeSession)canvas.session;
            synchronized (guestRuntimeSession.lock) {
                if (Intrinsics.areEqual(guestRuntimeSession.state, StartingState.INSTANCE) || guestRuntimeSession.state instanceof RunningState) {
                    guestRuntimeSession.setState(StoppedState.INSTANCE);
                }
            }
        }
    }

    @Override
    public final void onSurfaceChanged(final GL10 gl10, final int surfaceWidth, final int surfaceHeight) {
        this.surfaceWidth = (short)surfaceWidth;
        this.surfaceHeight = (short)surfaceHeight;
        final SurfaceSize surfaceSize = this.scene.surfaceSize;
        final short width = surfaceSize.width;
        final short height = surfaceSize.height;
        final Viewport viewport = this.viewport;
        // Fit the guest surface into the view, keeping its aspect ratio
        final float scaleFactor = Math.min(surfaceWidth / (float)width, surfaceHeight / (float)height);
        viewport.scaleFactor = scaleFactor;
        viewport.width = (int)Math.ceil(width * scaleFactor);
        viewport.height = (int)Math.ceil(viewport.scaleFactor * height);
        final float offsetX = (surfaceWidth - width * viewport.scaleFactor) * 0.5f;
        final float offsetY = (surfaceHeight - height * viewport.scaleFactor) * 0.5f;
        viewport.offsetX = (int)offsetX;
        viewport.offsetY = (int)offsetY;
        // The new rectangle takes effect at the next drawAll.
        this.viewportChanged = true;
        final SurfaceSessionLink canvas = this.surfaceView.canvas;
        if (canvas != null) {
            final GuestRuntimeSession guestRuntimeSession = (GuestRuntimeSession)canvas.session;
            final RenderCallback listener = guestRuntimeSession.listener;
            if (listener != null) {
                // The session listener, if there is one, receives the raw view size, not the
                // fitted viewport.
                listener.onMeasure(guestRuntimeSession, surfaceWidth, surfaceHeight);
            }
        }
    }

    @Override
    public final void onDrawFrame(final GL10 gl10) {
        ++this.frameCounter;
        // A pending toggle is applied once: it flips between the full view and the letterboxed
        // viewport and forces glViewport to be reissued.
        if (this.pendingToggle) {
            this.useFullViewport ^= true;
            this.pendingToggle = false;
            this.viewportChanged = true;
        }
        final RenderPassChain renderQueue = this.renderQueue;
        final boolean empty;
        // The registry is read under the chain's monitor, the same monitor held for the whole
        // offscreen pass.
        synchronized (renderQueue) {
            empty = ((ArrayList) renderQueue.registry).isEmpty();
        }
        if (!empty) {
            // Render through the registered offscreen passes
            final RenderPassChain renderQueue2 = this.renderQueue;
            synchronized (renderQueue2) {
                renderQueue2.initBuffers();
                final boolean registryEmpty;
                synchronized (renderQueue2) {
                    registryEmpty = ((ArrayList) renderQueue2.registry).isEmpty();
                }
                // The nested synchronized re-enters the monitor already held. With passes
                // registered, this binds the dispatcher's framebuffer (GL_FRAMEBUFFER), so drawAll
                // renders offscreen.
                GLES20.glBindFramebuffer(36160, !registryEmpty ? ((FrameBuffer) renderQueue2.dispatcher).handle : 0);
                ((SurfaceRenderer) renderQueue2.source).drawAll();
                final Iterator iterator = ((ArrayList) renderQueue2.registry).iterator();
                if (iterator.hasNext()) {
                    if (iterator.next() != null) {
                        throw new ClassCastException();
                    }
                    final ArrayList list = (ArrayList) renderQueue2.registry;
                    GLES20.glBindFramebuffer(36160, list.get(list.size() - 1) == null ? 0 : ((FrameBuffer) renderQueue2.buffer).handle);
                    final SurfaceRenderer source = (SurfaceRenderer) renderQueue2.source;
                    GLES20.glViewport(0, 0, source.surfaceWidth, source.surfaceHeight);
                    ((SurfaceRenderer) renderQueue2.source).viewportChanged = true;
                    GLES20.glClear(16384);
                    throw null;
                }
                return;
            }
        }
        // With an empty registry, the frame goes through drawAll to the currently bound
        // framebuffer.
        this.drawAll();
    }
}
