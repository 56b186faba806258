// Stand-in for the App Inventor runtime: hands an event to the forms registered for it.
package com.google.appinventor.components.runtime;

import java.util.*;

public final class EventDispatcher
{
  static final HashMap<String, List<Object[]>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(eventName, key -> new ArrayList<>()).add(new Object[] { form, componentName });
  }

  public static void dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Object[] entry : registry.getOrDefault(eventName, List.of())) {
      ((Form)entry[0]).dispatchEvent(component, (String)entry[1], eventName, args);
    }
  }
}
