// Stand-in for the App Inventor runtime: the type every component and the form have.
package com.google.appinventor.components.runtime;

public interface Component
{
}
