/*
 * Routes calls on the form's Scheme procedures to their Java bodies by the selector number each
 * ModuleMethod carries. The matchN methods check the argument types for a selector and store the
 * arguments, the method and the arity in a CallContext. The applyN methods run the body for that
 * selector and arity, so their switch cases line up with those of the matching matchN. Instance
 * bodies are sent to the shared codegen object in $main, while most zero-argument selectors call
 * static lambdaN methods on codegen. Selectors not handled here fall through to the ModuleBody
 * versions.
 */
package com.lanvilio.android.discoverkerala13.barcode_scanner_pro;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each selector here belongs to one arity, with one exception: selector 3 is handled both with one
 * argument and with two.
 */
public class codegen$frame extends ModuleBody
{
  /**
   * Receives every instance call made by the apply methods. It must be assigned before any of them
   * runs, or those selectors end in a NullPointerException. Selectors that call static codegen
   * lambdas never read it.
   */
  codegen $main;
  
  /**
   * Runs one-argument procedures. Bodies that return void are reported as Values.empty, the Kawa
   * result holding zero values. Lookup and event-handler bodies pass their own result back.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3: 
    {
      Symbol symbol;
      try
      {
        // A null arg passes this cast, since Java allows casting null to any reference type, but
        // match1 rejects null through its instanceof test.
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // WrongType carries the Scheme procedure name and the 1-based argument position, so the
        // error names the Scheme procedure rather than the Java method.
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean is turned into the shared Boolean constants, because the Scheme
      // caller expects an object.
      if (this.$main.isBoundInFormEnvironment(symbol)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
    case 10: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    case 61: 
      // Unlike the other handler calls in this switch, this one returns whatever the handler
      // produced instead of Values.empty.
      return this.$main.Notifier2$AfterTextInput(arg);
    }
  }
  
  /**
   * Accepts one-argument calls by saving the argument in value1, the method in proc and the arity
   * 1 in pc, then returning 0. Only selectors 3, 5 and 12 check the argument's type first.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(arg instanceof Symbol)) {
        // On a failed check the method returns a negative code without writing anything to the
        // context. Whatever an earlier call left in the context stays there.
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      // For selector 12 this only accepts an exception, unlike the other one-argument cases,
      // which accept any object.
      if (!(arg instanceof Throwable)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 61: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Runs two-argument procedures, using the same pattern as apply1. A cast failure on arg1 is
   * reported as argument 1 under the Scheme name of the procedure.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      // arg2 is passed on with no type check; its value is bound to the symbol.
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // This is the same selector 3 as the one-argument case in apply1. Here the second argument
      // is passed through to the two-argument overload of lookupInFormEnvironment.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 2: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    }
  }
  
  /**
   * Accepts two-argument calls, setting pc to 2. For selectors 2, 3 and 6 only arg1 must be a
   * Symbol; arg2 is never checked. The other selectors accept any pair of objects.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 2: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Runs four-argument procedures. Selector 8 passes all four arguments on unchecked. Selector 13
   * casts them in order and stops at the first failure. For example, a Component followed by an
   * Integer as arg2 throws WrongType for position 2, and arg3 and arg4 are never cast.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13: 
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean result is returned as one of the Boolean constants, as in the
      // selector 5 case of apply1.
      if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
        return Boolean.TRUE;
      }
      return Boolean.FALSE;
    }
  }
  
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13: 
      // Each argument position returns its own code, one higher than the previous position's, from
      // -786431 for arg1 to -786428 for arg4. The value slots of earlier arguments may already be
      // written when a later check fails. proc and pc are set only after all four checks pass.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Runs zero-argument procedures. Event handlers are called on $main, and the remaining selectors
   * call static lambdaN methods of codegen. Their results are returned as produced.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 64: 
      return this.$main.Clock2$Timer();
    case 63: 
      return codegen.lambda42();
    case 62: 
      return codegen.lambda41();
    case 60: 
      return this.$main.Clock1$Timer();
    case 59: 
      return codegen.lambda40();
    case 58: 
      return codegen.lambda39();
    case 57: 
      return this.$main.Image_Picker1$AfterPicking();
    case 56: 
      return codegen.lambda38();
    case 55: 
      return codegen.lambda37();
    case 54: 
      return codegen.lambda36();
    case 53: 
      return codegen.lambda35();
    case 52: 
      return codegen.lambda34();
    case 51: 
      return codegen.lambda33();
    case 50: 
      return codegen.lambda32();
    case 49: 
      return codegen.lambda31();
    case 48: 
      return this.$main.Button3$Click();
    case 47: 
      return codegen.lambda30();
    case 46: 
      return codegen.lambda29();
    case 45: 
      return codegen.lambda28();
    case 44: 
      return codegen.lambda27();
    case 43: 
      return this.$main.Button2$Click();
    case 42: 
      return codegen.lambda26();
    case 41: 
      return codegen.lambda25();
    case 40: 
      return codegen.lambda24();
    case 39: 
      return codegen.lambda23();
    case 38: 
      return codegen.lambda22();
    case 37: 
      return codegen.lambda21();
    case 36: 
      return codegen.lambda20();
    case 35: 
      return codegen.lambda19();
    case 34: 
      return this.$main.Button1$Click();
    case 33: 
      return codegen.lambda18();
    case 32: 
      return codegen.lambda17();
    case 31: 
      return codegen.lambda16();
    case 30: 
      return codegen.lambda15();
    case 29: 
      return codegen.lambda14();
    case 28: 
      return codegen.lambda13();
    case 27: 
      return codegen.lambda12();
    case 26: 
      return codegen.lambda11();
    case 25: 
      return codegen.lambda10();
    case 24: 
      return codegen.lambda9();
    case 23: 
      return this.$main.codegen$Initialize();
    case 22: 
      return codegen.lambda8();
    case 21: 
      return codegen.lambda7();
    case 20: 
      return codegen.lambda6();
    case 19: 
      return codegen.lambda5();
    case 18: 
      return codegen.lambda4();
    case 17: 
      return codegen.lambda3();
    case 16: 
      // $define returns nothing, so the call reports the empty result.
      this.$main.$define();
      return Values.empty;
    case 15: 
      return codegen.lambda2();
    }
  }
  
  /**
   * No arguments need checking, so every selector that apply0 handles is accepted with pc set to
   * 0. Any other selector goes to the ModuleBody version.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 62: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
}
