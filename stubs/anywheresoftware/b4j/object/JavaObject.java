// Replacement of the B4X JavaObject library's static method calls.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

public class JavaObject {
	private Class<?> target;

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		target = Class.forName(className);
		return this;
	}

	/** Calls the static method of that name whose parameters take args; a text is taken as an enum constant's name. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Object RunMethod(String method, Object[] args) throws Exception {
		for (Method m : target.getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (!m.getName().equals(method) || types.length != args.length)
				continue;
			Object[] values = new Object[args.length];
			boolean fits = true;
			for (int i = 0; i < args.length && fits; i++) {
				if (types[i].isEnum() && args[i] instanceof String)
					values[i] = Enum.valueOf((Class<Enum>) types[i], (String) args[i]);
				else if (args[i] == null || types[i].isInstance(args[i]))
					values[i] = args[i];
				else
					fits = false;
			}
			if (fits)
				return m.invoke(null, values);
		}
		throw new NoSuchMethodException(method);
	}
}
