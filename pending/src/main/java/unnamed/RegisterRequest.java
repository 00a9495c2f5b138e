/*
 * Immutable registration request with a required email and password and an optional consent, name,
 * avatar and signature. It is built in one of two ways: the four-argument constructor leaves
 * avatar and signature null, and the deserialization constructor sets each optional field only
 * when its bit in seen is set. equals and hashCode cover all six fields, and toString prints every
 * field, including the password.
 */
package unnamed;

@lba
public final class RegisterRequest {
   public static final RegisterRequestCompanion Companion = new RegisterRequestCompanion();
   public final String email;
   public final String password;
   public final Consent consent;
   public final String name;
   public final String avatar;
   public final String signature;

   // Deserialization constructor: each bit of seen marks a field that was present
   public RegisterRequest(int seen, String email, String password, Consent consent, String name, String avatar, String signature) {
      // The mask 3 covers bit 1 (email) and bit 2 (password), and both must be set. For example,
      // seen = 5 has bit 2 clear, so hs6.t is called with the mask and descriptor and the fields
      // are never assigned.
      if (3 != (seen & 3)) {
         hs6.t(seen, 3, RegisterRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.email = email;
         this.password = password;
         // The optional fields use bit 4 for consent, 8 for name, 16 for avatar and 32 for
         // signature. With seen = 39 (32+4+2+1), consent and signature keep their arguments, while
         // name and avatar become null whatever was passed.
         if ((seen & 4) == 0) {
            this.consent = null;
         } else {
            this.consent = consent;
         }

         if ((seen & 8) == 0) {
            this.name = null;
         } else {
            this.name = name;
         }

         if ((seen & 16) == 0) {
            this.avatar = null;
         } else {
            this.avatar = avatar;
         }

         if ((seen & 32) == 0) {
            this.signature = null;
         } else {
            this.signature = signature;
         }
      }
   }

   /**
    * Avatar and signature are always null here.
    */
   public RegisterRequest(String email, String password, Consent consent, String name) {
      super();
      this.email = email;
      this.password = password;
      this.consent = consent;
      this.name = name;
      this.avatar = null;
      this.signature = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegisterRequest)) {
         return false;
      } else {
         if (!q26.q(this.email, ((RegisterRequest)other).email)) {
            return false;
         } else if (!q26.q(this.password, ((RegisterRequest)other).password)) {
            return false;
         } else if (!q26.q(this.consent, ((RegisterRequest)other).consent)) {
            return false;
         } else if (!q26.q(this.name, ((RegisterRequest)other).name)) {
            return false;
         } else if (!q26.q(this.avatar, ((RegisterRequest)other).avatar)) {
            return false;
         } else {
            return q26.q(this.signature, ((RegisterRequest)other).signature);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Email and password are dereferenced directly, so both must be non-null. Each optional
      // field adds 0 when null, and each step multiplies the running total by 31 before adding the
      // next field's hash.
      int emailHash = this.email.hashCode() * 31;
      int hash = (emailHash + this.password.hashCode()) * 31;
      int fieldHash;
      Consent consentValue = this.consent;
      if (consentValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = consentValue.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      String text = this.name;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      text = this.avatar;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      text = this.signature;
      fieldHash = 0;
      if (text != null) {
         fieldHash = text.hashCode();
      }

      return hash + fieldHash;
   }

   @Override
   public final String toString() {
      String emailValue = this.email;
      String passwordValue = this.password;
      Consent consentValue = this.consent;
      String nameValue = this.name;
      String avatarValue = this.avatar;
      String signatureValue = this.signature;
      StringBuilder builder = new StringBuilder("RegisterRequest(email=");
      builder.append(emailValue);
      builder.append(", password=");
      builder.append(passwordValue);
      builder.append(", consent=");
      builder.append(consentValue);
      builder.append(", name=");
      builder.append(nameValue);
      builder.append(", avatar=");
      // c98.o receives the builder, the avatar value, the signature label, its value and the
      // closing parenthesis, and returns the finished string.
      return c98.o(builder, avatarValue, ", signature=", signatureValue, ")");
   }
}
