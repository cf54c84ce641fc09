/*
 * Value object for a manifest request: a url with nullable etag and lastModified strings, compared
 * field by field with null-safe equality and printed with all three values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeManifestRequest {
    public final String etag;
    public final String lastModified;
    public final String url;

    public RuntimeManifestRequest(String url, String etag, String lastModified) {
        this.url = url;
        this.etag = etag;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RuntimeManifestRequest)) {
            return false;
        }

        RuntimeManifestRequest request = (RuntimeManifestRequest) other;
        // Intrinsics.areEqual treats two nulls as equal, so requests whose etags are both null
        // still match.
        if (!Intrinsics.areEqual(this.url, request.url)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.etag, request.etag)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.lastModified, request.lastModified)) {
          return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // hash = (url hash * 31 + etag hash) * 31 + lastModified hash, with a null etag or
        // lastModified counting as 0; url is dereferenced directly, so a null url makes hashCode
        // throw NullPointerException.
        int partial =
                ((((0 + this.url.hashCode()) * 31)) + (this.etag != null ? this.etag.hashCode() : 0)) * 31;
        int hash =
            partial + (this.lastModified != null ? this.lastModified.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
    return FormatUtils.appendAndBuild(
        FormatUtils.builderOf(
            "RuntimeManifestRequest(url=", this.url, ", etag=", this.etag, ", lastModified="),
        this.lastModified,
            ")");
    }
}
