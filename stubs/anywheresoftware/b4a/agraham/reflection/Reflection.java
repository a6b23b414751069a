// Replacement of the B4A Reflection library's method calls.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Calls Target's method of that name with one argument of the named type. */
	public Object RunMethod2(String method, String argument, String type) throws Exception {
		Class<?> argumentType = Class.forName(type);
		return Target.getClass().getMethod(method, argumentType).invoke(Target, argumentType.cast(argument));
	}
}
