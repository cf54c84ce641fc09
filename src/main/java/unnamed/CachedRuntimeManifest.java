/*
 * Holds a cached runtime manifest's JSON text, the URL it came from, and optional etag and
 * lastModified values. Instances are compared and hashed by all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CachedRuntimeManifest {
   public final String etag;
   public final String json;
   public final String lastModified;
   public final String sourceUrl;

   public CachedRuntimeManifest(String json, String sourceUrl, String etag, String lastModified) {
      this.json = json;
      this.sourceUrl = sourceUrl;
      this.etag = etag;
      this.lastModified = lastModified;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CachedRuntimeManifest) {
         CachedRuntimeManifest manifest = (CachedRuntimeManifest)other;
         // equals and hashCode call methods on json and sourceUrl, so these two must be non-null.
         // etag and lastModified may be null.
         if (this.json.equals(manifest.json) && this.sourceUrl.equals(manifest.sourceUrl) && Intrinsics.areEqual(this.etag, manifest.etag) && Intrinsics.areEqual(this.lastModified, manifest.lastModified)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      int hash = HashUtil.combine(this.json.hashCode() * 31, this.sourceUrl, 31);
      String etag = this.etag;
      // A null etag or lastModified adds 0, so a manifest with neither hashes from json and
      // sourceUrl alone.
      int withEtag = (hash + (etag == null ? 0 : etag.hashCode())) * 31;
      String lastModified = this.lastModified;
      return withEtag + (lastModified != null ? lastModified.hashCode() : 0);
   }

   public final String toString() {
      return FormatUtils.concatStart("CachedRuntimeManifest(json=", this.json, ", sourceUrl=", this.sourceUrl, ", etag=").append(this.etag).append(", lastModified=").append(this.lastModified).append(")").toString();
   }
}
