package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The legal documents the welcome screen opens. The app carries only their titles; the text of
 * each document is published at its address (the same one the legal links open), which the
 * document's paragraph names.
 */
public final class PolicyTexts {
    public static final String USER_AGREEMENT_URL = "https://vendor.example/legal/user-agreement";
    public static final String PRIVACY_POLICY_URL = "https://vendor.example/legal/privacy-policy";

    /** Every document, in the order of DocumentType. */
    public static final List sections = Arrays.asList(getDocument(DocumentType.UserAgreement), getDocument(DocumentType.PrivacyPolicy));


    private PolicyTexts() {
    }

    public static PolicyDocument getDocument(DocumentType type) {
        switch (type) {
            case UserAgreement:
                return new PolicyDocument(ErrorMessages.userAgreementTitle(), Arrays.asList(USER_AGREEMENT_URL));
            default:
                return new PolicyDocument(ErrorMessages.privacyPolicyTitle(), Arrays.asList(PRIVACY_POLICY_URL));
        }
    }
}
