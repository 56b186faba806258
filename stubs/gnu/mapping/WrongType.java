// Stand-in for Kawa's WrongType: a wrong argument.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(Throwable cause, String procedure, int position, Object argument)
  {
    super(procedure + ": argument " + position + " has the wrong type: " + argument, cause);
  }
}
