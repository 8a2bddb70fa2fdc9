/*
 * Standalone static helpers with no shared state: stream copying, a cubic easing curve, char and
 * string comparison, rectangle corner and bounds math, boxing of Kotlin primitive classes, modulo
 * and capacity arithmetic, an OpenGL texture-size query and an unchecked rethrow of a Kotlin
 * Result failure.
 */
package ui.crop;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public final class UtilsKt {

    /**
     * Copies until read returns -1 and returns the total byte count; neither stream is flushed or
     * closed. bufferSize must be positive: 0 makes every read return 0 so the loop never ends, and
     * a negative size throws NegativeArraySizeException.
     */
    public static final long copyStream(final InputStream input, final OutputStream out, final int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        int read = input.read(buffer);
        long copied = 0L;
        while (read >= 0) {
            out.write(buffer, 0, read);
            copied += read;
            read = input.read(buffer);
        }

        return copied;
    }

    /**
     * The first half of duration accelerates and the second decelerates. With start 0, change 10,
     * duration 2: time 0.5 gives 5 * 0.125 = 0.625; time 1.5 becomes -0.5 and gives 5 * (-0.125 +
     * 2) = 9.375; time 2 gives 10.
     */
    public static float easeInOutCubic(float time, float start, float change, float duration) {
        duration /= 2.0F;
        time /= duration;
        if (time < 1.0F) {
            return change / 2.0F * time * time * time + start;
        } else {
            time -= 2.0F;
            return change / 2.0F * (time * time * time + 2.0F) + start;
        }
    }
    /**
     * When case is ignored, chars match if their upper-case forms are equal or if those upper-case
     * forms share a lower-case form; the second test covers chars whose upper cases differ.
     */
    public static final boolean charsEqual(final char first, final char second, final boolean ignoreCase) {

        boolean result = true;
        if (first == second) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upperFirst = Character.toUpperCase(first);
            char upperSecond = Character.toUpperCase(second);
            if (upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)) {
                result = false;
            }

            return result;
        }
    }

    /**
     * first must be non-null; a null second gives false in both branches.
     */
    public static final boolean stringsEqual(final String first, final String second, final boolean ignoreCase) {
        return !ignoreCase ? first.equals(second) : first.equalsIgnoreCase(second);
    }

    public static float[] getCenterPoints(RectF rect) {
        return new float[]{rect.centerX(), rect.centerY()};
    }
    /**
     * Returns four x,y pairs going clockwise in screen coordinates: top-left, top-right,
     * bottom-right, bottom-left.
     */
    public static float[] getCornerPoints(RectF rect) {
        float[] corners = new float[8];
        float left = corners[0] = rect.left;
        float top = corners[1] = rect.top;
        float right = corners[2] = rect.right;
        corners[3] = top;
        corners[4] = right;
        float bottom = corners[5] = rect.bottom;
        corners[6] = left;
        corners[7] = bottom;
        return corners;
    }

    /**
     * Reads points as x,y pairs and rounds each to one decimal before taking the min and max, so
     * 1.26 counts as 1.3; an odd trailing value is ignored. With no pairs the rect keeps its
     * infinite start values, and sort() then swaps them into -infinity to +infinity on both axes.
     */
    public static RectF computeBounds(float[] points) {
        RectF bounds = new RectF(
                Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int index = 1; index < points.length; index += 2) {
            float x = (float) Math.round(points[index - 1] * 10.0F) / 10.0F;
            float y = (float) Math.round(points[index] * 10.0F) / 10.0F;
            bounds.left = Math.min(x, bounds.left);
            bounds.top = Math.min(y, bounds.top);
            bounds.right = Math.max(x, bounds.right);
            bounds.bottom = Math.max(y, bounds.bottom);
        }

        bounds.sort();
        return bounds;
    }

    /**
     * kClass must be a ClassBasedDeclarationContainer or the cast throws. A primitive class maps
     * to its wrapper, so int yields Integer.class; any other class is returned unchanged.
     */
    public static final <T> Class<T> getJavaClass(kotlin.reflect.KClass<T> kClass) {
        Class javaClass = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }

        return javaClass;
    }

    public static final <T> List<T> singletonList(T element) {
        // The returned list has one element and cannot be modified.
        return Collections.singletonList(element);
    }

    public static final boolean regionMatches(final String receiver, final int thisOffset, final String other, final int otherOffset, final int length, final boolean ignoreCase) {
        // Returns false when an offset is negative or either region runs past the end of its
        // string, as String.regionMatches does.
        return !ignoreCase ? receiver.regionMatches(thisOffset, other, otherOffset, length) : receiver.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * Any value that isn't a Result.Failure returns normally. A Result.Failure has its exception rethrown
     * unchecked.
     */
    public static final void throwIfThrowable(Object value) {
        try {
            if (value instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) value).exception;
            }
        } catch (Throwable thrown) {
            // Only the throw above can reach this catch. sneakyThrow lets a checked exception out
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For a positive divisor the result lies in 0 to divisor - 1: -7 with divisor 3 leaves -1,
     * then becomes 2. A divisor of 0 throws ArithmeticException.
     */
    public static final int positiveModulo(int value, final int divisor) {
        value %= divisor;
        if (value < 0) {
            value += divisor;
        }
        return value;
    }
    public static final int growCapacity(final int size) {
        // Negative sizes pass through unchanged, sizes below 3 gain one, sizes below 2^30 are
        // divided by 0.75 and then incremented and truncated, so 12 becomes 17, and larger sizes
        // give Integer.MAX_VALUE.
        return size < 0 ? size : (size < 3 ? size + 1 : (size < 1073741824 ? (int)((float)size / 0.75F + 1.0F) : Integer.MAX_VALUE));

    }

    // Creates a temporary pbuffer context to query GL_MAX_TEXTURE_SIZE
    @TargetApi(17)
    public static int getMaxTextureSize() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor versions land in indices 0 and 1 and are not read afterwards.
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] configAttributes = new int[]{EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER, EGL14.EGL_LEVEL, 0, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0);
        // When no config matches the ES2 pbuffer attributes, the method returns 0.
        if (configCount[0] == 0) {
            return 0;
        }
        EGLConfig config = configs[0];
        // The 64x64 pbuffer serves only to make a context current, which glGetIntegerv needs
        // before it can answer.
        EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, new int[]{EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE}, 0);
        EGLContext context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE},
                0);
        EGL14.eglMakeCurrent(display, surface, surface, context);
        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
        // The context is unbound before the surface and context are destroyed and the display is
        // terminated; the queried size is returned after this cleanup.
        EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, surface);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
        return maxSize[0];
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any throwable compiles; the
        // erased cast never fails, and the declared return value is never produced.
        throw (T) thrown;
    }
}
