/*
 * Hands out ContentUriLoader fetchers built on this factory, which carries the ContentResolver.
 * Every variant value, including values other than 0 and 1, gives the same kind of loader.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentUriLoaderFactory implements LoaderFactory {
   public final int variant;
   public final ContentResolver resolver;

   public ContentUriLoaderFactory(ContentResolver resolver, int variant) {
      this.variant = variant;
      this.resolver = resolver;
   }

   @Override
   public final DataLoader createDataFetcher(ClassListHolder map) {
      switch(this.variant) {
      case 0:
         return new ContentUriLoader(this);
      case 1:
         return new ContentUriLoader(this);
      default:
         return new ContentUriLoader(this);
      }
   }
}
