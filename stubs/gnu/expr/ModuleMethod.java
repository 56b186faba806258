// Stand-in for Kawa's ModuleMethod: a selector of a module.
package gnu.expr;

import gnu.mapping.*;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable
  {
    return module.apply0(this);
  }

  public Object apply1(Object arg) throws Throwable
  {
    return module.apply1(this, arg);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    return module.apply2(this, arg1, arg2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  /**
   * Kawa's ModuleMethod hands the array straight to the module's applyN; here the call is matched
   * first and then applied.
   */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext context = new CallContext();
    int code;
    switch (args.length)
    {
    case 0:
      code = module.match0(this, context);
      break;
    case 1:
      code = module.match1(this, args[0], context);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], context);
      break;
    case 4:
      code = module.match4(this, args[0], args[1], args[2], args[3], context);
      break;
    default:
      throw ModuleBody.refuse(this);
    }
    if (code != 0) {
      int position = code + 786432;
      throw new WrongType(null, name, position, args[position - 1]);
    }
    switch (context.pc)
    {
    case 0:
      return context.proc.apply0();
    case 1:
      return context.proc.apply1(context.value1);
    case 2:
      return context.proc.apply2(context.value1, context.value2);
    default:
      return context.proc.apply4(context.value1, context.value2, context.value3, context.value4);
    }
  }
}
