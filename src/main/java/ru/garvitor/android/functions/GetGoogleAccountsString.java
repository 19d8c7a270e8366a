/*
 * Returns, as one comma-separated ActionScript string, the names of the device's accounts of type
 * com.google, read through AccountManager using the calling activity's application context.
 */
package ru.garvitor.android.functions;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetGoogleAccountsString implements FREFunction
{

	public static final String TAG = "GetGoogleAccountsString";

	public FREObject call(FREContext context, FREObject[] args) {
		
		AccountManager am = AccountManager.get(context.getActivity().getApplicationContext());
		
		Account[] accounts = am.getAccountsByType("com.google"); 
		
		// Comma-separated list of Google account names
		String result = "";
		int length = accounts.length;
		int i = 0;
		for (Account acc : accounts)
		{
			result += acc.name;
			
			// Adds a comma after each name but the last: accounts a, b, c give "a,b,c", and no
			// accounts give an empty string.
			if ( i < length-1 )
				result += ",";			
			
			i++;
		}

		FREObject asResult = null;
		try
		{
			asResult = FREObject.newObject( result );
		}
		catch ( FREWrongThreadException e )
		{
			e.printStackTrace();
		}
		// Null when wrapping failed because the call was not on the runtime's thread.
		return asResult;
	}
}
