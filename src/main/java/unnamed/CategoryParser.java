package unnamed;

import java.util.LinkedHashSet;

/**
 * Reads the categories of a cleanup request: category names separated by line breaks, commas or
 * spaces, in the order written. An unknown name fails the request.
 */
public final class CategoryParser {

   private CategoryParser() {
   }

   public static LinkedHashSet parse(String content) {
      LinkedHashSet categories = new LinkedHashSet();
      for (String part : content.split("[,;\\s]+")) {
         String name = part.trim();
         if (!name.isEmpty()) {
            categories.add(CleanupCategory.valueOf(name));
         }
      }
      return categories;
   }

   /** The category icon of a settings row (material Filled.Category). */
   public static hw5 getCategoryIcon() {
      return new hw5(androidx.compose.material.icons.filled.CategoryKt.getCategory(androidx.compose.material.icons.Icons.Filled.INSTANCE));
   }
}
