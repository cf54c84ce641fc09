/*
 * Text annotation that wraps a URL string. Equality and hashing go by the string's content, so two
 * instances with the same url are interchangeable.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    /**
     * url must be non-null here and in hashCode, or a NullPointerException is thrown.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) other).url)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.appendAndClose(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
