// Stands in for Branch's BranchError (io.branch.sdk.android:library, replaced here).
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
