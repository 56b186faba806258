// Stand-in for Kawa's ModuleBody: refuses what a table has no case for.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw refuse(method);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    throw refuse(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw refuse(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw refuse(method);
  }

  /**
   * Kawa's ModuleBody match methods return a no-match code; these stubs throw on every call.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    throw refuse(method);
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    throw refuse(method);
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    throw refuse(method);
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    throw refuse(method);
  }

  static IllegalArgumentException refuse(ModuleMethod method)
  {
    return new IllegalArgumentException(method.name + ": no case for these arguments");
  }
}
