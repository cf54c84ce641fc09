/*
 * Holds one PC catalog entry: numeric id, title, optional release year, rating and cover image id,
 * and a genre list. All six fields take part in equality and hashing; the three optional ones are
 * compared with the null-tolerant areEqual, while title and genres are dereferenced and must be
 * non-null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PcCatalogSummary {
   public final long id;
   public final String title;
   public final Integer releaseYear;
   public final Integer rating;
   public final String coverImageId;
   public final List genres;

   public PcCatalogSummary(long id, String title, Integer releaseYear, Integer rating, String coverImageId, List genres) {
      this.id = id;
      this.title = title;
      this.releaseYear = releaseYear;
      this.rating = rating;
      this.coverImageId = coverImageId;
      this.genres = genres;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PcCatalogSummary)) {
         return false;
      } else {
         PcCatalogSummary summary = (PcCatalogSummary)other;
         // The cheap id check comes first, and the genre list, the costliest comparison, comes
         // last.
         if(this.id != summary.id) {
            return false;
         } else if(!this.title.equals(summary.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.releaseYear, summary.releaseYear)) {
            return false;
         } else if(!Intrinsics.areEqual(this.rating, summary.rating)) {
            return false;
         } else if(!Intrinsics.areEqual(this.coverImageId, summary.coverImageId)) {
            return false;
         } else {
            return this.genres.equals(summary.genres);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the id hash times 31 and folds in the title; then each optional field adds its
      // hash, or 0 when it is null, before another multiply by 31.
      int titleHash = HashUtil.combine(Long.hashCode(this.id) * 31, this.title, 31);
      Integer year = this.releaseYear;
      int result = (titleHash + (year == null ? 0 : year.hashCode())) * 31;
      Integer rating = this.rating;
      result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
      String cover = this.coverImageId;
      result = (result + (cover != null ? cover.hashCode() : 0)) * 31;
      // The genre hash is added last without a final multiply, so two entries that differ only in
      // genres hash differently whenever their list hashes differ.
      return this.genres.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PcCatalogSummary(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", releaseYear=");
      builder.append(this.releaseYear);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", coverImageId=");
      builder.append(this.coverImageId);
      builder.append(", genres=");
      builder.append(this.genres);
      builder.append(")");
      return builder.toString();
   }
}
