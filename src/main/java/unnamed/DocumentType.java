/*
 * Lists the two document kinds, user agreement and privacy policy, in that ordinal order.
 */
package unnamed;

public enum DocumentType {
	UserAgreement,
	PrivacyPolicy;

	DocumentType() {
	}
}
