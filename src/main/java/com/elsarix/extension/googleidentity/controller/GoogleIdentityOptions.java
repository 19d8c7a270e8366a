package com.elsarix.extension.googleidentity.controller;

import java.util.List;

/**
 * The sign-in options that the AIR side passes to setup.
 */
public class GoogleIdentityOptions
{
    public String defaultOptions;
    public String clientID;
    public String serverClientID;
    public String nonce;

    public boolean requestProfile;
    public boolean requestIdToken;
    public boolean requestEmail;
    public boolean requestServerAuthCode;
    public boolean attemptSilentSignIn;

    public List<String> scopes;
}
