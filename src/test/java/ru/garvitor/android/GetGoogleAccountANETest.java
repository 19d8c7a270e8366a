/*
 * Checks that getGoogleAccountsString gives an empty string with no accounts, and otherwise only
 * the com.google account names, comma-joined in the order added.
 */
package ru.garvitor.android;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.junit.Test;

import ane.AirTest;

public class GetGoogleAccountANETest extends AirTest
{
    @Test
    public void googleAccountNamesAreJoinedByCommas()
    {
        load( new GetGoogleAccountANE() );
        assertEquals( "", call( "getGoogleAccountsString" ) );

        AccountManager accounts = AccountManager.get( activity );
        accounts.addAccountExplicitly( new Account( "a@example.com", "com.google" ), null, null );
        // An account of another type, which the expected result leaves out.
        accounts.addAccountExplicitly( new Account( "other", "com.example" ), null, null );
        accounts.addAccountExplicitly( new Account( "b@example.com", "com.google" ), null, null );
        assertEquals( "a@example.com,b@example.com", call( "getGoogleAccountsString" ) );
    }
}
