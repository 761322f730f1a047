// Stand-in for the Garsadex SSL VPN SDK (com.garsadex.ssl), which no registry here serves:
// an SDK failure.
package com.garsadex.ssl;

public class SFException extends Exception {
    public SFException(String message) {
        super(message);
    }
}
