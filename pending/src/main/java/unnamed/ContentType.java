/*
 * Holds a media type as type, subtype and a list of ContentTypeParameter, plus the joined
 * "type/subtype" string used for output. Pattern matching, equality and hashing treat type and
 * subtype case-insensitively. withParameter and withoutParameters return this when nothing would
 * change and otherwise build a new instance, so none of the methods here modify an existing
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ContentType {
   public static final ContentType ANY = new ContentType("*", "*", EmptyListImpl.INSTANCE);
   /**
    * The two-argument constructor sets only this and the list, leaving type and subtype null; the
    * other constructors fill them in afterwards.
    */
   public final String fullType;
   public final List parameters;
   public String type;
   public String subtype;

   public ContentType(String type, String subtype, List parameters) {
      // For example ("text", "html") gives fullType "text/html".
      this(new StringBuilder(type).append('/').append(subtype).toString(), parameters);
      this.type = type;
      this.subtype = subtype;
   }

   // "*" in the pattern matches any type, subtype, parameter name or parameter value.
   public final boolean matches(ContentType pattern) {
      // getClass() makes a null pattern fail with a NullPointerException before any field is read.
      pattern.getClass();
      String subtype = pattern.subtype;
      String patternType = pattern.type;
      if (!Objects2.nullSafeEquals(patternType, "*")
            && !StringOps.equalsIgnoreCase(patternType, this.type, true)) {
         return false;
      }
      if (!Objects2.nullSafeEquals(subtype, "*")
            && !StringOps.equalsIgnoreCase(subtype, this.subtype, true)) {
         return false;
      }
      List params = pattern.parameters;
      for (int i = 0; i < params.size(); i++) {
         ContentTypeParameter patternParam = (ContentTypeParameter) params.get(i);
         String paramName = patternParam.name;
         String paramValue = patternParam.value;
         boolean allMatch;
         if (Objects2.nullSafeEquals(paramName, "*")) {
            if (!Objects2.nullSafeEquals(paramValue, "*")) {
               List thisParams = this.parameters;
               allMatch = false;
               if (thisParams == null || !thisParams.isEmpty()) {
                  Iterator iterator = thisParams.iterator();
                  while (iterator.hasNext()) {
                     String thisValue = ((ContentTypeParameter) iterator.next()).value;
                     if (StringOps.equalsIgnoreCase(thisValue, paramValue, true)) {
                        allMatch = true;
                        break;
                     }
                  }
               }
            } else {
               allMatch = true;
            }
         } else {
            String thisParamValue = this.getParameter(paramName);
            if (!Objects2.nullSafeEquals(paramValue, "*")) {
               allMatch = StringOps.equalsIgnoreCase(thisParamValue, paramValue, true);
            } else {
               boolean hasParam = thisParamValue != null;
               allMatch = true;
               if (!hasParam) {
                  allMatch = false;
               }
            }
         }
         if (!allMatch) {
            return false;
         }
      }
      return true;
   }

   /**
    * Linear search that returns the value of the first parameter whose name matches ignoring case,
    * or null when none does. A null name fails at getClass().
    */
   public final String getParameter(String name) {
      name.getClass();
      List params = this.parameters;
      int size = params.size();
      int i = 0;
      while (i < size) {
         ContentTypeParameter param = (ContentTypeParameter) params.get(i);
         if (StringOps.equalsIgnoreCase(param.name, name, true)) {
            return param.value;
         }
         if (i == size - 1) {
            break;
         }
         ++i;
      }
      return null;
   }

   public final ContentType withParameter(String name, String value) {
      String type = this.type;
      String subtype = this.subtype;
      List parameters = this.parameters;
      // needsNew turns false only when a parameter with the same name and the same value (both
      // ignoring case) already exists. A same-named parameter with another value does not count.
      boolean needsNew = true;
      switch (parameters.size()) {
         case 0:
            break;
         case 1:
            ContentTypeParameter single = (ContentTypeParameter) parameters.get(0);
            if (StringOps.equalsIgnoreCase(single.name, name, true)
                  && StringOps.equalsIgnoreCase(single.value, value, true)) {
               needsNew = false;
            }
            if (!needsNew) {
               return this;
            }
            break;
         default:
            if (!parameters.isEmpty()) {
               Iterator iterator = parameters.iterator();
               while (iterator.hasNext()) {
                  ContentTypeParameter param = (ContentTypeParameter) iterator.next();
                  if (StringOps.equalsIgnoreCase(param.name, name, true)
                        && StringOps.equalsIgnoreCase(param.value, value, true)) {
                     needsNew = false;
                     break;
                  }
               }
               if (!needsNew) {
                  return this;
               }
            }
            break;
      }
      // The new parameter is appended after the existing ones, and the unchanged fullType is
      // reused through the four-argument constructor. If a same-named parameter already existed,
      // getParameter still returns that earlier one.
      ArrayList newParams = CollectionUtils.plus(parameters, new ContentTypeParameter(name, value));
      return new ContentType(type, subtype, this.fullType, newParams);
   }

   public final ContentType withoutParameters() {
      // Returns this when there is nothing to drop, so no copy is made for a parameterless type.
      if (this.parameters.isEmpty()) {
         return this;
      }
      return new ContentType(this.type, this.subtype, EmptyListImpl.INSTANCE);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof ContentType)) {
         return false;
      }
      ContentType other2 = (ContentType) other;
      String otherType = other2.type;
      // Type and subtype compare ignoring case. The parameter lists are compared as whole lists
      // through Objects2.nullSafeEquals rather than field by field.
      return StringOps.equalsIgnoreCase(this.type, otherType, true)
            && StringOps.equalsIgnoreCase(this.subtype, other2.subtype, true)
            && Objects2.nullSafeEquals(this.parameters, other2.parameters);
   }

   @Override
   public int hashCode() {
      // Lowercasing with Locale.ROOT gives types that differ only in case the same hash, which
      // keeps hashCode consistent with equals.
      String typeLower = this.type.toLowerCase(Locale.ROOT);
      int hash = typeLower.hashCode();
      String subtypeLower = this.subtype.toLowerCase(Locale.ROOT);
      hash = 31 * hash + hash + subtypeLower.hashCode();
      return this.parameters.hashCode() * 31 + hash;
   }

   @Override
   public String toString() {
      String typeStr = this.fullType;
      List params = this.parameters;
      if (params.isEmpty()) {
         return typeStr;
      }
      // Each parameter adds 3 characters for "; " and "=". For "text/plain" with charset=utf-8
      // this estimates 10 + 7 + 5 + 3 = 25, exactly the length of "text/plain; charset=utf-8".
      // Quoting can exceed the estimate, and the builder then grows.
      int estimated = typeStr.length();
      Iterator iterator = params.iterator();
      while (iterator.hasNext()) {
         ContentTypeParameter param = (ContentTypeParameter) iterator.next();
         estimated += param.name.length() + param.value.length() + 3;
      }
      StringBuilder sb = new StringBuilder(estimated);
      sb.append(typeStr);
      int i = 0;
      int lastIndex = params.size() - 1;
      if (lastIndex < 0) {
         return sb.toString();
      }
      while (true) {
         ContentTypeParameter param = (ContentTypeParameter) params.get(i);
         sb.append("; ");
         sb.append(param.name);
         sb.append("=");
         String value = param.value;
         // A value for which HeaderQuoting.needsQuoting is true is written through
         // HeaderQuoting.quote. Any other value is written as it is.
         if (HeaderQuoting.needsQuoting(value)) {
            sb.append(HeaderQuoting.quote(value));
         } else {
            sb.append(value);
         }
         if (i == lastIndex) {
            break;
         }
         ++i;
      }
      return sb.toString();
   }

   /**
    * Used by withParameter so the already joined fullType is kept instead of being rebuilt.
    */
   public ContentType(String type, String subtype, String fullType, ArrayList parameters) {
      this(fullType, parameters);
      this.type = type;
      this.subtype = subtype;
   }

   public ContentType(String fullType, List parameters) {
      this.fullType = fullType;
      this.parameters = parameters;
   }
}
