/*
 * Entry point for the AIR runtime. Every createContext call returns a new SoftInputModeContext
 * whatever type string is passed, and initialize and dispose do nothing.
 */
package ru.garvitor.wormix.softinputmode;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SoftInputModeExtension implements FREExtension
{
    @Override
    public FREContext createContext(String s) {
        return new SoftInputModeContext();
    }

    @Override
    public void initialize() {

    }

    @Override
    public void dispose() {

    }
}
