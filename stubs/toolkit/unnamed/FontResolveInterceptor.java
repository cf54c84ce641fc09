// Stand-in for the text toolkit's platform font resolve interceptor.
package unnamed;

/**
 * Stand-in for the interceptor the platform font resolver consults before it resolves a font; its
 * implementations are compared by the adjustments they hold.
 */
public interface FontResolveInterceptor {
}
